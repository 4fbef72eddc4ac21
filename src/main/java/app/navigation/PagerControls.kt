/*
 * Draws the pager's navigation bar: a row with a previous arrow, a weighted middle column and a
 * next arrow, where the column stacks three indicator dots above a caption taken from pageIcons.
 * PagerNavigation drives the rest; it reduces page to page % 3 once and uses that index both for
 * the caption lookup and to pick the one selected IndicatorDot. ArrowButton wraps PagerSlotContent
 * kind 0 for its icon and adds a rounded border and a semantics block built from its description.
 * Each composable packs per-argument change flags into a dirty bitmask, may skip its body through
 * K(), and finally hands a restart object holding its original arguments to the scope returned by
 * r().
 */
package app.navigation

import J.G0_2
import J.H
import J.J_2
import J.c1_2
import J.v1_2
import J.w1_2
import M.y0_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ui.BorderModifierNodeElement
import layout.LayoutWeightElement
import ui.InspectableValueKt
import app.colorspace.N_2
import app.colorspace.V_2
import semantics.SemanticsLambdas
import t.M_2
import t.j0_2
import ui.ScreenContent

// String resource ids of the per-page captions
@JvmField
val pageIcons: List<Any?> = e0.e_2.K(arrayOf(2131427483, 2131427484, 2131427485))

fun ArrowButton(
    direction: ArrowDirection?,
    onClick: Function0<Any?>?,
    contentDescription: String?,
    modifier: Modifier?,
    composer: M.m_2,
    changed: Int,
) {
    val composerImpl = composer as M.q_2
    composerImpl.R(1437628361)
    // Bits under mask 6 hold direction's change state: when the caller left them zero, 4 or 2 is
    // recorded depending on f(direction); otherwise the caller's bits are kept as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(direction)) 4 else 2) or changed
    } else {
        changed
    }
    // onClick uses the next three-bit slot (mask 0x70), recording 32 or 16 depending on h(onClick)
    // when the caller left that slot zero.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    // contentDescription takes 256 or 128 (mask 0x380), and 0xc00 is always added, so bit 0x400 is
    // set on every call. Example: changed = 0 with f and h all false gives 2|16|128|0xc00 = 0xc92,
    // and 0xc92 and 0x493 = 0x492 = 1170, the value tested next.
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(contentDescription)) 256 else 128) else dirty) or 0xc00
    val currentModifier: Modifier?
    if ((dirtyAll and 0x493) == 1170 && composerImpl.x()) {
        // Reached only when each tracked slot reads 2/16/128 rather than 4/32/256 and x() returns
        // true; the body is skipped and the modifier argument is passed unchanged to the restart
        // object.
        composerImpl.K()
        currentModifier = modifier
    } else {
        // In this branch currentModifier is Y.l_2.a, and that value, not the modifier argument, is
        // what the restart object at 84 receives.
        currentModifier = Y.l_2.a
        val sized = androidx.compose.foundation.layout.d_2.j(currentModifier, 44f)
        // The same radius of 14 shapes both the clip and the border, so the 1-width outline
        // follows the clipped corners.
        val cornerRadius = 14f
        val clipped = sized.clip(RoundedCornerShape(cornerRadius.dp))
        // The border color is the accent color passed through f0.t_2.b with 0.35; unselected dots
        // call the same helper with 0.25 and the caption with 0.85.
        val borderColor = f0.t_2.b(ScreenContent.accentColor(composerImpl), 0.35f)
        val shape: RoundedCornerShape = RoundedCornerShape(cornerRadius.dp)
        val brush = V_2(borderColor)
        val bordered = clipped.then(BorderModifierNodeElement(1f, brush, shape))
        composerImpl.P(857975395)
        // True when contentDescription's bits read 256, either because f(contentDescription)
        // returned true or because the caller passed 256 in that slot.
        val descriptionChanged = (dirtyAll and 0x380) == 256
        var semanticsBlock = composerImpl.G()
        // The value from G() is used as it is unless the description changed or it equals M.l_2.a;
        // in those cases a new SemanticsLambdas(2, contentDescription) is built and passed to Z.
        if (descriptionChanged || semanticsBlock === M.l_2.a) {
            semanticsBlock = SemanticsLambdas(2, contentDescription)
            composerImpl.Z(semanticsBlock)
        }
        val block = semanticsBlock as Function1<Any?, Any?>
        composerImpl.p(false)
        // The clickable gets the bordered, semantics-tagged modifier, and its content is
        // PagerSlotContent kind 0, which draws the arrow icon for direction. Its flags shift
        // dirtyAll right by 3 and mask 0xe, so onClick's 0x70 bits land in the lowest slot; for
        // example 32 becomes 4.
        G0_2.e(
            onClick, bordered.semantics(false) { block(this) }, false, null,
            U.b_2.b(-952845236, PagerSlotContent(0, direction), composerImpl), composerImpl,
            ((dirtyAll shr 3) and 0xe) or 0x30000, 28,
        )
    }
    val scope: y0_2? = composerImpl.r()
    if (scope != null) {
        // ArrowButtonRestart is built from the arguments and the caller's original changed value,
        // not from dirtyAll.
        scope.d = ArrowButtonRestart(direction, onClick, contentDescription, currentModifier, changed)
    }
}

