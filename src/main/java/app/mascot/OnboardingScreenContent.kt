/*
 * Renders the onboarding screen through composable bodies picked by kind, each taking a composer
 * and changed flags and returning Unit. Kind 0 builds a row of icon buttons: a primary button that
 * appears only when payload is a non-empty string, and a copy button that is always shown. Both
 * click handlers are remembered and rebuilt only when their inputs change. Any other kind builds
 * the full screen: a full-size box around a centered column holding a header, an optional code
 * section, an animated area that switches between loading and connect content, and a footer
 * button. The fields change type with kind: payload is a String or a Brush, holder a
 * ClipboardManager or a FloatAnimation, and onAction a one-argument function or an
 * OnboardingViewModel.
 */
package app.mascot

import actions.BoundAction
import animation.FloatAnimation
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ClipboardManager
import com.brilalio.app.ui.screens.onboarding.OnboardingViewModel
import common.CodeComposables
import common.CommonComposables
import font.Weights
import helpers.ComposeNodeHelpers
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.MaterialComponents
import material.Texts
import node.NodeSetters
import app.ui.onboarding.GraphicsLayerAlpha
import app.ui.onboarding.OnboardingUiState
import onboarding.StateContent
import onboarding.ViewModelAction
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.ComposerScope
import runtime.NodeUpdater
import style.TextAlignment
import text.StyleSpec
import transitions.TransitionLambda
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import units.TextUnits

