/*
 * Pairs one ad view, fixed at construction, with a request time that callers set and read. The
 * time stays 0 until setTimestamp is first called.
 */
package adholder;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * One reusable ad view and the time its last request was made (0 = no request yet).
 */
public class AdRequestHolder {

    private final AdManagerAdView adView;
    private long timestamp;

    public AdRequestHolder(AdManagerAdView adView) {
        this.adView = adView;
    }

    public AdManagerAdView getAdView() {
        return adView;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
