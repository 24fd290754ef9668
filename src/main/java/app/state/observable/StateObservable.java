/*
 * Abstract Observable base whose subclasses must implement render and refresh; toObservable
 * returns a new Observable built around this instance on each call.
 */
package app.state.observable;

import io.reactivex.rxjava3.core.Observable;

import U6.f_2;

import e7.S0_2;

public abstract class StateObservable<T> extends Observable<T> {
   public Observable<T> toObservable() {
      return o7.a_2.n(new S0_2(this));
   }

   public abstract void render(f_2 renderState);

   public abstract void refresh();
}