class OnboardingScreenContent(
    @JvmField val payload: Any?,
    @JvmField val onAction: Any?,
    @JvmField val holder: Any?,
    @JvmField val state: State<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as ComposerScope
            val changed = (p2 as Number).toInt()
            // Skip when the composer reports that nothing changed.
            if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                val modifier = EmptyModifier.INSTANCE
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier2 = ComposedModifiers.materialize(composer, modifier)
                val nodeFactory = NodeSetters.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The row's node gets its measure policy, local map, key hash and modifier, in
                // that order, before any child is emitted.
                NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(NodeSetters.setCompositionLocalMap, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(NodeSetters.setModifier, composer, modifier2)
                // The primary button sits inside this replace group, so when payload flips between
                // empty and non-empty only this group's content is inserted or removed.
                composerImpl.startReplaceGroup(1541478708)
                // payload must be a non-null String here. For example, "" has length 0, so only
                // the copy button is shown.
                val isNotEmpty = (payload as String).length > 0
                val empty = ComposerEmpty.VALUE
                val stateFlowHolder = state
                val callback = onAction as Function1<*, *>
                if (isNotEmpty) {
                    composerImpl.startReplaceGroup(1541480616)
                    // Only the callback is compared. A handler built with the current state holder
                    // stays in use for as long as the callback is unchanged.
                    val callbackChanged = composerImpl.changed(callback)
                    var remembered = composerImpl.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = BoundAction(1, callback, stateFlowHolder)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val primaryClick = remembered as () -> Unit
                    composerImpl.end(false)
                    MaterialComponents.iconButton(primaryClick, null, false, null, ActionRowContents.actionContent, composer, 196608, 30)
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1541492016)
                val clipboardManager = holder as ClipboardManager
                // The copy handler is rebuilt when the clipboard manager instance or the callback
                // changes, or when nothing is stored yet.
                val inputsChanged = composerImpl.changedInstance(clipboardManager) or composerImpl.changed(callback)
                var remembered2 = composerImpl.rememberedValue()
                if (inputsChanged || remembered2 === empty) {
                    remembered2 = CopyToClipboardAction(clipboardManager, callback, stateFlowHolder)
                    composerImpl.updateRememberedValue(remembered2)
                }
                val copyClick = remembered2 as () -> Unit
                composerImpl.end(false)
                MaterialComponents.iconButton(copyClick, null, false, null, ActionRowContents.copyContent, composer, 196608, 30)
                // Closes the row node opened by startReusableNode above.
                composerImpl.end(true)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = p1 as ComposerScope
            val changed = (p2 as Number).toInt()
            // Skip when the composer reports that nothing changed.
            if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                val modifier = EmptyModifier.INSTANCE
                val fillMaxSize = androidx.compose.foundation.layout.d_2.b
                // Here payload is an optional Brush. When it is null, modifier itself is chained
                // after fillMaxSize, with no brush call.
                val background = payload as Brush?
                val boxModifier = fillMaxSize.then(
                    if (background != null) androidx.compose.foundation.a_2.a(modifier, background, null, 6) else modifier
                )
                // Outer box. Its node is opened here and closed by the last end(true) of this
                // branch. The four setters are kept in locals and reused for every nested node
                // below.
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val materializedComposer = composer as ComposerImpl
                val keyHash = materializedComposer.compoundKeyHash
                val localMap = materializedComposer.currentCompositionLocalMap()
                val modifier2 = ComposedModifiers.materialize(composer, boxModifier)
                val nodeFactory = NodeSetters.nodeConstructor
                materializedComposer.startReusableNode()
                if (materializedComposer.inserting) {
                    materializedComposer.createNode(nodeFactory)
                } else {
                    materializedComposer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeSetters.setCompositionLocalMap
                NodeUpdater.set(setLocalMap, composer, localMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (materializedComposer.inserting || materializedComposer.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, materializedComposer, keyHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(setModifier, composer, modifier2)
                // The content column is centered on both axes. Its node is closed by the
                // second-to-last end(true).
                val columnModifier = androidx.compose.foundation.layout.c_2.g(fillMaxSize, 32f)
                val centerHorizontally = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
                val columnKeyHash = materializedComposer.compoundKeyHash
                val columnLocalMap = materializedComposer.currentCompositionLocalMap()
                val columnModifier2 = ComposedModifiers.materialize(composer, columnModifier)
                materializedComposer.startReusableNode()
                if (materializedComposer.inserting) {
                    materializedComposer.createNode(nodeFactory)
                } else {
                    materializedComposer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocalMap, composer, columnLocalMap)
                if (materializedComposer.inserting || materializedComposer.rememberedValue() != columnKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, materializedComposer, columnKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(setModifier, composer, columnModifier2)
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, 64f))
                val top = Arrangements.top
                // Header column holding the large text, the title and the message. Its node ends
                // at the end(true) right after the message.
                val headerPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                val headerKeyHash = materializedComposer.compoundKeyHash
                val headerLocalMap = materializedComposer.currentCompositionLocalMap()
                val headerModifier = ComposedModifiers.materialize(composer, modifier)
                materializedComposer.startReusableNode()
                if (materializedComposer.inserting) {
                    materializedComposer.createNode(nodeFactory)
                } else {
                    materializedComposer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, headerPolicy)
                NodeUpdater.set(setLocalMap, composer, headerLocalMap)
                if (materializedComposer.inserting || materializedComposer.rememberedValue() != headerKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(headerKeyHash, materializedComposer, headerKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(setModifier, composer, headerModifier)
                // 80 sp size passed to the first text of the header.
                val emojiSize = TextUnits.sp(80)
                Texts.text("\uD83D\uDC4B", androidx.compose.animation.b_2.a(), 0L, emojiSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131060)
                val gap = 16f
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap))
                val stringResource = CommonComposables.stringResource(composer, 2131427329)
                // The title style is displayMedium copied with Weights.titleWeight and a value of
                // -1 sp.
                val copy = StyleSpec.copy(MaterialComponents.typography(composer).displayMedium, 0L, 0L, Weights.titleWeight, null, TextUnits.sp(-1), 0L, null, 16777083)
                val primaryColor = MaterialComponents.colorScheme(composer).primary
                // holder must be a FloatAnimation whose state holds a number. Reading it here ties
                // the title's GraphicsLayerAlpha to the animation, so each new value recomposes
                // this body.
                val floatValue = ((holder as FloatAnimation).state.value as Number).toFloat()
                Texts.text(stringResource, androidx.compose.ui.graphics.a_2.a(modifier, GraphicsLayerAlpha(floatValue)), primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, copy, composer, 0, 0, 65528)
                val message = CommonComposables.stringResource(composer, 2131427445)
                val bodyLarge = MaterialComponents.typography(composer).bodyLarge
                val secondaryColor = MaterialComponents.colorScheme(composer).onSurfaceVariant
                val smallGap = 8f
                Texts.text(message, androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, bodyLarge, composer, 48, 0, 65016)
                materializedComposer.end(true)
                // Loading content is chosen when any of isLoading, isWaiting or isVerifying is
                // set. For example, with isLoading false, isWaiting true and a non-null code, the
                // code section shows with its waiting hint and the key below is "loading".
                val showLoading = (state.value as OnboardingUiState).isLoading ||
                    (state.value as OnboardingUiState).isWaiting ||
                    (state.value as OnboardingUiState).isVerifying
                val code = (state.value as OnboardingUiState).code
                // The code section is its own replace group, so it appears or disappears as one
                // unit. It needs a code and stays hidden while isLoading is true, even when a code
                // is present.
                materializedComposer.startReplaceGroup(-1917909604)
                if (code != null && !(state.value as OnboardingUiState).isLoading) {
                    val codeModifier = androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, 0.0f, 0.0f, gap, 7)
                    val codePolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48)
                    val codeKeyHash = materializedComposer.compoundKeyHash
                    val codeLocalMap = materializedComposer.currentCompositionLocalMap()
                    val codeModifier2 = ComposedModifiers.materialize(composer, codeModifier)
                    materializedComposer.startReusableNode()
                    if (materializedComposer.inserting) {
                        materializedComposer.createNode(nodeFactory)
                    } else {
                        materializedComposer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, codePolicy)
                    NodeUpdater.set(setLocalMap, composer, codeLocalMap)
                    if (materializedComposer.inserting || materializedComposer.rememberedValue() != codeKeyHash) {
                        ComposeNodeHelpers.updateCompositeKeyHash(codeKeyHash, materializedComposer, codeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(setModifier, composer, codeModifier2)
                    val title = CommonComposables.stringResource(composer, 2131427446)
                    val titleStyle = StyleSpec.copy(MaterialComponents.typography(composer).titleMedium, 0L, 0L, Weights.headingWeight, null, 0L, 0L, null, 16777211)
                    Texts.text(title, null, MaterialComponents.colorScheme(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
                    val detail = (state.value as OnboardingUiState).codeLabel
                    // codeLabel is optional. A null value skips the detail line, and the group is
                    // still opened and closed.
                    materializedComposer.startReplaceGroup(-294653488)
                    if (detail != null) {
                        val bodyMedium = MaterialComponents.typography(composer).bodyMedium
                        val detailColor = MaterialComponents.colorScheme(composer).onSurfaceVariant
                        Texts.text(detail, androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), detailColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 48, 0, 65528)
                    }
                    materializedComposer.end(false)
                    // The code block sits between the optional detail line and the waiting hint.
                    CodeComposables.codeBlock(code, androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13), composer, 48, 0)
                    materializedComposer.startReplaceGroup(-294635839)
                    // The hint under the code shows only while isWaiting is true.
                    if ((state.value as OnboardingUiState).isWaiting) {
                        val hint = CommonComposables.stringResource(composer, 2131427444)
                        val bodySmall = MaterialComponents.typography(composer).bodySmall
                        val hintColor = MaterialComponents.colorScheme(composer).onSurfaceVariant
                        Texts.text(hint, androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13), hintColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 65016)
                    }
                    materializedComposer.end(false)
                    // Closes the code column. The end(false) that follows closes its replace
                    // group.
                    materializedComposer.end(true)
                }
                materializedComposer.end(false)
                val bottomModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 160f)
                // Bottom box with its content aligned to bottomCenter. Its node is closed by the
                // end(true) after animatedContent.
                val bottomPolicy = BoxPolicies.boxMeasurePolicy(Alignments.bottomCenter, false)
                val bottomKeyHash = materializedComposer.compoundKeyHash
                val bottomLocalMap = materializedComposer.currentCompositionLocalMap()
                val bottomModifier2 = ComposedModifiers.materialize(composer, bottomModifier)
                materializedComposer.startReusableNode()
                if (materializedComposer.inserting) {
                    materializedComposer.createNode(nodeFactory)
                } else {
                    materializedComposer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, bottomPolicy)
                NodeUpdater.set(setLocalMap, composer, bottomLocalMap)
                if (materializedComposer.inserting || materializedComposer.rememberedValue() != bottomKeyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(bottomKeyHash, materializedComposer, bottomKeyHash, setCompositeKeyHash)
                }
                NodeUpdater.set(setModifier, composer, bottomModifier2)
                // animatedContent switches content when this key changes between "loading" and
                // "connect". StateContent receives state and the view model to render the current
                // content.
                val contentKey = if (showLoading) "loading" else "connect"
                materializedComposer.startReplaceGroup(-294609260)
                var remembered = materializedComposer.rememberedValue()
                val empty = ComposerEmpty.VALUE
                // The transition spec has no inputs, so it is built once for this slot and reused
                // on every recomposition.
                if (remembered === empty) {
                    remembered = TransitionLambda(21)
                    materializedComposer.updateRememberedValue(remembered)
                }
                val transitionSpec = remembered as Function1<*, *>
                materializedComposer.end(false)
                // In this kind, onAction must be an OnboardingViewModel.
                val viewModel = onAction as OnboardingViewModel
                CommonComposables.animatedContent(contentKey, null, transitionSpec, null, "onboarding_state", null, ComposableLambdas.remember(-338248251, StateContent(state, viewModel), composer), composer, 1597824)
                materializedComposer.end(true)
                // The footer button lies outside the bottom box but inside the content column. Its
                // text is footerText from the UI state.
                val footerText = (state.value as OnboardingUiState).footerText
                materializedComposer.startReplaceGroup(-1917753527)
                // The footer handler is rebuilt only when the view model instance changes, so the
                // click lambda stays the same otherwise.
                val viewModelChanged = materializedComposer.changedInstance(viewModel)
                var remembered2 = materializedComposer.rememberedValue()
                if (viewModelChanged || remembered2 === empty) {
                    remembered2 = ViewModelAction(viewModel, 0)
                    materializedComposer.updateRememberedValue(remembered2)
                }
                val onFooterClick = remembered2 as () -> Unit
                materializedComposer.end(false)
                CommonComposables.footerButton(footerText, onFooterClick, null, composer, 0)
                // These two ends close the content column and then the outer box, the reverse of
                // the order in which they were opened.
                materializedComposer.end(true)
                materializedComposer.end(true)
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            Unit
        }
    }
}
