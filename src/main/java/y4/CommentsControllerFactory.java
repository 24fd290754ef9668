/*
 * Assembles a CommentsController from fourteen dependencies and the module. Each dependency sits
 * behind its own stored provider. get() reads all fourteen, casts each to the type the module's
 * commentsController expects, and forwards them through the static proxy method. The proxy method
 * passes the module's result through m4.c_2.c and casts it again. The casts in get(), not the
 * field names, decide what each provider must return.
 */
package y4;

import android.content.res.Resources;

import E4.CommentsController;

import hr.dalnobex.indexme.article.fragment.models.CommentsMapper;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;

import w4.CommentReactionApi;
import w4.CommentReportApi;
import w4.CommentsApi;
import w4.CommentsInteractor;
import w4.CommentsLoader;
import w4.CommentsPresenter;
import w4.CommentsState;
import w4.CommentsView;
import w4.PostCommentApi;
import w4.RepliesApi;
import w4.TokenRefresher;

public final class CommentsControllerFactory extends Object implements m4.d_2 {
  private final AppComponent module;

  private final m4.d_2 interactorProvider;

  private final m4.d_2 viewProvider;

  private final m4.d_2 presenterProvider;

  private final m4.d_2 stateProvider;

  private final m4.d_2 loaderProvider;

  /**
   * Must yield a RepliesApi, which get() passes as the repliesApi argument.
   */
  private final m4.d_2 adapterProvider;

  /**
   * Must yield a CommentReportApi, which get() passes as reportApi.
   */
  private final m4.d_2 clickHandlerProvider;

  /**
   * Must yield a CommentReactionApi, which get() passes as reactionApi.
   */
  private final m4.d_2 dataSourceProvider;

  /**
   * Must yield a PostCommentApi, which get() passes as postCommentApi.
   */
  private final m4.d_2 cacheProvider;

  /**
   * Must yield a CommentsApi, which get() passes as commentsApi.
   */
  private final m4.d_2 networkProvider;

  private final m4.d_2 preferencesProvider;

  private final m4.d_2 mapperProvider;

  private final m4.d_2 resourcesProvider;

  /**
   * Must yield a TokenRefresher, which get() passes last as tokenRefresher.
   */
  private final m4.d_2 settingsProvider;

  /**
   * Providers are only stored here, and none is called until get(). All fourteen share the type
   * m4.d_2, so the compiler cannot catch two swapped arguments; a swap between providers of
   * different types shows up only as a ClassCastException in get().
   */
  public CommentsControllerFactory(AppComponent module,
      m4.d_2 interactorProvider, m4.d_2 viewProvider,
      m4.d_2 presenterProvider, m4.d_2 stateProvider,
      m4.d_2 loaderProvider, m4.d_2 adapterProvider,
      m4.d_2 clickHandlerProvider,
      m4.d_2 dataSourceProvider, m4.d_2 cacheProvider,
      m4.d_2 networkProvider, m4.d_2 preferencesProvider,
      m4.d_2 mapperProvider, m4.d_2 resourcesProvider,
      m4.d_2 settingsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.loaderProvider = loaderProvider;
    this.adapterProvider = adapterProvider;
    this.clickHandlerProvider = clickHandlerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public CommentsController get() {
    // Providers are read left to right in parameter order on every call, and all of them are read
    // before the module is called. If one throws, the later ones are not asked and no controller
    // is built.
    return proxyCommentsController(module, (CommentsInteractor) interactorProvider.get(), (CommentsView) viewProvider.get(), (CommentsPresenter) presenterProvider.get(), (CommentsState) stateProvider.get(), (CommentsLoader) loaderProvider.get(), (RepliesApi) adapterProvider.get(), (CommentReportApi) clickHandlerProvider.get(), (CommentReactionApi) dataSourceProvider.get(), (PostCommentApi) cacheProvider.get(), (CommentsApi) networkProvider.get(), (SharedPreferenceRepository) preferencesProvider.get(), (CommentsMapper) mapperProvider.get(), (Resources) resourcesProvider.get(), (TokenRefresher) settingsProvider.get());
  }

  /**
   * Passes every provider unchanged to the constructor, in the same order.
   */
  public static CommentsControllerFactory create(AppComponent module,
      m4.d_2 interactorProvider, m4.d_2 viewProvider,
      m4.d_2 presenterProvider, m4.d_2 stateProvider,
      m4.d_2 loaderProvider, m4.d_2 adapterProvider,
      m4.d_2 clickHandlerProvider,
      m4.d_2 dataSourceProvider, m4.d_2 cacheProvider,
      m4.d_2 networkProvider, m4.d_2 preferencesProvider,
      m4.d_2 mapperProvider, m4.d_2 resourcesProvider,
      m4.d_2 settingsProvider) {
    return new CommentsControllerFactory(module, interactorProvider, viewProvider, presenterProvider, stateProvider, loaderProvider, adapterProvider, clickHandlerProvider, dataSourceProvider, cacheProvider, networkProvider, preferencesProvider, mapperProvider, resourcesProvider, settingsProvider);
  }

  /**
   * Lets a caller that already holds all fourteen dependencies build a controller without
   * providers.
   */
  public static CommentsController proxyCommentsController(AppComponent instance,
      CommentsInteractor interactor, CommentsView view, CommentsPresenter presenter,
      CommentsState state, CommentsLoader loader, RepliesApi repliesApi,
      CommentReportApi reportApi, CommentReactionApi reactionApi, PostCommentApi postCommentApi,
      CommentsApi commentsApi, SharedPreferenceRepository preferences, CommentsMapper mapper,
      Resources resources, TokenRefresher tokenRefresher) {
    return (CommentsController) m4.c_2.c(instance.commentsController(interactor, view, presenter, state, loader, repliesApi, reportApi, reactionApi, postCommentApi, commentsApi, preferences, mapper, resources, tokenRefresher));
  }
}
