/*
 * Sends the push token to the server through RestInterface, running the request on an IO thread
 * and handling the reply on the Android main thread. Only a successful response stores the token
 * in preferences and calls onTokenSaved. A failure is logged with Timber, and the callbacks are
 * never called.
 */
package repository;

import callbacks.TokenCallbacks;

import hr.dalnobex.indexme.BuildConfig;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.models.base.DeviceTokenResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Registers or updates the push token on the push server; once the server has accepted it, the
 * token is saved in the preferences and the callbacks are told.
 */
public class TokenRepositoryImpl implements TokenRepository {
    /**
     * Platform value sent with both register and update calls.
     */
    static final String OS_TYPE = "android";

    private final RestInterface restInterface;
    protected final SharedPreferenceRepository preferences;

    @Inject
    public TokenRepositoryImpl(RestInterface restInterface, SharedPreferenceRepository preferences) {
        this.restInterface = restInterface;
        this.preferences = preferences;
    }

    @Override
    public void registerToken(String token, TokenCallbacks callbacks) {
        send(restInterface.registerDevice(OS_TYPE, token, BuildConfig.VERSION_NAME), token, callbacks);
    }

    @Override
    public void updateToken(String newToken, String oldToken, TokenCallbacks callbacks) {
        // The server call takes the old token before the new one; on success only newToken is
        // saved and reported.
        send(restInterface.updateDevice(OS_TYPE, oldToken, newToken, BuildConfig.VERSION_NAME),
                newToken, callbacks);
    }

    private void send(Observable<DeviceTokenResponse> request, String token, TokenCallbacks callbacks) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Saved before the callback, so code run from onTokenSaved already reads the
                    // new token from preferences.
                    preferences.saveFirebaseToken(token);
                    callbacks.onTokenSaved(token);
                }, throwable -> Timber.e(throwable, "Push token not saved"));
    }
}
