/*
 * Callback contract: one method receives a ready AdManagerAdView, the other places an ad unit into
 * a ViewGroup.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import hr.dalnobex.indexme.models.ads.AdUnit;

public interface AdViewListener {
	void onAdViewReady(AdManagerAdView adManagerAdView);

	void placeAd(ViewGroup viewGroup, AdUnit adUnit);
}
