/*
 * Renders one of eight composable slot bodies, chosen by the integer kind, each reading its data
 * from the shared MutableState. The bodies are a count row with a status dot, poke sent/received
 * cells, two loading-or-label toggles, an avatar with a balance, a score and level card with a
 * progress bar, a stats list, and a vote summary with a card. Compose calls the single invoke
 * entry point with a layout scope, the composer and the changed bitmask. Each branch casts these
 * to the types it expects, then either skips or emits layout nodes. Nodes are opened with
 * startReusableNode, configured through Updater setters and closed with end(true), so the pairing
 * and nesting of those calls define the emitted UI tree.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import ui.BackgroundKt
import layout.LayoutWeightElement
import ui.PaddingKt
import ui.SizeKt
import layout.VerticalAlignElement
import ui.AndroidCompositionLocals_androidKt
import composables.ComposableLambdas
import content.CardContent
import draw.ClipKt
import graphics.Colors
import graphics.GraphicsKt
import helpers.ComposeHelpers
import lambdas.StateLambda
import layout.BoxKt
import layout.ColumnKt
import layout.RowKt
import layout.SpacerKt
import material3.ColorScheme
import material3.ColorSchemeKt
import material3.MaterialUi
import material3.ProgressIndicators
import material3.SurfaceKt
import material3.TextKt
import material3.TypographyKt
import node.ComposeUiNodes
import app.poke.actions.PokeUiState
import profile.ProfileComponents
import app.profile.ui.ProfileUiState
import resources.AvatarImages
import resources.StringResources
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.Updater
import app.screens.SlotRows as ConnectionScreens
import shape.RoundedCornerShapes
import style.TextAlign
import text.TextStyle
import theme.AppColors
import ui.AlignmentCompanion
import ui.ComposedModifierKt
import ui.ModifierCompanion
import app.vote.VoteUiState

/**
 * Composable slot content shared by several screens; [kind] selects which content is emitted.
 */
