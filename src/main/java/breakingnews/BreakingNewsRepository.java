/*
 * Thin wrapper that exposes the REST breaking-news call as an Observable for its callers.
 */
package breakingnews;

import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.models.breaking_news.BreakingNews;

import io.reactivex.rxjava3.core.Observable;

/**
 * Source of the current breaking-news item (REST "breakingnews").
 */
public class BreakingNewsRepository {

    private final RestInterface restInterface;

    public BreakingNewsRepository(RestInterface restInterface) {
        this.restInterface = restInterface;
    }

    public Observable<BreakingNews> getBreakingNews() {
        // Nothing is subscribed or cached here; each call asks restInterface anew.
        return restInterface.getBreakingNews();
    }
}
