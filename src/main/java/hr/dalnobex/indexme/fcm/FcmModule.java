/*
 * Dagger module that supplies the injected TokenRepositoryImpl wherever a TokenRepository is
 * requested.
 */
package hr.dalnobex.indexme.fcm;

import dagger.Module;
import dagger.Provides;

import repository.TokenRepository;
import repository.TokenRepositoryImpl;

@Module
public class FcmModule {

    @Provides
    TokenRepository provideTokenRepository(TokenRepositoryImpl tokenRepository) {
        return tokenRepository;
    }
}
