/*
 * Static setter used by injection code, since restInterface has no setter of its own.
 */
package base.presenter;

import hr.dalnobex.indexme.base.rest.RestInterface;

/**
 * Sets the REST interface of a BasePresenter after it is constructed.
 */
public final class BasePresenterBinder {

    private BasePresenterBinder() {
    }

    /**
     * Overwrites any interface set before.
     */
    public static void setRestInterface(BasePresenter instance, RestInterface restInterface) {
        instance.restInterface = restInterface;
    }
}
