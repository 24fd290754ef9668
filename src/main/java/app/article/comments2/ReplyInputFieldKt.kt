/*
 * Renders a reply composer for an article's comment thread: the author's avatar beside a bordered
 * text field, an animated error line, a character counter, and cancel and post buttons. It holds
 * no text state of its own. The field shows uiState.replyTextInput, and each accepted edit goes
 * back through onReplyValueChanged, so the caller must put the new value into uiState for typing
 * to appear. Posting is reported as a CommentUserAction.PostReply carrying the current text,
 * articleId and replyToId. uiState.isLoading drives the spinner and uiState.showReplyErrorMessage
 * drives the error styling. The caller-owned focusRequester is attached to the field, so focus can
 * be requested from outside.
 */
package app.article.comments2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.article.comments.CommentsUiState
import ui.theme.AccentColor
import ui.theme.BorderColor
import ui.theme.ErrorColor
import ui.theme.LightTextColor
import ui.theme.InputTextColor
import ui.theme.CounterTextColor
import ui.theme.BodyFontFamily
import ui.theme.ButtonFontFamily
import ui.theme.CaptionFontFamily
import ui.theme.LocalDimensions
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest
import java.util.Locale

/**
 * accentColor tints the avatar and the enabled post button, while the cancel label always uses the
 * theme AccentColor. articleId and replyToId are not used for display; they only travel into the
 * PostCommentRequest built when the post button is tapped.
 */