fun IndicatorDot(
    selected: Boolean,
    composer: M.m_2,
    changed: Int,
) {
    val composerImpl = composer as M.q_2
    composerImpl.R(1407496249)
    // Skips when the two low bits of (4-or-2 or changed) read exactly 2 and x() is true; with
    // changed = 0 that needs g(selected) to be false, because 4 adds nothing to those bits.
    if ((((if (composerImpl.g(selected)) 4 else 2) or changed) and 3) == 2 && composerImpl.x()) {
        composerImpl.K()
    } else {
        val color: Long
        // Selected dots use the plain accent color; unselected ones use color-scheme field q
        // through f0.t_2.b with 0.25, and each branch is bracketed by its own P and p(false) pair.
        if (selected) {
            composerImpl.P(-1749548276)
            color = ScreenContent.accentColor(composerImpl)
            composerImpl.p(false)
        } else {
            composerImpl.P(-1749500722)
            color = f0.t_2.b((composerImpl.k(J_2.a) as H).q, 0.25f)
            composerImpl.p(false)
        }
        // The selected dot passes 22f instead of 8f as the first size argument to d_2.k before
        // clipping to CircleShape, so only the selected dot differs in that dimension; the color
        // and N_2.a go to a_2.b.
        t.n_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.k(Y.l_2.a, if (selected) 22f else 8f, 8f).clip(CircleShape),
                color, N_2.a,
            ),
            composerImpl, 0,
        )
    }
    val scope: y0_2? = composerImpl.r()
    if (scope != null) {
        scope.d = IndicatorDotRestart(selected, changed)
    }
}

