/*
 * Abstract Observable that holds one value fixed at construction, readable within the package.
 */
package app.state.observable;

import io.reactivex.rxjava3.core.Observable;

public abstract class ValueObservable<T> extends Observable<T> {

    final Object value;

    protected ValueObservable(Object value) {
        this.value = value;
    }
}
