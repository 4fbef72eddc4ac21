/*
 * Draws an animated round mascot whose eyes, blush, tilt, shake and scale follow a PokeExpression.
 * drawMascot emits a box holding a gradient body and a face column; inside that column it calls
 * eyeBlink for the left eye and then the right eye in a row, followed by drawBlush. Each function
 * derives dirty flags from changed, skips when allowed, and otherwise emits; it then registers a
 * restart lambda that holds its original arguments.
 */
package app.mascot

import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import app.core.ConfigLambda
import app.navigation.ContentLambda
import app.navigation.RestartLambda
import t.j0_2

object Mascot {

    /** Animation spec for the eye expression height. */
    @JvmField
    val expressionSpec: TweenSpec<Float> = n.d_2.o(350, 2, n.A_2.b)

    /** Animation spec for eye size and face offset. */
    @JvmField
    val offsetSpec: TweenSpec<Float> = n.d_2.o(350, 2, n.A_2.b)

    /**
     * Drives love_scale only while the expression is Love.
     */
    @JvmField
    val loveSpec: TweenSpec<Float> = n.d_2.o(700, 2, n.A_2.a)

    /**
     * Drives love_scale whenever the expression is not Love, easing the scale back toward 1.0.
     */
    @JvmField
    val breatheSpec: TweenSpec<Float> = n.d_2.o(450, 2, n.A_2.b)

