package app.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The lines of an expanded item (AnimatedVisibility content), in the error colours when [highlighted]. */
class ExpandedListContent(private val lines: List<String>, private val highlighted: Boolean) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)) {
            val color = if (highlighted) MaterialTheme.colorScheme.onErrorContainer else MaterialTheme.colorScheme.onPrimaryContainer
            lines.forEach { Text(it, Modifier.padding(top = 4.dp), color = color, style = MaterialTheme.typography.bodySmall) }
        }
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = bridge.Lams.callReal(content, scope, composer, changed)
}
