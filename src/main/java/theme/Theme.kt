package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.mascot.LabeledRowContent
import app.theme.AppTheme
import bridge.ComposerBridge
import bridge.Units.pack

/** Light or dark, from the system setting. */
enum class ThemeMode { Light, Dark }

/** The visual style of the picked theme: Warm draws flat cards on a fixed cream surface. */
enum class ThemeStyle { Nudge, Warm }

object ThemeLocals {
    @JvmField val LocalThemeMode = staticCompositionLocalOf { ThemeMode.Light }
    @JvmField val LocalThemeStyle = staticCompositionLocalOf { ThemeStyle.Nudge }
}

private val NudgeLight = lightColorScheme(
    primary = Color(0xFFFF7043), onPrimary = Color.White, primaryContainer = Color(0xFFFFDBCF), onPrimaryContainer = Color(0xFF3A0B00),
    secondary = Color(0xFF5C6BC0), secondaryContainer = Color(0xFFDEE0FF), onSecondaryContainer = Color(0xFF101A56),
    tertiary = Color(0xFF00897B),
)
private val NudgeDark = darkColorScheme(
    primary = Color(0xFFFFB59E), onPrimary = Color(0xFF5E1700), primaryContainer = Color(0xFF852400),
    secondary = Color(0xFFBAC3FF), tertiary = Color(0xFF4DB6AC),
)
private val WarmLight = lightColorScheme(
    primary = Color(0xFFB5542B), onPrimary = Color.White, primaryContainer = Color(0xFFFFDBC8), onPrimaryContainer = Color(0xFF370E00),
    secondary = Color(0xFF8D6E63), secondaryContainer = Color(0xFFF3DED5), background = Color(0xFFFFF4E6),
    surface = Color(0xFFFFF4E6), surfaceVariant = Color(0xFFF5E1CF), tertiary = Color(0xFFC48A00),
)
private val WarmDark = darkColorScheme(
    primary = Color(0xFFFFB68F), secondary = Color(0xFFD7C2B9), background = Color(0xFF231A15), surface = Color(0xFF231A15),
    tertiary = Color(0xFFF0BF4C),
)

object AppShapes {
    @JvmField val shapes = Shapes(small = RoundedCornerShape(12.dp), medium = RoundedCornerShape(16.dp), large = RoundedCornerShape(24.dp))
}

object AppType {
    @JvmField val typography = Typography()
}

/** Applies the stored [theme]: its colour scheme for the system light/dark mode, shapes, type and the theme locals. */
@Composable
fun AppThemeProvider(theme: AppTheme, content: @Composable () -> Unit) {
    val mode = if (isSystemInDarkTheme()) ThemeMode.Dark else ThemeMode.Light
    val warm = theme == AppTheme.Warm
    val scheme: ColorScheme = when {
        warm -> if (mode == ThemeMode.Dark) WarmDark else WarmLight
        else -> if (mode == ThemeMode.Dark) NudgeDark else NudgeLight
    }
    CompositionLocalProvider(
        ThemeLocals.LocalThemeMode provides mode,
        ThemeLocals.LocalThemeStyle provides if (warm) ThemeStyle.Warm else ThemeStyle.Nudge,
    ) {
        bridge.Lams.content(LabeledRowContent(2, material.ThemeColors(scheme), content))()
    }
}

/** The swatch a theme shows on the profile's theme picker: its light scheme's primary colour. */
fun swatchColor(theme: AppTheme): Color = (if (theme == AppTheme.Warm) WarmLight else NudgeLight).primary

/** Theme colours read by decompiled code with an explicit composer, as packed colour values. */
@OptIn(InternalComposeApi::class)
private fun scheme(composer: Any?): ColorScheme = ComposerBridge.real(composer).consume(bridge.RealLocals.colorScheme())

object AppColors {
    /** The level name on the profile. */
    @JvmStatic fun highlightColor(composer: Any?): Long = pack(scheme(composer).tertiary)
    /** The vote card. */
    @JvmStatic fun surfaceColor(composer: Any?): Long = pack(scheme(composer).surfaceVariant)
}

object ContextWrapperFactory {
    @JvmStatic fun iconTint(composer: Any?): Long = pack(scheme(composer).onSurfaceVariant)
    @JvmStatic fun topBarColors(composer: Any?): material.BarColors = scheme(composer).let {
        material.BarColors(
        TopAppBarColors(it.background, it.surfaceVariant, it.primary, it.onBackground, it.onSurfaceVariant))
    }
}
