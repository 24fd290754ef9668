/*
 * Each method receives the token concerned, so one listener can handle both changes.
 */
package callbacks;

/**
 * Told when the push token the server knows about was stored or removed.
 */
public interface TokenCallbacks {
    void onTokenSaved(String token);

    void onTokenCleared(String token);
}
