/*
 * Holds two process-wide mutable switches. @JvmField makes each one a plain static field for Java
 * callers, with no getter or setter.
 */
package config

/**
 * Ad settings shared by the ad models. With useTestAds on, [hr.dalnobex.indexme.models.ads.AdUnit]
 * hands out the test ad unit id instead of the server's code.
 */
object AdsConfig {
    @JvmField
    var useTestAds = false

    /** Whether ad rows and banners are placed at all. */
    @JvmField
    var adsEnabled = true
}
