/*
 * Declares member injection for a SearchActivity instance.
 */
package app.di2;

import hr.dalnobex.indexme.search.view.SearchActivity;

public interface SearchViewInjector {
  void inject(SearchActivity activity);
}
