/*
 * Builds and hands out the app's object graph using Dagger's runtime helpers. A Builder takes a
 * required AppModule and an optional NetworkModule, and build() turns them into AppComponentImpl.
 * AppComponentImpl wires the app-wide providers: the network stack, Gson, preferences, system
 * services and the event tracker. Each of its factory methods null-checks the module arguments and
 * creates a new screen or service subcomponent. That subcomponent keeps the parent, reads the
 * parent's shared providers, and wires its own view, repository and presenter providers in
 * initialize. The required order is builder(), build(), a factory method, then inject(target);
 * objects behind DoubleCheck wrappers are created on the first get(), not during wiring.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;

import article.ArticleComponent;
import article.ArticleModule;
import article.ArticleModule_ProvideActivityManagerFactory;
import article.ArticleModule_ProvideArticleDetailsRepositoryFactory;
import article.ArticleModule_ProvidePresenterFactory;
import article.ArticleModule_ProvideTokenRepositoryFactory;
import article.ArticleModule_ProvideViewFactory;
import app.news.presenter.NewsPresenterFactory;
import articlegallery.ArticleGalleryComponent;
import articlegallery.ArticleGalleryModule;
import articlegallery.ArticleGalleryModule_ProvideArticlesRepositoryFactory;
import articlegallery.ArticleGalleryModule_ProvidePresenterFactory;
import articlegallery.ArticleGalleryModule_ProvideViewFactory;
import app.article.ArticleView;
import app.category.CategoryView;
import app.tags.presenter.TagView;
import app.weather.search.CitySearchView;
import app.news.presenter2.ArticleNewsPresenterFactory;
import baseactivity.BaseActivityModule;
import baseactivity.BaseActivityModule_ProvidePresenterFactory;
import baseactivity.BaseActivityModule_ProvideViewFactory;
import basepresenter.BaseActivityPresenter;
import basepresenter.BaseActivityPresenterFactory;
import baseview.BaseActivityInjector;
import breakingnews.BreakingNewsRepository;
import breakingnews.BreakingNewsRepositoryFactory;
import breakingnewsjob.BreakingNewsJobComponent;
import breakingnewsjob.BreakingNewsJobModule;
import breakingnewsjob.BreakingNewsJobModule_ProvideRepositoryFactory;
import city.CityComponent;
import city.CityModule;
import city.CityModule_ProvidePresenterFactory;
import city.CityModule_ProvideViewFactory;
import citypresenter.CityPresenter;
import citypresenter.CityPresenterImplFactory;
import comments.CommentsComponent;
import comments.CommentsModule;
import comments.CommentsModule_ProvideCommentsApiFactory;
import comments.CommentsModule_ProvideDeleteCommentUseCaseFactory;
import comments.CommentsModule_ProvideDislikeCommentUseCaseFactory;
import comments.CommentsModule_ProvideGetCommentsUseCaseFactory;
import comments.CommentsModule_ProvideGetRepliesUseCaseFactory;
import comments.CommentsModule_ProvideGetUserUseCaseFactory;
import comments.CommentsModule_ProvideLikeCommentUseCaseFactory;
import comments.CommentsModule_ProvideLoginUseCaseFactory;
import comments.CommentsModule_ProvideLogoutUseCaseFactory;
import comments.CommentsModule_ProvidePostCommentUseCaseFactory;
import comments.CommentsModule_ProvidePresenterFactory;
import comments.CommentsModule_ProvideReportCommentUseCaseFactory;
import commentsdomain.CommentsSessionFactory;
import commentsdomain.DeleteCommentUseCaseFactory;
import commentsdomain.DislikeCommentUseCaseFactory;
import commentsdomain.GetCommentsUseCaseFactory;
import commentsdomain.GetRepliesUseCaseFactory;
import commentsdomain.GetUserUseCaseFactory;
import commentsdomain.LikeCommentUseCaseFactory;
import commentsdomain.LoginUseCaseFactory;
import commentsdomain.LogoutUseCaseFactory;
import commentsdomain.PostCommentUseCaseFactory;
import commentsdomain.ReportCommentUseCaseFactory;
import app.article.comments.CommentsFragment;
import commentsui.CommentsFragmentInjector;
import app.article.comments.CommentsViewModelFactory;
import contact.ContactComponent;
import contact.ContactModule;
import contact.ContactModule_ProvideContactRepositoryFactory;
import contact.ContactModule_ProvideContentRepositoryFactory;
import contact.ContactModule_ProvidePresenterFactory;
import contact.ContactModule_ProvideViewFactory;
import contactdata.ContactRepositoryFactory;
import contactpresenter.ContactPresenter;
import contactpresenter.ContactPresenterImplFactory;
import content.ContentRepositoryFactory;
import contentmodule.ContentModule;
import contentmodule.ContentModule_ProvideContentRepositoryFactory;
import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.AppInjector;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivity;
import hr.dalnobex.indexme.article.activity.gallery.view.ArticleActivityInjector;
import hr.dalnobex.indexme.article.activity.single.view.SingleArticleActivity;
import hr.dalnobex.indexme.article.activity.single.view.PresenterInjector;
import hr.dalnobex.indexme.article.fragment.models.CommentsMapper_Factory;
import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;
import hr.dalnobex.indexme.article.fragment.view.ArticleFragmentInjector;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
import hr.dalnobex.indexme.base.service.UploadService;
import hr.dalnobex.indexme.base.service.UploadServiceInjector;
import hr.dalnobex.indexme.breaking_news.service.BreakingNewsJobService;
import hr.dalnobex.indexme.breaking_news.service.BreakingNewsJobServiceInjector;
import hr.dalnobex.indexme.contact.view.ContactActivity;
import hr.dalnobex.indexme.contact.view.ContactActivityInjector;
import hr.dalnobex.indexme.fcm.FcmModule;
import hr.dalnobex.indexme.fcm.TokenRepositoryFactory;
import hr.dalnobex.indexme.fcm.IndexFirebaseMessagingService;
import hr.dalnobex.indexme.fcm.ServiceInjector;
import hr.dalnobex.indexme.fcm.ServiceMembersInjector;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.main.activity.view.MainActivityInjector;
import hr.dalnobex.indexme.main.fragment.view.MainFragment;
import hr.dalnobex.indexme.main.fragment.view.MainFragmentInjector;
import hr.dalnobex.indexme.news.fragment.view.NewsFragment;
import hr.dalnobex.indexme.news.fragment.view.NewsFragmentInjector;
import hr.dalnobex.indexme.search.view.SearchActivity;
import hr.dalnobex.indexme.search.view.SearchActivityMembersInjector;
import app.article2.ArticlePresenterFactory;
import app.article2.SearchPresenter;
import app.di2.ConverterProviderFactory;
import app.di2.DataSourceProviderFactory;
import app.di2.DependencyModule;
import app.di2.InteractorProviderFactory;
import app.di2.PresenterProviderFactory;
import app.di2.SearchViewInjector;
import app.news.loader.RemoteNewsLoaderProvider;
import tags.TagRepositoryImpl_Factory;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;
import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivityMembersInjector;
import hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.view.SelectContentFragment;
import hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.view.SelectContentFragmentInjector;
import hr.dalnobex.indexme.sendNews.fragments.sendNewsFragment.view.SendNewsFragment;
import hr.dalnobex.indexme.sendNews.fragments.sendNewsFragment.view.SendNewsFragmentPresenterInjector;
import hr.dalnobex.indexme.settings.activity.view.SettingsActivity;
import hr.dalnobex.indexme.settings.activity.view.SettingsActivityInjector;
import hr.dalnobex.indexme.splash.activity.view.SplashActivity;
import hr.dalnobex.indexme.splash.activity.view.SplashActivityInjector;
import hr.dalnobex.indexme.tag.list.view.TagListActivity;
import hr.dalnobex.indexme.tag.list.view.TagListActivityInjector;
import hr.dalnobex.indexme.tag.search.view.TagSearchActivity;
import hr.dalnobex.indexme.tag.search.view.TagSearchActivityInjector;
import hr.dalnobex.indexme.tag.settings.view.TagSettingsActivity;
import hr.dalnobex.indexme.tag.settings.view.TagSettingsPresenterInjector;
import hr.dalnobex.indexme.terms.view.TermsActivity;
import hr.dalnobex.indexme.terms.view.TermsActivityInjector;
import hr.dalnobex.indexme.termsfeature.TermsComponent;
import hr.dalnobex.indexme.termsfeature.TermsModule;
import hr.dalnobex.indexme.termsfeature.TermsModule_ProvideContentRepositoryFactory;
import hr.dalnobex.indexme.termsfeature.TermsModule_ProvidePresenterFactory;
import hr.dalnobex.indexme.termsfeature.TermsModule_ProvideViewFactory;
import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenter;
import hr.dalnobex.indexme.termsfeature.presenter.TermsPresenterImplFactory;
import hr.dalnobex.indexme.walkthrough.activity.view.WalkthroughActivity;
import hr.dalnobex.indexme.walkthrough.activity.view.WalkthroughActivityInjector;
import hr.dalnobex.indexme.walkthrough.fragment.view.WalkthroughFragment;
import hr.dalnobex.indexme.weather.fragments.city.view.CityFragment;
import hr.dalnobex.indexme.weather.fragments.city.view.CityFragmentInjector;
import hr.dalnobex.indexme.weather.fragments.weather.view.WeatherFragment;
import hr.dalnobex.indexme.weather.fragments.weather.view.WeatherFragmentInjector;
import hr.dalnobex.indexme.weather.view.WeatherActivity;
import hr.dalnobex.indexme.weather.view.WeatherActivityInjector;
import app.ui.tag.CheckableTagView;
import main.MainComponent;
import main.MainModule;
import main.MainModule_ProvideBreakingNewsRepositoryFactory;
import main.MainModule_ProvidePresenterFactory;
import main.MainModule_ProvideViewFactory;
import mainfragment.MainFragmentComponent;
import mainfragment.MainFragmentModule;
import mainfragment.MainFragmentModule_ProvidePresenterFactory;
import mainfragment.MainFragmentModule_ProvideViewFactory;
import mainfragmentpresenter.MainFragmentPresenter;
import mainfragmentpresenter.MainFragmentPresenterImplFactory;
import mainpresenter.MainPresenter;
import mainpresenter.MainPresenterImplFactory;
import news.NewsComponent;
import news.NewsModule;
import news.NewsModule_ProvideArticlesRepositoryFactory;
import news.NewsModule_ProvidePresenterFactory;
import news.NewsModule_ProvideViewFactory;
import app.news.presenter2.NewsPresenter;
import app.category.CategoryPresenterFactory;
import selectcontent.SelectContentComponent;
import selectcontent.SelectContentModule;
import selectcontent.SelectContentModule_ProvidePresenterFactory;
import selectcontent.SelectContentModule_ProvideViewFactory;
import selectcontentpresenter.SelectContentPresenter;
import selectcontentpresenter.SelectContentPresenterImplFactory;
import sendnews.SendNewsComponent;
import sendnews.SendNewsModule;
import sendnews.SendNewsModule_ProvideContentRepositoryFactory;
import sendnews.SendNewsModule_ProvidePresenterFactory;
import sendnews.SendNewsModule_ProvideViewFactory;
import sendnewsfragment.SendNewsFragmentComponent;
import sendnewsfragment.SendNewsFragmentModule;
import sendnewsfragment.SendNewsFragmentModule_ProvidePresenterFactory;
import sendnewsfragment.SendNewsFragmentModule_ProvideViewFactory;
import sendnewsfragmentpresenter.SendNewsFragmentPresenter;
import sendnewsfragmentpresenter.SendNewsFragmentPresenterImplFactory;
import sendnewspresenter.SendNewsPresenter;
import sendnewspresenter.SendNewsPresenterImplFactory;
import settings.SettingsComponent;
import settings.SettingsModule;
import settings.SettingsModule_ProvideContentRepositoryFactory;
import settings.SettingsModule_ProvidePresenterFactory;
import settings.SettingsModule_ProvideViewFactory;
import settingspresenter.SettingsPresenter;
import settingspresenter.SettingsPresenterImplFactory;
import singlearticle.SingleArticleComponent;
import singlearticle.SingleArticleModule;
import singlearticle.SingleArticleModule_ProvideContentRepositoryFactory;
import singlearticle.SingleArticleModule_ProvidePresenterFactory;
import singlearticle.SingleArticleModule_ProvideViewFactory;
import singlearticlepresenter.SingleArticlePresenter;
import singlearticlepresenter.SingleArticlePresenterImplFactory;
import splash.SplashComponent;
import splash.SplashModule;
import splash.SplashModule_ProvideContentRepositoryFactory;
import splash.SplashModule_ProvidePresenterFactory;
import splash.SplashModule_ProvideStartupRepositoryFactory;
import splash.SplashModule_ProvideTokenRepositoryFactory;
import splash.SplashModule_ProvideViewFactory;
import splashpresenter.SplashPresenter;
import splashpresenter.SplashPresenterImplFactory;
import startup.StartupRepositoryFactory;
import taglist.TagListComponent;
import taglist.TagListModule;
import taglist.TagListModule_ProvideArticlesRepositoryFactory;
import taglist.TagListModule_ProvideContentRepositoryFactory;
import taglist.TagListModule_ProvidePresenterFactory;
import taglist.TagListModule_ProvideTokenRepositoryFactory;
import taglist.TagListModule_ProvideViewFactory;
import app.tags.presenter.TagPresenterFactory;
import tagsearchpresenter.TagSearchPresenter;
import tagsearchpresenter.TagSearchPresenterImplFactory;
import app.tagsearch.di.TagRepositoryProvider;
import app.tagsearch.di.TagSearchBindings;
import app.tagsearch.di.TagSearchComponentProvider;
import app.tagsearch.di.TagSearchInjector;
import app.tagsearch.di.TagSearchInteractorProvider;
import app.tagsearch.di.TagSearchRouterProvider;
import tagsettings.TagSettingsComponent;
import tagsettings.TagSettingsModule;
import tagsettings.TagSettingsModule_ProvideContentRepositoryFactory;
import tagsettings.TagSettingsModule_ProvidePresenterFactory;
import tagsettings.TagSettingsModule_ProvideTokenRepositoryFactory;
import tagsettings.TagSettingsModule_ProvideViewFactory;
import tagsettings.TagSettingsPresenter;
import app.tags.TagsPresenterFactory;
import repository.TokenRepository;
import repository.TokenRepositoryImpl_Factory;
import app.tracking.EventTracker;
import y6.WalkthroughAdapterFactory;
import y6.WalkthroughComponent;
import y6.WalkthroughDelegateFactory;
import y6.WalkthroughInjector;
import walkthroughfragment.WalkthroughFragmentComponent;
import walkthroughfragment.WalkthroughFragmentModule;
import app.walkthrough.WalkthroughPresenter_Factory;
import app.walkthrough.WalkthroughView;
import weather.WeatherComponent;
import weather.WeatherModule;
import weather.WeatherModule_ProvideContentRepositoryFactory;
import weather.WeatherModule_ProvidePresenterFactory;
import weather.WeatherModule_ProvideViewFactory;
import weatherdata.WeatherRepositoryFactory;
import weatherfragment.WeatherFragmentComponent;
import weatherfragment.WeatherFragmentModule;
import weatherfragment.WeatherFragmentModule_ProvidePresenterFactory;
import weatherfragment.WeatherFragmentModule_ProvideViewFactory;
import weatherfragment.WeatherFragmentModule_ProvideWeatherRepositoryFactory;
import app.weather.search.CitySearchPresenterFactory;
import weatherpresenter.WeatherPresenter;
import weatherpresenter.WeatherPresenterImplFactory;

/**
 * The only public way in is builder() and its Builder type; every other nested class is private.
 * Outside code can therefore reach the graph only through the AppComponent that build() returns.
 */
