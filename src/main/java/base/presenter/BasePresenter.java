/*
 * Subclasses register each Rx subscription with addDisposable; clear() disposes all of them yet
 * leaves the container usable, because CompositeDisposable.clear, unlike dispose, still accepts
 * later additions.
 */
package base.presenter;

import hr.dalnobex.indexme.base.rest.RestInterface;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the classes that call the REST interface: keeps each subscription so clear() can
 * cancel them all. restInterface is set by BasePresenterBinder after construction.
 *
 * @param <V> the callback type the subclass reports to
 */
public abstract class BasePresenter<V> implements Disposer {

    /**
     * Protected so subclasses call it directly; it stays null if the binder never runs.
     */
    protected RestInterface restInterface;

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void clear() {
        disposables.clear();
    }
}
