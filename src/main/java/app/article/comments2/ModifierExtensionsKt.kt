/*
 * Drawing helpers for comment rows: a modifier that paints a dashed vertical guide line over its
 * content, and thenIf, which appends a modifier built on an empty Modifier only when the condition
 * is true and otherwise returns the receiver unchanged.
 */
package app.article.comments2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import x4.ThemeColors

@Composable
fun Modifier.verticalDashedLine(
    topOffset: Int = 0,
    bottomOffset: Int = 0
): Modifier = composed {
    drawWithContent {
        // Content is drawn first so the line sits on top of it.
        drawContent()
        // Fixed 15 dp from the left; dashes and gaps are both 4 dp, with zero phase.
        drawLine(
            color = ThemeColors.mist,
            start = Offset(x = 15.dp.toPx(), y = topOffset.dp.toPx()),
            end = Offset(x = 15.dp.toPx(), y = this.size.height - bottomOffset),
            strokeWidth = 1.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 0f)
        )
    }
}

/**
 * Applies block only when condition holds. Inline, so block may call composable modifiers.
 */
inline fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(block(Modifier)) else this
