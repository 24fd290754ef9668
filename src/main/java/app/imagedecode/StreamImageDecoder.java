/*
 * Decodes an InputStream into a Glide Bitmap resource via Android's ImageDecoder: the stream is
 * copied into a ByteBuffer, wrapped as an ImageDecoder.Source, and passed to Glide's
 * BitmapImageDecoderResourceDecoder with the requested size and options.
 */
package app.imagedecode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageDecoder implements ResourceDecoder<InputStream,Bitmap>{
    private final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public boolean handles(InputStream source, Options options) {
        return handlesStream(source, options);
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        return decodeStream(source, width, height, options);
    }

    public Resource<Bitmap> decodeStream(InputStream source, int width, int height,
                                          Options options) throws IOException {
        // fromStream reads the source into memory, so the entire encoded image is buffered before
        // decoding starts; the ByteBuffer source is what lets ImageDecoder read it.
        ImageDecoder.Source src = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return bitmapDecoder.decode(src, width, height, options);
    }

    /**
     * Claims every stream regardless of content or options, so any format unsupported by
     * ImageDecoder fails only later, inside decode().
     */
    public boolean handlesStream(InputStream source, Options options) {
        return true;
    }
}
