/*
 * Adds link markup to an AnnotatedString.Builder by locating a substring and attaching a URL
 * annotation and an underline over the same range.
 */
package app.article.comments2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

// Marks the first occurrence of clickableText in fullText as an underlined link to url.
fun AnnotatedString.Builder.applyUrlSpan(fullText: String, clickableText: String, url: String) {
    val startIndex = fullText.indexOf(string = clickableText)
    // When clickableText is not found, nothing is added.
    if (startIndex != -1) {
        val endIndex = startIndex + clickableText.length
        // Offsets come from fullText, so the builder's content must match it; click handlers look
        // the url up under the "URL" tag.
        addStringAnnotation(
            tag = "URL",
            annotation = url,
            start = startIndex,
            end = endIndex
        )
        addStyle(
            SpanStyle(
                textDecoration = TextDecoration.Underline
            ),
            start = startIndex,
            end = endIndex
        )
    }
}
