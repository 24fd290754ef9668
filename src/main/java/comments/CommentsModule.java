/*
 * Supplies the comment screen's graph: the REST-backed comments API, ten use-case bindings that
 * return their argument unchanged, and the view-model factory built from them. Each use-case
 * method only exposes an injected object under its own type, so the graph constructs the actual
 * use cases. providePresenter is the one place where all of them meet, together with preferences,
 * mapper, resources and the token refresher.
 */
package comments;

import android.content.res.Resources;

import app.api.factory.TokenRefresher;
import app.article.comments.CommentsViewModelFactory;
import app.article.comments2.CommentsApi;
import app.article.comments2.CommentsRestApi;
import hr.dalnobex.indexme.article.fragment.models.CommentsMapper;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.base.rest.RestInterface;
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
 * Provides the comment screen: the comments API over the app's RestInterface, the ten use cases
 * and the view-model factory CommentsFragment is injected with. Each use case slot is named as in
 * the component; the javadoc of its commentsdomain factory says which call it makes.
 */
public class CommentsModule {

  /**
   * Each call builds a new CommentsRestApi around the given RestInterface.
   */
  public CommentsApi provideCommentsApi(RestInterface restInterface) {
    return new CommentsRestApi(restInterface);
  }

  /**
   * Identity binding: the graph constructs GetCommentsApi and this method only exposes it.
   */
  public GetCommentsApi provideGetCommentsUseCase(GetCommentsApi useCase) {
    return useCase;
  }

  public PostCommentApi providePostCommentUseCase(PostCommentApi useCase) {
    return useCase;
  }

  public CommentReactionApi provideLikeCommentUseCase(CommentReactionApi useCase) {
    return useCase;
  }

  public LoadMoreCommentsApi provideDislikeCommentUseCase(LoadMoreCommentsApi useCase) {
    return useCase;
  }

  public RepliesApi provideGetRepliesUseCase(RepliesApi useCase) {
    return useCase;
  }

  /**
   * Fully qualified because app.article.comments2.CommentsApi is imported under the same simple
   * name.
   */
  public usecases.CommentsApi provideDeleteCommentUseCase(usecases.CommentsApi useCase) {
    return useCase;
  }

  public CommentReportApi provideReportCommentUseCase(CommentReportApi useCase) {
    return useCase;
  }

  public SortTypeApi provideLoginUseCase(SortTypeApi useCase) {
    return useCase;
  }

  public BlockUserApi provideLogoutUseCase(BlockUserApi useCase) {
    return useCase;
  }

  public ProfileInfoApi provideGetUserUseCase(ProfileInfoApi useCase) {
    return useCase;
  }

  /**
   * The arguments come in the component's order; they are handed to the view model in the order
   * of its constructor.
   */
  public CommentsViewModelFactory providePresenter(GetCommentsApi getComments,
      PostCommentApi postComment, CommentReactionApi likeComment,
      LoadMoreCommentsApi dislikeComment, RepliesApi getReplies, usecases.CommentsApi deleteComment,
      CommentReportApi reportComment, SortTypeApi login, BlockUserApi logout,
      ProfileInfoApi getUser, SharedPreferenceRepository preferences, CommentsMapper mapper,
      Resources resources, TokenRefresher session) {
    // Order follows CommentsViewModelFactory's constructor, not the parameter list: e.g.
    // dislikeComment goes second and postComment eighth. Each of the fourteen arguments is used
    // exactly once, so none is dropped.
    return new CommentsViewModelFactory(getComments, dislikeComment, getReplies, login, logout,
        reportComment, likeComment, postComment, getUser, deleteComment, preferences, mapper,
        resources, session);
  }
}
