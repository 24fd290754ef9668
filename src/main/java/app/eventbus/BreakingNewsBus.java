package app.eventbus;

import app.rx.Observable;
import app.rx.subjects.EventSubject;

import hr.dalnobex.indexme.models.eventbus.BreakingNewsEvent;

public class BreakingNewsBus {

    private static BreakingNewsBus instance;

    /**
     * Created lazily on the first call. Later calls return the same bus and subject.
     */
    public static BreakingNewsBus getInstance() {
        if (instance == null) {
            instance = new BreakingNewsBus();
        }
        return instance;
    }

    private final EventSubject<BreakingNewsEvent> newsSubject = EventSubject.create();

    public Observable<BreakingNewsEvent> getNewsSubject() {
        return newsSubject;
    }

    /**
     * Forwards the event to the subject returned by getNewsSubject().
     */
    public void post(BreakingNewsEvent event) {
        newsSubject.onNext(event);
    }
}
