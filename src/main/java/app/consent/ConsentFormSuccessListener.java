/*
 * Callback that receives the consent form once it has loaded successfully.
 */
package app.consent;

public interface ConsentFormSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
