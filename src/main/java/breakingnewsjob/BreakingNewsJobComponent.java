/*
 * Abstract so the injection graph supplies the implementation that fills the worker's fields.
 */
package breakingnewsjob;

import hr.dalnobex.indexme.breaking_news.service.BreakingNewsJobService;

/**
 * Injects the breaking-news worker.
 */
public abstract class BreakingNewsJobComponent {

    public abstract void inject(BreakingNewsJobService service);
}
