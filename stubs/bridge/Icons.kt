// Stands in for nothing: primitive-typed @Composable helpers over material3 Icon / progress indicators.
@file:JvmName("M3Icons")
package bridge

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon(imageVector, contentDescription, modifier, tint) */
@Composable
fun Icon(image: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = Units.pack(LocalContentColor.current)) =
    androidx.compose.material3.Icon(image, contentDescription, modifier, Units.color(tint))

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), indeterminate. */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = Units.pack(androidx.compose.material3.ProgressIndicatorDefaults.circularColor),
    strokeWidth: Float = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = Units.pack(androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor),
    strokeCap: Int = 2,
) = androidx.compose.material3.CircularProgressIndicator(modifier, Units.color(color), androidx.compose.ui.unit.Dp(strokeWidth),
    Units.color(trackColor), when (strokeCap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt })
