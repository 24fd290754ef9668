/*
 * Composables that draw the parts of a comment cell: a body that collapses past 500 characters, a
 * top bar with avatar, name, an age-colored timestamp and an overflow menu, and a bottom bar with
 * like, dislike and reply controls. Footer rows for loading more comments and for an empty list
 * sit alongside them. None of them holds comment data; they render the values passed in and report
 * taps upward. Reactions and menu choices become CommentUserAction values sent through
 * onUserAction, while expanding text, opening a reply and loading more go through plain callbacks.
 * The only local state is the timestamp color and the menu's open flag.
 */
package app.article.comments2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest
import hr.dalnobex.indexme.article.fragment.models.CommentUserAction
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import app.util.CommentDateFormatter
import ui.theme.ButtonFontFamily
import ui.theme.InactiveTextColor
import ui.theme.LocalDimensions
import ui.theme.MenuBackgroundColor
import ui.theme.NeutralColor
import ui.theme.PrimaryTextColor
import ui.theme.RecentCommentColor
import ui.theme.SecondaryTextColor

// ----------------------------------------
// EXPANDABLE TEXT
// ----------------------------------------
@Composable
fun ExpandableText(
    textInput: String,
    expanded: Boolean,
    onTextExpand: () -> Unit,
    expandText: String
) {
    // Text is cut only when it is longer than 500 characters and still collapsed. A 500-character
    // text shows in full, while a 620-character one shows its first 500 characters followed by the
    // suffix.
    if (textInput.length > 500 && !expanded) {
        // Two spans with different colors and sizes share one Text, so the excerpt and the expand
        // hint wrap together as a single paragraph.
        val str: AnnotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = PrimaryTextColor,
                    fontSize = 15.sp
                )
            ) {
                // take counts characters, so the cut ignores word boundaries and can stop
                // mid-word.
                append(textInput.take(500))
            }
            withStyle(
                style = SpanStyle(
                    color = SecondaryTextColor,
                    fontSize = 12.sp
                )
            ) {
                // The ellipsis and the caller's expandText are drawn smaller and in the secondary
                // color, which sets the tail apart from the comment content.
                append("... ${expandText}")
            }
        }
        Text(
            lineHeight = 22.sp,
            modifier = Modifier.clickable {
                // Tapping anywhere on the collapsed text asks the caller to expand. The composable
                // never flips expanded itself, so the caller must pass expanded = true back before
                // the full text appears.
                if (textInput.length > 500 && !expanded)
                    onTextExpand()
            },
            text = str
        )
    } else {
        val str: AnnotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = PrimaryTextColor,
                    fontSize = 15.sp
                )
            ) {
                // Full text is shown both for short comments and for long ones the caller has
                // marked as expanded.
                append(textInput)
            }
        }
        Text(
            lineHeight = 22.sp,
            modifier = Modifier.clickable {
                if (textInput.length > 500 && !expanded)
                    onTextExpand()
            },
            text = str
        )
    }
}

// ----------------------------------------
// LIKE/DISLIKE BUTTON
// ----------------------------------------
@Composable
private fun LikeDislikeButton(
    icon: Int,
    points: Int,
    selection: Boolean,
    userSelectionColor: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole row, icon and count together, is the tap target. The modifier parameter is applied
    // only to the Icon, not to the row.
    Row(
        modifier = Modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.reactionSpacing)
    ) {
        // Icon and count take the author's color when this user has chosen the reaction, and
        // neutral or inactive colors otherwise.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = if (selection)
                userSelectionColor
            else NeutralColor,
            modifier = modifier
        )
        Text(
            text = points.toString(),
            color = if (selection) userSelectionColor else InactiveTextColor,
            fontSize = 12.sp,
            modifier = Modifier.padding(vertical = LocalDimensions.current.reactionPadding)
        )
    }
}

// ----------------------------------------
// LOAD MORE COMMENTS ITEM
// ----------------------------------------
@Composable
fun LoadMoreCommentsItem(
    nrOfComments: Int,
    onShowAdditionalComments: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tapping anywhere in the column, including the divider, triggers onShowAdditionalComments.
    Column(
        modifier = modifier
            .padding(bottom = LocalDimensions.current.listItemPadding)
            .clickable { onShowAdditionalComments() }
    ) {
        // The string resource is formatted with nrOfComments as its argument, and the whole result
        // is then uppercased.
        Text(
            text = stringResource(
                2131886173,
                nrOfComments
            ).uppercase(),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = LocalDimensions.current.listItemPadding),
            color = SecondaryTextColor,
            fontSize = 14.sp
        )

        HorizontalDivider(
            thickness = LocalDimensions.current.dividerThickness,
            color = NeutralColor
        )
    }
}