public abstract class AppComponents {
  /**
   * Each call returns a new Builder with both module fields still null, so separate builders never
   * share modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two root modules before build(). Each setter returns the same builder for
   * chaining, and calling a setter again replaces the module stored earlier.
   */
  public static final class Builder {
    /**
     * Required module; it stays null until appModule(...) is called, and build() refuses to
     * proceed while it is null.
     */
    private AppModule appModule;

    /**
     * Optional module; if it is still null when build() runs, a default is created and written
     * back into this field.
     */
    private NetworkModule networkModule;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    /**
     * The value is passed through Preconditions.checkNotNull before it is stored, the same way every subcomponent
     * factory method treats its module argument.
     */
    public Builder appModule(AppModule appModule) {
      // A null argument throws NullPointerException at this setter, so the failure shows up where
      // the bad value was passed, not later in build().
      this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The AppModule is passed to Preconditions.checkBuilderRequirement together with its class before anything is built. The
     * NetworkModule is optional: when networkModule was never called, a fresh NetworkModule is
     * created here.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when the setter was never called; this is
      // the only module without a default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        // Storing the default in the field means a second build() on the same builder reuses this
        // NetworkModule object instead of creating another one.
        this.networkModule = new NetworkModule();
      }
      // Every build() creates a separate AppComponentImpl with its own DoubleCheck wrappers. Two
      // components from one builder therefore share module objects but memoize their singletons
      // separately.
      return new AppComponentImpl(appModule, networkModule);
    }

