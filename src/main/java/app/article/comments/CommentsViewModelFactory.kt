/*
 * Holds the comment use cases, repositories, mapper, resources and token manager, and hands all of
 * them to a new CommentsViewModel each time the lifecycle library asks. ViewModelProvider caches
 * the result per owner and key. As a result, create normally runs once per screen instance, and a
 * configuration change reuses the existing view model.
 */
package app.article.comments

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.factory.TokenRefresher
import hr.dalnobex.indexme.article.fragment.models.CommentsMapper
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository
import usecases.BlockUserApi
import usecases.CommentReactionApi
import usecases.CommentReportApi
import usecases.CommentsApi
import usecases.GetCommentsApi
import usecases.LoadMoreCommentsApi
import usecases.PostCommentApi
import usecases.ProfileInfoApi
import usecases.RepliesApi
import usecases.SortTypeApi

/**
 * Injected into CommentsFragment; builds its [CommentsViewModel] from the comment use cases.
 */
class CommentsViewModelFactory(
    private val getCommentsUseCase: GetCommentsApi,
    private val loadMoreCommentsUseCase: LoadMoreCommentsApi,
    private val getRepliesUseCase: RepliesApi,
    private val getSortTypeUseCase: SortTypeApi,
    private val blockUserUseCase: BlockUserApi,
    private val reportCommentUseCase: CommentReportApi,
    private val reactToCommentUseCase: CommentReactionApi,
    private val postCommentUseCase: PostCommentApi,
    private val getProfileInfoUseCase: ProfileInfoApi,
    private val deactivateCommentUseCase: CommentsApi,
    private val sharedPreferenceRepository: SharedPreferenceRepository,
    private val mapper: CommentsMapper,
    private val resources: Resources,
    private val tokenManager: TokenRefresher,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read. Every call returns a new CommentsViewModel cast to T, which is the
     * unchecked cast the suppression covers, so this factory must only be asked for
     * CommentsViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CommentsViewModel(
            getCommentsUseCase,
            loadMoreCommentsUseCase,
            getRepliesUseCase,
            getSortTypeUseCase,
            blockUserUseCase,
            reportCommentUseCase,
            reactToCommentUseCase,
            postCommentUseCase,
            getProfileInfoUseCase,
            deactivateCommentUseCase,
            sharedPreferenceRepository,
            mapper,
            resources,
            tokenManager,
        ) as T
}