// ----------------------------------------
// NO COMMENTS ITEM
// ----------------------------------------
@Composable
fun NoCommentsItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(bottom = LocalDimensions.current.listItemPadding)
    ) {
        // The empty-state text is start-aligned, unlike the centered load-more label, and uses its
        // own vertical padding.
        Text(
            text = stringResource(2131886175),
            modifier = Modifier
                .align(Alignment.Start)
                .padding(vertical = LocalDimensions.current.emptyStatePadding),
            color = SecondaryTextColor,
            fontSize = 16.sp
        )

        HorizontalDivider(
            thickness = LocalDimensions.current.dividerThickness,
            color = NeutralColor
        )
    }
}

// ----------------------------------------
// BOTTOM BAR
// ----------------------------------------
@Composable
fun CommentsCellBottomBar(
    commentId: Int,
    likePoints: Int,
    dislikePoints: Int,
    isUserLikingComment: Boolean,
    isUserDislikingComment: Boolean,
    isReplyComment: Boolean,
    authorColor: Color,
    showReplyButton: Boolean,
    onOpenReplyInput: () -> Unit,
    onUserAction: (CommentUserAction) -> Unit,
    isSelected: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.reactionButtonsSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons send ReactToComment with the same commentId and isReplyComment; only
            // the Boolean differs, true here for a like and false for a dislike. Counts and
            // selection are not changed here, so the new state must come back through the
            // parameters.
            LikeDislikeButton(
                icon = 2131230985,
                points = likePoints,
                selection = isUserLikingComment,
                userSelectionColor = authorColor,
                modifier = Modifier
                    .padding(bottom = LocalDimensions.current.reactionPadding),
                onClick = { onUserAction(CommentUserAction.ReactToComment(commentId, true, isReplyComment)) }
            )

            // Bottom padding on the like icon and top padding on the dislike icon nudge the two
            // glyphs in opposite directions within their rows.
            LikeDislikeButton(
                icon = 2131230984,
                points = dislikePoints,
                selection = isUserDislikingComment,
                userSelectionColor = authorColor,
                modifier = Modifier
                    .padding(top = LocalDimensions.current.reactionPadding),
                onClick = { onUserAction(CommentUserAction.ReactToComment(commentId, false, isReplyComment)) }
            )
        }

        // When showReplyButton is false the label is left out, and SpaceBetween with a single
        // child keeps the reaction group at the start.
        if (showReplyButton) {
            // The label takes the author color while isSelected is true, and tapping it only calls
            // onOpenReplyInput.
            Text(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            onOpenReplyInput()
                        }
                    ),
                text = stringResource(2131886177).uppercase(),
                color = if (isSelected)
                    authorColor
                else InactiveTextColor,
                fontSize = 12.sp,
                fontFamily = ButtonFontFamily
            )
        }
    }
}

