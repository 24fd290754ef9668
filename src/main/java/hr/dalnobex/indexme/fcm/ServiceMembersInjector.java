/*
 * Static setters that write each injected field of IndexFirebaseMessagingService straight onto an
 * instance. They work only because those fields are package-private and this class sits in the
 * same package.
 */
package hr.dalnobex.indexme.fcm;

import com.google.gson.Gson;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import repository.TokenRepository;

public abstract class ServiceMembersInjector {
    public static void injectTokenRepository(IndexFirebaseMessagingService instance, TokenRepository tokenRepository) {
        instance.tokenRepository = tokenRepository;
    }

    public static void injectGson(IndexFirebaseMessagingService instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectPreferences(IndexFirebaseMessagingService instance, SharedPreferenceRepository preferences) {
        instance.preferences = preferences;
    }
}
