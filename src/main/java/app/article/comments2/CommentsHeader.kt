/*
 * Builds the header note in the secondary text colour with one tappable link, and turns a tap on
 * that link into its URL. The whole text is appended first. applyUrlSpan is then called with the
 * full text, the link words and the URL. Finally, the click handler looks up the URL by tag at the
 * tapped offset.
 */
package app.article.comments2

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import hr.dalnobex.indexme.R
import ui.theme.BodyFontFamily
import ui.theme.SecondaryTextColor

/**
 * Note above the comment input; the words comments_header_link within it open
 * comments_header_url through onUrlClick.
 */
@Suppress("DEPRECATION")
@Composable
fun CommentsHeader(
    onUrlClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val fullText = stringResource(R.string.comments_header_text)
    val linkText = stringResource(R.string.comments_header_link)
    val url = stringResource(R.string.comments_header_url)
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = SecondaryTextColor)) {
            append(fullText)
        }
        applyUrlSpan(fullText, linkText, url)
    }
    // A tap at offset n looks for a "URL" annotation covering n. Inside the link, it yields the
    // URL string and calls onUrlClick. Anywhere else, the list is empty and the tap is ignored, so
    // clicks depend on applyUrlSpan tagging its span "URL".
    ClickableText(
        text = text,
        modifier = modifier,
        style = TextStyle(fontSize = 13.sp, fontFamily = BodyFontFamily),
        onClick = { offset ->
            text.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()
                ?.let { onUrlClick(it.item) }
        },
    )
}
