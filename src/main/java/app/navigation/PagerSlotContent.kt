/*
 * Supplies three kinds of small composable content through one Function2, with the kind field
 * choosing the branch and data holding that branch's input. Kind 0 draws a left or right chevron
 * for an ArrowDirection, building each icon from path nodes once and keeping it in a static field
 * for later calls. Kind 1 emits a box node and fills it according to the FieldState: a progress
 * indicator while Resolving, "Found: " text when Resolved, the error message on Error, or nothing
 * when Empty. Other kinds show "N left today" from a State holding a VoteUiState, colored by the
 * current ThemeMode. Every branch returns Unit early when changed and 3 equals 2 and x() is true.
 */
package app.navigation

import C0.M_2
import J.C0_2
import J.H
import J.J_2
import J.c0_2
import J.c1_2
import J.v1_2
import J.w1_2
import M.g1_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import app.colorspace.V_2
import java.util.ArrayList
import l0.G
import app.mascot.Error
import app.mascot.Resolved
import app.mascot.Empty
import app.mascot.Resolving
import app.mascot.FieldState
import theme.ThemeLocals
import theme.ThemeMode
import ui.ScreenContent
import app.vote.VoteUiState

/**
 * data's type must match kind: an ArrowDirection for 0, a FieldState for 1, and a State holding a
 * VoteUiState otherwise.
 */
