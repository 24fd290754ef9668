package app.glide.data;

import com.bumptech.glide.load.data.e_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Hands out the same buffer each time, rewound, never a copy.
 */
public class ByteBufferRewinder implements e_2 {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void b() {
    }

    @Override
    public ByteBuffer a() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class ByteBufferFactory implements e_2.a_2 {
        @Override
        public Class a() {
            return ByteBuffer.class;
        }

        @Override
        public e_2 b(Object data) {
            return build((ByteBuffer) data);
        }

        public e_2 build(ByteBuffer buffer) {
            return new ByteBufferRewinder(buffer);
        }
    }
}
