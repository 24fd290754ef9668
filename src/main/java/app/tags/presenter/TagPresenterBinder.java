/*
 * Sets TagPresenter's package-private preferences field after construction;
 * TagPresenterFactory.get calls it before returning a presenter.
 */
package app.tags.presenter;

import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

public abstract class TagPresenterBinder {
  public static void bindPreferences(TagPresenter presenter,
      SharedPreferenceRepository preferences) {
    presenter.preferences = preferences;
  }
}