class PagerSlotContent(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any {
        val unit = kotlin.Unit
        val baseModifier = Y.l_2.a
        val payload = data
        return when (kind) {
            0 -> {
                val composerRef = composer as M.m_2
                // Early exit: when the two low bits of changed equal 2 and x() is true, K() runs
                // and nothing is drawn.
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composerRef as M.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return unit
                    }
                }
                // Ordinal 0 takes the icon named KeyboardArrowLeft and ordinal 1 the one named
                // KeyboardArrowRight; any other ordinal throws NoWhenBranchMatchedException.
                val ordinal = (payload as ArrowDirection).ordinal
                val icon: l0.f
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    // p0.c_2.b caches the right icon: the first call builds it with a 24 by 24
                    // builder and stores it at 423, and later calls reuse the stored value.
                    val cachedIcon = p0.c_2.b
                    if (cachedIcon != null) {
                        icon = cachedIcon
                    } else {
                        val builder = l0.e_2(
                            "AutoMirrored.Outlined.KeyboardArrowRight", 24.0f, 24.0f, 24.0f,
                            24.0f, 0L, 0, true, 96,
                        )
                        G.a
                        val fill = V_2(f0.t_2.b)
                        // Path nodes are added in drawing order and end with l0.j_2.c; l0.e_2.a
                        // then adds them to the builder with the fill, and b() produces the icon.
                        val path = ArrayList<Any?>(32)
                        path.add(PathNode.MoveTo(8.59f, 16.59f))
                        path.add(PathNode.LineTo(13.17f, 12.0f))
                        path.add(PathNode.LineTo(8.59f, 7.41f))
                        path.add(PathNode.LineTo(10.0f, 6.0f))
                        path.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                        path.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                        path.add(PathNode.RelativeLineTo(-1.41f, -1.41f))
                        path.add(l0.j_2.c)
                        l0.e_2.a(builder, path, fill)
                        icon = builder.b()
                        p0.c_2.b = icon
                    }
                } else {
                    // The left icon uses a separate cache, a.a_2.c, which is filled the same way
                    // at 447.
                    val cachedIcon = a.a_2.c
                    if (cachedIcon != null) {
                        icon = cachedIcon
                    } else {
                        val builder = l0.e_2(
                            "AutoMirrored.Outlined.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f,
                            24.0f, 0L, 0, true, 96,
                        )
                        G.a
                        val fill = V_2(f0.t_2.b)
                        val path = ArrayList<Any?>(32)
                        path.add(PathNode.MoveTo(15.41f, 16.59f))
                        path.add(PathNode.LineTo(10.83f, 12.0f))
                        path.add(PathNode.RelativeLineTo(4.58f, -4.59f))
                        path.add(PathNode.LineTo(14.0f, 6.0f))
                        path.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                        path.add(PathNode.RelativeLineTo(6.0f, 6.0f))
                        path.add(PathNode.RelativeLineTo(1.41f, -1.41f))
                        path.add(l0.j_2.c)
                        l0.e_2.a(builder, path, fill)
                        icon = builder.b()
                        a.a_2.c = icon
                    }
                }
                // The icon is drawn with a null description, size argument 22f and the accent
                // color; ArrowButton attaches its own semantics block around this content.
                c0_2.a(
                    icon, null, androidx.compose.foundation.layout.d_2.j(baseModifier, 22f),
                    ScreenContent.accentColor(composerRef), composerRef, 432, 0,
                )
                unit
            }

            1 -> {
                val composerRef = composer as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composerRef as M.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return unit
                    }
                }
                // The box receives size argument 20f through d_2.d, and t.n_2.e receives Y.b_2.d
                // with false.
                val boxModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 20f)
                val measurePolicy: MeasurePolicy = t.n_2.e(Y.b_2.d, false)
                val composerImpl = composerRef as M.q_2
                val compositeKeyHash = composerImpl.P
                val localMap: CompositionLocalMap = composerImpl.m()
                val materialized = Y.a_2.d(composerRef, boxModifier)
                // Emit the layout node for the status box
                val constructor: x0.i_2 = x0.j_2.b
                // T() opens the node that the p(true) at 521 follows; when O is true
                // l(constructor) runs, otherwise c0().
                composerImpl.T()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.c0()
                }
                M.d_2.Q(x0.j_2.f, composerRef, measurePolicy)
                M.d_2.Q(x0.j_2.e, composerRef, localMap)
                val setCompositeKeyHash: x0.h_2 = x0.j_2.g
                // The key-hash setter is called only when O is true or G() differs from the
                // captured hash.
                if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                    C.e_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                M.d_2.Q(x0.j_2.d, composerRef, materialized)
                // A FieldState subclass not listed here reaches the last branch and throws after
                // its P and p(false) pair.
                val state = payload as FieldState
                if (state is Resolving) {
                    composerImpl.P(542206791)
                    // Resolving shows C0_2.a with size argument 16f and 2f.
                    C0_2.a(androidx.compose.foundation.layout.d_2.j(baseModifier, 16f), 0L, 2f, 0L, 0, composerRef, 390, 26)
                    composerImpl.p(false)
                } else if (state is Resolved) {
                    composerImpl.P(542495277)
                    // Resolved prefixes its value, so a value of 42 shows "Found: 42"; the style
                    // is typography field n with SemiBold weight.
                    val text = "Found: " + state.value
                    val color = ScreenContent.accentColor(composerRef)
                    val typographyLocal: g1_2 = w1_2.a
                    c1_2.b(
                        text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        M_2.a((composerImpl.k(typographyLocal) as v1_2).n, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211),
                        composerRef, 0, 0, 65530,
                    )
                    composerImpl.p(false)
                } else if (state is Error) {
                    composerImpl.P(542896448)
                    // Error shows its message in color-scheme field w with typography field o.
                    val message = state.message
                    val colorSchemeLocal: g1_2 = J_2.a
                    c1_2.b(
                        message, null, (composerImpl.k(colorSchemeLocal) as H).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.k(w1_2.a) as v1_2).o, composerRef, 0, 0, 65530,
                    )
                    composerImpl.p(false)
                } else {
                    if (state !is Empty) {
                        composerImpl.P(1541509620)
                        composerImpl.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    // Empty opens and closes an empty group, so the box node is still emitted and
                    // only its content is empty.
                    composerImpl.P(543239370)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
                unit
            }

            else -> {
                val composerRef = composer as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composerRef as M.q_2
                    if (composerImpl.x()) {
                        composerImpl.K()
                        return unit
                    }
                }
                // data must be a State whose value is a VoteUiState; the value is read each time
                // this content runs.
                val chars: State<Any?> = payload as State<Any?>
                val remaining: VoteUiState = chars.value as VoteUiState
                // A remainingCount of 3 yields "3 left today".
                val text: String = "${remaining.remainingCount} left today"
                val padding = androidx.compose.foundation.layout.c_2.h(baseModifier, 12f, 6f)
                val typographyLocal: g1_2 = w1_2.a
                val composerImpl = composerRef as M.q_2
                val style: M_2 = M_2.a((composerImpl.k(typographyLocal) as v1_2).m, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, null, 16777211)
                composerImpl.P(-753218110)
                // ThemeMode ordinal 0 selects color-scheme field i and ordinal 1 field q; any
                // other ordinal throws after its own P and p(false) pair, inside the outer P at
                // 541.
                val ordinal = (composerImpl.k(ThemeLocals.LocalThemeMode) as ThemeMode).ordinal
                val color: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composerImpl.P(-1417871529)
                        composerImpl.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.P(-1417866323)
                    color = (composerImpl.k(J_2.a) as H).q
                    composerImpl.p(false)
                } else {
                    composerImpl.P(-1417868712)
                    color = (composerImpl.k(J_2.a) as H).i
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                // The text gets the 12f and 6f values passed to c_2.h, the SemiBold variant of
                // typography field m, and the theme-dependent color.
                c1_2.b(text, padding, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerRef, 48, 384, 61432)
                unit
            }
        }
    }
}
