/*
 * Keeps one 24 dp red progress-spinner lambda, scoped to AnimatedVisibility, in a nested object so
 * every reference gets the same instance.
 */
package app.article.comments2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ReplyInputFieldSingletons {
    val replyInputFieldLambda: @Composable AnimatedVisibilityScope.() -> Unit =
        ReplyInputFieldLambda.instance

    object ReplyInputFieldLambda {
        /**
         * Created once, when ReplyInputFieldLambda is first accessed.
         */
        val instance: @Composable AnimatedVisibilityScope.() -> Unit = {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Red)
        }
    }
}
