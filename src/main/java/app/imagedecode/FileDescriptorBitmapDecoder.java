/*
 * Decodes bitmaps from ParcelFileDescriptors for Glide by delegating to a Downsampler, after first
 * refusing descriptors that fail a manufacturer-specific size limit; handles() and decode() simply
 * forward to the public handlesDescriptor and decodeDescriptor.
 */
package app.imagedecode;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
  private final Downsampler decoder;

  public FileDescriptorBitmapDecoder(Downsampler decoder) {
    this.decoder = decoder;
  }

  /**
   * The limit is 512 * 1024 * 1024 = 536,870,912 bytes, which still fits in an int; getStatSize()
   * returns a long, so the comparison is done in long. On any other manufacturer the first clause
   * is true and the size is never read.
   */
  private boolean isDescriptorSizeSafe(ParcelFileDescriptor descriptor) {
    // On HUAWEI and HONOR devices, descriptors larger than 512 MB are rejected.
    return !("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
            || "HONOR".equalsIgnoreCase(Build.MANUFACTURER))
            || descriptor.getStatSize() <= 512 * 1024 * 1024;
  }

  @Override
  public boolean handles(ParcelFileDescriptor source, Options options) {
    return handlesDescriptor(source, options);
  }

  @Override
  public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height, Options options) throws IOException {
    return decodeDescriptor(source, width, height, options);
  }

  public Resource<Bitmap> decodeDescriptor(ParcelFileDescriptor source, int width, int height,
                                        Options options) throws IOException {
    // Width and height pass straight to the Downsampler, which performs the actual sampling and
    // decoding.
    return decoder.decode(source, width, height, options);
  }

  public boolean handlesDescriptor(ParcelFileDescriptor source, Options options) {
    // The size check runs first, so on the listed devices an oversized descriptor is rejected
    // without consulting the Downsampler.
    return isDescriptorSizeSafe(source) && decoder.handles(source);
  }
}
