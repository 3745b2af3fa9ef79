package app.ui.content;

import app.catalog.Account;
import app.ui.NavigateToContent;
import navigation.AppNavigator;
import screens.NavigationHost;

/**
 * Acts as one of four callbacks chosen by tag: 0 draws a poster, 1 an account name, 2 a navigation
 * action, and any other tag hands off to the captured value. The type of arg must match the tag,
 * or the cast throws ClassCastException.
 */
public final class ScreenContent implements O3.e_2 {
    public final int tag;
    public final Object arg;

    public ScreenContent(Object arg, int tag) {
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object i(Object composerArg, Object flagsArg) {
        C3.p_2 unit = C3.p_2.a;
        Object captured = this.arg;
        switch (this.tag) {
            case 0:
                N.o_2 composer = (N.o_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                // The body runs unless the low two bits of the flags equal 2 and composer.x() is
                // true. flagsArg must be a Number.
                if ((intValue & 3) != 2 || !composer.x()) {
                    Z.m_2 modifier = Z.m_2.a;
                    w0.J_2 measurePolicy = v.o_2.d(Z.c_2.j, false);
                    int compositeKeyHash = composer.P;
                    N.k0_2 localMap = composer.m();
                    Z.p_2 materialized = Z.a_2.c(composer, modifier);
                    composer.W();
                    if (composer.O_3) {
                        composer.l(y0.i_2.b);
                    } else {
                        composer.g0();
                    }
                    N.b_2.u(composer, y0.i_2.e, measurePolicy);
                    N.b_2.u(composer, y0.i_2.d, localMap);
                    y0.h_2 keyHashSetter = y0.i_2.f;
                    // The key hash is written only while inserting, or when the stored value
                    // differs from compositeKeyHash.
                    if (composer.O_3 || !P3.j_2.a(composer.H(), Integer.valueOf(compositeKeyHash))) {
                        n.c_2.y(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    N.b_2.u(composer, y0.i_2.c, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    Z.p_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    // The placeholder and the image below use the same full-width modifier with
                    // the same 0.6666667f factor, so both take the same size.
                    v.o_2.a(q0.c_2.o0(androidx.compose.foundation.layout.a_2.d(fullWidth, 0.6666667f), B.e_2.b(0)), composer, 0);

                    PosterItem posterItem = (PosterItem) captured;
                    Y2.w_2.b(posterItem.image, posterItem.title, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0.6666667f), w0.i_2.a, composer, 1573248);
                    q0.c_2.q(posterItem.rating, androidx.compose.foundation.layout.a_2.i(boxScope.a(Z.c_2.l), 6), composer, 0, 0);
                    composer.p(true);
                } else {
                    composer.N();
                }
                return unit;
            case 1:
                N.o_2 composer2 = (N.o_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer2.x()) {
                    K.w0_2.b(o4.l_2.Z(2131492901, new Object[]{((Account) captured).name}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.N();
                }
                return unit;
            case 2:
                N.o_2 composer3 = (N.o_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer3.x()) {
                    composer3.S(5004770);
                    AppNavigator navigator = (AppNavigator) captured;
                    boolean changed = composer3.i(navigator);
                    Object remembered = composer3.H();
                    // The stored callback is reused until the navigator changes or nothing is
                    // stored yet, so recomposition does not build a new NavigateToContent each
                    // time.
                    if (changed || remembered == N.k_2.a) {
                        remembered = new NavigateToContent(navigator, 2);
                        composer3.d0(remembered);
                    }
                    O3.c_2 callback = (O3.c_2) remembered;
                    composer3.p(false);
                    NavigationHost.showAction(callback, composer3, 0);
                } else {
                    composer3.N();
                }
                return unit;
            // This branch covers every tag other than 0, 1 and 2.
            default:
                N.o_2 composer4 = (N.o_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer4.x()) {
                    ((V.d_2) captured).i(composer4, 0);
                } else {
                    composer4.N();
                }
                return unit;
        }
    }
}
