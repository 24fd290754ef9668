/*
 * Turns a list of key-value pairs into custom targeting on a new ad request, then starts loading
 * that request into the given ad view.
 */
package advertising;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import hr.dalnobex.indexme.models.ads.AdKeyValues;

import java.util.List;

/**
 * Loads an ad view with a request carrying the ad unit's key-value targeting.
 */
public final class AdTargeting {

    private AdTargeting() {
    }

    /**
     * Builds a request with one custom targeting entry per key (a null list gives an untargeted
     * request) and starts loading it into adView.
     */
    public static void applyKeyValues(AdManagerAdView adView, List<AdKeyValues> keyValues) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        if (keyValues != null) {
            for (AdKeyValues keyValue : keyValues) {
                // Each entry's values go in as one list under its key.
                builder.addCustomTargeting(keyValue.getKey(), keyValue.getValues());
            }
        }
        // loadAd returns at once. The outcome reaches whatever AdListener the view has, such as
        // AdLoadListener, which then shows or hides the view.
        adView.loadAd(builder.build());
    }
}
