/*
 * provideRepository returns its argument unchanged, exposing the constructed repository to the
 * worker's graph.
 */
package breakingnewsjob;

import breakingnews.BreakingNewsRepository;

/**
 * Module of the breaking-news worker: hands out its repository.
 */
public class BreakingNewsJobModule {

    BreakingNewsRepository provideRepository(BreakingNewsRepository repository) {
        return repository;
    }
}
