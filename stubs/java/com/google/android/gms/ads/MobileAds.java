// Stand-in for Google Mobile Ads com.google.android.gms.ads.MobileAds (not served): loads no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the SDK starts its ad services.
     */
    public static void initialize(Context context) {
    }
}
