/*
 * Shared bus for drawer events, built the same way: one lazily created instance whose
 * PublishSubject delivers each posted event to the subscribers present at that moment.
 */
package app.eventbus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import hr.dalnobex.indexme.models.eventbus.DrawerEvent;

public class DrawerBus {

    private static DrawerBus instance;

    public static DrawerBus getInstance() {
        if (instance == null) {
            instance = new DrawerBus();
        }
        return instance;
    }

    private final PublishSubject<DrawerEvent> drawerSubject = PublishSubject.create();

    public Observable<DrawerEvent> getDrawerSubject() {
        return drawerSubject;
    }

    public void post(DrawerEvent event) {
        drawerSubject.onNext(event);
    }
}
