/*
 * Converts each palette getter's value into a Compose Color once, when the object is initialised,
 * then makes the role names aliases of those values.
 */
package x4

import androidx.compose.ui.graphics.Color

/**
 * The comment screens' colours. The palette comes from ui.theme.ThemeColors; the role names used by the
 * comment composables point at palette entries.
 */
object ThemeColors {
    /**
     * Color's ULong constructor takes Compose's packed colour value, so the palette getters must
     * return values already packed in that form.
     */
    val charcoal = Color(ui.theme.ThemeColors.getCharcoal().toULong())
    val ink = Color(ui.theme.ThemeColors.getInk().toULong())
    val silver = Color(ui.theme.ThemeColors.getSilver().toULong())
    val graphite = Color(ui.theme.ThemeColors.getGraphite().toULong())
    val crimson = Color(ui.theme.ThemeColors.getCrimson().toULong())
    val coral = Color(ui.theme.ThemeColors.getCoral().toULong())
    val mist = Color(ui.theme.ThemeColors.getMist().toULong())
    val silver2 = Color(ui.theme.ThemeColors.getSilver2().toULong())
    val white = Color(ui.theme.ThemeColors.getWhite().toULong())

    /**
     * Roles are aliases, so changing one palette entry changes every role that points at it;
     * graphite, for example, drives both the secondary text and the show-more colours.
     */
    val primary = crimson
    val background = white
    val cellBackground = white
    val primaryText = charcoal
    val secondaryText = graphite
    val showMoreText = graphite
    val showMoreIcon = graphite
    val labelText = silver
    val iconTint = silver
}
