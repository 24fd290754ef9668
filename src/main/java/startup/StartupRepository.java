/*
 * Puts the two startup calls behind one object. loadMenu forwards the content repository's
 * category Observable untouched, so the caller picks the threading. registerPushToken reads the
 * device token from Firebase Instance ID and hands it to the token repository. dispose reaches
 * only the content repository.
 */
package startup;

import app.news.callbacks.NewsCallbacks;

import callbacks.TokenCallbacks;

import com.google.firebase.iid.FirebaseInstanceId;

import hr.dalnobex.indexme.models.categories.CategoriesResponse;

import io.reactivex.rxjava3.core.Observable;

import repository.TokenRepository;

/**
 * What the app needs at start: the category menu, and the device's push token registered on the
 * push server.
 */
public class StartupRepository {

    private final NewsCallbacks contentRepository;
    private final TokenRepository tokenRepository;

    public StartupRepository(NewsCallbacks contentRepository, TokenRepository tokenRepository) {
        this.contentRepository = contentRepository;
        this.tokenRepository = tokenRepository;
    }

    public Observable<CategoriesResponse> loadMenu() {
        return contentRepository.getCategories();
    }

    /**
     * Once the device token is known it is registered, or, when savedToken (the token the server
     * knows) differs from it, updated. Nothing is sent when the server already has this token.
     */
    public void registerPushToken(String savedToken, TokenCallbacks callbacks) {
        // The check runs asynchronously once the Firebase task succeeds, so registerPushToken
        // returns before any request is sent.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> {
            String token = result.getToken();
            if (savedToken == null) {
                tokenRepository.registerToken(token, callbacks);
            } else if (!savedToken.equals(token)) {
                // Example: a savedToken of "a" and a device token of "b" call updateToken("b",
                // "a", callbacks), with the new token first and the old one second.
                tokenRepository.updateToken(token, savedToken, callbacks);
            }
        });
    }

    /** Ends the menu load if it is still running. */
    public void dispose() {
        contentRepository.dispose();
    }
}
