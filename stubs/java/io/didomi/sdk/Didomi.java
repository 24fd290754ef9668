// Stand-in for the Didomi consent SDK io.didomi.sdk.Didomi (not served): shows no consent UI.
package io.didomi.sdk;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.exceptions.DidomiNotReadyException;

public class Didomi {
    private static final Didomi INSTANCE = new Didomi();

    public static Didomi getInstance() {
        return INSTANCE;
    }

    private boolean ready;

    /**
     * Nothing to load here, so the SDK counts as ready as soon as it is initialized.
     */
    public void initialize(android.app.Application application, DidomiInitializeParameters parameters) {
        ready = true;
    }

    /**
     * Runs the callable at once when initialize has been called; otherwise it is dropped.
     */
    public void onReady(DidomiCallable callable) throws Exception {
        // The Didomi SDK keeps a callable given before it is ready and runs it once it is ready.
        if (ready) {
            callable.call();
        }
    }

    public interface DidomiCallable {
        void call() throws Exception;
    }

    /**
     * This is empty here, but the Didomi SDK shows its consent notice from this call when consent
     * is needed.
     */
    public void setupUI(FragmentActivity activity) {
    }

    /**
     * The consent script for web views; the stand-in has no consent to pass on, so the script is
     * empty. Throws like the SDK while initialize has not run.
     */
    public String getJavaScriptForWebView() throws DidomiNotReadyException {
        if (!ready) {
            throw new DidomiNotReadyException();
        }
        return "";
    }
}
