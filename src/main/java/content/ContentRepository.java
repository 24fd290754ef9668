package content;

import app.news.callbacks.NewsCallbacks;

import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Content repository backed by the REST menu endpoint. dispose cuts off the loads started
 * before it; loads started afterwards run normally.
 */
public class ContentRepository implements NewsCallbacks {
    private final RestInterface restInterface;
    private final PublishSubject<Boolean> disposeSignal = PublishSubject.create();

    public ContentRepository(RestInterface restInterface) {
        this.restInterface = restInterface;
    }

    @Override
    public Observable<CategoriesResponse> getCategories() {
        return restInterface.getAllCategories().takeUntil(disposeSignal);
    }

    @Override
    public void dispose() {
        disposeSignal.onNext(Boolean.TRUE);
    }
}
