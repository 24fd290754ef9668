package repository;

import callbacks.TokenCallbacks;

/**
 * Keeps the device's push token registered with the push server.
 */
public interface TokenRepository {
    /**
     * Registers a device that has no saved token yet.
     */
    void registerToken(String token, TokenCallbacks callbacks);

    /**
     * Replaces the registration of oldToken by newToken.
     */
    void updateToken(String newToken, String oldToken, TokenCallbacks callbacks);
}
