/*
 * Carries one BreakingNews value from whoever builds the event to whoever receives it; the
 * reference is set once in the constructor and only read afterwards.
 */
package hr.dalnobex.indexme.models.eventbus;

import hr.dalnobex.indexme.models.breaking_news.BreakingNews;

public class BreakingNewsEvent {

    private BreakingNews breakingNews;

    public BreakingNewsEvent(BreakingNews breakingNews) {
        this.breakingNews = breakingNews;
    }

    public BreakingNews getBreakingNews() {
        return breakingNews;
    }
}
