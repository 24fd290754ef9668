/*
 * Declares the application-wide object graph. The inject methods fill the fields of objects
 * created outside the graph. Each other method takes the module instances a screen or background
 * job needs and returns that feature's own component or injector. Callers must supply every module
 * argument, then use the returned object to inject themselves.
 */
package app.di;

import app.di2.DependencyModule;
import app.tagsearch.di.TagSearchBindings;
import app.tagsearch.di.TagSearchInjector;
import app.di2.SearchViewInjector;
import article.ArticleComponent;
import article.ArticleModule;
import articlegallery.ArticleGalleryComponent;
import articlegallery.ArticleGalleryModule;
import baseactivity.BaseActivityModule;
import breakingnewsjob.BreakingNewsJobComponent;
import breakingnewsjob.BreakingNewsJobModule;
import city.CityComponent;
import city.CityModule;
import comments.CommentsComponent;
import comments.CommentsModule;
import contact.ContactComponent;
import contact.ContactModule;
import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.service.UploadService;
import hr.dalnobex.indexme.fcm.FcmModule;
import hr.dalnobex.indexme.fcm.ServiceInjector;
import hr.dalnobex.indexme.termsfeature.TermsComponent;
import hr.dalnobex.indexme.termsfeature.TermsModule;
import app.ui.tag.CheckableTagView;
import main.MainComponent;
import main.MainModule;
import mainfragment.MainFragmentComponent;
import mainfragment.MainFragmentModule;
import news.NewsComponent;
import news.NewsModule;
import selectcontent.SelectContentComponent;
import selectcontent.SelectContentModule;
import sendnews.SendNewsComponent;
import sendnews.SendNewsModule;
import sendnewsfragment.SendNewsFragmentComponent;
import sendnewsfragment.SendNewsFragmentModule;
import settings.SettingsComponent;
import settings.SettingsModule;
import singlearticle.SingleArticleComponent;
import singlearticle.SingleArticleModule;
import splash.SplashComponent;
import splash.SplashModule;
import taglist.TagListComponent;
import taglist.TagListModule;
import tagsettings.TagSettingsComponent;
import tagsettings.TagSettingsModule;
import walkthroughfragment.WalkthroughFragmentComponent;
import walkthroughfragment.WalkthroughFragmentModule;
import weather.WeatherComponent;
import weather.WeatherModule;
import weatherfragment.WeatherFragmentComponent;
import weatherfragment.WeatherFragmentModule;
import y6.WalkthroughComponent;
import y6.WalkthroughInjector;

/**
 * App-wide component: injects the application, the upload service and plain injection targets,
 * and creates one subcomponent per screen. Screens reach it through
 * App.from(context).getAppComponent().
 */
public interface AppComponent {
  /**
   * The Android framework instantiates App, not the graph, so App's injected fields are only set
   * when the application object passes itself here.
   */
  void inject(App app);

  /**
   * UploadService is also constructed outside the graph, so it must hand itself to this method
   * before it uses any injected field.
   */
  void inject(UploadService service);

  /**
   * A CheckableTagView is created by layout inflation or by its caller, so it gets its
   * dependencies through this call rather than a constructor.
   */
  void inject(CheckableTagView target);

  TagListComponent tagListComponent(TagListModule module);

  CommentsComponent commentsComponent(CommentsModule module);

  ArticleComponent articleComponent(ArticleModule module);

  SendNewsFragmentComponent sendNewsFragmentComponent(SendNewsFragmentModule module);

  CityComponent cityComponent(CityModule module);

  /**
   * SingleArticle, Main and ArticleGallery are the factories that need a BaseActivityModule as
   * well as their feature module, and both arguments must be supplied.
   */
  SingleArticleComponent singleArticleComponent(SingleArticleModule module,
      BaseActivityModule activityModule);

  ContactComponent contactComponent(ContactModule module);

  WeatherComponent weatherComponent(WeatherModule module);

  SplashComponent splashComponent(SplashModule module);

  SendNewsComponent sendNewsComponent(SendNewsModule module);

  /**
   * Callers get a ServiceInjector, built with the given FcmModule, rather than a type named as a
   * component.
   */
  ServiceInjector fcmComponent(FcmModule module);

  BreakingNewsJobComponent breakingNewsJobComponent(BreakingNewsJobModule module);

  MainFragmentComponent mainFragmentComponent(MainFragmentModule module);

  MainComponent mainComponent(MainModule module, BaseActivityModule activityModule);

  NewsComponent newsComponent(NewsModule module);

  SelectContentComponent selectContentComponent(SelectContentModule module);

  WeatherFragmentComponent weatherFragmentComponent(WeatherFragmentModule module);

  ArticleGalleryComponent articleGalleryComponent(ArticleGalleryModule module,
      BaseActivityModule activityModule);

  SettingsComponent settingsComponent(SettingsModule module);

  TagSearchInjector tagSearchComponent(TagSearchBindings module);

  SearchViewInjector searchComponent(DependencyModule module);

  WalkthroughFragmentComponent walkthroughFragmentComponent(WalkthroughFragmentModule module);

  /**
   * The argument is a WalkthroughComponent instance used as the module, and the result is a
   * WalkthroughInjector. This differs from the WalkthroughFragmentComponent factory above.
   */
  WalkthroughInjector walkthroughComponent(WalkthroughComponent module);

  TagSettingsComponent tagSettingsComponent(TagSettingsModule module);

  TermsComponent termsComponent(TermsModule module);
}
