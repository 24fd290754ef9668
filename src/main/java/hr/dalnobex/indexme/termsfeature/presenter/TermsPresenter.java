/*
 * Contract for the terms screen's presenter: lifecycle hooks from the activity, plus the two
 * drawer selections (a regular category or a custom entry). It extends MvpView.
 */
package hr.dalnobex.indexme.termsfeature.presenter;

import app.drawer.MvpView;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

/**
 * Presenter of the terms screen, which shows static text: it only fills and closes the drawer.
 */
public interface TermsPresenter extends MvpView {

    void onViewCreated();

    void onViewStopped();

    void start();

    void stop();

    void resume();

    void changeCategory(Category category);

    void selectCustomCategory(CustomCategory category);
}