fun PagerNavigation(
    page: Int,
    pageCount: Int,
    onPrevious: Function0<Any?>,
    onNext: Function0<Any?>,
    modifier: Modifier?,
    composer: M.m_2,
    changed: Int,
) {
    val composerImpl = composer as M.q_2
    composerImpl.R(-248608834)
    // Four slots are packed onto changed: page 4/2, pageCount 32/16, onPrevious 256/128 and onNext
    // 2048/1024; modifier gets no slot of its own here.
    val dirty = changed or (if (composerImpl.d(page)) 4 else 2) or (if (composerImpl.d(pageCount)) 32 else 16) or
        (if (composerImpl.h(onPrevious)) 256 else 128) or (if (composerImpl.h(onNext)) 2048 else 1024)
    // The mask 0x2493 includes bit 0x2000, which none of the four checks sets, so the skip value
    // 9362 (0x2492) is reached only when the caller's changed already carries 0x2000 and every
    // checked argument reads 2/16/128/1024.
    if ((dirty and 0x2493) == 9362 && composerImpl.x()) {
        composerImpl.K()
    } else {
        // page must be non-negative: page 7 gives index 1, but page -1 gives -1 and the pageIcons
        // lookup at 140 would throw. Three pages match the three entries of pageIcons and the
        // three dots below.
        val pageIndex = page % 3
        composerImpl.P(-1880311585)
        val caption = e0.e_2.W(composerImpl, (pageIcons[pageIndex] as Number).toInt())
        composerImpl.p(false)
        // The caller's modifier is combined with inspector info (only when debug inspector info is
        // enabled) and M_2(3, 3) before c_2.i receives 24f.
        val rowModifier = androidx.compose.foundation.layout.c_2.i(
            Y.a_2.a(
                modifier,
                if (InspectableValueKt.isDebugInspectorInfoEnabled()) t.l_2(1, 8) else InspectableValueKt.getNoInspectorInfo(),
                M_2(3, 3),
            ),
            24f, 0.0f, 2,
        )
        // The value 16f is reused as the last size passed to c_2.k and as the column inset at 177.
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.c_2.k(rowModifier, 0.0f, 8f, 0.0f, spacing, 5)
        val centerVertically: Alignment.Vertical = Y.b_2.n
        // Outer row: previous button, caption column, next button
        val rowPolicy: MeasurePolicy = j0_2.b(t.j_2.e, centerVertically, composerImpl, 54)
        // The hash, locals and materialized modifier are captured before T() and applied to the
        // node after it; the same capture, T() and configure sequence repeats for the column at
        // 185 and the dot row at 201.
        val rowHash = composerImpl.P
        val rowLocals: CompositionLocalMap = composerImpl.m()
        val rowMaterialized = Y.a_2.d(composerImpl, paddedModifier)
        val constructor: x0.i_2 = x0.j_2.b
        // The T() calls at 159, 188 and 204 pair with the p(true) calls at 230, 228 and 221 in
        // reverse order, which nests the nodes as row, then column, then dot row.
        composerImpl.T()
        // When O is true, l(constructor) runs; otherwise c0() does. The constructor and the four
        // setter references read between 158 and 173 are reused for all three nodes.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.c0()
        }
        val setMeasurePolicy: x0.h_2 = x0.j_2.f
        M.d_2.Q(setMeasurePolicy, composerImpl, rowPolicy)
        val setLocals: x0.h_2 = x0.j_2.e
        M.d_2.Q(setLocals, composerImpl, rowLocals)
        val setCompositeKeyHash: x0.h_2 = x0.j_2.g
        // The key-hash setter runs only when O is true or G() differs from the hash captured at
        // 155.
        if (composerImpl.O || composerImpl.G() != rowHash) {
            C.e_2.v(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        val setModifier: x0.h_2 = x0.j_2.d
        M.d_2.Q(setModifier, composerImpl, rowMaterialized)
        // For the previous arrow, onPrevious's 0x380 bits shifted right by 3 land in ArrowButton's
        // 0x70 onClick slot (256 becomes 32), and 6 fills the direction slot so ArrowButton skips
        // f(direction); the contentDescription slot is left for ArrowButton to compute.
        ArrowButton(ArrowDirection.Previous, onPrevious, e0.e_2.W(composerImpl, 2131427450), null, composerImpl, ((dirty shr 3) and 0x70) or 6)
        val baseModifier = Y.l_2.a
        val columnPadding = androidx.compose.foundation.layout.c_2.i(baseModifier, spacing, 0.0f, 2)
        // The check tests the literal 1.0, so it cannot throw; the weight element built with 1.0
        // and true is attached to the middle column only.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weighted = columnPadding.then(LayoutWeightElement(1.0f, true))
        val centerHorizontally: Alignment.Horizontal = Y.b_2.q
        // Middle column: indicator dots above the caption
        val columnPolicy: MeasurePolicy = t.t_2.a(t.j_2.c, centerHorizontally, composerImpl, 48)
        val columnHash = composerImpl.P
        val columnLocals: CompositionLocalMap = composerImpl.m()
        val columnMaterialized = Y.a_2.d(composerImpl, weighted)
        composerImpl.T()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.c0()
        }
        M.d_2.Q(setMeasurePolicy, composerImpl, columnPolicy)
        M.d_2.Q(setLocals, composerImpl, columnLocals)
        if (composerImpl.O || composerImpl.G() != columnHash) {
            C.e_2.v(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        M.d_2.Q(setModifier, composerImpl, columnMaterialized)
        // The dot row uses t.j_2.g(10f) and the same vertical alignment as the outer row.
        val dotsPolicy: MeasurePolicy = j0_2.b(t.j_2.g(10f), centerVertically, composerImpl, 54)
        val dotsHash = composerImpl.P
        val dotsLocals: CompositionLocalMap = composerImpl.m()
        val dotsMaterialized = Y.a_2.d(composerImpl, baseModifier)
        composerImpl.T()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.c0()
        }
        M.d_2.Q(setMeasurePolicy, composerImpl, dotsPolicy)
        M.d_2.Q(setLocals, composerImpl, dotsLocals)
        if (composerImpl.O || composerImpl.G() != dotsHash) {
            C.e_2.v(dotsHash, composerImpl, dotsHash, setCompositeKeyHash)
        }
        M.d_2.Q(setModifier, composerImpl, dotsMaterialized)
        composerImpl.P(-982576255)
        // Three dots are drawn, and a dot is selected where index equals pageIndex, so exactly one
        // is selected for any non-negative page.
        for (index in 0 until 3) {
            IndicatorDot(index == pageIndex, composerImpl, 0)
        }
        composerImpl.p(false)
        composerImpl.p(true)
        // The caption style is typography field n remade with FontWeight.SemiBold; its color is
        // the accent color through f0.t_2.b with 0.85.
        val captionStyle = C0.M_2.a((composerImpl.k(w1_2.a) as v1_2).n, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211)
        val captionColor = f0.t_2.b(ScreenContent.accentColor(composerImpl), 0.85f)
        c1_2.b(
            caption, androidx.compose.foundation.layout.c_2.k(baseModifier, 0.0f, 6f, 0.0f, 0.0f, 13), captionColor, 0L, null, 0L, null, 0L,
            0, false, 0, 0, captionStyle, composerImpl, 48, 0, 65528,
        )
        composerImpl.p(true)
        // For the next arrow, onNext's 0x1c00 bits shift right by 6 into the same 0x70 slot (2048
        // becomes 32).
        ArrowButton(ArrowDirection.Next, onNext, e0.e_2.W(composerImpl, 2131427449), null, composerImpl, ((dirty shr 6) and 0x70) or 6)
        composerImpl.p(true)
    }
    val scope: y0_2? = composerImpl.r()
    if (scope != null) {
        scope.d = PagerNavigationRestart(page, pageCount, onPrevious, onNext, modifier, changed)
    }
}
