/*
 * Shared bus for breaking-news events. getInstance lazily creates one instance, and post pushes an
 * event into a PublishSubject. Subscribers receive only the events posted after they subscribe.
 */
package app.eventbus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import hr.dalnobex.indexme.models.eventbus.BreakingNewsEvent;

public class BreakingNewsBus {

    private static BreakingNewsBus instance;

    public static BreakingNewsBus getInstance() {
        if (instance == null) {
            instance = new BreakingNewsBus();
        }
        return instance;
    }

    private final PublishSubject<BreakingNewsEvent> newsSubject = PublishSubject.create();

    public Observable<BreakingNewsEvent> getNewsSubject() {
        return newsSubject;
    }

    public void post(BreakingNewsEvent event) {
        newsSubject.onNext(event);
    }
}
