/*
 * Supplies three composable bodies chosen by kind, each run with a composer and an integer of
 * changed flags, and each returning Unit. Kind 0 lays out a row with a label taken from value and,
 * when action is non-null, adds a spacer and a text button that gets action. Kind 1 remembers a
 * click handler built from a CoroutineScope and a SnackbarHostState and puts it on an icon button.
 * Any other kind wraps action in the material theme, using value as the colors. The types of value
 * and action depend on kind, so a mismatched pair throws ClassCastException when the body runs.
 */
package app.mascot

import actions.BoundAction
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import kotlinx.coroutines.CoroutineScope
import layout.LayoutWeightElement
import helpers.ComposeNodeHelpers
import layout.Arrangements
import layout.RowPolicies
import layout.Spacers
import material.MaterialComponents
import material.Texts
import material.ThemeColors
import material.ThemeLocals
import material.Themes
import material.TypographyLocals
import node.NodeSetters
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.ComposerScope
import runtime.NodeUpdater
import theme.AppShapes
import theme.AppType
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier

class LabeledRowContent(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val action: Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as ComposerScope
            val changed = (p2 as Number).toInt()
            // Skip when the composer reports that nothing changed.
            if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                val modifier = androidx.compose.foundation.layout.c_2.h(EmptyModifier.INSTANCE, 16f, 8f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier2 = ComposedModifiers.materialize(composer, modifier)
                val nodeFactory = NodeSetters.nodeConstructor
                // Opens the row's node. On first composition a node is created from nodeFactory;
                // after that the existing node is reused. The end(true) after the button group
                // closes it.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written to the node only on insertion or when the remembered
                // value differs from it, so a recomposition that changes nothing skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(NodeSetters.setModifier, composer, modifier2)
                val label = value as String?
                val text = label ?: ""
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The label carries a weight of 1 with fill on, so the row sizes it from the space
                // that the spacer and the button leave.
                val element = LayoutWeightElement(1.0f, true)
                val bodyMedium = (composerImpl.consume(TypographyLocals.localTypography) as Typography).bodyMedium
                Texts.text(text, element, (composerImpl.consume(ThemeLocals.localColors) as ThemeColors).onErrorContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65528)
                composerImpl.startReplaceGroup(-385103581)
                composerImpl.end(false)
                // The optional spacer and button sit in their own replace group. Switching action
                // between null and non-null then swaps only this group's content. The group is
                // opened and closed in both cases.
                composerImpl.startReplaceGroup(-385098012)
                action?.let {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.m(4f))
                    // A non-null action that is not a () -> Unit fails this cast when the row is
                    // composed.
                    MaterialComponents.textButton(it as () -> Unit, null, false, null, null, null, IconContents.trailingIcon, composer, 805306368)
                }
                composerImpl.end(false)
                composerImpl.end(true)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val composer = p1 as ComposerScope
            val changed = (p2 as Number).toInt()
            if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-299619406)
                // value must be a CoroutineScope and action a SnackbarHostState. "or" makes both changed checks
                // run, so every slot is recorded.
                val inputsChanged = composerImpl.changedInstance(value as CoroutineScope) or composerImpl.changedInstance(action as SnackbarHostState)
                var remembered = composerImpl.rememberedValue()
                // The handler is rebuilt only when either instance changes or nothing is stored
                // yet. Otherwise the stored BoundAction is reused, so the icon button gets the
                // same click lambda across recompositions.
                if (inputsChanged || remembered === ComposerEmpty.VALUE) {
                    remembered = BoundAction(2, value, action)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.end(false)
                MaterialComponents.iconButton(onClick, androidx.compose.foundation.layout.d_2.j(EmptyModifier.INSTANCE, 28f), false, null, DismissButtonContents.content, composerImpl, 196656, 28)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val composer = p1 as ComposerScope
            val changed = (p2 as Number).toInt()
            if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                // Here value must be ThemeColors and action a two-argument composable body. The
                // theme also receives AppShapes.shapes and AppType.typography.
                Themes.materialTheme(value as ThemeColors, AppShapes.shapes, AppType.typography, action as Function2<*, *, *>, composer, 432)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
    }

}