// ----------------------------------------
// TOP BAR (with dropdown)
// ----------------------------------------
@Composable
fun CommentsCellTopBar(
    commentId: Int,
    posterId: Int,
    authorName: String,
    commentAuthorUrl: String?,
    posterInitials: String,
    authorColor: Color,
    timestamp: String,
    createdDateUtc: String,
    showCommentProfilePicture: Boolean,
    isLoggedIn: Boolean,
    isOwnComment: Boolean,
    onItemSelected: (Int) -> Unit,
    onUserAction: (CommentUserAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Comments younger than 360 seconds get the highlight color
    val timeDiffState by remember(createdDateUtc) {
        // The creation time is parsed with CommentDateFormatter as a local date-time, read as UTC
        // and compared with now. A comment created 300 seconds ago gives 300 < 360 and the recent
        // color, while one 360 seconds or older gets the inactive color. A timestamp in the future
        // yields negative seconds and also gets the recent color.
        val timeColor = try {
            if (
                Duration.between(
                    LocalDateTime.parse(createdDateUtc, CommentDateFormatter).toInstant(ZoneOffset.UTC),
                    Instant.now()
                ).seconds < 360L
            ) RecentCommentColor
            else InactiveTextColor
        } catch (e: Exception) {
            // Any parse or conversion failure falls back to the inactive color instead of breaking
            // the cell.
            InactiveTextColor
        }
        // Because the state is keyed on createdDateUtc, the color is worked out only when that
        // string changes. A comment that passes 360 seconds while on screen keeps its color until
        // the key changes or the cell leaves composition.
        mutableStateOf(timeColor)
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the avatar is hidden, the name column starts at the row's edge.
        if (showCommentProfilePicture) {
            ProfileSection(
                authorProfileImage = commentAuthorUrl,
                posterInitials = posterInitials,
                size = LocalDimensions.current.avatarSize,
                textSize = 8,
                color = authorColor,
                modifier = Modifier.padding(end = LocalDimensions.current.topBarSpacing)
            )
        }

        // The weighted Box takes whatever width the avatar and the menu icon leave, so the menu
        // stays pinned at the end.
        Box(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets the name shrink and ellipsize on one line without filling
                // spare space. The timestamp then sits right after a short name and still stays
                // visible next to a long one.
                Text(
                    text = authorName,
                    modifier = Modifier.weight(1f, false),
                    color = PrimaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // timeDiffState supplies the color decided above.
                Text(
                    text = timestamp,
                    modifier = Modifier.padding(start = LocalDimensions.current.topBarSpacing),
                    color = timeDiffState,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }

        // A comment the signed-in user wrote offers only the single option at 2131886166. Every other
        // comment gets the two options in this list, in this order, so the menu order follows the
        // list order.
        val menuLabel = if (isOwnComment && isLoggedIn)
            // Both conditions are required, so an own comment seen while signed out falls through
            // to the two-option list.
            listOf(2131886166)
        else listOf(2131886165, 2131886178)

        // The menu receives both ids, and the chosen option decides which one its action carries.
        DropDownMenu(
            menuLabel,
            posterId,
            commentId,
            onItemSelected,
            onUserAction,
            modifier = Modifier.padding(start = LocalDimensions.current.topBarSpacing)
        )
    }
}

// ----------------------------------------
// DROPDOWN MENU
// ----------------------------------------
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropDownMenu(
    menuLabels: List<Int>,
    posterId: Int,
    commentId: Int,
    onItemSelected: (Int) -> Unit,
    onUserAction: (CommentUserAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Focus is cleared after every menu choice, once the action has been sent.
    val focusManager = LocalFocusManager.current
    // This is the only state that drives what is shown. It is remembered per call site, so each
    // comment's menu opens and closes on its own.
    var expanded by remember { mutableStateOf(false) }
    var selectedLabel by remember { mutableStateOf("") }
    var anchorWidth by remember { mutableIntStateOf(0) }
    var anchorHeight by remember { mutableIntStateOf(0) }
    // onExpandedChange toggles instead of using the passed value, so a tap on the anchor opens a
    // closed menu and closes an open one.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                anchorWidth = coordinates.size.width
                anchorHeight = coordinates.size.height
            }
            .animateContentSize()
    ) {
        // menuAnchor marks the icon as the element the box listens to for taps and positions the
        // menu against.
        Icon(
            painter = painterResource(2131230983),
            contentDescription = null,
            modifier = Modifier.menuAnchor(),
            tint = NeutralColor
        )
        // Outside taps and back presses go through onDismissRequest, which only closes the menu
        // and sends no action.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(MenuBackgroundColor)
        ) {
            // There is one item per resource id, in list order. Each label is resolved once and
            // uppercased for display.
            menuLabels.forEach { labels ->
                val label = stringResource(labels)
                DropdownMenuItem(
                    text = {
                        Text(
                            text = label.uppercase(),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    },
                    onClick = {
                        selectedLabel = label.uppercase()
                        expanded = false
                        when (labels) {
                            // Every item click first closes the menu and then maps the id to one
                            // action; this branch sends BlockUser with the poster's id.
                            2131886165 -> {
                                // Block user
                                onUserAction(CommentUserAction.BlockUser(posterId))
                            }
                            // DeleteComment carries the comment id, not the poster id.
                            2131886166 -> {
                                // Delete comment
                                onUserAction(CommentUserAction.DeleteComment(commentId))
                            }
                            // Reporting wraps the comment id in a CommentReportRequest, so the
                            // report points at a comment even though the action is ReportUser.
                            2131886178 -> {
                                // Report user
                                onUserAction(
                                    CommentUserAction.ReportUser(
                                        CommentReportRequest(commentId)
                                    )
                                )
                            }
                            else -> {
                                // Just pass the label up
                                onItemSelected(labels)
                            }
                        }
                        focusManager.clearFocus(true)
                    },
                    modifier = Modifier.background(MenuBackgroundColor)
                )
            }
        }
    }
}
