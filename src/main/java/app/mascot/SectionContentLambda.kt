package app.mascot

import androidx.compose.ui.Modifier

/** The tag of a section (FlowRow content): a filled badge when [selected], a tinted label otherwise. */
class SectionContentLambda(private val color: Long, private val selected: Boolean, private val title: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // coloredBadge takes title before the Modifier and coloredLabel after it, so the argument
        // orders differ.
        if (selected) tags.TagViews.coloredBadge(color, title, Modifier, true, composer, 0)
        else tags.TagViews.coloredLabel(color, Modifier, true, title, composer, 0)
        return Unit
    }
}
