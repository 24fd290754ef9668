/*
 * Displays the terms text inside the shared drawer screen, with e-mail addresses and web links
 * turned into red clickable links. onCreate binds the views and injects TermsPresenter through a
 * TermsModule built on this activity. It hands the same presenter to the drawer, then sets up the
 * drawer and notifies the presenter. Lifecycle and drawer callbacks go to the presenter, except a
 * category reset, which closes the screen.
 */
package hr.dalnobex.indexme.terms.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.termsfeature.TermsModule;
import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenter;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;

public class TermsActivity extends DrawerActivity implements TermsView {

  @BindView(R.id.tv_description)
  TextView tvDescription;

  @BindView(R.id.img_me)
  ImageView imgMe;

  @Inject
  TermsPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_terms);
    ButterKnife.bind(this);

    App.from(this).getAppComponent().termsComponent(new TermsModule(this)).inject(this);
    // Assigned before setupDrawer runs, so that the inherited drawerPresenter field already points
    // at this presenter when the drawer is set up.
    drawerPresenter = presenter;

    imgMe.setVisibility(View.VISIBLE);

    setupDrawer();

    presenter.onViewCreated();

    tvDescription.setLinkTextColor(ContextCompat.getColor(this, R.color.red));
    // One call with both masks, since each call replaces the links added before
    Linkify.addLinks(tvDescription, Linkify.EMAIL_ADDRESSES | Linkify.WEB_URLS);
  }

  @Override protected void onStop() {
    super.onStop();
    presenter.onViewStopped();
  }

  /**
   * Each callback first runs the DrawerActivity behaviour, then forwards the event to
   * TermsPresenter.
   */
  @Override public void onStartPresenter() {
    super.onStartPresenter();
    presenter.start();
  }

  @Override public void onPresenterStop() {
    super.onPresenterStop();
    presenter.stop();
  }

  @Override public void onResumePresenter() {
    super.onResumePresenter();
    presenter.resume();
  }

  @Override public void onCategoryChanged(Category category) {
    super.onCategoryChanged(category);
    presenter.changeCategory(category);
  }

  /**
   * A category reset is not forwarded to the presenter; instead it closes this screen.
   */
  @Override public void onCategoriesReset() {
    finish();
  }

  @Override public void finishWithResult() {
    // RESULT_OK is set before delegating to the superclass, so it is already in place if that
    // finishes the activity.
    setResult(RESULT_OK);
    super.finishWithResult();
  }

  @Override public void onCustomCategorySelected(CustomCategory category) {
    super.onCustomCategorySelected(category);
    presenter.selectCustomCategory(category);
  }

  @OnClick(R.id.img_camera)
  void onCameraClick() {
    startActivity(new Intent(this, SendNewsActivity.class));
  }
}