@Composable
fun ReplyInputField(
    uiState: CommentsUiState,
    accentColor: Color,
    articleId: Int,
    replyToId: Int,
    onUserAction: (CommentUserAction) -> Unit,
    onReplyValueChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Read here during composition because a composition local cannot be read inside the
    // non-composable click lambda of the cancel button that uses it.
    val focusManager = LocalFocusManager.current
    // Outer container with a white background and vertical padding; its children are spaced by the
    // small theme padding.
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(vertical = LocalDimensions.current.paddingSmall),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall),
    ) {
        Column(
            modifier = modifier
                .background(Color.White)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall),
        ) {
            // Places the avatar and the input column side by side, separated by the medium
            // padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingMedium),
            ) {
                // A null authorProfileInitials becomes an empty string, so ProfileSection always
                // receives a non-null value; all arguments are passed by position.
                ProfileSection(
                    uiState.authorProfileImage,
                    uiState.authorProfileInitials ?: "",
                    LocalDimensions.current.avatarSize,
                    12,
                    accentColor,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall),
                ) {
                    // The border turns ErrorColor whenever showReplyErrorMessage is non-blank and
                    // is BorderColor otherwise. The height comes from the theme inputHeight on
                    // both the field and its decoration Box.
                    BasicTextField(
                        value = uiState.replyTextInput,
                        // Input beyond the 1500-character limit is rejected
                        onValueChange = { newValue: String ->
                            if (newValue.length <= 1500) {
                                // Because the field is controlled, a rejected change keeps the old
                                // text rather than being cut down. For example, with 1495
                                // characters present, pasting 10 more gives 1505 and the whole
                                // paste is dropped, while typing 5 gives exactly 1500 and is kept.
                                onReplyValueChanged(newValue)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(LocalDimensions.current.inputHeight)
                            .focusRequester(focusRequester),
                        enabled = true,
                        textStyle = TextStyle(
                            color = InputTextColor,
                            fontSize = 14.sp,
                            fontFamily = BodyFontFamily,
                            textAlign = TextAlign.Start,
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Default),
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier
                                    .border(
                                        LocalDimensions.current.borderWidth,
                                        if (!uiState.showReplyErrorMessage.isNullOrBlank()) ErrorColor else BorderColor,
                                        RectangleShape,
                                    )
                                    .padding(LocalDimensions.current.paddingSmall)
                                    .fillMaxWidth()
                                    .height(LocalDimensions.current.inputHeight),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // Placeholder while nothing has been typed
                                if (uiState.replyTextInput.isEmpty()) {
                                    // Drawn in the same Box before innerTextField, so the caret
                                    // and text sit over it. It disappears as soon as any character
                                    // is present, even a space, although a space-only reply still
                                    // leaves the post button disabled.
                                    Text(
                                        text = stringResource(2131886183),
                                        color = InputTextColor,
                                        fontSize = 14.sp,
                                        fontFamily = BodyFontFamily,
                                        textAlign = TextAlign.Start,
                                    )
                                }
                                // BasicTextField's decorationBox must invoke innerTextField
                                // exactly once, or the editable text is not shown.
                                innerTextField()
                            }
                        },
                    )
                    // Uses the same non-blank test as the border colour, so the red border and
                    // this message row appear and disappear together. Null, empty and
                    // whitespace-only messages all count as no error.
                    AnimatedVisibility(
                        visible = !uiState.showReplyErrorMessage.isNullOrBlank(),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Copied to a local so the null check can smart-cast it to String for
                            // Text.
                            val replyError = uiState.showReplyErrorMessage
                            if (replyError != null) {
                                Text(
                                    text = replyError,
                                    color = ErrorColor,
                                    fontSize = 14.sp,
                                    fontFamily = CaptionFontFamily,
                                )
                            }
                        }
                    }
                    // Puts the counter at the start of the row and pushes the cancel and post
                    // buttons to the end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Counts with String.length, the same measure the 1500 limit in
                        // onValueChange uses. For example, 42 typed characters show as 42/1500.
                        Text(
                            text = uiState.replyTextInput.length.toString() + "/1500",
                            modifier = Modifier.padding(end = LocalDimensions.current.paddingSmall),
                            color = CounterTextColor,
                            fontSize = 14.sp,
                            fontFamily = CaptionFontFamily,
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingExtraSmall),
                        ) {
                            // Uppercased with Locale.ROOT so the label's casing does not depend on
                            // the device language. Because clickable is applied before border,
                            // clip and padding, the padded area around the label also responds to
                            // taps.
                            Text(
                                text = stringResource(2131886170).uppercase(Locale.ROOT),
                                modifier = Modifier
                                    .clickable {
                                        // Dismissal is reported first, then focus is cleared with
                                        // force set to true, so the text field gives up focus and
                                        // the soft keyboard can close.
                                        onDismiss()
                                        focusManager.clearFocus(true)
                                    }
                                    .border(
                                        LocalDimensions.current.borderWidth,
                                        BorderColor,
                                        RoundedCornerShape(LocalDimensions.current.cornerRadius),
                                    )
                                    .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                                    .padding(
                                        horizontal = LocalDimensions.current.paddingMedium,
                                        vertical = LocalDimensions.current.paddingExtraSmall,
                                    ),
                                color = AccentColor,
                                fontSize = 13.sp,
                                fontFamily = ButtonFontFamily,
                                maxLines = 1,
                            )
                            // Stacks the spinner and the post label in the same centred Box. While
                            // loading, the label is drawn transparent rather than removed, so the
                            // button keeps its size under the spinner.
                            Box(
                                contentAlignment = Alignment.Center,
                            ) {
                                // The background is accentColor when the reply has non-blank text
                                // and grey BorderColor otherwise, matching whether the click
                                // handler below is attached.
                                Text(
                                    text = stringResource(2131886176).uppercase(Locale.ROOT),
                                    modifier = Modifier
                                        .background(
                                            if (uiState.replyTextInput.isNotBlank()) accentColor else BorderColor,
                                            RoundedCornerShape(LocalDimensions.current.cornerRadius),
                                        )
                                        // Posting is only clickable when there is text to send
                                        .let { base ->
                                            base.then(
                                                if (uiState.replyTextInput.isNotBlank()) {
                                                    // The request is built from replyTextInput exactly
                                                    // as it stands, including any leading or trailing
                                                    // spaces, together with articleId and replyToId.
                                                    base.clickable {
                                                        onUserAction(
                                                            CommentUserAction.PostReply(
                                                                PostCommentRequest(
                                                                    uiState.replyTextInput,
                                                                    articleId,
                                                                    replyToId,
                                                                ),
                                                            ),
                                                        )
                                                    }
                                                } else {
                                                    // With blank text, such as only spaces, no click
                                                    // handler is added, so taps on the grey button do
                                                    // nothing.
                                                    base
                                                },
                                            )
                                        }
                                        .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                                        .padding(
                                            horizontal = LocalDimensions.current.paddingMedium,
                                            vertical = LocalDimensions.current.paddingExtraSmall,
                                        ),
                                    color = if (uiState.isLoading) Color.Transparent else LightTextColor,
                                    fontSize = 13.sp,
                                    fontFamily = ButtonFontFamily,
                                    maxLines = 1,
                                )
                                // Shown only while uiState.isLoading is true, centred by the
                                // enclosing Box over the now transparent post label.
                                androidx.compose.animation.AnimatedVisibility(
                                    visible = uiState.isLoading,
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(16.dp),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
