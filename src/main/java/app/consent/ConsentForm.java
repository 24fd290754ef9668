/*
 * Consent form type, with a nested listener whose onLoaded receives a ConsentFormError.
 */
package app.consent;

public interface ConsentForm {

    public interface LoadListener {
        void onLoaded(ConsentFormError consentFormError);
    }
}
