/*
 * Shows an article's comments page in a web view, with a sliding progress animation until
 * showComments is called. onCreate binds the views and injects the presenter through a
 * CommentsModule built on this activity. It then fills the comments page template with the URL
 * from the intent extra "EXTRA_ARTICLE_COMMENTS_URL" and loads the result into the web view.
 * showProgress and showComments switch between the empty view and the web view, and they start or
 * cancel the shared progressAnimator runnable. Lifecycle and drawer callbacks are passed on to the
 * web view and the presenter.
 */
package hr.dalnobex.indexme.comments.activity.view;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.commentsfeature.activity.CommentsModule;
import hr.dalnobex.indexme.commentsfeature.activity.presenter.CommentsPresenter;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.util.PageTemplates;
import hr.dalnobex.indexme.util.web.AssetResolver;
import hr.dalnobex.indexme.util.web.TemplateFiller;
import hr.dalnobex.indexme.util.web.TemplateWebViewClient;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.view.index_web_view.IndexWebView;
import hr.dalnobex.indexme.view.index_web_view.WebViewLoadingListener;

public final class CommentsActivity extends DrawerActivity implements CommentsView , WebViewLoadingListener {

  @BindView(R.id.ll_content_root)
  RelativeLayout rlContentRoot;

  @BindView(R.id.web_view_fbcomments)
  IndexWebView webViewComments;

  @BindView(R.id.empty_view)
  RelativeLayout rlEmptyView;

  @BindView(R.id.progress_first_indicator)
  View firstProgressIndicator;

  @BindView(R.id.progress_second_indicator)
  View secondProgressIndicator;

  @Inject
  CommentsPresenter presenter;

  /**
   * Slides both progress indicators across the empty view, repeating endlessly.
   */
  private Runnable progressAnimator = new Runnable() {
    @Override public void run() {
      // The start offset is the indicator's left edge minus its width. With left 0 and width 40,
      // translationX runs from -40 up to the empty view's width, for example 1080, taking 1000 ms
      // per pass and restarting forever.
      float firstStartingX = firstProgressIndicator.getLeft() - firstProgressIndicator.getWidth();
      float firstEndingX = rlEmptyView.getWidth();
      ObjectAnimator animator = ObjectAnimator.ofFloat(firstProgressIndicator, "translationX", firstStartingX, firstEndingX);
      animator.setDuration(1000);
      animator.setRepeatCount(Animation.INFINITE);
      animator.start();

      float secondStartingX = secondProgressIndicator.getLeft() - secondProgressIndicator.getWidth();
      float secondEndingX = rlEmptyView.getWidth();
      ObjectAnimator animator2 = ObjectAnimator.ofFloat(secondProgressIndicator, "translationX", secondStartingX, secondEndingX);
      animator2.setDuration(1000);
      animator2.setRepeatCount(Animation.INFINITE);
      animator2.start();
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comments);
    ButterKnife.bind(this);

    // Injection has to come after ButterKnife.bind and before presenter.onViewCreated, because the
    // presenter field stays null until this line runs.
    App.get(this).getComponent().plusComments(new CommentsModule(this)).inject(this);

    setUpDrawer();

    presenter.onViewCreated();

    rlEmptyView.setVisibility(View.VISIBLE);
    webViewComments.setVisibility(View.INVISIBLE);
    // Posting runs the runnable later on the UI thread, once the empty view is attached and laid
    // out, so getLeft and getWidth return laid-out sizes instead of zero.
    rlEmptyView.post(progressAnimator);

    webViewComments.setMinContentHeight(getResources().getDimensionPixelSize(R.dimen.comments_web_view_min_height));
    webViewComments.setLoadingListener(this);

    // Remote debugging of the web content is switched on only when the app is built as debuggable.
    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      WebView.setWebContentsDebuggingEnabled(true);
    }

    String commentsUrl = getIntent().getStringExtra("EXTRA_ARTICLE_COMMENTS_URL");

    webViewComments.getSettings().setJavaScriptEnabled(true);

    // Put the article URL into the comments page template
    String template = PageTemplates.getCommentsTemplate().replace("self.model.articleUrl", TextUtils.htmlEncode(commentsUrl));
    // The filled HTML is kept in a local because the same string is both loaded below and handed
    // to TemplateWebViewClient.
    String filledTemplate = TemplateFiller.fill(AssetResolver.resolve(getApplicationContext()), template);

    // The Facebook base URL becomes the page's origin, so relative URLs and same-origin checks in
    // the page's scripts resolve against that site rather than an empty data origin; the final
    // null means no history URL.
    webViewComments.loadDataWithBaseURL(
      "https://www.facebook.com",
      filledTemplate,
      "text/html; charset=utf-8",
      "UTF-8",
      null
    );

    webViewComments.setWebViewClient(new TemplateWebViewClient(filledTemplate));
  }

  @Override protected void onDestroy() {
    // The web view is removed from its parent before destroy(), as a WebView should be detached
    // from the window before it is destroyed.
    rlContentRoot.removeView(webViewComments);
    rlEmptyView.clearAnimation();
    rlEmptyView.removeCallbacks(progressAnimator);
    progressAnimator = null;
    webViewComments.destroy();
    super.onDestroy();
  }

  @Override public void onPause() {
    super.onPause();
    webViewComments.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    // resumeTimers resumes JavaScript and layout timers for every WebView in the process, whereas
    // onPause below pauses only this one.
    webViewComments.resumeTimers();
    webViewComments.onResume();
  }

  @Override public void onStop() {
    super.onStop();
    webViewComments.stopLoading();
    presenter.onViewStopped();
  }

  @Override public void showProgress() {
    // The visibility check makes repeated calls no-ops, so a second progressAnimator post is not
    // queued while the progress view is already showing.
    if (rlEmptyView.getVisibility() != View.VISIBLE) {
      rlEmptyView.setVisibility(View.VISIBLE);
      webViewComments.setVisibility(View.INVISIBLE);
      rlEmptyView.post(progressAnimator);
    }
  }

  @Override public void showComments() {
    // Same guard in reverse: only the first call after progress was shown hides the empty view and
    // cancels a progressAnimator post that has not yet run.
    if (rlEmptyView.getVisibility() != View.GONE) {
      rlEmptyView.setVisibility(View.GONE);
      webViewComments.setVisibility(View.VISIBLE);
      rlEmptyView.clearAnimation();
      rlEmptyView.removeCallbacks(progressAnimator);
    }
  }

  /**
   * Each of these drawer callbacks first runs the DrawerActivity behaviour, then passes the same
   * event on to the presenter.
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

  @Override public void onCategoriesReset() {
    super.onCategoriesReset();
    presenter.resetCategories();
  }

  @Override public void onCustomCategorySelected(CustomCategory category) {
    super.onCustomCategorySelected(category);
    presenter.selectCustomCategory(category);
  }

  @Override public void onCustomCategoryChanged(CustomCategory category) {
    super.onCustomCategoryChanged(category);
    presenter.changeCustomCategory(category);
  }

  /**
   * Wired up by CommentsActivity_ViewBinding, which calls this through a debouncing click
   * listener.
   */
  @OnClick(R.id.img_camera)
  void onCameraClick() {
    startActivity(new Intent(this, SendNewsActivity.class));
  }
}