class ContentSlot(@JvmField val state: MutableState<*>, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on kind, and every branch returns Unit. Each branch casts scope, composerArg,
     * changedArg and state.value to fixed types: ColumnScope, FlowRowScope or RowScope, and
     * HelloUiState, PokeUiState, ProfileUiState or VoteUiState. A caller must therefore pair each
     * kind with the matching scope and state type, or the cast throws a ClassCastException. Any
     * kind outside 0 to 6 falls through to the vote branch at the end.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips only when bit 0x1 of changed is clear, bit 0x10 is set and the composer is
                // in skipping mode. Example: changed 16 gives 16 and 0x11 = 16, so skipping is
                // allowed; changed 17 gives 17, so the row is composed again.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    // Leaves the previously emitted nodes in place and moves the composer past the
                    // rest of this group.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    // The row gets padding of 24, while the unpadded modifier is kept and reused
                    // later as the base for the status dot.
                    val paddedModifier = PaddingKt.padding(modifier, 24f)
                    val centerVertically = AlignmentCompanion.CenterVertically
                    // Both axes are centered, but the weighted column below takes all the leftover
                    // width, so the dot ends up at the row's far end.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Center, centerVertically, composer, 54)
                    val impl = composer as ComposerImpl
                    // The key hash and composition locals are captured before the node starts, so
                    // they describe this position in the tree.
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    // materializeModifier resolves any composed modifier elements against the
                    // current composer before the node receives them.
                    val rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNodes.Constructor
                    // Row node
                    impl.startReusableNode()
                    // On first composition (inserting) a new layout node is built from the
                    // constructor; on recomposition the node already at this slot is reused.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodes.SetMeasurePolicy
                    // Node properties are written through Updater.set, which applies each value to
                    // the node that is currently open.
                    Updater.set(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = ComposeUiNodes.SetResolvedCompositionLocals
                    Updater.set(setLocals, composer, rowLocals)
                    val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when it differs from
                    // the value remembered at this slot, so an unchanged hash triggers no update.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodes.SetModifier
                    Updater.set(setModifier, composer, rowModifier)
                    val start = AlignmentCompanion.Start
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the column take all the row width left over
                    // after the 12-size status dot.
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, start, composer, 48)
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, element)
                    // Weighted column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy)
                    Updater.set(setLocals, composer, columnLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, composer, columnModifier)
                    // The label comes from a string resource and is drawn in titleSmall with
                    // onSecondaryContainer at 70 percent alpha.
                    val label = StringResources.stringResource(composer, 2131427364)
                    val typographyLocal = TypographyKt.LocalTypography
                    val labelStyle = (impl.consume(typographyLocal) as Typography).titleSmall
                    val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                    TextKt.Text(
                        label, null,
                        Colors.withAlpha((impl.consume(colorSchemeLocal) as ColorScheme).onSecondaryContainer, 0.7f),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530
                    )
                    // This is a one-element format argument array, and slot 0 carries the count
                    // from HelloUiState.
                    val formatArgs = arrayOfNulls<Any>(1)
                    val helloState = state
                    formatArgs[0] = (helloState.value as HelloUiState).count
                    // Reading LocalConfiguration makes this scope depend on it, so a configuration
                    // change recomposes the scope and re-resolves the formatted string below.
                    impl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())
                    // The count is inserted into the resource's format pattern through the
                    // Context's resources rather than written out directly.
                    val text = (impl.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context)
                        .resources.getString(2131427362, *formatArgs)
                    // The count line uses headlineSmall restyled to SemiBold weight.
                    val textStyle = TextStyle.copyDefault(
                        (impl.consume(typographyLocal) as Typography).headlineSmall,
                        0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211
                    )
                    TextKt.Text(
                        text, null, (impl.consume(colorSchemeLocal) as ColorScheme).onSecondaryContainer,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530
                    )
                    // Closes the weighted column, so the dot is emitted next as the row's second
                    // child. The dot is 12 in size and clipped to a circle, and it uses
                    // Colors.Gray whenever the count is 0 or below.
                    impl.end(true)
                    // Status dot: green when the count is positive
                    BoxKt.Box(
                        BackgroundKt.background(
                            ClipKt.clip(SizeKt.size(modifier, 12f), RoundedCornerShapes.CircleShape),
                            if ((helloState.value as HelloUiState).count > 0L) GraphicsKt.Color(4283215696L) else Colors.Gray,
                            GraphicsKt.RectangleShape
                        ),
                        composer,
                        0
                    )
                    // Closes the row opened at the start of this branch; each startReusableNode in
                    // this branch is matched by exactly one end(true).
                    impl.end(true)
                }
                return Unit
            }

            1 -> {
                val flowScope = scope as FlowRowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If the caller left the scope bits (0x6) unset, the composer compares flowScope
                // with its last value and records 4 when it changed or 2 when it is the same.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(flowScope)) 4 else 2)
                } else {
                    changed
                }
                // Skips when the scope bits say unchanged (2), bit 0x1 is clear, bit 0x10 is set
                // and the composer is skipping. Example: changed 16 with an unchanged scope gives
                // dirty 18, and 18 and 0x13 = 18 allows skipping. With a changed scope, dirty is
                // 20, and 20 and 0x13 = 16, so the cells are composed again.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pokeState = state
                    // The sent count is read and converted to text here; the received count is
                    // read separately below from the same state.
                    val sent = (pokeState.value as PokeUiState).pokesSent.toString()
                    val modifier = ModifierCompanion.INSTANCE
                    // Both cells use fillRow(modifier, true) plus a minimum width of 120, with no
                    // maximum passed.
                    val sentModifier = flowScope.fillRow(modifier, true)
                    val minWidth = 120f
                    ConnectionScreens.TwoLineText(
                        "Sent", sent, SizeKt.widthIn(sentModifier, minWidth, 0.0f, 2), composer, 6, 8
                    )
                    ConnectionScreens.TwoLineText(
                        "Received",
                        (pokeState.value as PokeUiState).pokesReceived.toString(),
                        SizeKt.widthIn(flowScope.fillRow(modifier, true), minWidth, 0.0f, 2),
                        composer,
                        6,
                        0
                    )
                }
                return Unit
            }

            2 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else if ((state.value as ProfileUiState).primaryLoading) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1985233338)
                    // Shows a 22-size spinner with stroke width 2, tinted onErrorContainer.
                    ProgressIndicators.CircularProgressIndicator(
                        SizeKt.size(ModifierCompanion.INSTANCE, 22f),
                        (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onErrorContainer,
                        2f,
                        0L,
                        0,
                        impl,
                        390,
                        24
                    )
                    // Replace groups are closed with end(false) because they emit no layout node
                    // of their own.
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1985570866)
                    TextKt.Text(
                        StringResources.stringResource(impl, 2131427352), null, 0L, 0L, FontWeight.SemiBold,
                        0L, null, 0L, 0, false, 0, 0, null, impl, 196608, 0, 131038
                    )
                    impl.end(false)
                }
                return Unit
            }

            3 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else if ((state.value as ProfileUiState).secondaryLoading) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1987606078)
                    ProgressIndicators.CircularProgressIndicator(
                        SizeKt.size(ModifierCompanion.INSTANCE, 20f), 0L, 2f, 0L, 0, impl, 390, 26
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(1987878878)
                    TextKt.Text(
                        StringResources.stringResource(impl, 2131427460), null, 0L, 0L, FontWeight.Medium,
                        0L, null, 0L, 0, false, 0, 0, null, impl, 196608, 0, 131038
                    )
                    impl.end(false)
                }
                return Unit
            }

            4 -> {
                val flowScope = scope as FlowRowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Uses the same dirty calculation and skip test as kind 1, with the flow scope
                // compared when the caller left its bits unset.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(flowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val verticalPadding = 4f
                    // Only vertical padding of 4 is applied; the horizontal value is 0.
                    val paddedModifier = PaddingKt.paddingSymmetric(modifier, 0.0f, verticalPadding, 1)
                    // The box places its single child, the avatar, at the top start, and false
                    // leaves minimum constraints unpropagated.
                    val boxPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.TopStart, false)
                    val impl = composer as ComposerImpl
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap()
                    val boxModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNodes.Constructor
                    // Box node holding the avatar
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(ComposeUiNodes.SetMeasurePolicy, composer, boxPolicy)
                    Updater.set(ComposeUiNodes.SetResolvedCompositionLocals, composer, boxLocals)
                    val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    Updater.set(ComposeUiNodes.SetModifier, composer, boxModifier)
                    val profileState = state
                    // The avatar is the box's only child; end(true) below closes the box before
                    // the balance text is emitted after it in the flow row.
                    AvatarImages.AvatarImage((profileState.value as ProfileUiState).avatar, null, composer, 0, 2)
                    impl.end(true)
                    // The branch choice sits in a replace group because only the not-loaded branch
                    // calls the composable stringResource, and the group keeps slot positions
                    // consistent across both outcomes.
                    impl.startReplaceGroup(-1044178014)
                    // When balanceLoaded is true, the balance text is shown with a " SOL" suffix
                    // appended. Otherwise, a resource string is shown in its place.
                    val balanceText = if ((profileState.value as ProfileUiState).balanceLoaded) {
                        (profileState.value as ProfileUiState).balance.plus(" SOL")
                    } else {
                        StringResources.stringResource(composer, 2131427459)
                    }
                    impl.end(false)
                    val typographyLocal = TypographyKt.LocalTypography
                    val balanceStyle = TextStyle.copyDefault(
                        (impl.consume(typographyLocal) as Typography).titleMedium,
                        0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211
                    )
                    val balanceColor = (impl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurface
                    // The balance uses the same vertical padding of 4 as the avatar box, followed
                    // by VerticalAlignElement, and is drawn in titleMedium SemiBold with
                    // onSurface.
                    TextKt.Text(
                        balanceText,
                        PaddingKt.paddingSymmetric(modifier, 0.0f, verticalPadding, 1)
                            .then(VerticalAlignElement()),
                        balanceColor, 0L, null, 0L, TextAlign(6), 0L, 0, false, 0, 0,
                        balanceStyle, composer, 0, 0, 65016
                    )
                }
                return Unit
            }

            5 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.INSTANCE
                    val cardPadding = 24f
                    // Padding of 24 surrounds the whole card, and cardPadding is reused below as
                    // the height of the spacer under the score row.
                    val paddedModifier = PaddingKt.padding(modifier, cardPadding)
                    val top = Arrangement.Top
                    val start = AlignmentCompanion.Start
                    // The outer column holds, in order, the score row, a spacer, the level row, a
                    // spacer, the progress bar and the hint.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val impl = composer as ComposerImpl
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNodes.Constructor
                    // Outer column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodes.SetMeasurePolicy
                    Updater.set(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = ComposeUiNodes.SetResolvedCompositionLocals
                    Updater.set(setLocals, composer, columnLocals)
                    val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodes.SetModifier
                    Updater.set(setModifier, composer, columnModifier)
                    // The score row spans the full width with SpaceBetween, which puts the score
                    // column at the start and the level badge at the end.
                    val scoreRowModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val spaceBetween = Arrangement.SpaceBetween
                    val scoreRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, AlignmentCompanion.Top, composer, 54)
                    val scoreRowKeyHash = impl.compoundKeyHash
                    val scoreRowLocals = impl.currentCompositionLocalMap()
                    val scoreRowMaterialized = ComposedModifierKt.materializeModifier(composer, scoreRowModifier)
                    // Score row node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, scoreRowPolicy)
                    Updater.set(setLocals, composer, scoreRowLocals)
                    if (impl.inserting || impl.rememberedValue() != scoreRowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(scoreRowKeyHash, impl, scoreRowKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, composer, scoreRowMaterialized)
                    // The score column uses the bare modifier, so its width follows its two texts.
                    val scorePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val scoreKeyHash = impl.compoundKeyHash
                    val scoreLocals = impl.currentCompositionLocalMap()
                    val scoreModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    // Score column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, scorePolicy)
                    Updater.set(setLocals, composer, scoreLocals)
                    if (impl.inserting || impl.rememberedValue() != scoreKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(scoreKeyHash, impl, scoreKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, composer, scoreModifier)
                    val labelStyle = MaterialUi.typography(composer).labelMedium
                    TextKt.Text(
                        "Total Score", null, Colors.withAlpha(MaterialUi.colorScheme(composer).onSurfaceVariant, 0.7f),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530
                    )
                    val profileState = state
                    // The total score is drawn in displaySmall with ExtraBold weight and the
                    // primary color.
                    val score = (profileState.value as ProfileUiState).totalScore.toString()
                    val scoreStyle = TextStyle.copyDefault(
                        MaterialUi.typography(composer).displaySmall,
                        0L, 0L, FontWeight.ExtraBold, null, 0L, 0L, null, 16777211
                    )
                    TextKt.Text(
                        score, null, MaterialUi.colorScheme(composer).primary, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, scoreStyle, composer, 0, 0, 65530
                    )
                    // Closes the score column, so LevelBadge becomes the score row's second child.
                    impl.end(true)
                    ProfileComponents.LevelBadge((profileState.value as ProfileUiState).level, composer, 0)
                    // Closes the score row before the 24-height spacer.
                    impl.end(true)
                    SpacerKt.Spacer(composer, SizeKt.height(modifier, cardPadding))
                    val levelRowModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    // The level row centers its children vertically, while the score row aligns
                    // its children to the top.
                    val levelRowPolicy = RowKt.rowMeasurePolicy(
                        spaceBetween, AlignmentCompanion.CenterVertically, composer, 54
                    )
                    val levelRowKeyHash = impl.compoundKeyHash
                    val levelRowLocals = impl.currentCompositionLocalMap()
                    val levelRowMaterialized = ComposedModifierKt.materializeModifier(composer, levelRowModifier)
                    // Level row node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, levelRowPolicy)
                    Updater.set(setLocals, composer, levelRowLocals)
                    if (impl.inserting || impl.rememberedValue() != levelRowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(levelRowKeyHash, impl, levelRowKeyHash, setKeyHash)
                    }
                    Updater.set(setModifier, composer, levelRowMaterialized)
                    // The level label is built by ComposeHelpers.prefixed from the level and the
                    // "Level " text; the level name follows in the highlight color.
                    val levelText = ComposeHelpers.prefixed((profileState.value as ProfileUiState).level, "Level ")
                    val titleStyle = MaterialUi.typography(composer).titleMedium
                    val semiBold = FontWeight.SemiBold
                    val levelStyle = TextStyle.copyDefault(titleStyle, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211)
                    TextKt.Text(
                        levelText, null, MaterialUi.colorScheme(composer).onSurface, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, levelStyle, composer, 0, 0, 65530
                    )
                    val levelName = (profileState.value as ProfileUiState).levelName
                    val levelNameStyle = TextStyle.copyDefault(
                        MaterialUi.typography(composer).bodyMedium,
                        0L, 0L, semiBold, null, 0L, 0L, null, 16777211
                    )
                    TextKt.Text(
                        levelName, null, AppColors.highlightColor(composer), 0L, null, 0L, null, 0L, 0, false,
                        0, 0, levelNameStyle, composer, 0, 0, 65530
                    )
                    // Closes the level row, and a 12-height spacer then separates it from the
                    // progress bar.
                    impl.end(true)
                    SpacerKt.Spacer(composer, SizeKt.height(modifier, 12f))
                    impl.startReplaceGroup(1026851471)
                    // The progress lambda is cached in the slot table. It is rebuilt only when the
                    // composer reports that profileState changed or nothing has been remembered
                    // yet (Empty), so recompositions pass the same lambda object to
                    // LinearProgressIndicator.
                    val stateChanged = impl.changed(profileState)
                    var remembered = impl.rememberedValue()
                    if (stateChanged || remembered === ComposerCompanion.Empty) {
                        remembered = StateLambda(5, profileState)
                        impl.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progress = remembered as () -> Float
                    impl.end(false)
                    val barModifier = SizeKt.fillMaxWidth(modifier, 1.0f)
                    val barHeight = 10f
                    // The bar is full width and 10 high, clipped with RoundedCornerShape(5), with
                    // a primary indicator on an onSurface track at 8 percent alpha.
                    ProgressIndicators.LinearProgressIndicator(
                        progress,
                        ClipKt.clip(SizeKt.height(barModifier, barHeight), RoundedCornerShapes.RoundedCornerShape(5)),
                        MaterialUi.colorScheme(composer).primary,
                        Colors.withAlpha(MaterialUi.colorScheme(composer).onSurface, 0.08f),
                        1,
                        0.0f,
                        null,
                        composer,
                        0
                    )
                    // A non-null nextLevelName selects the remaining-actions hint, and null
                    // selects the fixed maximum-level message. Example: 4 actions and a next level
                    // named Gold give "4 actions until Gold". Each variant has its own
                    // replace-group key.
                    if ((profileState.value as ProfileUiState).nextLevelName != null) {
                        impl.startReplaceGroup(1768217065)
                        val hint = "${(profileState.value as ProfileUiState).actionsUntilNextLevel} actions until " +
                            "${(profileState.value as ProfileUiState).nextLevelName}"
                        val hintStyle = MaterialUi.typography(composer).labelSmall
                        val hintColor = Colors.withAlpha(MaterialUi.colorScheme(composer).onSurfaceVariant, 0.7f)
                        TextKt.Text(
                            hint, PaddingKt.paddingSides(modifier, 0.0f, barHeight, 0.0f, 0.0f, 13), hintColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65528
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1768699611)
                        val hintStyle = MaterialUi.typography(composer).labelSmall
                        val highlight = AppColors.highlightColor(composer)
                        TextKt.Text(
                            "Maximum level reached!",
                            PaddingKt.paddingSides(modifier, 0.0f, barHeight, 0.0f, 0.0f, 13), highlight, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 54, 0, 65528
                        )
                        impl.end(false)
                    }
                    // Closes the outer column opened at the start of this branch.
                    impl.end(true)
                }
                return Unit
            }

            6 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The stats column has padding of 16, and its rows are separated by dividers
                    // in onSurface at 5 percent alpha.
                    val paddedModifier = PaddingKt.padding(ModifierCompanion.INSTANCE, 16f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, AlignmentCompanion.Start, composer, 0
                    )
                    val impl = composer as ComposerImpl
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                    val constructor = ComposeUiNodes.Constructor
                    // Stats column node
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(ComposeUiNodes.SetMeasurePolicy, composer, columnPolicy)
                    Updater.set(ComposeUiNodes.SetResolvedCompositionLocals, composer, columnLocals)
                    val setKeyHash = ComposeUiNodes.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(ComposeUiNodes.SetModifier, composer, columnModifier)
                    val sentLabel = StringResources.stringResource(composer, 2131427467)
                    val profileState = state
                    // Four StatRow entries read pokesSent, pokesReceived, votesCast and a
                    // used-versus-limit pair from the same ProfileUiState, each with a label from
                    // a string resource.
                    ProfileComponents.StatRow(
                        sentLabel, (profileState.value as ProfileUiState).pokesSent.toString(), composer, 0
                    )
                    val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                    MaterialUi.HorizontalDivider(
                        null, 0.0f,
                        Colors.withAlpha((impl.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.05f),
                        composer, 0
                    )
                    ProfileComponents.StatRow(
                        StringResources.stringResource(composer, 2131427470),
                        (profileState.value as ProfileUiState).pokesReceived.toString(),
                        composer,
                        0
                    )
                    MaterialUi.HorizontalDivider(
                        null, 0.0f,
                        Colors.withAlpha((impl.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.05f),
                        composer, 0
                    )
                    ProfileComponents.StatRow(
                        StringResources.stringResource(composer, 2131427469),
                        (profileState.value as ProfileUiState).votesCast.toString(),
                        composer,
                        0
                    )
                    MaterialUi.HorizontalDivider(
                        null, 0.0f,
                        Colors.withAlpha((impl.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.05f),
                        composer, 0
                    )
                    // Shows daily votes used against the limit; for example, 3 used with a limit
                    // of 10 reads "3 / 10".
                    ProfileComponents.StatRow(
                        StringResources.stringResource(composer, 2131427468),
                        "${(profileState.value as ProfileUiState).votesUsedToday} / " +
                            "${(profileState.value as ProfileUiState).dailyVoteLimit}",
                        composer,
                        0
                    )
                    // Closes the stats column; the dividers and rows above are its only children.
                    impl.end(true)
                }
                return Unit
            }

            else -> {
                // The default branch covers kind 7 and every other value not listed above,
                // including negatives.
                val flowScope = scope as FlowRowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val voteState = state
                    // Title and description come straight from VoteUiState, and InfoCard is built
                    // from status, amount and title and passed as the third argument.
                    ConnectionScreens.TitledOptionRow(
                        (voteState.value as VoteUiState).title,
                        null,
                        ConnectionScreens.InfoCard(
                            (voteState.value as VoteUiState).status,
                            (voteState.value as VoteUiState).amount,
                            (voteState.value as VoteUiState).title
                        ),
                        (voteState.value as VoteUiState).description,
                        composer,
                        0
                    )
                    // The Surface uses RoundedCornerShape(16) in the app's surface color. Its
                    // content is a composable lambda remembered under a fixed key and wrapping
                    // CardContent(2, voteState), so the card body reads the same state as this
                    // branch.
                    val surfaceColor = AppColors.surfaceColor(composer)
                    SurfaceKt.Surface(
                        null,
                        RoundedCornerShapes.RoundedCornerShape(16),
                        surfaceColor,
                        0L,
                        0.0f,
                        0.0f,
                        ComposableLambdas.rememberComposableLambda(-1823160833, CardContent(2, voteState), composer),
                        composer,
                        12582912,
                        121
                    )
                }
                return Unit
            }
        }
    }
}
