@file:JvmName("ProfileOptions")
package app.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** SelectableOption for Java callers: the TextAlign as its Int, so the JVM name is not mangled. */
@Composable
fun SelectableOption(title: String, subtitle: String, isSelected: Boolean, enabled: Boolean, textAlign: Int, onSelection: () -> Unit, modifier: Modifier) =
    SelectableOption(title, subtitle, isSelected, enabled, bridge.Units.textAlign(textAlign), onSelection, modifier)
