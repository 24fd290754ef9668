/*
 * Works out an anchored adaptive banner size that spans the full screen width in the current
 * orientation.
 */
package advertising;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * Adaptive banner size for the full screen width of the device.
 */
public final class AdSizeProvider {

    private AdSizeProvider() {
    }

    public static AdSize getAdSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts pixels to dp, truncating the result: 1080 px at density 2.75 gives 392.7, which
        // becomes 392.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
