/*
 * Ties an ad view's visibility to the outcome of each load. The view passed in at construction is
 * shown when an ad arrives and taken out of the layout when a load fails.
 */
package adlistener;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Shows the ad view once an ad has loaded and hides it again when a load fails; subclasses add
 * their own reaction and call super.
 */
public abstract class AdLoadListener extends AdListener {

    private final AdManagerAdView adView;

    public AdLoadListener(AdManagerAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        // GONE rather than INVISIBLE, so a failed slot takes up no room.
        adView.setVisibility(View.GONE);
    }
}
