/*
 * Shows one article in an activity that reads ids and an origin from intent extras, gets its
 * presenter injected and then asks the presenter to load the article, categories, tags, media and
 * ads. The presenter answers through the ArticleView callbacks: the header shows either a logo or
 * a category title, the toolbar and status bar share one color, and showArticle places an
 * ArticleFragment under a fixed tag. The share button finds that fragment again through the same
 * tag. Drawer and view-lifecycle callbacks call the superclass first and then the matching
 * presenter method.
 */
package hr.dalnobex.indexme.article.activity.single.view;

import app.base.BaseActivity;
import views.ArticleView;
import singlearticlepresenter.SingleArticlePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import baseactivity.BaseActivityModule;
import singlearticle.SingleArticleModule;
import app.util.ImageLoader;
import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;

public class SingleArticleActivity extends BaseActivity implements ArticleView {
    /**
     * Package-private so PresenterInjector, in the same package, can assign it; onCreate fills it
     * through the component's inject call and also hands it to the drawer.
     */
    SingleArticlePresenter presenter;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.txtCategoryTitle)
    TextView txtCategoryTitle;

    /**
     * Returns null until showArticle has placed the fragment and its transaction has run, so
     * callers must check for null.
     */
    @Nullable
    private ArticleFragment getArticleFragment() {
        return (ArticleFragment) getSupportFragmentManager().findFragmentByTag("single_article_fragment");
    }

    /**
     * The extra keys written here must match the literal keys onCreate reads, or onCreate falls
     * back to its defaults.
     */
    public static Intent createIntent(Context context, int articleId, int categoryId, String from, boolean showBreakingNews) {
        Intent intent = new Intent(context, SingleArticleActivity.class);
        intent.putExtra("EXTRA_ARTICLE_ID", articleId);
        intent.putExtra("EXTRA_CATEGORY_ID", categoryId);
        intent.putExtra("EXTRA_FROM", from);
        intent.putExtra("EXTRA_SHOW_BREAKING_NEWS", showBreakingNews);
        return intent;
    }

    /**
     * Like the other drawer callbacks below, this lets the base activity handle the event first,
     * then forwards it to the presenter.
     */
    @Override
    public void onCategorySelected(Category category) {
        super.onCategorySelected(category);
        presenter.selectCategory(category);
    }

    @Override
    public void onSendNewsStarted() {
        super.onSendNewsStarted();
        presenter.sendNewsStarted();
    }

    @Override
    public void onCustomCategorySelected(CustomCategory category) {
        super.onCustomCategorySelected(category);
        presenter.selectCustomCategory(category);
    }

    /**
     * showLogo and showCategoryTitle each hide the other's view, so the header shows exactly one
     * of the logo and the title at a time.
     */
    @Override
    public void showLogo(String logoUrl) {
        txtCategoryTitle.setVisibility(View.GONE);
        ImageLoader.loadWithErrorImage(logoUrl, imgLogo);
        imgLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCategoryTitle(String title) {
        imgLogo.setVisibility(View.GONE);
        txtCategoryTitle.setText(title);
        txtCategoryTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar and the window's status bar get the same color, so the header reads as one band.
     */
    @Override
    public void setHeaderColor(int color) {
        toolbar.setBackgroundColor(color);
        final Window window = getWindow();
        window.setStatusBarColor(color);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        presenter.resumeView();
    }

    /**
     * replace() leaves at most one article fragment in the container, registered under the tag
     * that getArticleFragment looks up.
     */
    @Override
    public void showArticle(Category category, int categoryId, int articleId, int themeColor,
                            String tag) {
        final ArticleFragment fragment = ArticleFragment
                .newInstance(categoryId, themeColor, category, articleId, tag);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_container, fragment,
                        "single_article_fragment").commit();
        // commit() only schedules the transaction, so loadContent is posted to the main looper
        // instead of called directly, which queues it behind that pending work.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(fragment::loadContent);
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory category) {
        super.onCustomCategoryChanged(category);
        presenter.changeCustomCategory(category);
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        presenter.showView();
    }

    @Override
    public void onCustomCategoryRemoved(CustomCategory category) {
        super.onCustomCategoryRemoved(category);
        presenter.removeCustomCategory(category);
    }

    @OnClick(R.id.camera)
    void onCameraClick() {
        startActivity(new Intent(this, SendNewsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because the base class and the later presenter
        // calls need the activity module and presenter set.
        activityModule = new BaseActivityModule(this);
        App.from(this).getAppComponent().singleArticleComponent(new SingleArticleModule(this), activityModule)
                .inject(this);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the header
        // views inside it.
        setContentView(2131558435);
        ButterKnife.bind(this);

        // setupDrawer runs only after drawerPresenter is assigned, so the drawer talks to this
        // same presenter.
        drawerPresenter = presenter;
        setupDrawer();

        final Bundle extras = getIntent().getExtras();
        // A missing id extra reads as 0.
        final int categoryId = extras.getInt("EXTRA_CATEGORY_ID", 0);
        final int articleId = extras.getInt("EXTRA_ARTICLE_ID", 0);
        final String from = extras.getString("EXTRA_FROM");

        // Loading starts only after the drawer is set up and the views are bound, because the
        // presenter's answers touch both.
        presenter.loadArticle(categoryId, articleId, from);
        presenter.loadCategories();
        presenter.loadTags();
        presenter.loadMedia();
        presenter.loadAds();
    }

    /**
     * Does nothing while no article fragment has been attached yet.
     */
    @OnClick(R.id.imgShare)
    void onShareClick() {
        final ArticleFragment fragment = getArticleFragment();
        if (fragment != null) {
            fragment.shareArticle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after the superclass stop, each time the activity leaves the screen.
        presenter.releaseResources();
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
        presenter.pauseView();
    }

}
