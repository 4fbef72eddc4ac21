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
