/*
 * Gives image decoding one interface over three kinds of source: a file descriptor, an input
 * stream and a byte buffer. Each implementation resets its source to the start before every header
 * read or decode, so getOrientation, getImageType and decodeBitmap can be called in any order and
 * more than once on the same reader. Header parsing goes through Glide's ImageHeaderParserUtils
 * with the supplied parser list, and pixel decoding through BitmapFactory. stopGrowingBuffers does
 * real work only for the stream reader, whose rewinding relies on a growing mark buffer.
 */
package app.imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

interface ImageReader {
    int getOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    void stopGrowingBuffers();

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Reads from a ParcelFileDescriptor whose rewinder moves the descriptor back to its start
     * before each use, so the header parsers and BitmapFactory all read from offset zero.
     */
    final class ParcelFileDescriptorImageReader implements ImageReader {
        private final ArrayPool arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ParcelFileDescriptorRewinder rewinder;

        ParcelFileDescriptorImageReader(
                ParcelFileDescriptor parcelFileDescriptor,
                List<ImageHeaderParser> parsers,
                ArrayPool arrayPool) {
            this.arrayPool = Preconditions.checkNotNull(arrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public int getOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(
                    parsers, rewinder, arrayPool);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Rewinding here is required because an earlier orientation or type lookup will have
            // advanced the descriptor past the header.
            return BitmapFactory.decodeFileDescriptor(
                    rewinder.rewindAndGet().getFileDescriptor(), /*outPadding=*/ null, options);
        }

        /**
         * Descriptors are rewound by seeking, not buffering, so there are no buffers to freeze.
         */
        @Override
        public void stopGrowingBuffers() {}

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(parsers, rewinder, arrayPool);
        }
    }

    /**
     * Wraps an arbitrary InputStream in an InputStreamRewinder, which buffers read bytes using the
     * pooled arrays so the stream can be reset for each header read and the final decode.
     */
    final class InputStreamImageReader implements ImageReader {
        private final ArrayPool arrayPool;
        private final InputStreamRewinder bufferedStream;
        private final List<ImageHeaderParser> parsers;

        InputStreamImageReader(
                InputStream is, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
            this.arrayPool = Preconditions.checkNotNull(byteArrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            this.bufferedStream = new InputStreamRewinder(is, byteArrayPool);
        }

        @Override
        public int getOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(parsers, bufferedStream.rewindAndGet(),
                    arrayPool);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(bufferedStream.rewindAndGet(), /*outPadding=*/ null,
                    options);
        }

        @Override
        public void stopGrowingBuffers() {
            // Fixes the rewinder's mark limit so later reads stop enlarging its buffer; once
            // called, rewinding can only reach back as far as the bytes already buffered.
            bufferedStream.fixMarkLimits();
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(parsers, bufferedStream.rewindAndGet(), arrayPool);
        }
    }

    /**
     * Reads from an in-memory ByteBuffer, rewinding its position to zero before each operation;
     * unlike the other two readers, its constructor stores its arguments without null checks.
     */
    final class ByteBufferImageReader implements ImageReader {
        private final ByteBuffer byteBuffer;
        private final List<ImageHeaderParser> parsers;
        private final ArrayPool arrayPool;

        ByteBufferImageReader(ByteBuffer byteBuffer, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.byteBuffer = byteBuffer;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        /**
         * Rewinds first so a decode after header parsing still starts at byte zero rather than
         * where the parsers stopped.
         */
        private InputStream getInputStream() {
            return ByteBufferUtil.toStream(ByteBufferUtil.rewind(byteBuffer));
        }

        @Override
        public int getOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(parsers, ByteBufferUtil.rewind(byteBuffer),
                    arrayPool);
        }

        @Override
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return BitmapFactory.decodeStream(getInputStream(), /*outPadding=*/ null, options);
        }

        /**
         * The whole image is already in memory, so there is nothing to stop growing.
         */
        @Override
        public void stopGrowingBuffers() {}

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // This type lookup is the one call in this reader that does not pass the array pool to
            // ImageHeaderParserUtils.
            return ImageHeaderParserUtils.getType(parsers, ByteBufferUtil.rewind(byteBuffer));
        }
    }
}
