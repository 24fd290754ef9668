/*
 * Holds composable lambdas as vals inside objects, so each is created once and the same instance
 * is reused on every call. The outer object only forwards the nested instances; SurfaceLambda
 * wraps the input lambda in a Material Surface and reads it only when invoked, so the lazily
 * loaded objects have no initialization cycle.
 */
package app.article.comments2

import app.article.comments.CommentsUiState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CommentsInputSingletons {
    val commentsInputLambda: @Composable () -> Unit = CommentsInputLambda.instance
    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        AnimatedVisibilityLambda.instance
    val surfaceLambda: @Composable () -> Unit =
        SurfaceLambda.instance

    object CommentsInputLambda {
        /**
         * Renders the input with fixed sample values: empty state, gray color, logged-in user, no
         * reply target.
         */
        val instance: @Composable () -> Unit = {
            CommentsInputView(
                uiState = CommentsUiState.EMPTY,
                color = Color.Gray,
                textSize = 0,
                parentId = null,
                onValueChanged = {},
                onUserAction = {},
                isUserLoggedIn = true,
                isReply = false
            )
        }
    }

    object AnimatedVisibilityLambda {
        /**
         * A 24 dp red spinner, usable as AnimatedVisibility content.
         */
        val instance: @Composable AnimatedVisibilityScope.() -> Unit = {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Red)
        }
    }

    object SurfaceLambda {
        val instance: @Composable () -> Unit = {
            Surface(content = CommentsInputSingletons.commentsInputLambda)
        }
    }
}
