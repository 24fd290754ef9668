/*
 * Provider for the TokenRepository bound in FcmModule. Each get call takes a TokenRepositoryImpl
 * from the wrapped provider and routes it through the module's provide method.
 */
package hr.dalnobex.indexme.fcm;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import repository.TokenRepository;
import repository.TokenRepositoryImpl;

public final class TokenRepositoryFactory implements Provider<TokenRepository> {
    private final FcmModule module;
    private final Provider<TokenRepositoryImpl> repositoryProvider;

    public TokenRepositoryFactory(FcmModule fcmModule, Provider<TokenRepositoryImpl> repositoryProvider) {
        this.module = fcmModule;
        this.repositoryProvider = repositoryProvider;
    }

    public static TokenRepositoryFactory create(FcmModule fcmModule,
                                                Provider<TokenRepositoryImpl> repositoryProvider) {

        return new TokenRepositoryFactory(fcmModule, repositoryProvider);

    }

    /**
     * This is static, so the module method can be called without a factory instance. A null result
     * from provideTokenRepository raises a NullPointerException instead of being returned.
     */
    public static TokenRepository proxyProvideTokenRepository(FcmModule instance,
                                                              TokenRepositoryImpl tokenRepository) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(tokenRepository));
    }

    @Override
    public TokenRepository get() {
        // Nothing is cached here; each call asks repositoryProvider again, so instance sharing
        // depends on that provider alone.
        return proxyProvideTokenRepository(module, repositoryProvider.get());
    }
}
