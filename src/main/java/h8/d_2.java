package h8;

import e8.i_2;

/**
 * Writes one typed value per call into the given sink at an element offset. The object variants C
 * and q take a serializer along with the value.
 */
public interface d_2 {
  void u(g8.f_2 sink, int offset, boolean value);

  void B(g8.f_2 sink, int offset, byte value);

  void y(g8.f_2 sink, int offset, short value);

  void t(g8.f_2 sink, int offset, int value);

  void s(g8.f_2 sink, int offset, long value);

  void E(g8.f_2 sink, int offset, float value);

  void n(g8.f_2 sink, int offset, final double value);

  void k(g8.f_2 sink, int offset, char value);

  void l(g8.f_2 sink, int offset, String value);

  void C(g8.f_2 sink, final int offset, final i_2 serializer, final Object value);

  void q(g8.f_2 sink, final int offset, final i_2 serializer, final Object value);

  void c(g8.f_2 sink);

  f_2 x(g8.f_2 sink, int offset);
}
