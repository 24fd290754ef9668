/*
 * Shared Compose styling: named colour aliases over ThemeColors, three font families, and a
 * Dimensions set of sizes. AppTheme applies a Material 3 light scheme and provides a default
 * Dimensions through LocalDimensions. Composables inside it read sizes with
 * LocalDimensions.current instead of hard-coding dp values.
 */
package ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import x4.ThemeColors


/**
 * Several aliases share one ThemeColors value (AccentColor and RecentCommentColor,
 * PrimaryTextColor and InputTextColor, CounterTextColor and NeutralColor). Pointing one alias at a
 * new colour leaves its partners unchanged.
 */
val AccentColor = ThemeColors.crimson
val BorderColor = ThemeColors.mist
val CounterTextColor = ThemeColors.silver
val ErrorColor = ThemeColors.coral
val InputTextColor = ThemeColors.charcoal
val LightTextColor = ThemeColors.white
val InactiveTextColor = ThemeColors.graphite
val MenuBackgroundColor = ThemeColors.white
val NeutralColor = ThemeColors.silver
val PrimaryTextColor = ThemeColors.charcoal
val RecentCommentColor = ThemeColors.crimson
val SecondaryTextColor = ThemeColors.graphite

/**
 * All three families are the platform sans-serif, but they are separate values, so one text role
 * can change without touching the others.
 */
val BodyFontFamily: FontFamily = FontFamily.SansSerif
val ButtonFontFamily: FontFamily = FontFamily.SansSerif
val CaptionFontFamily: FontFamily = FontFamily.SansSerif

/**
 * Spacing and sizes read by the comment composables through [LocalDimensions].
 */
data class Dimensions(
    val paddingExtraSmall: Dp = 4.dp,
    val paddingSmall: Dp = 8.dp,
    val paddingMedium: Dp = 16.dp,
    val smallPadding: Dp = 8.dp,
    val defaultPadding: Dp = 8.dp,
    val horizontalPadding: Dp = 16.dp,
    val verticalPadding: Dp = 8.dp,
    val spacing: Dp = 8.dp,
    val sectionSpacing: Dp = 16.dp,
    val cellSpacing: Dp = 8.dp,
    val contentSpacing: Dp = 4.dp,
    val replySpacing: Dp = 12.dp,
    val iconSpacing: Dp = 4.dp,
    val labelTopPadding: Dp = 4.dp,
    val dividerThickness: Dp = 1.dp,
    val borderWidth: Dp = 1.dp,
    val cornerRadius: Dp = 4.dp,
    val avatarSize: Dp = 32.dp,
    val profileImageSize: Dp = 32.dp,
    val profileSpacing: Dp = 4.dp,
    val inputHeight: Dp = 80.dp,
    val reactionSpacing: Dp = 4.dp,
    val reactionPadding: Dp = 2.dp,
    val reactionButtonsSpacing: Dp = 16.dp,
    val listItemPadding: Dp = 12.dp,
    val emptyStatePadding: Dp = 16.dp,
    val topBarSpacing: Dp = 8.dp,
)

/**
 * A static local recomposes the whole subtree below its provider whenever the value changes. The
 * lambda's Dimensions() is what readers outside AppTheme get.
 */
val LocalDimensions = staticCompositionLocalOf { Dimensions() }

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only primary and background are set. Every other colour role keeps lightColorScheme's
    // defaults.
    MaterialTheme(colorScheme = lightColorScheme(primary = ThemeColors.primary, background = ThemeColors.background)) {
        // Dimensions() equals the static default, so readers see the same values inside and
        // outside AppTheme unless a nested provider supplies others.
        CompositionLocalProvider(LocalDimensions provides Dimensions(), content = content)
    }
}
