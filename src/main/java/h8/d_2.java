/*
 * Declares write operations that each take a SerialDescriptor and an int position. There is one
 * method for each of the eight Java primitive types and one for String. C and q each take a
 * SerializationStrategy with the value it should handle. c takes only the descriptor, and x
 * returns an Encoder for a single position.
 */
package h8;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface d_2 {
  void u(SerialDescriptor sink, int offset, boolean value);

  void B(SerialDescriptor sink, int offset, byte value);

  void y(SerialDescriptor sink, int offset, short value);

  void t(SerialDescriptor sink, int offset, int value);

  void s(SerialDescriptor sink, int offset, long value);

  void E(SerialDescriptor sink, int offset, float value);

  void n(SerialDescriptor sink, int offset, final double value);

  void k(SerialDescriptor sink, int offset, char value);

  void l(SerialDescriptor sink, int offset, String value);

  /**
   * C and q have identical signatures, so only their names tell them apart at a call site.
   */
  void C(SerialDescriptor sink, final int offset, final SerializationStrategy serializer, final Object value);

  void q(SerialDescriptor sink, final int offset, final SerializationStrategy serializer, final Object value);

  void c(SerialDescriptor sink);

  Encoder x(SerialDescriptor sink, int offset);
}
