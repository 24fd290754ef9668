/*
 * Builds the comment input area in Compose: a text field capped at 1500 characters, an optional
 * error line, a character counter, cancel and send/reply buttons, and a profile picture or
 * initials. CommentsInputView reads everything it shows from CommentsUiState and owns only a local
 * focus flag. Typed text is passed up through onValueChanged and appears only once the caller
 * writes it back into uiState.textInput. The focus flag is passed to ButtonGroup to show or hide
 * cancel. A send click goes through postComment, which wraps the text in a PostCommentRequest and
 * emits CommentUserAction.PostComment.
 */
package app.article.comments2

import android.app.Activity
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.article.comments.CommentsUiState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import hr.dalnobex.indexme.R
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest
import ui.theme.AccentColor
import ui.theme.BodyFontFamily
import ui.theme.BorderColor
import ui.theme.ButtonFontFamily
import ui.theme.CaptionFontFamily
import ui.theme.CounterTextColor
import ui.theme.ErrorColor
import ui.theme.InputTextColor
import ui.theme.LightTextColor
import ui.theme.LocalDimensions

/**
 * Row holding the optional cancel button and the send/reply button. isInputFocused controls only
 * whether cancel is visible, and isLoading controls only the spinner and label transparency.
 */
@Composable
fun ButtonGroup(
    textInput: String,
    isUserLoggedIn: Boolean,
    color: Color,
    textSize: Int,
    parentId: Int?,
    isInputFocused: Boolean,
    onValueChanged: (String) -> Unit,
    onUserAction: (CommentUserAction) -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // Composition locals can only be read during composition, so the focus manager and context are
    // captured here for use inside the click lambdas below.
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.verticalPadding)
    ) {
        // Cancel button: clears the input and drops focus
        AnimatedVisibility(visible = isInputFocused) {
            Text(
                text = stringResource(id = R.string.cancel).uppercase(),
                modifier = Modifier
                    .clickable {
                        // Clearing goes through the caller's state, since the field shows
                        // uiState.textInput. The Activity's View focus and the Compose focus are
                        // then cleared. If the context is not an Activity, the safe cast yields
                        // null and only the Compose focus is cleared.
                        onValueChanged("")
                        (context as? Activity)?.currentFocus?.clearFocus()
                        focusManager.clearFocus(true)
                    }
                    .border(
                        LocalDimensions.current.borderWidth,
                        BorderColor,
                        RoundedCornerShape(LocalDimensions.current.cornerRadius)
                    )
                    .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                    .padding(
                        horizontal = LocalDimensions.current.horizontalPadding,
                        vertical = LocalDimensions.current.verticalPadding
                    ),
                color = AccentColor,
                fontSize = 13.sp,
                fontFamily = ButtonFontFamily,
                maxLines = 1
            )
        }
        // The spinner is stacked over the label in the same centered Box. The label only turns
        // transparent and stays in the layout, so the button keeps its size while loading.
        Box(contentAlignment = Alignment.Center) {
            // The label reads reply when the user is logged in and send otherwise. The background
            // is BorderColor when logged in with blank text (for example "   "), and the passed
            // color in every other case.
            Text(
                text = stringResource(
                    id = if (isUserLoggedIn) {
                        R.string.reply
                    } else R.string.send
                ).uppercase(),
                modifier = Modifier
                    .background(
                        if (isUserLoggedIn && textInput.isBlank()) BorderColor else color,
                        RoundedCornerShape(LocalDimensions.current.cornerRadius)
                    )
                    .clickable {
                        // The click does not check isLoading or blank text; that handling is left
                        // to postComment and the onUserAction receiver.
                        postComment(
                            focusManager = focusManager,
                            textInput = textInput,
                            textSize = textSize,
                            parentId = parentId,
                            onValueChanged = onValueChanged,
                            onUserAction = onUserAction
                        )
                    }
                    .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
                    .padding(
                        horizontal = LocalDimensions.current.horizontalPadding,
                        vertical = LocalDimensions.current.verticalPadding
                    ),
                // The label is hidden while the progress indicator is shown
                color = if (isLoading) Color.Transparent else LightTextColor,
                fontSize = 13.sp,
                fontFamily = ButtonFontFamily,
                maxLines = 1
            )
            // The spinner is shown for as long as uiState.isLoading is true.
            androidx.compose.animation.AnimatedVisibility(visible = isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp))
            }
        }
    }
}

/**
 * Turns the current text into a post action. The request is built from the textInput parameter, so
 * clearing the caller's state afterwards does not change what is sent.
 */
private fun postComment(
    focusManager: FocusManager,
    textInput: String,
    textSize: Int,
    parentId: Int?,
    onValueChanged: (String) -> Unit,
    onUserAction: (CommentUserAction) -> Unit
) {
    // parentId is passed through unchanged, including null; textSize is passed through as given.
    val logInResult = PostCommentRequest(textInput, textSize, parentId)
    // Only non-blank text is cleared from the field. For blank input such as "  ", the text stays
    // but the action below is still emitted with it.
    if (textInput.isNotBlank()) {
        onValueChanged("")
        focusManager.clearFocus(true)
    }
    // Focus is cleared on every path. This fires onFocusChanged in CommentsInputView, which sets
    // isInputFocused to false and hides the cancel button.
    focusManager.clearFocus(true)
    onUserAction(CommentUserAction.PostComment(logInResult))
}