    public Builder networkModule(
        NetworkModule networkModule) {
      // Unlike never calling this setter, passing null throws NullPointerException instead of
      // falling back to the default NetworkModule.
      this.networkModule = (NetworkModule) Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Per-screen graph for TagSearchActivity. It reads restInterface, sharedPreferenceRepository,
   * app, resources and inputMethodManager from the parent and builds its own view, tag loader, tag
   * data source and presenter. Each tagSearchComponent call creates a new instance, so separate
   * calls never share these local objects.
   */
  private static final class TagSearchSubcomponent implements TagSearchInjector {
    /**
     * Provider fields in every subcomponent are raw and package-visible. get() returns Object, and
     * the inject helper casts it to the type the injector expects, so a type mismatch surfaces as
     * ClassCastException during inject, not during wiring.
     */
    Provider viewProvider;

    Provider restProvider;

    Provider tagLoader;

    Provider tagRepository;

    Provider tagDataSource;

    Provider presenterFactory;

    Provider presenterProvider;

    private final TagSearchSubcomponent tagSearchSubcomponent = this;

    /**
     * Parent whose memoized providers this subcomponent reads. Its fields are already assigned,
     * because subcomponents are created only by the parent's factory methods, which run after the
     * parent's constructor has finished.
     */
    private final AppComponentImpl appComponentImpl;

    TagSearchSubcomponent(AppComponentImpl appComponentImpl, TagSearchBindings module) {
      this.appComponentImpl = appComponentImpl;

      // initialize runs inside the constructor, so every provider field is assigned before any
      // inject call can reach it.
      initialize(module);
    }

    /**
     * The view, content, tag and presenter links are each passed through DoubleCheck.provider. restProvider
     * and tagRepository stay as plain factories that are consumed only by the next line.
     */
    private void initialize(final TagSearchBindings module) {
      this.viewProvider = DoubleCheck.provider(TagSearchComponentProvider.create(module));
      // restProvider has to be assigned before the next line, which captures the field's current
      // value; moving this line below it would hand null to TagSearchInteractorProvider.
      this.restProvider = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.tagLoader = DoubleCheck.provider(TagSearchInteractorProvider.create(module, restProvider));
      // Built over both the REST handle and preferences, then wrapped on the next line; like
      // restProvider, it is handed only to the wrapped provider that follows.
      this.tagRepository = TagRepositoryImpl_Factory.create(appComponentImpl.restInterface, appComponentImpl.sharedPreferenceRepository);
      this.tagDataSource = DoubleCheck.provider(TagRepositoryProvider.create(module, tagRepository));
      // The parent's sharedPreferenceRepository fills two argument slots here. Because the parent
      // memoizes it, both slots receive the same preferences object.
      this.presenterFactory = TagSearchPresenterImplFactory.create(viewProvider, appComponentImpl.sharedPreferenceRepository, tagLoader, tagDataSource, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      // Memoizing the presenter means the first get() builds the view, loader, data source and
      // presenter once. Any later inject through this subcomponent receives that same presenter.
      this.presenterProvider = DoubleCheck.provider(TagSearchRouterProvider.create(module, presenterFactory));
    }

    /**
     * The input method manager is the parent's app-wide instance, shared with the search and
     * send-news screens; the presenter is local to this subcomponent.
     */
    private TagSearchActivity injectTagSearchActivity(TagSearchActivity instance) {
      TagSearchActivityInjector.injectInputMethodManager(instance, (InputMethodManager) appComponentImpl.inputMethodManager.get());
      TagSearchActivityInjector.injectPresenter(instance, (TagSearchPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(TagSearchActivity activity) {
      injectTagSearchActivity(activity);
    }
  }

  /**
   * Per-screen graph for TagSettingsActivity. It has the same seven-link layout as the tag search
   * graph but is wired through TagSettingsModule providers and TagsPresenterFactory. Only the
   * presenter reaches the activity, memoized once per subcomponent instance.
   */
  private static final class TagSettingsSubcomponent implements TagSettingsComponent {
    Provider viewProvider;

    Provider restProvider;

    Provider tagLoader;

    Provider tagRepository;

    Provider tagDataSource;

    Provider presenterFactory;

    Provider presenterProvider;

    private final TagSettingsSubcomponent tagSettingsSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    TagSettingsSubcomponent(AppComponentImpl appComponentImpl, TagSettingsModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * Wiring follows the dependencies in order: the view, then the content factory feeding
     * tagLoader, then the tag repository feeding tagDataSource, and last the presenter factory,
     * which captures all of them plus the parent's app, resources and preferences. Each bare
     * factory is handed only to the wrapped provider on the following line.
     */
    private void initialize(final TagSettingsModule module) {
      this.viewProvider = DoubleCheck.provider(TagSettingsModule_ProvideViewFactory.create(module));
      this.restProvider = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.tagLoader = DoubleCheck.provider(TagSettingsModule_ProvideContentRepositoryFactory.create(module, restProvider));
      this.tagRepository = TagRepositoryImpl_Factory.create(appComponentImpl.restInterface, appComponentImpl.sharedPreferenceRepository);
      this.tagDataSource = DoubleCheck.provider(TagSettingsModule_ProvideTokenRepositoryFactory.create(module, tagRepository));
      this.presenterFactory = TagsPresenterFactory.create(viewProvider, appComponentImpl.sharedPreferenceRepository, tagLoader, tagDataSource, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(TagSettingsModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * Only the presenter is set. The first call on a fresh subcomponent triggers construction of
     * the whole chain wired in initialize.
     */
    private TagSettingsActivity injectTagSettingsActivity(TagSettingsActivity instance) {
      TagSettingsPresenterInjector.injectPresenter(instance, (TagSettingsPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(TagSettingsActivity activity) {
      injectTagSettingsActivity(activity);
    }
  }

  /**
   * Graph for BreakingNewsJobService. Unlike the others it extends BreakingNewsJobComponent
   * instead of implementing an interface. It builds one local link: a breaking-news repository
   * over the parent's restInterface, memoized per subcomponent.
   */
  private static final class BreakingNewsJobSubcomponent extends BreakingNewsJobComponent {
    Provider breakingNewsRepositoryFactory;

    Provider breakingNewsRepository;

    private final BreakingNewsJobSubcomponent breakingNewsJobSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    BreakingNewsJobSubcomponent(AppComponentImpl appComponentImpl, BreakingNewsJobModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * The plain factory is assigned first because the module provider on the next line captures
     * it; the module's result is then memoized.
     */
    private void initialize(final BreakingNewsJobModule module) {
      this.breakingNewsRepositoryFactory = BreakingNewsRepositoryFactory.create(appComponentImpl.restInterface);
      this.breakingNewsRepository = DoubleCheck.provider(BreakingNewsJobModule_ProvideRepositoryFactory.create(module, breakingNewsRepositoryFactory));
    }

    /**
     * setNewsApi receives the local memoized repository, and setPreferences receives the app-wide
     * preferences. Repeated injects through one subcomponent give each service the same repository
     * object.
     */
    private BreakingNewsJobService injectBreakingNewsJobService(BreakingNewsJobService instance) {
      BreakingNewsJobServiceInjector.setNewsApi(instance, (BreakingNewsRepository) breakingNewsRepository.get());
      BreakingNewsJobServiceInjector.setPreferences(instance, (SharedPreferenceRepository) appComponentImpl.sharedPreferenceRepository.get());
      return instance;
    }

    @Override
    public void inject(BreakingNewsJobService service) {
      injectBreakingNewsJobService(service);
    }
  }

  /**
   * Graph for IndexFirebaseMessagingService, obtained through fcmComponent. It memoizes one token
   * repository built over the parent's restInterface and preferences, and reuses the parent's Gson
   * and preferences for injection.
   */
  private static final class FcmServiceSubcomponent implements ServiceInjector {
    Provider repository;

    Provider tokenRepository;

    private final FcmServiceSubcomponent fcmServiceSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    FcmServiceSubcomponent(AppComponentImpl appComponentImpl, FcmModule fcmModule) {
      this.appComponentImpl = appComponentImpl;

      initialize(fcmModule);
    }

    /**
     * The plain TokenRepositoryImpl_Factory is created first because TokenRepositoryFactory
     * takes it as an input.
     */
    private void initialize(final FcmModule fcmModule) {
      this.repository = TokenRepositoryImpl_Factory.create(appComponentImpl.restInterface, appComponentImpl.sharedPreferenceRepository);
      this.tokenRepository = DoubleCheck.provider(TokenRepositoryFactory.create(fcmModule, repository));
    }

    /**
     * Of the three members set here, preferences and Gson come from the parent and are the same
     * objects the network stack and other screens use; only the token repository belongs to this
     * subcomponent.
     */
    private IndexFirebaseMessagingService injectIndexFirebaseMessagingService(
        IndexFirebaseMessagingService instance) {
      ServiceMembersInjector.injectPreferences(instance, (SharedPreferenceRepository) appComponentImpl.sharedPreferenceRepository.get());
      ServiceMembersInjector.injectTokenRepository(instance, (TokenRepository) tokenRepository.get());
      ServiceMembersInjector.injectGson(instance, (Gson) appComponentImpl.gson.get());
      return instance;
    }

    @Override
    public void inject(IndexFirebaseMessagingService service) {
      injectIndexFirebaseMessagingService(service);
    }
  }

  /**
   * Graph for SingleArticleActivity with two layers. A base activity presenter is built from
   * BaseActivityModule, and the screen presenter is built from SingleArticleModule over a content
   * repository. Both presenters are memoized per subcomponent and injected into the same activity.
   */
  private static final class SingleArticleSubcomponent implements SingleArticleComponent {
    Provider baseViewProvider;

    Provider basePresenterFactory;

    Provider basePresenterProvider;

    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final SingleArticleSubcomponent singleArticleSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    SingleArticleSubcomponent(AppComponentImpl appComponentImpl, SingleArticleModule module,
        BaseActivityModule activityModule) {
      this.appComponentImpl = appComponentImpl;

      initialize(module, activityModule);
    }

    /**
     * The base layer (view, presenter factory, memoized presenter) is wired first and the screen
     * layer second. The two layers share no local provider; their only common inputs are parent
     * fields such as sharedPreferenceRepository.
     */
    private void initialize(final SingleArticleModule module, final BaseActivityModule activityModule) {
      this.baseViewProvider = DoubleCheck.provider(BaseActivityModule_ProvideViewFactory.create(activityModule));
      this.basePresenterFactory = BaseActivityPresenterFactory.create(baseViewProvider, appComponentImpl.sharedPreferenceRepository);
      this.basePresenterProvider = DoubleCheck.provider(BaseActivityModule_ProvidePresenterFactory.create(activityModule, basePresenterFactory));
      this.viewProvider = DoubleCheck.provider(SingleArticleModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(SingleArticleModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      // app and sharedPreferenceRepository each fill two argument slots. Both are memoized in the
      // parent, so every slot receives the same object.
      this.presenterFactory = SingleArticlePresenterImplFactory.create(viewProvider, contentRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository, appComponentImpl.app, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(SingleArticleModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The base presenter is set before the screen presenter. Each first get() builds only its own
     * chain, because the two chains share no local provider.
     */
    private SingleArticleActivity injectSingleArticleActivity(SingleArticleActivity instance) {
      BaseActivityInjector.injectBasePresenter(instance, (BaseActivityPresenter) basePresenterProvider.get());
      PresenterInjector.injectPresenter(instance, (SingleArticlePresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SingleArticleActivity activity) {
      injectSingleArticleActivity(activity);
    }
  }

  /**
   * Graph for CommentsFragment. One comments API provider feeds ten use-case factories, each
   * wrapped by its CommentsModule provider. Those, a comments session over the parent preferences,
   * a mapper factory and the parent resources all go into a single memoized
   * CommentsViewModelFactory.
   */
  private static final class CommentsSubcomponent implements CommentsComponent {
    /**
     * Built from the module and the parent's restInterface and not memoized here. Every use-case
     * factory below keeps a reference to this same provider.
     */
    Provider commentsApi;

    Provider getCommentsFactory;

    Provider getCommentsProvider;

    Provider postCommentFactory;

    Provider postCommentProvider;

    Provider likeCommentFactory;

    Provider likeCommentProvider;

    Provider dislikeCommentFactory;

    Provider dislikeCommentProvider;

    Provider getRepliesFactory;

    Provider getRepliesProvider;

    Provider deleteCommentFactory;

    Provider deleteCommentProvider;

    Provider reportCommentFactory;

    Provider reportCommentProvider;

    Provider loginFactory;

    Provider loginProvider;

    Provider logoutFactory;

    Provider logoutProvider;

    Provider getUserFactory;

    Provider getUserProvider;

    Provider commentsSession;

    Provider presenterProvider;

    private final CommentsSubcomponent commentsSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    CommentsSubcomponent(AppComponentImpl appComponentImpl, CommentsModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * commentsApi feeds all ten use-case factories, so it has to be assigned first. The use cases
     * and their module providers are stored without DoubleCheck.provider; only the final presenter link is
     * passed through it.
     */
    private void initialize(final CommentsModule module) {
      this.commentsApi = CommentsModule_ProvideCommentsApiFactory.create(module, appComponentImpl.restInterface);
      this.getCommentsFactory = GetCommentsUseCaseFactory.create(commentsApi);
      this.getCommentsProvider = CommentsModule_ProvideGetCommentsUseCaseFactory.create(module, getCommentsFactory);
      this.postCommentFactory = PostCommentUseCaseFactory.create(commentsApi);
      this.postCommentProvider = CommentsModule_ProvidePostCommentUseCaseFactory.create(module, postCommentFactory);
      this.likeCommentFactory = LikeCommentUseCaseFactory.create(commentsApi);
      this.likeCommentProvider = CommentsModule_ProvideLikeCommentUseCaseFactory.create(module, likeCommentFactory);
      this.dislikeCommentFactory = DislikeCommentUseCaseFactory.create(commentsApi);
      this.dislikeCommentProvider = CommentsModule_ProvideDislikeCommentUseCaseFactory.create(module, dislikeCommentFactory);
      this.getRepliesFactory = GetRepliesUseCaseFactory.create(commentsApi);
      this.getRepliesProvider = CommentsModule_ProvideGetRepliesUseCaseFactory.create(module, getRepliesFactory);
      this.deleteCommentFactory = DeleteCommentUseCaseFactory.create(commentsApi);
      this.deleteCommentProvider = CommentsModule_ProvideDeleteCommentUseCaseFactory.create(module, deleteCommentFactory);
      this.reportCommentFactory = ReportCommentUseCaseFactory.create(commentsApi);
      this.reportCommentProvider = CommentsModule_ProvideReportCommentUseCaseFactory.create(module, reportCommentFactory);
      this.loginFactory = LoginUseCaseFactory.create(commentsApi);
      this.loginProvider = CommentsModule_ProvideLoginUseCaseFactory.create(module, loginFactory);
      this.logoutFactory = LogoutUseCaseFactory.create(commentsApi);
      this.logoutProvider = CommentsModule_ProvideLogoutUseCaseFactory.create(module, logoutFactory);
      this.getUserFactory = GetUserUseCaseFactory.create(commentsApi);
      this.getUserProvider = CommentsModule_ProvideGetUserUseCaseFactory.create(module, getUserFactory);
      // Built straight from the parent preferences with no CommentsModule step and no memoizing
      // wrapper, then passed as the last argument of the presenter provider.
      this.commentsSession = CommentsSessionFactory.create(appComponentImpl.sharedPreferenceRepository);
      // CommentsMapper_Factory.create() takes no inputs and is created inline instead of being
      // stored in a field. The resources passed here are the parent's memoized Resources, the same
      // object UploadService receives.
      this.presenterProvider = DoubleCheck.provider(CommentsModule_ProvidePresenterFactory.create(module, getCommentsProvider, postCommentProvider, likeCommentProvider, dislikeCommentProvider, getRepliesProvider, deleteCommentProvider, reportCommentProvider, loginProvider, logoutProvider, getUserProvider, appComponentImpl.sharedPreferenceRepository, CommentsMapper_Factory.create(), appComponentImpl.resources, commentsSession));
    }

    /**
     * The memoized CommentsViewModelFactory is passed to injectPresenter. One subcomponent gives
     * the same object to every fragment it injects.
     */
    private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
      CommentsFragmentInjector.injectPresenter(instance, (CommentsViewModelFactory) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(CommentsFragment fragment) {
      injectCommentsFragment(fragment);
    }
  }

  /**
   * Smallest screen graph: a view from SelectContentModule, a presenter built only from that view,
   * and the module's memoized presenter provider. It reads nothing from the parent besides holding
   * it.
   */
  private static final class SelectContentSubcomponent implements SelectContentComponent {
    Provider viewProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final SelectContentSubcomponent selectContentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    SelectContentSubcomponent(AppComponentImpl appComponentImpl, SelectContentModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * The view comes before the presenter factory, and the presenter factory before its wrapper.
     * Each create captures the field's current value, so swapping any pair would pass null.
     */
    private void initialize(final SelectContentModule module) {
      this.viewProvider = DoubleCheck.provider(SelectContentModule_ProvideViewFactory.create(module));
      this.presenterFactory = SelectContentPresenterImplFactory.create(viewProvider);
      this.presenterProvider = DoubleCheck.provider(SelectContentModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The presenter's first get() builds the view and then the presenter; later injects through
     * this subcomponent reuse both.
     */
    private SelectContentFragment injectSelectContentFragment(SelectContentFragment instance) {
      SelectContentFragmentInjector.injectPresenter(instance, (SelectContentPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectContentFragment fragment) {
      injectSelectContentFragment(fragment);
    }
  }

  /**
   * Graph for SendNewsActivity: a view, a memoized content repository over the parent's
   * restInterface, and a presenter that also takes app, resources and preferences. At inject time
   * it adds two parent system services.
   */
  private static final class SendNewsActivitySubcomponent implements SendNewsComponent {
    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final SendNewsActivitySubcomponent sendNewsActivitySubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    SendNewsActivitySubcomponent(AppComponentImpl appComponentImpl, SendNewsModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    private void initialize(final SendNewsModule module) {
      this.viewProvider = DoubleCheck.provider(SendNewsModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(SendNewsModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      this.presenterFactory = SendNewsPresenterImplFactory.create(viewProvider, contentRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(SendNewsModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The presenter comes first, then the two parent services. The services are memoized in the
     * parent, so this activity gets the same managers that other screens and UploadService
     * receive.
     */
    private SendNewsActivity injectSendNewsActivity(SendNewsActivity instance) {
      SendNewsActivityMembersInjector.injectPresenter(instance, (SendNewsPresenter) presenterProvider.get());
      SendNewsActivityMembersInjector.injectInputMethodManager(instance, (InputMethodManager) appComponentImpl.inputMethodManager.get());
      SendNewsActivityMembersInjector.injectNotificationManager(instance, (NotificationManager) appComponentImpl.notificationManager.get());
      return instance;
    }

    @Override
    public void inject(SendNewsActivity activity) {
      injectSendNewsActivity(activity);
    }
  }

  /**
   * Same three-link shape as the select-content graph, using SendNewsFragmentModule providers and
   * a presenter built only from the view.
   */
  private static final class SendNewsFragmentSubcomponent implements SendNewsFragmentComponent {
    Provider viewProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final SendNewsFragmentSubcomponent sendNewsFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    SendNewsFragmentSubcomponent(AppComponentImpl appComponentImpl, SendNewsFragmentModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    private void initialize(final SendNewsFragmentModule module) {
      this.viewProvider = DoubleCheck.provider(SendNewsFragmentModule_ProvideViewFactory.create(module));
      this.presenterFactory = SendNewsFragmentPresenterImplFactory.create(viewProvider);
      this.presenterProvider = DoubleCheck.provider(SendNewsFragmentModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * Injects through setPresenter instead of an inject-prefixed method; the presenter is memoized
     * once per subcomponent instance.
     */
    private SendNewsFragment injectSendNewsFragment(SendNewsFragment instance) {
      SendNewsFragmentPresenterInjector.setPresenter(instance, (SendNewsFragmentPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SendNewsFragment fragment) {
      injectSendNewsFragment(fragment);
    }
  }

  /**
   * Graph for CityFragment: a memoized view, a presenter built from that view and the parent
   * preferences, and the module's memoized presenter provider.
   */
  private static final class CitySubcomponent implements CityComponent {
    Provider viewProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final CitySubcomponent citySubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    CitySubcomponent(AppComponentImpl appComponentImpl, CityModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * On the first presenterProvider.get(), the module provider uses presenterFactory, which
     * captured viewProvider and sharedPreferenceRepository. The view is built once for this
     * subcomponent, while the preferences object is built once for the whole app.
     */
    private void initialize(final CityModule module) {
      this.viewProvider = DoubleCheck.provider(CityModule_ProvideViewFactory.create(module));
      this.presenterFactory = CityPresenterImplFactory.create(viewProvider, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(CityModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The presenter cast to CityPresenter is the only member set on the fragment.
     */
    private CityFragment injectCityFragment(CityFragment instance) {
      CityFragmentInjector.injectPresenter(instance, (CityPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(CityFragment fragment) {
      injectCityFragment(fragment);
    }
  }

  /**
   * Graph for WeatherFragment: a memoized view, a weather repository over the parent's
   * restInterface, and a presenter from CitySearchPresenterFactory that also takes preferences.
   */
  private static final class WeatherFragmentSubcomponent implements WeatherFragmentComponent {
    Provider viewProvider;

    Provider weatherRepositoryFactory;

    Provider weatherRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final WeatherFragmentSubcomponent weatherFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    WeatherFragmentSubcomponent(AppComponentImpl appComponentImpl, WeatherFragmentModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * weatherRepositoryFactory is handed only to the wrapped provider on the next line, and
     * weatherRepositoryProvider must be assigned before presenterFactory captures it.
     */
    private void initialize(final WeatherFragmentModule module) {
      this.viewProvider = DoubleCheck.provider(WeatherFragmentModule_ProvideViewFactory.create(module));
      this.weatherRepositoryFactory = WeatherRepositoryFactory.create(appComponentImpl.restInterface);
      this.weatherRepositoryProvider = DoubleCheck.provider(WeatherFragmentModule_ProvideWeatherRepositoryFactory.create(module, weatherRepositoryFactory));
      this.presenterFactory = CitySearchPresenterFactory.create(viewProvider, weatherRepositoryProvider, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(WeatherFragmentModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The memoized presenter value is passed to injectPresenter cast to CitySearchView; if the
     * module provider returned another type, the cast would throw here.
     */
    private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
      WeatherFragmentInjector.injectPresenter(instance, (CitySearchView) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(WeatherFragment fragment) {
      injectWeatherFragment(fragment);
    }
  }

  /**
   * Graph for WeatherActivity, separate from the weather fragment graph. It builds a content
   * repository instead of a weather repository and uses WeatherPresenterImplFactory. The two
   * graphs share only what both read from the parent, such as restInterface and preferences.
   */
  private static final class WeatherActivitySubcomponent implements WeatherComponent {
    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final WeatherActivitySubcomponent weatherActivitySubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    WeatherActivitySubcomponent(AppComponentImpl appComponentImpl, WeatherModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * Content repository factory, then its memoized module wrapper, then the presenter. app,
     * resources and preferences come from the parent and are shared with every other screen.
     */
    private void initialize(final WeatherModule module) {
      this.viewProvider = DoubleCheck.provider(WeatherModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(WeatherModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      this.presenterFactory = WeatherPresenterImplFactory.create(viewProvider, contentRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(WeatherModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    private WeatherActivity injectWeatherActivity(WeatherActivity instance) {
      WeatherActivityInjector.injectPresenter(instance, (WeatherPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(WeatherActivity activity) {
      injectWeatherActivity(activity);
    }
  }

  /**
   * Graph for ContactActivity with two repositories, content and contact. Both are built over the
   * parent's single restInterface, each is memoized here, and both feed one presenter.
   */
  private static final class ContactSubcomponent implements ContactComponent {
    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider contactRepositoryFactory;

    Provider contactRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final ContactSubcomponent contactSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    ContactSubcomponent(AppComponentImpl appComponentImpl, ContactModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * The content chain is wired before the contact chain. Neither chain reads the other, but both
     * must be assigned before presenterFactory captures them.
     */
    private void initialize(final ContactModule module) {
      this.viewProvider = DoubleCheck.provider(ContactModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(ContactModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      this.contactRepositoryFactory = ContactRepositoryFactory.create(appComponentImpl.restInterface);
      this.contactRepositoryProvider = DoubleCheck.provider(ContactModule_ProvideContactRepositoryFactory.create(module, contactRepositoryFactory));
      this.presenterFactory = ContactPresenterImplFactory.create(viewProvider, contentRepositoryProvider, contactRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(ContactModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The activity receives only the presenter; the two repositories reach it, if at all, through
     * that presenter.
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      ContactActivityInjector.injectPresenter(instance, (ContactPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactActivity activity) {
      injectContactActivity(activity);
    }
  }

  /**
   * Graph for ArticleFragment. A repository built over restInterface and preferences feeds a
   * module token repository provider. That provider and restInterface feed the article details
   * repository. The presenter adds app, preferences and the parent's appBuilder and articleConfig,
   * and an ActivityManager is memoized separately.
   */
  private static final class ArticleFragmentSubcomponent implements ArticleComponent {
    Provider viewProvider;

    Provider tokenRepositoryFactory;

    Provider tokenRepositoryProvider;

    Provider articleDetailsRepositoryFactory;

    Provider articleDetailsRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    Provider activityManagerProvider;

    private final ArticleFragmentSubcomponent articleFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    ArticleFragmentSubcomponent(AppComponentImpl appComponentImpl, ArticleModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * Worked chain for the first presenterProvider.get(): the module provider, then
     * presenterFactory, then viewProvider and articleDetailsRepositoryProvider, then
     * articleDetailsRepositoryFactory, then tokenRepositoryProvider, then tokenRepositoryFactory.
     * Each wrapped link is built once, and a second get() stops at presenterProvider.
     */
    private void initialize(final ArticleModule module) {
      this.viewProvider = DoubleCheck.provider(ArticleModule_ProvideViewFactory.create(module));
      this.tokenRepositoryFactory = TagRepositoryImpl_Factory.create(appComponentImpl.restInterface, appComponentImpl.sharedPreferenceRepository);
      this.tokenRepositoryProvider = DoubleCheck.provider(ArticleModule_ProvideTokenRepositoryFactory.create(module, tokenRepositoryFactory));
      this.articleDetailsRepositoryFactory = NewsPresenterFactory.create(tokenRepositoryProvider, appComponentImpl.restInterface);
      this.articleDetailsRepositoryProvider = DoubleCheck.provider(ArticleModule_ProvideArticleDetailsRepositoryFactory.create(module, articleDetailsRepositoryFactory));
      // appBuilder and articleConfig are the parent's unmemoized factories. Any value the
      // presenter factory pulls from them is produced on each get(), but presenterFactory is
      // reached only through the wrapped presenterProvider.
      this.presenterFactory = app.article.ArticlePresenterFactory.create(viewProvider, articleDetailsRepositoryProvider, appComponentImpl.app, appComponentImpl.sharedPreferenceRepository, appComponentImpl.appBuilder, appComponentImpl.articleConfig);
      this.presenterProvider = DoubleCheck.provider(ArticleModule_ProvidePresenterFactory.create(module, presenterFactory));
      // This provider depends on nothing else in this graph, only on the module and the parent's
      // app, so its place in the sequence is free as long as it follows nothing it needs.
      this.activityManagerProvider = DoubleCheck.provider(ArticleModule_ProvideActivityManagerFactory.create(module, appComponentImpl.app));
    }

    /**
     * Three setters run here: the presenter cast to ArticleView, the memoized ActivityManager, and
     * the app-wide EventTracker passed through setFragmentNavigator.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      ArticleFragmentInjector.setPresenter(instance, (ArticleView) presenterProvider.get());
      ArticleFragmentInjector.setActivityManager(instance, (ActivityManager) activityManagerProvider.get());
      ArticleFragmentInjector.setFragmentNavigator(instance, (EventTracker) appComponentImpl.eventTracker.get());
      return instance;
    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }
  }

  /**
   * Graph for ArticleActivity. Like the single-article graph it builds a base activity presenter
   * beside the screen presenter. It creates its own ContentModule instead of receiving one, so
   * articleGalleryComponent callers supply only the gallery and base-activity modules.
   */
  private static final class ArticleActivitySubcomponent implements ArticleGalleryComponent {
    Provider baseViewProvider;

    Provider basePresenterFactory;

    Provider basePresenterProvider;

    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentProvider;

    Provider articlesRepositoryFactory;

    Provider articlesRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    /**
     * One ContentModule per subcomponent, created in the constructor.
     */
    private final ContentModule contentModule;

    private final ArticleActivitySubcomponent articleActivitySubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    ArticleActivitySubcomponent(AppComponentImpl appComponentImpl, ArticleGalleryModule module,
        BaseActivityModule activityModule) {
      this.appComponentImpl = appComponentImpl;

      // Must run before initialize, which passes contentModule into the content repository
      // factory; otherwise that factory would receive null.
      this.contentModule = new ContentModule();

      initialize(module, activityModule);
    }

    private void initialize(final ArticleGalleryModule module, final BaseActivityModule activityModule) {
      this.baseViewProvider = DoubleCheck.provider(BaseActivityModule_ProvideViewFactory.create(activityModule));
      this.basePresenterFactory = BaseActivityPresenterFactory.create(baseViewProvider, appComponentImpl.sharedPreferenceRepository);
      this.basePresenterProvider = DoubleCheck.provider(BaseActivityModule_ProvidePresenterFactory.create(activityModule, basePresenterFactory));
      this.viewProvider = DoubleCheck.provider(ArticleGalleryModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      // The cast is needed because the field is declared as Provider, while the ContentModule
      // factory takes a ContentRepositoryFactory. Assigning any other kind of provider to the
      // field would make this cast fail.
      this.contentProvider = DoubleCheck.provider(ContentModule_ProvideContentRepositoryFactory.create(contentModule, (ContentRepositoryFactory) contentRepositoryFactory));
      // The articles repository factory is built over restInterface and wrapped by the gallery
      // module provider on the next line.
      this.articlesRepositoryFactory = RemoteNewsLoaderProvider.create(appComponentImpl.restInterface);
      this.articlesRepositoryProvider = DoubleCheck.provider(ArticleGalleryModule_ProvideArticlesRepositoryFactory.create(module, articlesRepositoryFactory));
      // viewProvider fills two argument slots; because it is memoized, both receive the same view
      // object.
      this.presenterFactory = ArticleNewsPresenterFactory.create(viewProvider, contentProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository, viewProvider, articlesRepositoryProvider);
      this.presenterProvider = DoubleCheck.provider(ArticleGalleryModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * Sets four members: the base presenter, the screen presenter cast to NewsPresenter, the
     * app-wide EventTracker through injectRouter, and the app-wide preferences.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      BaseActivityInjector.injectBasePresenter(instance, (BaseActivityPresenter) basePresenterProvider.get());
      ArticleActivityInjector.injectPresenter(instance, (NewsPresenter) presenterProvider.get());
      ArticleActivityInjector.injectRouter(instance, (EventTracker) appComponentImpl.eventTracker.get());
      ArticleActivityInjector.injectPreferences(instance, (SharedPreferenceRepository) appComponentImpl.sharedPreferenceRepository.get());
      return instance;
    }

    @Override
    public void inject(ArticleActivity activity) {
      injectArticleActivity(activity);
    }
  }

  /**
   * Graph for TagListActivity. Three memoized repositories (articles, content and token), all
   * built over the parent's restInterface, feed one presenter that also gets app, resources and
   * preferences.
   */
  private static final class TagListSubcomponent implements TagListComponent {
    Provider viewProvider;

    Provider articlesRepositoryFactory;

    Provider articlesRepositoryProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider tokenRepositoryFactory;

    Provider tokenRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final TagListSubcomponent tagListSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    TagListSubcomponent(AppComponentImpl appComponentImpl, TagListModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * Each bare factory is immediately wrapped by its module provider, which gives three pairs:
     * articles, content and token. All three pairs must exist before TagPresenterFactory captures
     * them.
     */
    private void initialize(final TagListModule module) {
      this.viewProvider = DoubleCheck.provider(TagListModule_ProvideViewFactory.create(module));
      this.articlesRepositoryFactory = RemoteNewsLoaderProvider.create(appComponentImpl.restInterface);
      this.articlesRepositoryProvider = DoubleCheck.provider(TagListModule_ProvideArticlesRepositoryFactory.create(module, articlesRepositoryFactory));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(TagListModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      this.tokenRepositoryFactory = TagRepositoryImpl_Factory.create(appComponentImpl.restInterface, appComponentImpl.sharedPreferenceRepository);
      this.tokenRepositoryProvider = DoubleCheck.provider(TagListModule_ProvideTokenRepositoryFactory.create(module, tokenRepositoryFactory));
      // sharedPreferenceRepository fills the last two slots; both receive the single app-wide
      // preferences object.
      this.presenterFactory = TagPresenterFactory.create(viewProvider, articlesRepositoryProvider, contentRepositoryProvider, tokenRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(TagListModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The presenter is cast to TagView, and the parent's EventTracker goes in through
     * injectRouter.
     */
    private TagListActivity injectTagListActivity(TagListActivity instance) {
      TagListActivityInjector.injectPresenter(instance, (TagView) presenterProvider.get());
      TagListActivityInjector.injectRouter(instance, (EventTracker) appComponentImpl.eventTracker.get());
      return instance;
    }

    @Override
    public void inject(TagListActivity activity) {
      injectTagListActivity(activity);
    }
  }

  /**
   * Graph for SettingsActivity: a view, a content repository over restInterface, and a presenter
   * that takes app, resources and preferences in two slots. Only the presenter is injected.
   */
  private static final class SettingsSubcomponent implements SettingsComponent {
    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final SettingsSubcomponent settingsSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    SettingsSubcomponent(AppComponentImpl appComponentImpl, SettingsModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * A second inject on the same subcomponent calls presenterProvider.get() again, but
     * DoubleCheck returns the stored presenter, so the content repository chain is not consulted
     * again.
     */
    private void initialize(final SettingsModule module) {
      this.viewProvider = DoubleCheck.provider(SettingsModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(SettingsModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      this.presenterFactory = SettingsPresenterImplFactory.create(viewProvider, contentRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(SettingsModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivityInjector.injectPresenter(instance, (SettingsPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  /**
   * Graph for MainFragment: a memoized view and a presenter built from it, app and preferences.
   * The parent's EventTracker is added at inject time.
   */
  private static final class MainFragmentSubcomponent implements MainFragmentComponent {
    Provider viewProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final MainFragmentSubcomponent mainFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    MainFragmentSubcomponent(AppComponentImpl appComponentImpl, MainFragmentModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    private void initialize(final MainFragmentModule module) {
      this.viewProvider = DoubleCheck.provider(MainFragmentModule_ProvideViewFactory.create(module));
      this.presenterFactory = MainFragmentPresenterImplFactory.create(viewProvider, appComponentImpl.app, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(MainFragmentModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The EventTracker is set before the presenter. The presenter's first get() is what builds
     * this subcomponent's view and presenter.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragmentInjector.injectEventTracker(instance, (EventTracker) appComponentImpl.eventTracker.get());
      MainFragmentInjector.injectPresenter(instance, (MainFragmentPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }
  }

  /**
   * Graph for MainActivity. It has a base activity layer plus a main layer with a content
   * repository from its own ContentModule and a breaking-news repository, both over restInterface.
   * This breaking-news repository is memoized by a different wrapper from the one in
   * BreakingNewsJobSubcomponent, so the two are separate instances.
   */
  private static final class MainActivitySubcomponent implements MainComponent {
    Provider baseViewProvider;

    Provider basePresenterFactory;

    Provider basePresenterProvider;

    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentProvider;

    Provider breakingNewsRepositoryFactory;

    Provider breakingNewsRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    /**
     * Created in the constructor, as in the gallery and search graphs.
     */
    private final ContentModule contentModule;

    private final MainActivitySubcomponent mainActivitySubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    MainActivitySubcomponent(AppComponentImpl appComponentImpl, MainModule module,
        BaseActivityModule activityModule) {
      this.appComponentImpl = appComponentImpl;

      this.contentModule = new ContentModule();

      initialize(module, activityModule);
    }

    /**
     * Same base-layer wiring as the single-article and gallery graphs. The content chain uses the
     * constructor-made ContentModule and the same cast to ContentRepositoryFactory as the gallery
     * graph.
     */
    private void initialize(final MainModule module, final BaseActivityModule activityModule) {
      this.baseViewProvider = DoubleCheck.provider(BaseActivityModule_ProvideViewFactory.create(activityModule));
      this.basePresenterFactory = BaseActivityPresenterFactory.create(baseViewProvider, appComponentImpl.sharedPreferenceRepository);
      this.basePresenterProvider = DoubleCheck.provider(BaseActivityModule_ProvidePresenterFactory.create(activityModule, basePresenterFactory));
      this.viewProvider = DoubleCheck.provider(MainModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentProvider = DoubleCheck.provider(ContentModule_ProvideContentRepositoryFactory.create(contentModule, (ContentRepositoryFactory) contentRepositoryFactory));
      this.breakingNewsRepositoryFactory = BreakingNewsRepositoryFactory.create(appComponentImpl.restInterface);
      this.breakingNewsRepositoryProvider = DoubleCheck.provider(MainModule_ProvideBreakingNewsRepositoryFactory.create(module, breakingNewsRepositoryFactory));
      // sharedPreferenceRepository fills the fourth and seventh slots, so both receive the app's
      // single preferences object.
      this.presenterFactory = MainPresenterImplFactory.create(viewProvider, contentProvider, breakingNewsRepositoryProvider, appComponentImpl.sharedPreferenceRepository, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(MainModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * Mirrors the gallery activity's four members, except that the EventTracker goes through
     * injectEventTracker.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityInjector.injectBasePresenter(instance, (BaseActivityPresenter) basePresenterProvider.get());
      MainActivityInjector.injectPresenter(instance, (MainPresenter) presenterProvider.get());
      MainActivityInjector.injectEventTracker(instance, (EventTracker) appComponentImpl.eventTracker.get());
      MainActivityInjector.injectPreferences(instance, (SharedPreferenceRepository) appComponentImpl.sharedPreferenceRepository.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Implements WalkthroughFragmentComponent with no providers of its own. The constructor keeps
   * only the parent reference and does not read the module.
   */
  private static final class WalkthroughFragmentSubcomponent implements WalkthroughFragmentComponent {
    private final WalkthroughFragmentSubcomponent walkthroughFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    WalkthroughFragmentSubcomponent(AppComponentImpl appComponentImpl, WalkthroughFragmentModule module) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WalkthroughFragment fragment) {
      // The fragment has no injected members.
    }
  }

  /**
   * Graph for WalkthroughActivity. Its module parameter is a WalkthroughComponent instance, which
   * supplies both the view provider and the presenter provider. The presenter in between is built
   * from that view and the parent's preferences.
   */
  private static final class WalkthroughActivitySubcomponent implements WalkthroughInjector {
    Provider viewProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final WalkthroughActivitySubcomponent walkthroughActivitySubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    WalkthroughActivitySubcomponent(AppComponentImpl appComponentImpl, WalkthroughComponent module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * WalkthroughDelegateFactory and WalkthroughAdapterFactory both take the same module object.
     * The presenter factory sits between them and captures viewProvider, so it must be assigned
     * after viewProvider and before presenterProvider.
     */
    private void initialize(final WalkthroughComponent module) {
      this.viewProvider = DoubleCheck.provider(WalkthroughDelegateFactory.create(module));
      this.presenterFactory = WalkthroughPresenter_Factory.create(viewProvider, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(WalkthroughAdapterFactory.create(module, presenterFactory));
    }

    /**
     * WalkthroughActivityInjector.inject receives the memoized value cast to WalkthroughView.
     */
    private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
      WalkthroughActivityInjector.inject(instance, (WalkthroughView) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(WalkthroughActivity activity) {
      injectWalkthroughActivity(activity);
    }
  }

  /**
   * Graph for SplashActivity and the deepest local chain here: content and token repositories feed
   * a startup repository, which feeds the presenter together with the token repository and
   * preferences.
   */
  private static final class SplashSubcomponent implements SplashComponent {
    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider tokenRepositoryFactory;

    Provider tokenRepositoryProvider;

    Provider startupRepositoryFactory;

    Provider startupRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final SplashSubcomponent splashSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    SplashSubcomponent(AppComponentImpl appComponentImpl, SplashModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * The token repository is shared within this graph. tokenRepositoryProvider is memoized and
     * passed both to StartupRepositoryFactory and to SplashPresenterImplFactory, so the startup
     * repository and the presenter receive one and the same token repository.
     */
    private void initialize(final SplashModule module) {
      this.viewProvider = DoubleCheck.provider(SplashModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(SplashModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      this.tokenRepositoryFactory = TokenRepositoryImpl_Factory.create(appComponentImpl.restInterface, appComponentImpl.sharedPreferenceRepository);
      this.tokenRepositoryProvider = DoubleCheck.provider(SplashModule_ProvideTokenRepositoryFactory.create(module, tokenRepositoryFactory));
      // Uses the wrapped content and token providers, so both must already be assigned;
      // restInterface from the parent is passed in directly as well.
      this.startupRepositoryFactory = StartupRepositoryFactory.create(contentRepositoryProvider, tokenRepositoryProvider, appComponentImpl.restInterface);
      this.startupRepositoryProvider = DoubleCheck.provider(SplashModule_ProvideStartupRepositoryFactory.create(module, startupRepositoryFactory));
      // Trace of the first presenterProvider.get(): startupRepositoryProvider builds the content
      // and token repositories, then the presenter asks tokenRepositoryProvider again and receives
      // the stored object.
      this.presenterFactory = SplashPresenterImplFactory.create(viewProvider, startupRepositoryProvider, tokenRepositoryProvider, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectPresenter(instance, (SplashPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Graph for TermsActivity: a view, a content repository over restInterface, and a presenter with
   * app, resources and preferences. Only the presenter is injected.
   */
  private static final class TermsSubcomponent implements TermsComponent {
    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final AppComponentImpl appComponentImpl;

    TermsSubcomponent(AppComponentImpl appComponentImpl, TermsModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    /**
     * Same four-step order as the other content-backed screens: view, bare content factory,
     * memoized content provider, then the presenter factory that captures them.
     */
    private void initialize(final TermsModule module) {
      this.viewProvider = DoubleCheck.provider(TermsModule_ProvideViewFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      this.contentRepositoryProvider = DoubleCheck.provider(TermsModule_ProvideContentRepositoryFactory.create(module, contentRepositoryFactory));
      this.presenterFactory = TermsPresenterImplFactory.create(viewProvider, contentRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(TermsModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      TermsActivityInjector.injectPresenter(instance, (TermsPresenter) presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }
  }

  /**
   * Root graph. It owns one provider for each app-wide object and exposes factory methods that
   * create subcomponents reading those providers. Except for appBuilder and articleConfig, each
   * field wraps its module factory in DoubleCheck, which stores the first get() result and returns
   * it afterwards, so within one component all consumers share one instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider notificationManager;

    Provider notificationBuilder;

    /**
     * Input to httpCache, offlineCacheInterceptor, resources, preferences, inputMethodManager,
     * appBuilder and many presenters, so it is assigned right after the two notification providers
     * and before any of them.
     */
    Provider app;

    Provider httpCache;

    Provider cacheInterceptor;

    Provider offlineCacheInterceptor;

    Provider okHttpClient;

    /**
     * Shared by gsonConverterFactory and sharedPreferenceRepository, so JSON handling on the
     * network side and in preferences uses one Gson.
     */
    Provider gson;

    Provider gsonConverterFactory;

    Provider retrofit;

    /**
     * The single REST handle that every subcomponent's repositories are built over.
     */
    Provider restInterface;

    Provider resources;

    Provider eventTracker;

    /**
     * Read by most subcomponents, whether for presenters, repositories or direct injection; all of
     * them receive the same memoized preferences object.
     */
    Provider sharedPreferenceRepository;

    Provider inputMethodManager;

    Provider appBuilder;

    Provider articleConfig;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Objects behind the DoubleCheck wrappers are created on their first get(), not in this
     * constructor.
     */
    AppComponentImpl(AppModule appModule, NetworkModule networkModule) {

      initialize(appModule, networkModule);
    }

    /**
     * The order of assignments encodes the dependencies, because a field must be set before a
     * later create captures it: app before httpCache, gson before gsonConverterFactory and
     * sharedPreferenceRepository, okHttpClient before retrofit, and retrofit before restInterface.
     */
    private void initialize(final AppModule appModule, final NetworkModule networkModule) {
      this.notificationManager = DoubleCheck.provider(AppModule_ProvideNotificationManagerFactory.create(appModule));
      this.notificationBuilder = DoubleCheck.provider(AppModule_ProvideNotificationBuilderFactory.create(appModule));
      this.app = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModule));
      this.httpCache = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(networkModule, app));
      this.cacheInterceptor = DoubleCheck.provider(NetworkModule_ProvideCacheInterceptorFactory.create(networkModule));
      this.offlineCacheInterceptor = DoubleCheck.provider(NetworkModule_ProvideOfflineCacheInterceptorFactory.create(networkModule, app));
      // The client captures the cache and both interceptors, so those three fields must already be
      // assigned.
      this.okHttpClient = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule, httpCache, cacheInterceptor, offlineCacheInterceptor));
      this.gson = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
      this.gsonConverterFactory = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModule, gson));
      this.retrofit = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule, okHttpClient, gsonConverterFactory));
      // Worked chain: the first restInterface.get() asks retrofit, which asks okHttpClient (and,
      // through it, httpCache, cacheInterceptor, offlineCacheInterceptor and app) and
      // gsonConverterFactory (and gson). Every later get() on any of these returns the stored
      // object.
      this.restInterface = DoubleCheck.provider(NetworkModule_ProvideRestInterfaceFactory.create(networkModule, retrofit));
      this.resources = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModule, app));
      this.eventTracker = DoubleCheck.provider(AppModule_ProvideR4HelperFactory.create(appModule));
      // Depends on gson as well as app, so the preferences store and the Retrofit converter hold
      // the same Gson.
      this.sharedPreferenceRepository = DoubleCheck.provider(AppModule_ProvideSharedPreferenceRepositoryFactory.create(appModule, app, gson));
      this.inputMethodManager = DoubleCheck.provider(AppModule_ProvideInputMethodManagerFactory.create(appModule, app));
      // Unlike the fields above, appBuilder and articleConfig are stored as the bare factories and
      // are not passed through DoubleCheck.provider. Keep that difference in mind if either one is moved into
      // the wrapped group.
      this.appBuilder = AppModule_ProvideAppBuilderFactory.create(appModule, app);
      this.articleConfig = AppModule_ProvideB5cFactory.create(appModule);
    }

    /**
     * App receives only the EventTracker, through injectRouter; the same instance later goes to
     * every screen that injects one.
     */
    private App injectApp(App instance) {
      AppInjector.injectRouter(instance, (EventTracker) eventTracker.get());
      return instance;
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * UploadService is injected straight from the root with four app-wide objects, including the
     * notification builder, which no subcomponent reads.
     */
    private UploadService injectUploadService(UploadService instance) {
      UploadServiceInjector.setNotificationManager(instance, (NotificationManager) notificationManager.get());
      UploadServiceInjector.setNotificationBuilder(instance, (NotificationCompat.Builder) notificationBuilder.get());
      UploadServiceInjector.setRestInterface(instance, (RestInterface) restInterface.get());
      UploadServiceInjector.setResources(instance, (Resources) resources.get());
      return instance;
    }

    @Override
    public void inject(UploadService service) {
      injectUploadService(service);
    }

    @Override
    public void inject(CheckableTagView target) {
      // The target has no injected members.
    }

    /**
     * Every factory method below passes its module arguments to Preconditions.checkNotNull and then returns a
     * brand-new subcomponent. Because of that, two calls never share the providers a subcomponent
     * builds in its initialize.
     */
    @Override
    public TagListComponent tagListComponent(
        TagListModule module) {
      Preconditions.checkNotNull(module);
      return new TagListSubcomponent(appComponentImpl, module);
    }

    @Override
    public CommentsComponent commentsComponent(
        CommentsModule module) {
      Preconditions.checkNotNull(module);
      return new CommentsSubcomponent(appComponentImpl, module);
    }

    @Override
    public ArticleComponent articleComponent(
        ArticleModule module) {
      Preconditions.checkNotNull(module);
      return new ArticleFragmentSubcomponent(appComponentImpl, module);
    }

    @Override
    public SendNewsFragmentComponent sendNewsFragmentComponent(
        SendNewsFragmentModule module) {
      Preconditions.checkNotNull(module);
      return new SendNewsFragmentSubcomponent(appComponentImpl, module);
    }

    @Override
    public CityComponent cityComponent(
        CityModule module) {
      Preconditions.checkNotNull(module);
      return new CitySubcomponent(appComponentImpl, module);
    }

    /**
     * Both modules go through Preconditions.checkNotNull. This subcomponent uses activityModule for the base
     * activity presenter and module for the screen's own presenter.
     */
    @Override
    public SingleArticleComponent singleArticleComponent(
        SingleArticleModule module, BaseActivityModule activityModule) {
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(activityModule);
      return new SingleArticleSubcomponent(appComponentImpl, module, activityModule);
    }

    @Override
    public ContactComponent contactComponent(
        ContactModule module) {
      Preconditions.checkNotNull(module);
      return new ContactSubcomponent(appComponentImpl, module);
    }

    @Override
    public WeatherComponent weatherComponent(
        WeatherModule module) {
      Preconditions.checkNotNull(module);
      return new WeatherActivitySubcomponent(appComponentImpl, module);
    }

    @Override
    public SplashComponent splashComponent(
        SplashModule module) {
      Preconditions.checkNotNull(module);
      return new SplashSubcomponent(appComponentImpl, module);
    }

    @Override
    public SendNewsComponent sendNewsComponent(
        SendNewsModule module) {
      Preconditions.checkNotNull(module);
      return new SendNewsActivitySubcomponent(appComponentImpl, module);
    }

    @Override
    public ServiceInjector fcmComponent(
        FcmModule module) {
      Preconditions.checkNotNull(module);
      return new FcmServiceSubcomponent(appComponentImpl, module);
    }

    @Override
    public BreakingNewsJobComponent breakingNewsJobComponent(
        BreakingNewsJobModule module) {
      Preconditions.checkNotNull(module);
      return new BreakingNewsJobSubcomponent(appComponentImpl, module);
    }

    @Override
    public MainFragmentComponent mainFragmentComponent(
        MainFragmentModule module) {
      Preconditions.checkNotNull(module);
      return new MainFragmentSubcomponent(appComponentImpl, module);
    }

    @Override
    public MainComponent mainComponent(
        MainModule module, BaseActivityModule activityModule) {
      // Same two-module check as singleArticleComponent. MainActivitySubcomponent creates its own
      // ContentModule, so callers do not pass one.
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(activityModule);
      return new MainActivitySubcomponent(appComponentImpl, module, activityModule);
    }

    @Override
    public NewsComponent newsComponent(
        NewsModule module) {
      Preconditions.checkNotNull(module);
      // NewsFragmentSubcomponent is declared after this class; its position in the file has no
      // effect on construction.
      return new NewsFragmentSubcomponent(appComponentImpl, module);
    }

    @Override
    public SelectContentComponent selectContentComponent(
        SelectContentModule module) {
      Preconditions.checkNotNull(module);
      return new SelectContentSubcomponent(appComponentImpl, module);
    }

    @Override
    public WeatherFragmentComponent weatherFragmentComponent(
        WeatherFragmentModule module) {
      Preconditions.checkNotNull(module);
      return new WeatherFragmentSubcomponent(appComponentImpl, module);
    }

    @Override
    public ArticleGalleryComponent articleGalleryComponent(
        ArticleGalleryModule module, BaseActivityModule activityModule) {
      Preconditions.checkNotNull(module);
      // Both modules are checked; the gallery subcomponent creates its ContentModule itself, so
      // the caller passes none.
      Preconditions.checkNotNull(activityModule);
      return new ArticleActivitySubcomponent(appComponentImpl, module, activityModule);
    }

    @Override
    public SettingsComponent settingsComponent(
        SettingsModule module) {
      Preconditions.checkNotNull(module);
      return new SettingsSubcomponent(appComponentImpl, module);
    }

    @Override
    public TagSearchInjector tagSearchComponent(
        TagSearchBindings module) {
      Preconditions.checkNotNull(module);
      return new TagSearchSubcomponent(appComponentImpl, module);
    }

    @Override
    public SearchViewInjector searchComponent(
        DependencyModule module) {
      // SearchSubcomponent likewise creates its own ContentModule; only the DependencyModule comes
      // from the caller.
      Preconditions.checkNotNull(module);
      return new SearchSubcomponent(appComponentImpl, module);
    }

    @Override
    public WalkthroughFragmentComponent walkthroughFragmentComponent(
        WalkthroughFragmentModule module) {
      Preconditions.checkNotNull(module);
      return new WalkthroughFragmentSubcomponent(appComponentImpl, module);
    }

    @Override
    public WalkthroughInjector walkthroughComponent(
        WalkthroughComponent module) {
      Preconditions.checkNotNull(module);
      return new WalkthroughActivitySubcomponent(appComponentImpl, module);
    }

    @Override
    public TagSettingsComponent tagSettingsComponent(
        TagSettingsModule module) {
      Preconditions.checkNotNull(module);
      return new TagSettingsSubcomponent(appComponentImpl, module);
    }

    @Override
    public TermsComponent termsComponent(TermsModule module) {
      Preconditions.checkNotNull(module);
      return new TermsSubcomponent(appComponentImpl, module);
    }
  }

  /**
   * Graph for SearchActivity built from DependencyModule. DataSourceProviderFactory supplies the
   * view, PresenterProviderFactory wraps the articles repository, InteractorProviderFactory wraps
   * the tag-backed repository, and ConverterProviderFactory wraps the presenter, alongside a
   * content repository from its own ContentModule.
   */
  private static final class SearchSubcomponent implements SearchViewInjector {
    Provider viewProvider;

    Provider contentRepositoryFactory;

    Provider contentProvider;

    Provider articlesRepositoryFactory;

    Provider articlesRepositoryProvider;

    Provider tokenRepositoryFactory;

    Provider tokenRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final SearchSubcomponent searchSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Created in the constructor before initialize reads it; each search subcomponent has its own.
     */
    private final ContentModule contentModule;

    SearchSubcomponent(AppComponentImpl appComponentImpl, DependencyModule module) {
      this.appComponentImpl = appComponentImpl;

      this.contentModule = new ContentModule();

      initialize(module);
    }

    private void initialize(final DependencyModule module) {
      this.viewProvider = DoubleCheck.provider(DataSourceProviderFactory.create(module));
      this.contentRepositoryFactory = ContentRepositoryFactory.create(appComponentImpl.restInterface);
      // Same cast as the gallery graph: the field is raw, and the ContentModule factory expects a
      // ContentRepositoryFactory.
      this.contentProvider = DoubleCheck.provider(ContentModule_ProvideContentRepositoryFactory.create(contentModule, (ContentRepositoryFactory) contentRepositoryFactory));
      this.articlesRepositoryFactory = RemoteNewsLoaderProvider.create(appComponentImpl.restInterface);
      this.articlesRepositoryProvider = DoubleCheck.provider(PresenterProviderFactory.create(module, articlesRepositoryFactory));
      this.tokenRepositoryFactory = TagRepositoryImpl_Factory.create(appComponentImpl.restInterface, appComponentImpl.sharedPreferenceRepository);
      this.tokenRepositoryProvider = DoubleCheck.provider(InteractorProviderFactory.create(module, tokenRepositoryFactory));
      // The simple name ArticlePresenterFactory resolves to the imported app.article2 class. The
      // article fragment graph writes app.article.ArticlePresenterFactory in full to use the other
      // one. Preferences fill two slots and receive the same object.
      this.presenterFactory = ArticlePresenterFactory.create(viewProvider, appComponentImpl.sharedPreferenceRepository, contentProvider, articlesRepositoryProvider, tokenRepositoryProvider, appComponentImpl.app, appComponentImpl.resources, appComponentImpl.sharedPreferenceRepository);
      this.presenterProvider = DoubleCheck.provider(ConverterProviderFactory.create(module, presenterFactory));
    }

    /**
     * Sets the presenter, the input method manager and the EventTracker; the last two are the
     * parent's shared instances.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivityMembersInjector.injectPresenter(instance, (SearchPresenter) presenterProvider.get());
      SearchActivityMembersInjector.injectInputMethodManager(instance, (InputMethodManager) appComponentImpl.inputMethodManager.get());
      SearchActivityMembersInjector.injectEventTracker(instance, (EventTracker) appComponentImpl.eventTracker.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Graph for NewsFragment. A memoized view and articles repository feed CategoryPresenterFactory,
   * which also receives the parent's app. It is the only subcomponent that reads the parent's
   * okHttpClient provider.
   */
  private static final class NewsFragmentSubcomponent implements NewsComponent {
    Provider viewProvider;

    Provider articlesRepositoryFactory;

    Provider articlesRepositoryProvider;

    Provider presenterFactory;

    Provider presenterProvider;

    private final NewsFragmentSubcomponent newsFragmentSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    NewsFragmentSubcomponent(AppComponentImpl appComponentImpl, NewsModule module) {
      this.appComponentImpl = appComponentImpl;

      initialize(module);
    }

    private void initialize(final NewsModule module) {
      this.viewProvider = DoubleCheck.provider(NewsModule_ProvideViewFactory.create(module));
      this.articlesRepositoryFactory = RemoteNewsLoaderProvider.create(appComponentImpl.restInterface);
      this.articlesRepositoryProvider = DoubleCheck.provider(NewsModule_ProvideArticlesRepositoryFactory.create(module, articlesRepositoryFactory));
      // okHttpClient is the same memoized client that backs retrofit and restInterface, so this
      // presenter and the REST calls share one client and its cache configuration.
      this.presenterFactory = CategoryPresenterFactory.create(viewProvider, articlesRepositoryProvider, appComponentImpl.app, appComponentImpl.okHttpClient);
      this.presenterProvider = DoubleCheck.provider(NewsModule_ProvidePresenterFactory.create(module, presenterFactory));
    }

    /**
     * The presenter is cast to CategoryView, followed by the app-wide EventTracker.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      NewsFragmentInjector.injectPresenter(instance, (CategoryView) presenterProvider.get());
      NewsFragmentInjector.injectEventTracker(instance, (EventTracker) appComponentImpl.eventTracker.get());
      return instance;
    }

    @Override
    public void inject(NewsFragment fragment) {
      injectNewsFragment(fragment);
    }
  }
}
