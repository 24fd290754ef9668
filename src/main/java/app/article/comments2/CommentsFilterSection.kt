/*
 * Shows the comments header: an uppercase "comments" label, the comment count and, when there is
 * at least one comment, a sort picker. FilterSection builds the header row and passes the sort
 * types and the selection callback into the private DropDownMenu. DropDownMenu keeps its own open
 * flag and the label of the last chosen sort type, and reports each choice as the sort type's id.
 * Nothing outside the menu holds that state, so the parent only learns about choices through the
 * callback.
 */
package app.article.comments2

import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp
import hr.dalnobex.indexme.R
import hr.dalnobex.indexme.article.fragment.models.SortType
import ui.theme.LocalDimensions
import x4.ThemeColors

/**
 * Sort picker built on ExposedDropdownMenuBox. The anchor row shows the current label followed by
 * a caller-supplied trailing slot, and the menu below it lists every sort type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropDownMenu(
    sortTypes: List<SortType>,
    content: @Composable (Boolean) -> Unit,
    onSortTypeSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Remembered across recompositions. It is flipped by the box's onExpandedChange and set to
    // false when the menu is dismissed or an item is picked.
    var isDropDownExpanded by remember {
        mutableStateOf(false)
    }
    // Holds the uppercase description of the last picked sort type. It stays empty until the first
    // pick, which makes the anchor fall back to the first sort type.
    var itemPosition by remember {
        mutableStateOf("")
    }
    ExposedDropdownMenuBox(
        expanded = isDropDownExpanded,
        onExpandedChange = {
            isDropDownExpanded = !isDropDownExpanded
        }
    ) {
        // Clicking the row itself only clears focus; opening the menu is handled by the box
        // through the anchored Text.
        Row(
            modifier = Modifier
                .background(ThemeColors.background)
                .padding(vertical = LocalDimensions.current.smallPadding)
                .clickable {
                    (context as? Activity)?.currentFocus?.clearFocus()
                    // Clears focus from the Activity's focused view, when the context is an
                    // Activity, and also from Compose focus (forced). This drops any focused
                    // field, such as a comment input, when the row is tapped.
                    focusManager.clearFocus(true)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = itemPosition.ifEmpty {
                    // Default label before any pick. first() throws NoSuchElementException on an
                    // empty list, so sortTypes must hold at least one entry.
                    sortTypes.first().description.uppercase()
                },
                modifier = Modifier
                    .menuAnchor()
                    .padding(end = LocalDimensions.current.spacing),
                fontSize = TextUnit(13F, TextUnitType.Sp),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            // Passes the open flag to the slot so the trailing content can reflect whether the
            // menu is showing.
            content.invoke(isDropDownExpanded)
        }
        DropdownMenu(
            expanded = isDropDownExpanded,
            onDismissRequest = { isDropDownExpanded = false },
            modifier = Modifier.background(ThemeColors.background)
        ) {
            // Each item's click stores its label, closes the menu and then reports sortType.id, so
            // the anchor already shows the new label when the callback runs.
            sortTypes.forEach { sortType ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = sortType.description.uppercase(),
                            fontSize = TextUnit(13F, TextUnitType.Sp),
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )
                    },
                    onClick = {
                        itemPosition = sortType.description.uppercase()
                        isDropDownExpanded = false
                        onSortTypeSelected(sortType.id)
                    },
                    modifier = Modifier.background(ThemeColors.background)
                )
            }
        }
    }
}

@Composable
fun FilterSection(
    count: Int,
    textColor: Color,
    onFilterSelected: (Int) -> Unit,
    sortTypes: List<SortType>,
    modifier: Modifier = Modifier,
) {
    // Rotation of the drop-down arrow icon
    val rotation = remember { Animatable(0f) }
    // Full-width row with the label and count at the start and the picker pushed to the end by
    // SpaceBetween.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeColors.background),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.comments).uppercase(),
                color = ThemeColors.primaryText,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The count is shown as given, so 0 appears as "0" even though the picker is hidden.
            Text(
                text = count.toString(),
                color = ThemeColors.secondaryText,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // With no comments there is nothing to sort, so only the label and count are drawn.
        if (count != 0) {
            // The trailing slot is an icon tinted with textColor and rotated by rotation.value
            // around the Z axis. The selected id is forwarded unchanged to onFilterSelected.
            DropDownMenu(
                sortTypes = sortTypes,
                content = {
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.poll_lock),
                        contentDescription = null,
                        modifier = Modifier.graphicsLayer(rotationZ = rotation.value),
                        colorFilter = ColorFilter.tint(textColor)
                    )
                },
                onSortTypeSelected = onFilterSelected,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
