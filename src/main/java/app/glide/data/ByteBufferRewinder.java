/*
 * Lets Glide read a ByteBuffer again from its start. The nested factory builds one rewinder per
 * buffer, and each rewindAndGet moves the position back to zero and returns that same buffer.
 */
package app.glide.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
    }

    /**
     * Only the position is reset; limit and contents stay as they are. Calling position through
     * Buffer binds to the Buffer method, not the covariant ByteBuffer override that Java 9 added.
     */
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class ByteBufferFactory implements DataRewinder.Factory {
        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder build(Object data) {
            // The untyped overload casts its argument, so data that is not a ByteBuffer throws
            // ClassCastException here.
            return build((ByteBuffer) data);
        }

        public DataRewinder build(ByteBuffer buffer) {
            return new ByteBufferRewinder(buffer);
        }
    }
}
