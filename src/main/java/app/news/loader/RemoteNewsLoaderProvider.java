/*
 * Produces a RemoteNewsLoader for injection. The loader is created empty, and then the rest
 * interface from the provider is set on it.
 */
package app.news.loader;

import base.presenter.BasePresenterBinder;

import hr.dalnobex.indexme.base.rest.RestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteNewsLoaderProvider implements Factory<RemoteNewsLoader> {
    private final Provider restProvider;

    public RemoteNewsLoaderProvider(Provider restProvider) {
        this.restProvider = restProvider;
    }

    public static RemoteNewsLoaderProvider create(Provider restProvider) {
        return new RemoteNewsLoaderProvider(restProvider);
    }

    /**
     * The loader returned here has no rest interface yet; only get sets one.
     */
    public static RemoteNewsLoader newInstance() {
        return new RemoteNewsLoader();
    }

    @Override
    public RemoteNewsLoader get() {
        RemoteNewsLoader instance = newInstance();
        // The provider is raw, so a value that is not a RestInterface fails this cast with a
        // ClassCastException.
        BasePresenterBinder.setRestInterface(instance, (RestInterface) this.restProvider.get());
        return instance;
    }
}
