/*
 * Hosts the article comments screen as a Compose view inside a fragment, and a CommentsViewModel
 * does the work. onAttach injects the factory. onCreate builds the view model from that factory
 * and reads the thread id and status bar color arguments. onCreateView composes CommentsScreen
 * from the view model's uiState. User input goes to the view model through onAction. One-off
 * Effect values come back on eventFlow and become a login launch, a URL intent or an error toast,
 * and a finished login is fed back as LoginCompleted.
 */
package app.article.comments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import hr.dalnobex.indexme.App
import hr.dalnobex.indexme.R
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.article.fragment.view.ArticleFragment
import hr.dalnobex.indexme.article.login.activity.LoginActivity

import ui.theme.AppTheme
import x4.ThemeColors

import comments.CommentsModule

class CommentsFragment : Fragment() {

    /**
     * Thread to load, passed to viewModel.start; it stays 0 when the fragment has no arguments.
     */
    private var commentThreadId = 0
    /**
     * Set by the injector in onAttach, and it must be set before onCreate reads it or access
     * throws.
     */
    lateinit var factory: CommentsViewModelFactory
    /**
     * Assigned in onCreate, so setLoadingState and the Compose content must not run before then.
     */
    lateinit var viewModel: CommentsViewModel
    private var statusBarColor: Int = ThemeColors.primary.toArgb()
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * the activity result API requires; results arrive through handleLoginResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleLoginResult(this, result) }

    /**
     * Passes the CommentUserAction returned by the login screen to the view model. The result code
     * is not read, so any result whose intent carries the extra counts, and a result with no
     * intent or no extra does nothing.
     */
    private fun handleLoginResult(
        fragment: CommentsFragment,
        result: ActivityResult
    ) {
        val data = result.data
        if (data != null) {
            val action = data.getParcelableExtra<CommentUserAction>("EXTRA_USER_ACTION")
            if (action != null) {
                fragment.viewModel.onAction(CommentsAction.LoginCompleted(action))
            }
        }
    }

    /**
     * Starts the login screen for a result and hands it the pending user action, which may be
     * null.
     */
    private fun launchLogin(commentUserAction: CommentUserAction?) {
        val context = requireContext()
        val intent = LoginActivity.createIntent(context, commentUserAction)
        this.resultLauncher.launch(intent)
    }

    private fun openUrl(str: String) {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(str))
        startActivity(intent)
    }

    /**
     * Forwards a loading flag to the view model; only valid after onCreate has assigned viewModel.
     */
    fun setLoadingState(isLoading: Boolean) {
        this.viewModel.setLoading(isLoading)
    }

    @Override
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application as App
        // Injection happens here, before onCreate, because onCreate needs factory.
        app.appComponent.commentsComponent(CommentsModule()).inject(this)
    }

    @Override
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        val viewModelProvider = ViewModelProvider(this, this.factory)
        val viewModel = viewModelProvider.get(CommentsViewModel::class.java)
        this.viewModel = viewModel
        val arguments = getArguments()
        if (arguments != null) {
            commentThreadId = arguments.getInt("EXTRA_COMMENT_THREAD_ID")
            // The color falls back to the theme primary both here and in the field, so a missing
            // key gives the same color as missing arguments.
            statusBarColor = arguments.getInt("EXTRA_COLOR", ThemeColors.primary.toArgb())
        }

        // Searches only the activity's top-level fragments for the ArticleFragment that holds this
        // instance; if none holds it, no callback is made.
        val articleFragment = getActivity()?.getSupportFragmentManager()?.getFragments()?.find {
            it is ArticleFragment && it.commentsFragment == this
        }
        (articleFragment as? ArticleFragment)?.onCommentsFragmentCreated()
    }

    @Override
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        val composeView = ComposeView(context)
        // Ties disposal of the composition to the view tree lifecycle, so the composition ends
        // with the fragment's view rather than with the fragment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            val state by viewModel.uiState.collectAsState()
            // Keyed on Unit, this runs once each time the content enters composition, not on
            // recomposition, so a recreated view starts the view model again.
            LaunchedEffect(Unit) {
                viewModel.start(commentThreadId)
                activity?.window?.setStatusBarColor(statusBarColor)
            }
            AppTheme {
                // Reacts to one-off effects emitted by the view model
                LaunchedEffect(Unit) {
                    // Collection is cancelled when the composition is disposed.
                    viewModel.eventFlow.collect { effect ->
                        when (effect) {
                            is Effect.OpenLogin -> launchLogin(effect.userAction)
                            is Effect.OpenUrl -> openUrl(effect.url)
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Effect.ShowError -> Toast.makeText(
                                requireContext(),
                                composeView.resources.getText(R.string.general_error_message),
                                0
                            ).show()
                        }
                    }
                }
                // The screen gets the same status bar color, wrapped as a Compose Color.
                CommentsScreen(
                    state = state,
                    color = Color(statusBarColor),
                    threadId = commentThreadId,
                    onAction = viewModel::onAction
                )
            }
        }
        return composeView as View
    }

    companion object
}
