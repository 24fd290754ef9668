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
import app.theme.ColorAccent
import app.theme.ColorBorder
import app.theme.ColorError
import app.theme.ColorOnAccent
import app.theme.ColorText
import app.theme.ColorTextMuted
import app.theme.FontBody
import app.theme.FontButton
import app.theme.FontLabel
import app.theme.LocalDimensions
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest
import java.util.Locale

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
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(vertical = LocalDimensions.current.paddingSmall),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall),
    ) {
        // The inner column reuses the outer modifier, so any size, padding or other modifier
        // passed in is applied to both columns.
        Column(
            modifier = modifier
                .background(Color.White)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingMedium),
            ) {
                // A missing avatar URL is passed as an empty string rather than null.
                UserAvatar(
                    uiState.userName,
                    uiState.userAvatarUrl ?: "",
                    LocalDimensions.current.avatarSize,
                    12,
                    accentColor,
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingSmall),
                ) {
                    BasicTextField(
                        value = uiState.replyTextInput,
                        // Input beyond the 1500-character limit is rejected
                        onValueChange = { newValue: String ->
                            if (newValue.length <= 1500) {
                                // The field shows uiState.replyTextInput, so it only changes once
                                // the caller writes the new value back into state; if the callback
                                // ignores it, typing has no visible effect.
                                onReplyValueChanged(newValue)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(LocalDimensions.current.inputHeight)
                            .focusRequester(focusRequester),
                        enabled = true,
                        textStyle = TextStyle(
                            color = ColorText,
                            fontSize = 14.sp,
                            fontFamily = FontBody,
                            textAlign = TextAlign.Start,
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Default),
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier
                                    .border(
                                        LocalDimensions.current.borderWidth,
                                        if (!uiState.replyError.isNullOrBlank()) ColorError else ColorBorder,
                                        RectangleShape,
                                    )
                                    .padding(LocalDimensions.current.paddingSmall)
                                    .fillMaxWidth()
                                    .height(LocalDimensions.current.inputHeight),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // Placeholder while nothing has been typed
                                if (uiState.replyTextInput.isEmpty()) {
                                    Text(
                                        text = stringResource(2131886183),
                                        color = ColorText,
                                        fontSize = 14.sp,
                                        fontFamily = FontBody,
                                        textAlign = TextAlign.Start,
                                    )
                                }
                                innerTextField()
                            }
                        },
                    )
                    AnimatedVisibility(
                        visible = !uiState.replyError.isNullOrBlank(),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            val replyError = uiState.replyError
                            // AnimatedVisibility keeps its content while the exit animation runs,
                            // and the error can become null in that time, so the text is only
                            // drawn when a value is present.
                            if (replyError != null) {
                                Text(
                                    text = replyError,
                                    color = ColorError,
                                    fontSize = 14.sp,
                                    fontFamily = FontLabel,
                                )
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = uiState.replyTextInput.length.toString() + "/1500",
                            modifier = Modifier.padding(end = LocalDimensions.current.paddingSmall),
                            color = ColorTextMuted,
                            fontSize = 14.sp,
                            fontFamily = FontLabel,
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.paddingExtraSmall),
                        ) {
                            Text(
                                text = stringResource(2131886170).uppercase(Locale.ROOT),
                                modifier = Modifier
                                    .clickable {
                                        // Dismissal is reported first, then focus is cleared with
                                        // force = true, which releases focus even if the field
                                        // would keep it and so hides the keyboard.
                                        onDismiss()
                                        focusManager.clearFocus(true)
                                    }
                                    .border(
                                        LocalDimensions.current.borderWidth,
                                        ColorBorder,
                                        RoundedCornerShape(LocalDimensions.current.cornerRadius),
                                    )
                                    .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                                    .padding(
                                        horizontal = LocalDimensions.current.paddingMedium,
                                        vertical = LocalDimensions.current.paddingExtraSmall,
                                    ),
                                color = ColorAccent,
                                fontSize = 13.sp,
                                fontFamily = FontButton,
                                maxLines = 1,
                            )
                            Box(
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = stringResource(2131886176).uppercase(Locale.ROOT),
                                    modifier = Modifier
                                        .background(
                                            if (uiState.replyTextInput.isNotBlank()) accentColor else ColorBorder,
                                            RoundedCornerShape(LocalDimensions.current.cornerRadius),
                                        )
                                        // Posting is only clickable when there is text to send
                                        .let { base ->
                                            base.then(
                                                if (uiState.replyTextInput.isNotBlank()) {
                                                    // The click handler is attached only while the input
                                                    // has non-blank text, so a blank or whitespace-only
                                                    // reply can never be posted from here; the grey
                                                    // background above mirrors the same condition.
                                                    base.clickable {
                                                        // The request is built from the text as it stands at
                                                        // click time, together with the article and the
                                                        // comment being replied to. Nothing here blocks a
                                                        // second click while a post is in flight, since
                                                        // isPostingReply only changes the label colour and
                                                        // shows the spinner.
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
                                                    base
                                                },
                                            )
                                        }
                                        .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                                        .padding(
                                            horizontal = LocalDimensions.current.paddingMedium,
                                            vertical = LocalDimensions.current.paddingExtraSmall,
                                        ),
                                    color = if (uiState.isPostingReply) Color.Transparent else ColorOnAccent,
                                    fontSize = 13.sp,
                                    fontFamily = FontButton,
                                    maxLines = 1,
                                )
                                // The spinner sits in the same centred Box as the label and
                                // overlaps it, rather than being laid out beside it.
                                AnimatedVisibility(
                                    visible = uiState.isPostingReply,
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
