/*
 * Four drawing functions, chosen by variant and shared as four constant instances. Variants 0, 2
 * and 3 pass the result of e0.e_2.W for a fixed resource id to c1_2.b, and only variant 0 supplies
 * a semi-bold FontWeight. Variant 1 draws a cached vector icon labelled "Back". Each variant first
 * applies the same skip check to the second argument and, when it holds, calls K() and draws
 * nothing.
 */
package app.profile.ui;

import J.c0_2;
import J.c1_2;

import M.t0_2;

import androidx.compose.ui.text.font.FontWeight;

import app.colorspace.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.G;

public final class ScreenLambda implements Function2 {
    public final int variant;
    public ScreenLambda(int variant) { this.variant = variant; }

    @Override
    public final Object invoke(Object a, Object b) {
        M.m_2 s = (M.m_2) a;
        Unit u = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // The skip happens only when (b & 3) == 2 and x() is true. For example, b = 2 with
                // x() true returns at once, while b = 3 draws.
                if ((((Number) b).intValue() & 3) == 2) {
                    M.q_2 c = (M.q_2) s;
                    if (c.x()) { c.K(); return u; }
                }
                c1_2.b(e0.e_2.W(s, 2131427471), null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, s, 196608, 0, 131038);
                return u;
            case 1:
                if ((((Number) b).intValue() & 3) == 2) {
                    M.q_2 c = (M.q_2) s;
                    if (c.x()) { c.K(); return u; }
                }
                // The back arrow icon is built once and cached.
                l0.f icon = p0.c_2.a_3;
                // Only a call that finds p0.c_2.a_3 null builds the vector; later calls reuse the
                // stored l0.f.
                if (icon == null) {
                    // The builder is named "AutoMirrored.Filled.ArrowBack" and sized 24 by 24, so
                    // the path values below are coordinates within that 24-unit space.
                    l0.e_2 builder = new l0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = G.a;
                    V_2 fill = new V_2(f0.t_2.b);
                    t0_2 path = new t0_2(2);
                    // The fixed points and lengths from here to b() trace the arrow outline;
                    // changing any of them reshapes it.
                    path.i(20.0f, 11.0f);
                    path.e(7.83f);
                    path.h(5.59f, -5.59f);
                    path.g(12.0f, 4.0f);
                    path.h(-8.0f, 8.0f);
                    path.h(8.0f, 8.0f);
                    path.h(1.41f, -1.41f);
                    path.g(7.83f, 13.0f);
                    path.e(20.0f);
                    path.m(-2.0f);
                    path.b();
                    // l0.e_2.a receives the builder, path.a_3 and the fill made from f0.t_2.b. b()
                    // then yields the icon that is cached below.
                    l0.e_2.a(builder, path.a_3, fill);
                    icon = builder.b();
                    p0.c_2.a_3 = icon;
                }
                // The cached icon is passed with the string "Back", so later draws allocate no new
                // vector.
                c0_2.a(icon, "Back", null, 0L, s, 48, 12);
                return u;
            case 2:
                if ((((Number) b).intValue() & 3) == 2) {
                    M.q_2 c = (M.q_2) s;
                    if (c.x()) { c.K(); return u; }
                }
                // Variants 2 and 3 make the same call, differing only in resource id and passing
                // no FontWeight.
                c1_2.b(e0.e_2.W(s, 2131427464), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 131070);
                return u;
            default:
                if ((((Number) b).intValue() & 3) == 2) {
                    M.q_2 c = (M.q_2) s;
                    if (c.x()) { c.K(); return u; }
                }
                c1_2.b(e0.e_2.W(s, 2131427463), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 131070);
                return u;
        }
    }

    /**
     * These constants hold no state beyond variant, so ProfileTransitions can share them across
     * every use.
     */
    public static final ScreenLambda TITLE_CONTENT = new ScreenLambda(0);
    public static final ScreenLambda BACK_ICON = new ScreenLambda(1);
    public static final ScreenLambda PLACEHOLDER_CONTENT = new ScreenLambda(2);
    public static final ScreenLambda FALLBACK_CONTENT = new ScreenLambda(3);
}
