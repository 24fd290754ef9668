package app.eventbus;

import app.rx.Observable;
import app.rx.subjects.EventSubject;

import hr.dalnobex.indexme.models.eventbus.DrawerEvent;

public class DrawerBus {

    private static DrawerBus instance;

    /**
     * Created lazily on the first call. Later calls return the same bus.
     */
    public static DrawerBus getInstance() {
        if (instance == null) {
            instance = new DrawerBus();
        }
        return instance;
    }

    private final EventSubject<DrawerEvent> drawerSubject = EventSubject.create();

    public Observable<DrawerEvent> getDrawerSubject() {
        return drawerSubject;
    }

    /**
     * Forwards the event to the subject returned by getDrawerSubject().
     */
    public void post(DrawerEvent event) {
        drawerSubject.onNext(event);
    }
}