/**
 * Lays out the profile picture (logged-in users only), the input field, the error line, and a row
 * with the counter and ButtonGroup. uiState supplies the text, profile data, error message and
 * loading flag; color, textSize, parentId and the callbacks are passed through to the children.
 */
@Composable
fun CommentsInputView(
    uiState: CommentsUiState,
    color: Color,
    textSize: Int,
    parentId: Int?,
    onValueChanged: (String) -> Unit,
    onUserAction: (CommentUserAction) -> Unit,
    isUserLoggedIn: Boolean,
    isReply: Boolean,
    modifier: Modifier = Modifier
) {
    // Plain remember, so this flag resets if the composable leaves the composition. It is written
    // only by onFocusChanged on the field and read only by ButtonGroup.
    var isInputFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.horizontalPadding)
        ) {
            // A null authorProfileInitials becomes an empty string, so ProfileInitials shows an
            // empty colored box when there is no image either.
            if (isUserLoggedIn) {
                ProfileSection(
                    authorProfileImage = uiState.authorProfileImage,
                    posterInitials = uiState.authorProfileInitials ?: "",
                    size = LocalDimensions.current.profileImageSize,
                    textSize = 12,
                    color = color
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing)) {
                // The field is controlled: its value always comes from uiState.textInput. It also
                // reports focus changes into isInputFocused, and its border turns ErrorColor under
                // the same condition that shows the error row.
                BasicTextField(
                    value = uiState.textInput,
                    onValueChange = { newValue ->
                        // Input longer than 1500 characters is ignored
                        if (newValue.length <= 1500) {
                            // An edit that would make the text 1501 characters or longer is
                            // dropped whole rather than cut. A paste that overshoots therefore
                            // leaves the previous text unchanged.
                            onValueChanged(newValue)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(LocalDimensions.current.inputHeight)
                        .onFocusChanged { isInputFocused = it.isFocused },
                    textStyle = TextStyle(
                        color = InputTextColor,
                        fontSize = 14.sp,
                        fontFamily = BodyFontFamily,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .border(
                                    LocalDimensions.current.borderWidth,
                                    if (!uiState.showCommentErrorMessage.isNullOrBlank()) ErrorColor else BorderColor,
                                    RectangleShape
                                )
                                .padding(LocalDimensions.current.spacing)
                                .fillMaxWidth()
                                .height(LocalDimensions.current.inputHeight),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The placeholder appears only for empty text, not blank text, so a
                            // single space hides it. It sits in the same Box as innerTextField, so
                            // both align at CenterStart.
                            if (uiState.textInput.isEmpty()) {
                                Text(
                                    text = stringResource(id = R.string.comment_placeholder),
                                    color = InputTextColor,
                                    fontSize = 14.sp,
                                    fontFamily = BodyFontFamily,
                                    textAlign = TextAlign.Start
                                )
                            }
                            innerTextField()
                        }
                    }
                )
                // The row shows when the message is non-null and non-blank. The null check inside
                // covers the exit animation, which keeps composing this content after the message
                // has become null.
                AnimatedVisibility(visible = !uiState.showCommentErrorMessage.isNullOrBlank()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        uiState.showCommentErrorMessage?.let {
                            Text(
                                text = it,
                                color = ErrorColor,
                                fontSize = 14.sp,
                                fontFamily = CaptionFontFamily
                            )
                        }
                    }
                }
                // When logged in, SpaceBetween puts the counter at the start and the buttons at
                // the end. Otherwise the buttons alone are pushed to the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = if (isUserLoggedIn) Arrangement.SpaceBetween else Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isUserLoggedIn) {
                        // With 42 characters typed, this shows "42/1500". The limit matches the
                        // length check in onValueChange.
                        Text(
                            text = "${uiState.textInput.length}/1500",
                            color = CounterTextColor,
                            fontSize = 14.sp,
                            fontFamily = CaptionFontFamily
                        )
                    }
                    // The loading flag comes straight from uiState, so the spinner follows the
                    // caller's posting state rather than this click.
                    ButtonGroup(
                        textInput = uiState.textInput,
                        isUserLoggedIn = isUserLoggedIn,
                        color = color,
                        textSize = textSize,
                        parentId = parentId,
                        isInputFocused = isInputFocused,
                        onValueChanged = onValueChanged,
                        onUserAction = onUserAction,
                        isLoading = uiState.isLoading
                    )
                }
            }
        }
    }
}

/**
 * Fills a square of the given size with color and centers the initials in bold; textSize is read
 * as sp. There is no clip, so the box stays square.
 */
@Composable
fun ProfileInitials(posterInitials: String, size: Dp, textSize: Int, color: Color) {
    Box(
        modifier = Modifier
            .size(size)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = posterInitials,
            color = LightTextColor,
            fontSize = textSize.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = BodyFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Uses Glide to load authorProfileImage when it is non-null and non-empty, cropped to fill a
 * square of size. Otherwise it falls back to ProfileInitials at the same size, so the layout does
 * not shift between the two cases. The image has a null contentDescription.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProfileSection(
    authorProfileImage: String?,
    posterInitials: String,
    size: Dp,
    textSize: Int,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.profileSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!authorProfileImage.isNullOrEmpty()) {
            GlideImage(
                model = authorProfileImage,
                contentDescription = null,
                modifier = Modifier.size(size),
                contentScale = ContentScale.Crop
            )
        } else {
            ProfileInitials(
                posterInitials = posterInitials,
                size = size,
                textSize = textSize,
                color = color
            )
        }
    }
}
