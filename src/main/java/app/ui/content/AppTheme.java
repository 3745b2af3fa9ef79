package app.ui.content;

import app.ui.ContentSlots;

/**
 * The palette, gradient and typography are all built once in the static initializer. Order
 * matters, because later values read earlier ones.
 */
public abstract class AppTheme {
    public static final long ColorBackground;
    public static final long ColorError;
    public static final long ColorOnBackground;
    public static final long ColorOnPrimary;
    public static final long ColorOnSurface;
    public static final long ColorOutline;
    public static final long ColorPrimary;
    public static final long ColorPrimaryVariant;
    public static final long ColorSecondary;
    public static final long ColorSurface;
    public static final g0.y_2 gradient;
    public static final K.x0_2 typography;

    static {
        // All colors must be assigned before gradient, which reads ColorSurface and
        // ColorOnSurface.
        ColorPrimary = g0.E_2.d(4278651151L);
        ColorPrimaryVariant = g0.E_2.d(4279309341L);
        ColorSecondary = g0.E_2.d(4279901996L);
        ColorBackground = g0.E_2.d(4280560186L);
        ColorSurface = g0.E_2.d(4280472558L);
        ColorOnSurface = g0.E_2.d(4287323382L);
        ColorError = g0.E_2.d(4294197086L);
        ColorOnPrimary = g0.E_2.d(4294626325L);
        ColorOnBackground = g0.E_2.d(4288324533L);
        ColorOutline = g0.E_2.d(4284442746L);
        // The gradient runs from ColorSurface to ColorOnSurface, in that order.
        gradient = new g0.y_2(D3.n_2.p0(new g0.p_2[]{new g0.p_2(ColorSurface), new g0.p_2(ColorOnSurface)}), null, 0L, 9187343241974906880L);
        // Every weight goes through toFontWeight, so an out-of-range weight is reported while the
        // class initializes.
        N0.w_2 fontVariation = AppTheme.toFontWeight(N0.t_2.n);
        N0.w_2 fontVariation2 = AppTheme.toFontWeight(N0.t_2.o);
        N0.t_2 fontWeight = N0.t_2.p;
        N0.w_2 fontVariation3 = AppTheme.toFontWeight(fontWeight);
        N0.t_2 fontWeight2 = N0.t_2.q;
        N0.w_2 fontVariation4 = AppTheme.toFontWeight(fontWeight2);
        N0.t_2 fontWeight3 = N0.t_2.r;
        // The family lists five variations, one for each weight from N0.t_2.n to N0.t_2.r.
        N0.l_2 fontFamily = new N0.l_2(D3.l_2.T(new N0.w_2[]{fontVariation, fontVariation2, fontVariation3, fontVariation4, AppTheme.toFontWeight(fontWeight3)}));
        // The base style only sets the font family. Every style below is a copy of it with size,
        // weight, spacing and line height overridden.
        J0.M_2 textStyle = new J0.M_2(0L, 0L, null, fontFamily, 0L, 0, 0L, 16777183);
        long fontSize = q0.c_2.b0(44);
        long lineHeight = q0.c_2.b0(48);
        // The two largest styles use weight r and negative letter spacing, -1 at 44/48 and -0.5 at
        // 34/40.
        J0.M_2 textStyle2 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight3, null, q0.c_2.b0(-1), lineHeight, null, 16646009);
        fontSize = q0.c_2.b0(34);
        lineHeight = q0.c_2.b0(40);
        J0.M_2 textStyle3 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight3, null, q0.c_2.a0(-0.5), lineHeight, null, 16646009);
        fontSize = q0.c_2.b0(28);
        lineHeight = q0.c_2.b0(34);
        // Sizes from 28 down to 18 use weight q, and each line height is 6 above its size, for
        // example 28/34.
        J0.M_2 textStyle4 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight2, null, 0L, lineHeight, null, 16646137);
        fontSize = q0.c_2.b0(24);
        lineHeight = q0.c_2.b0(30);
        J0.M_2 textStyle5 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight2, null, 0L, lineHeight, null, 16646137);
        fontSize = q0.c_2.b0(20);
        lineHeight = q0.c_2.b0(26);
        J0.M_2 textStyle6 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight2, null, 0L, lineHeight, null, 16646137);
        fontSize = q0.c_2.b0(18);
        lineHeight = q0.c_2.b0(24);
        J0.M_2 textStyle7 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight2, null, 0L, lineHeight, null, 16646137);
        fontSize = q0.c_2.b0(16);
        lineHeight = q0.c_2.b0(22);
        J0.M_2 textStyle8 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight, null, 0L, lineHeight, null, 16646137);
        fontSize = q0.c_2.b0(14);
        lineHeight = q0.c_2.b0(20);
        J0.M_2 textStyle9 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight, null, 0L, lineHeight, null, 16646137);
        fontSize = q0.c_2.b0(16);
        lineHeight = q0.c_2.b0(24);
        // Passing a null weight keeps the base style's weight for these three.
        J0.M_2 textStyle10 = J0.M_2.a(textStyle, 0L, fontSize, null, null, 0L, lineHeight, null, 16646141);
        fontSize = q0.c_2.b0(14);
        lineHeight = q0.c_2.b0(20);
        J0.M_2 textStyle11 = J0.M_2.a(textStyle, 0L, fontSize, null, null, 0L, lineHeight, null, 16646141);
        fontSize = q0.c_2.b0(12);
        lineHeight = q0.c_2.b0(16);
        J0.M_2 textStyle12 = J0.M_2.a(textStyle, 0L, fontSize, null, null, 0L, lineHeight, null, 16646141);
        fontSize = q0.c_2.b0(14);
        // These styles set no line height (0L).
        J0.M_2 textStyle13 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight, null, 0L, 0L, null, 16777209);
        fontSize = q0.c_2.b0(12);
        J0.M_2 textStyle14 = J0.M_2.a(textStyle, 0L, fontSize, fontWeight, null, 0L, 0L, null, 16777209);
        fontSize = q0.c_2.b0(11);
        // Fourteen styles are passed positionally. The last is built inline at 11 with 0.6 letter
        // spacing, so reordering moves styles between roles.
        typography = new K.x0_2(textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, J0.M_2.a(textStyle, 0L, fontSize, fontWeight, null, q0.c_2.a0(0.6), 0L, null, 16777081), 4);
    }

    /**
     * Skips when (changed & 3) == 2 and the composer reports it can skip. Either way, an available
     * scope receives a NavLambda carrying the same changed value.
     */
    public static final void ThemedContent(int changed, N.o_2 composer) {
        N.o_2 composer2;
        V.d_2 composableLambda = ContentSlots.primaryComposable;
        composer.U(-77161831);
        if ((changed & 3) == 2 && composer.x()) {
            composer.N();
            composer2 = composer;
        } else {
            long darkTint = g0.E_2.d(4278195226L);
            N.U0_2 localRef = K.u_2.a;
            // Theme colors are mixed with M.a_2 constants by position, so reordering arguments
            // changes which role gets which color.
            K.s colorScheme = new K.s(ColorSurface, darkTint, M.a_2.n, M.a_2.h, M.a_2.d, ColorOnSurface, M.a_2.i, M.a_2.p, M.a_2.j, M.a_2.x, M.a_2.k, M.a_2.y, M.a_2.l, ColorPrimary, g0.p_2.c, ColorPrimaryVariant, g0.p_2.c, ColorSecondary, ColorOnBackground, ColorSurface, M.a_2.e, M.a_2.c, M.a_2.a, M.a_2.f, M.a_2.b, M.a_2.g, ColorBackground, M.a_2.m, M.a_2.o, M.a_2.q, M.a_2.w, M.a_2.r, M.a_2.s, M.a_2.t, M.a_2.u, M.a_2.v);
            composer2 = composer;
            K.G_2.a(colorScheme, null, typography, composer2, 3456);
        }
        N.q0_2 composerScope = composer2.r();
        if (composerScope != null) {
            composerScope.d = new NavLambda(changed);
        }
    }

    public static final N0.w_2 toFontWeight(N0.t_2 fontWeight) {
        int weight = fontWeight.j;
        // Weights must lie in 1 to 1000. Values outside the range are reported through P0.a_2.a
        // with the actual value.
        if (!(1 <= weight && weight < 1001)) {
            P0.a_2.a("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        // The single axis setting repeats the weight, so weight 700 yields one setting of 700.
        return new N0.w_2(fontWeight, new N0.s(new N0.r_2[]{new N0.r_2(weight)}));
    }
}
