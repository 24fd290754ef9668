package app.news.loader;

import base.presenter.BasePresenterBinder;

import hr.dalnobex.indexme.base.rest.RestInterface;

import m4.d_2;

/**
 * Builds a new loader on every get() call; nothing is cached between calls.
 */
public final class RemoteNewsLoaderProvider implements d_2 {
    private final d_2 restProvider;

    public RemoteNewsLoaderProvider(d_2 restProvider) {
        this.restProvider = restProvider;
    }

    public static RemoteNewsLoaderProvider create(d_2 restProvider) {
        return new RemoteNewsLoaderProvider(restProvider);
    }

    public static RemoteNewsLoader newInstance() {
        return new RemoteNewsLoader();
    }

    @Override
    public RemoteNewsLoader get() {
        RemoteNewsLoader instance = newInstance();
        // The rest interface is fetched from restProvider for each new loader, after construction.
        BasePresenterBinder.setRestInterface(instance, (RestInterface) this.restProvider.get());
        return instance;
    }
}
