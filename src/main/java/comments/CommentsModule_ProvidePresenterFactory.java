/*
 * Assembles a CommentsViewModelFactory from fourteen dependencies: the use cases, the preference
 * repository, the mapper, the Android Resources and the TokenRefresher. Each comes from its own
 * provider and all are passed to CommentsModule.providePresenter. The constructor and create only
 * store references, so no dependency is resolved until get() runs, and nothing is cached between
 * calls.
 */
package comments;

import android.content.res.Resources;

import app.api.factory.TokenRefresher;
import app.article.comments.CommentsViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import hr.dalnobex.indexme.article.fragment.models.CommentsMapper;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import javax.inject.Provider;
import usecases.BlockUserApi;
import usecases.CommentReactionApi;
import usecases.CommentReportApi;
import usecases.GetCommentsApi;
import usecases.LoadMoreCommentsApi;
import usecases.PostCommentApi;
import usecases.ProfileInfoApi;
import usecases.RepliesApi;
import usecases.SortTypeApi;

/**
 * Builds the CommentsViewModelFactory; every provider is asked on every get().
 */
public final class CommentsModule_ProvidePresenterFactory implements Factory<CommentsViewModelFactory> {
  private final CommentsModule module;

  /**
   * Each Provider field stands for one argument of providePresenter and is read exactly once per
   * get().
   */
  private final Provider<GetCommentsApi> getCommentsProvider;

  private final Provider<PostCommentApi> postCommentProvider;

  private final Provider<CommentReactionApi> likeCommentProvider;

  /**
   * Carries LoadMoreCommentsApi and fills the fourth argument of providePresenter.
   */
  private final Provider<LoadMoreCommentsApi> dislikeCommentProvider;

  private final Provider<RepliesApi> getRepliesProvider;

  /**
   * Carries usecases.CommentsApi, the sixth argument.
   */
  private final Provider<usecases.CommentsApi> deleteCommentProvider;

  private final Provider<CommentReportApi> reportCommentProvider;

  /**
   * Carries SortTypeApi, the eighth argument; the next field carries BlockUserApi, the ninth.
   */
  private final Provider<SortTypeApi> loginProvider;

  private final Provider<BlockUserApi> logoutProvider;

  private final Provider<ProfileInfoApi> getUserProvider;

  private final Provider<SharedPreferenceRepository> preferencesProvider;

  private final Provider<CommentsMapper> mapperProvider;

  /**
   * Android Resources, passed thirteenth. It is read at each get(), so the view-model factory gets
   * whatever Resources the provider returns at that moment.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * TokenRefresher, the last argument of providePresenter.
   */
  private final Provider<TokenRefresher> sessionProvider;

  /**
   * Only assigns fields and does not call any provider.
   */
  public CommentsModule_ProvidePresenterFactory(CommentsModule module, Provider<GetCommentsApi> getCommentsProvider, Provider<PostCommentApi> postCommentProvider, Provider<CommentReactionApi> likeCommentProvider, Provider<LoadMoreCommentsApi> dislikeCommentProvider, Provider<RepliesApi> getRepliesProvider, Provider<usecases.CommentsApi> deleteCommentProvider, Provider<CommentReportApi> reportCommentProvider, Provider<SortTypeApi> loginProvider, Provider<BlockUserApi> logoutProvider, Provider<ProfileInfoApi> getUserProvider, Provider<SharedPreferenceRepository> preferencesProvider, Provider<CommentsMapper> mapperProvider, Provider<Resources> resourcesProvider, Provider<TokenRefresher> sessionProvider) {
    this.module = module;
    this.getCommentsProvider = getCommentsProvider;
    this.postCommentProvider = postCommentProvider;
    this.likeCommentProvider = likeCommentProvider;
    this.dislikeCommentProvider = dislikeCommentProvider;
    this.getRepliesProvider = getRepliesProvider;
    this.deleteCommentProvider = deleteCommentProvider;
    this.reportCommentProvider = reportCommentProvider;
    this.loginProvider = loginProvider;
    this.logoutProvider = logoutProvider;
    this.getUserProvider = getUserProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CommentsViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never asked and providePresenter does not run. A null
    // returned by providePresenter makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(getCommentsProvider.get(), postCommentProvider.get(), likeCommentProvider.get(), dislikeCommentProvider.get(), getRepliesProvider.get(), deleteCommentProvider.get(), reportCommentProvider.get(), loginProvider.get(), logoutProvider.get(), getUserProvider.get(), preferencesProvider.get(), mapperProvider.get(), resourcesProvider.get(), sessionProvider.get()));
  }

  /**
   * Gives the same result as the constructor, as a static entry point for the graph.
   */
  public static CommentsModule_ProvidePresenterFactory create(CommentsModule module, Provider<GetCommentsApi> getCommentsProvider, Provider<PostCommentApi> postCommentProvider, Provider<CommentReactionApi> likeCommentProvider, Provider<LoadMoreCommentsApi> dislikeCommentProvider, Provider<RepliesApi> getRepliesProvider, Provider<usecases.CommentsApi> deleteCommentProvider, Provider<CommentReportApi> reportCommentProvider, Provider<SortTypeApi> loginProvider, Provider<BlockUserApi> logoutProvider, Provider<ProfileInfoApi> getUserProvider, Provider<SharedPreferenceRepository> preferencesProvider, Provider<CommentsMapper> mapperProvider, Provider<Resources> resourcesProvider, Provider<TokenRefresher> sessionProvider) {
    return new CommentsModule_ProvidePresenterFactory(module, getCommentsProvider, postCommentProvider, likeCommentProvider, dislikeCommentProvider, getRepliesProvider, deleteCommentProvider, reportCommentProvider, loginProvider, logoutProvider, getUserProvider, preferencesProvider, mapperProvider, resourcesProvider, sessionProvider);
  }
}
