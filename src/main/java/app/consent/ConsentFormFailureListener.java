/*
 * Callback that receives the error when a consent form fails to load.
 */
package app.consent;

public interface ConsentFormFailureListener {
    void onConsentFormLoadFailure(ConsentFormError consentFormError);
}