    // 📖 EYES
    @JvmStatic
    fun eyeBlink(expr: PokeExpression, isLeft: Boolean, composer: M.m_2, changed: Int) {
        // Bits 1-2 of changed (mask 6) describe expr and bits 4-5 (mask 0x30) describe isLeft;
        // when the caller leaves a pair zero, the composer is asked, and dirty gets 4 or 2 for
        // expr, or 32 or 16 for isLeft.
        val composerImpl = composer as M.q_2
        composerImpl.R(2100522666)
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(expr)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(isLeft)) 32 else 16)
        }
        // The mask 0x13 keeps bit 0 and the low flag of each argument; 18 means both arguments
        // carry the 2 and 16 flags with bit 0 clear, which is the only case in which the body may
        // be skipped.
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.K()
        } else {
            val infiniteTransition = n.d_2.m("eye_blink", composerImpl, 0)
            composerImpl.P(2015873341)
            // Remembered keyframes configuration for the blink.
            var config = composerImpl.G()
            // When G() returns M.l_2.a, a new ConfigLambda(17) is created and passed to Z();
            // otherwise the object G() returned is reused as the keyframe configuration.
            if (config === M.l_2.a) {
                config = ConfigLambda(17)
                composerImpl.Z(config)
            }
            val configure = config as Function1<Any?, Any?>
            composerImpl.p(false)
            val keyframes = n.Q_2()
            // The configuration fills keyframes.real before the keyframes are wrapped, so the
            // repeating blink between 1.0 and 0.1 uses the finished frames.
            configure.invoke(keyframes.real)
            val blink = n.d_2.f(
                infiniteTransition, 1.0f, 0.1f, n.d_2.l(n.S_2(keyframes), 6), "blink", composerImpl, 29112, 0
            )
            // Only the right eye winks.
            val isWinking = expr == PokeExpression.Winking && !isLeft
            val eyeOpenY = n.g_2.b(
                if (isWinking) 0.12f else 1.0f, n.d_2.o(200, 2, n.A_2.b), "wink", composerImpl, 3072, 20
            )
            // These cases use raw ordinals, so reordering PokeExpression changes which expression
            // gets which value; ordinal 6 is lopsided, with a tall left eye (1.8) and a short
            // right eye (0.4).
            val expressionBase = n.g_2.b(
                when (expr.ordinal) {
                    3 -> 1.6f
                    4 -> 0.6f
                    6 -> if (isLeft) 1.8f else 0.4f
                    else -> 1.0f
                },
                expressionSpec, "eye_expr", composerImpl, 3120, 20
            )
            // Width follows the same ordinals: 14 for ordinal 3, 16 left and 8 right for ordinal
            // 6, and 10 otherwise; the animated value's d field feeds the size modifier below.
            val eyeWidth = n.g_2.a(
                when (expr.ordinal) {
                    3 -> 14f
                    6 -> if (isLeft) 16f else 8f
                    else -> 10f
                },
                offsetSpec, "eye_size", composerImpl, 432, 8
            )
            // Priority runs from winking to Idle to expression: a winking right eye uses the wink
            // value, an Idle eye follows the blink, and every other case uses expressionBase.
            val eyeHeight = when {
                isWinking -> (eyeOpenY.value as Number).toFloat()
                expr == PokeExpression.Idle -> (blink.g.value as Number).toFloat()
                else -> (expressionBase.value as Number).toFloat()
            }
            // Only the vertical axis is scaled by eyeHeight before the circle clip, so a height of
            // 0.12 leaves an ellipse 12% as tall as the eye's size.
            t.n_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.j(Y.l_2.a, (eyeWidth.value as O0.e_2).d)
                        .scale(1.0f, eyeHeight)
                        .clip(CircleShape),
                    f0.t_2.d, app.colorspace.N_2.a
                ),
                composerImpl, 0
            )
        }
        // The restart lambda keeps the caller's changed value rather than dirty, so a rerun
        // recomputes the flags.
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = EyeRestartLambda(expr, isLeft, changed)
        }
    }

    // 📖 BLUSH
    @JvmStatic
    fun drawBlush(expr: PokeExpression, composer: M.m_2, changed: Int) {
        val composerImpl = composer as M.q_2
        composerImpl.R(-280687780)
        // Same rule as in eyeBlink for the single expr argument: with mask 6 clear, dirty takes 4
        // or 2 from the composer.
        val dirty = if ((changed and 6) == 0) (if (composerImpl.f(expr)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.x()) {
            composerImpl.K()
        } else {
            // The blush is visible only for Happy, Love, Confused and Silly; the enter and exit
            // transitions each combine two parts.
            androidx.compose.animation.a_2.b(
                expr == PokeExpression.Happy ||
                        expr == PokeExpression.Love ||
                        expr == PokeExpression.Confused ||
                        expr == PokeExpression.Silly,
                null,
                m.C_2.b(n.d_2.o(250, 6, null), 2).a(m.C_2.a(n.d_2.o(300, 6, null), 14)),
                m.C_2.c(n.d_2.o(200, 6, null), 2).a(m.C_2.d(n.d_2.o(250, 6, null), 14)),
                null,
                U.b_2.b(-1549146060, ContentLambda(2, expr), composerImpl),
                composerImpl, 200064
            )
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = RestartLambda(changed, 1, expr)
        }
    }

    // 📖 MASCOT
    @JvmStatic
    fun drawMascot(
        expr: PokeExpression,
        modifier: Modifier,
        size: Float,
        composer: M.m_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as M.q_2
        composerImpl.R(-2009255827)
        var mascotSize = size
        // Unlike the other functions, this one always checks expr with the composer, whatever
        // changed says about it.
        var dirty = (if (composerImpl.f(expr)) 4 else 2) or changed
        // Bit 4 of defaults marks size as not supplied: its flags are forced to 0x180, and the
        // size becomes 110 before drawing.
        val sizeDefault = defaults and 4
        if (sizeDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.c(mascotSize)) 256 else 128)
        }
        // The mask 0x93 covers bit 0 and the low flags of expr, modifier and size; 146 needs 2, 16
        // and 128 together, and the modifier's 16 can come only from changed.
        if ((dirty and 0x93) == 146 && composerImpl.x()) {
            composerImpl.K()
        } else {
            // Default size when the caller passed none.
            if (sizeDefault != 0) {
                mascotSize = 110f
            }
            val infiniteTransition = n.d_2.m("mascot_breathing", composerImpl, 0)
            val breathing = n.d_2.f(
                infiniteTransition, 1.0f, 1.05f, n.d_2.l(n.d_2.o(2000, 2, n.A_2.a), 4), "breathe",
                composerImpl, 29112, 0
            )
            val love = PokeExpression.Love
            val targetScale = if (expr == love) 1.1f else 1.0f
            val loveScale = n.g_2.b(
                targetScale, if (expr == love) loveSpec else breatheSpec, "love_scale", composerImpl, 3072, 20
            )
            // Tilt comes from raw ordinals: 12 for ordinal 4, -15 for ordinal 6, and 0 otherwise.
            val tiltTarget = when (expr.ordinal) {
                4 -> 12.0f
                6 -> -15.0f
                else -> 0.0f
            }
            val tiltAngle = n.g_2.b(tiltTarget, n.d_2.n(0.0f, null, 6), "tilt", composerImpl, 3120, 20)
            val shakeOffset = n.d_2.f(
                infiniteTransition, -1.0f, 1.0f, n.d_2.l(n.d_2.o(50, 2, n.B_2.d), 4), "shake",
                composerImpl, 29064, 0
            )
            val sized = androidx.compose.foundation.layout.d_2.j(modifier, mascotSize)
            val tilt = (tiltAngle.value as Number).toFloat()
            val tilted = androidx.compose.foundation.layout.c_2.e(
                if (tilt != 0.0f) {
                    androidx.compose.ui.graphics.a_2.b(sized, 0.0f, 0.0f, 0.0f, 0.0f, tilt, null, false, 130815)
                } else {
                    sized
                },
                if (expr == PokeExpression.Silly) (shakeOffset.g.value as Number).toFloat() else 0f,
                0.0f, 2
            )
            val breathe = (breathing.g.value as Number).toFloat()
            val breathed = tilted.scale(breathe, breathe)
            val loveValue = (loveScale.value as Number).toFloat()
            // The breathing and love scales multiply: Love at the breath peak gives 1.05 × 1.1 =
            // 1.155.
            val scaled = breathed.scale(loveValue, loveValue)

            // Outer box
            val boxPolicy = t.n_2.e(Y.b_2.h, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = Y.a_2.d(composerImpl, scaled)
            val constructor = x0.j_2.b
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.c0()
            }
            val setMeasurePolicy = x0.j_2.f
            M.d_2.Q(setMeasurePolicy, composerImpl, boxPolicy)
            val setLocalMap = x0.j_2.e
            M.d_2.Q(setLocalMap, composerImpl, boxLocals)
            val setCompositeKeyHash = x0.j_2.g
            if (composerImpl.O || composerImpl.G() != boxHash) {
                C.e_2.v(boxHash, composerImpl, boxHash, setCompositeKeyHash)
            }
            val setModifier = x0.j_2.d
            M.d_2.Q(setModifier, composerImpl, boxModifier)

            // Round body with a vertical gradient
            val empty = Y.l_2.a
            val bodyModifier = androidx.compose.foundation.layout.d_2.b.clip(CircleShape)
            val confused = PokeExpression.Confused
            // Confused swaps both gradient stops for its own pair of packed colours; every other
            // expression shares the default pair.
            val topColor = app.colorspace.N_2.d(if (expr == confused) 4294948685L else 4294930499L)
            val top = f0.t_2(topColor)
            val bottomColor = app.colorspace.N_2.d(if (expr == confused) 4294278144L else 4293282329L)
            t.n_2.a(
                androidx.compose.foundation.a_2.a(
                    bodyModifier, H0.a_2.i(14, e0.e_2.K(arrayOf(top, f0.t_2(bottomColor)))), null, 6
                ),
                composerImpl, 0
            )

            // Face column
            val faceOffset = n.g_2.a(
                if (expr == PokeExpression.Surprised) -5f else 0f, offsetSpec, "face_offset", composerImpl, 432, 8
            )
            val horizontal = Y.b_2.q
            // The face column is shifted by the animated faceOffset in the second offset slot: -5
            // for Surprised and 0 otherwise.
            val faceModifier = androidx.compose.foundation.layout.c_2.e(
                empty, 0.0f, (faceOffset.value as O0.e_2).d, 1
            )
            val columnPolicy = t.t_2.a(t.j_2.c, horizontal, composerImpl, 48)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = Y.a_2.d(composerImpl, faceModifier)
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.c0()
            }
            M.d_2.Q(setMeasurePolicy, composerImpl, columnPolicy)
            M.d_2.Q(setLocalMap, composerImpl, columnLocals)
            if (composerImpl.O || composerImpl.G() != columnHash) {
                C.e_2.v(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            M.d_2.Q(setModifier, composerImpl, columnModifier)

            // Eyes row
            val eyesModifier = androidx.compose.foundation.layout.d_2.c(empty, 0.6f)
            val rowPolicy = j0_2.b(t.j_2.f, Y.b_2.m, composerImpl, 6)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = Y.a_2.d(composerImpl, eyesModifier)
            composerImpl.T()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.c0()
            }
            M.d_2.Q(setMeasurePolicy, composerImpl, rowPolicy)
            M.d_2.Q(setLocalMap, composerImpl, rowLocals)
            if (composerImpl.O || composerImpl.G() != rowHash) {
                C.e_2.v(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            M.d_2.Q(setModifier, composerImpl, rowModifier)
            // exprChanged keeps only expr's bits, and adding 0x30 means eyeBlink never queries the
            // composer for isLeft; for example, an expr flag of 2 gives eyeChanged 0x32.
            val exprChanged = dirty and 0xe
            val eyeChanged = exprChanged or 0x30
            eyeBlink(expr, true, composerImpl, eyeChanged)
            eyeBlink(expr, false, composerImpl, eyeChanged)
            // The three p(true) calls pair with the three opened nodes in reverse order: the row
            // closes here, drawBlush runs inside the column, and then the column and the box
            // close.
            composerImpl.p(true)
            drawBlush(expr, composerImpl, exprChanged)
            composerImpl.p(true)
            composerImpl.p(true)
        }
        // The restart lambda receives mascotSize, which is 110 when defaulted, together with the
        // original changed and defaults.
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = MascotRestartLambda(expr, modifier, mascotSize, changed, defaults)
        }
    }
}
