package app.ui.content;

import androidx.compose.foundation.layout.FillElement;
import app.ui.common.UiHelpers;

/**
 * kind picks the content: 0 draws data as a text label, 1 draws a ContentItem card, and any other
 * value draws a LiveCategory column. data is cast to the type that matches kind, so a mismatch
 * throws ClassCastException.
 */
public final class DetailContentLambda implements O3.e_2 {
    public final int kind;
    public final Object data;
    public final boolean isSelected;

    public DetailContentLambda(int kind, Object data, boolean isSelected) {
        this.kind = kind;
        this.data = data;
        this.isSelected = isSelected;
    }

    /**
     * This constructor always yields kind 0, so data must be the label String.
     */
    public DetailContentLambda(String data, boolean isSelected) {
        this.kind = 0;
        this.isSelected = isSelected;
        this.data = data;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        C3.p_2 unit = C3.p_2.a;
        boolean isSelected = this.isSelected;
        Object data = this.data;
        Z.m_2 companion = Z.m_2.a;
        switch (this.kind) {
            case 0:
                {
                    N.o_2 composer = (N.o_2) composerArg;
                    // The body may be skipped only when the low two bits of changed equal 2 and
                    // composer.x() is true. For example 6 & 3 = 2 qualifies, while 3 & 3 = 3 does
                    // not.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        Z.p_2 textPadding = androidx.compose.foundation.layout.a_2.j(companion, 16, 9);
                        J0.M_2 textStyle = ((K.x0_2) composer.k(K.y0_2.a)).m;
                        // Selected labels use the accent color; unselected ones use g0.p_2.c, the
                        // same color as unselected category names.
                        long textColor = isSelected ? ComposableFlags.accent : g0.p_2.c;
                        K.w0_2.b((String) data, textPadding, textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 48, 3072,
                                57336);
                    }
                    return unit;
                }
            case 1:
                {
                    N.o_2 composer = (N.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        // The card is full width at a ratio of 1.7777778, which is 16/9.
                        Z.p_2 cardModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.b(companion,
                                1.0F), 1.7777778F);
                        long surfaceColor = ComposableFlags.surface;
                        W0.c_2 rectangleShape = g0.E_2.a;
                        Z.p_2 cardBackground = androidx.compose.foundation.a_2.b(cardModifier, surfaceColor, rectangleShape);
                        Z.h_2 boxAlignment = Z.c_2.j;
                        w0.J_2 cardPolicy = v.o_2.d(boxAlignment, false);
                        int cardKeyHash = composer.P;
                        N.k0_2 cardLocals = composer.m();
                        Z.p_2 cardMaterialized = Z.a_2.c(composer, cardBackground);
                        y0.j_2.i.getClass();
                        y0.A_2 nodeConstructor = y0.i_2.b;
                        composer.W();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.g0();
                        }
                        y0.h_2 setMeasurePolicy = y0.i_2.e;
                        N.b_2.u(composer, setMeasurePolicy, cardPolicy);
                        y0.h_2 setLocals = y0.i_2.d;
                        N.b_2.u(composer, setLocals, cardLocals);
                        y0.h_2 setKeyHash = y0.i_2.f;
                        if (composer.O_3 || !P3.j_2.a(composer.H(), cardKeyHash)) {
                            n.c_2.y(cardKeyHash, composer, cardKeyHash, setKeyHash);
                        }
                        y0.h_2 setModifier = y0.i_2.c;
                        N.b_2.u(composer, setModifier, cardMaterialized);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        ContentItem item = (ContentItem) data;
                        String image = item.image;
                        // Selection switches the image scale from a to b and insets the image by
                        // 18 instead of 0.
                        w0.O_2 imageScale = isSelected ? w0.i_2.b : w0.i_2.a;
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        float imagePadding;
                        if (isSelected) {
                            imagePadding = 18;
                        } else {
                            imagePadding = 0;
                        }
                        Z.p_2 imageModifier = androidx.compose.foundation.layout.a_2.i(fillElement, imagePadding);
                        Y2.w_2.b(image, item.title, imageModifier, imageScale, composer, 0);
                        // Gradient overlay from the middle of the card to its end
                        Float midStop = 0.5F;
                        long clearColor = g0.p_2.f;
                        g0.p_2 midColor = new g0.p_2(clearColor);
                        C3.h_2 midPair = new C3.h_2(midStop, midColor);
                        Float endStop = 1.0F;
                        long shadeColor = g0.p_2.b;
                        long endShade = g0.p_2.b(shadeColor, 0.75F);
                        g0.p_2 endColor = new g0.p_2(endShade);
                        v.o_2.a(androidx.compose.foundation.a_2.a(fillElement, W0.c_2.r(new C3.h_2[]{midPair, new C3.h_2(endStop, endColor)}),
                                null, 6), composer, 6);
                        // Each optional overlay below sits in an S/p(false) pair with its own key.
                        // The pair stays balanced whether or not the overlay is emitted.
                        composer.S(313000808);
                        // The live badge uses the same boxAlignment as the card content and sits 8
                        // in from that edge.
                        if (item.live) {
                            UiHelpers.liveBadge(androidx.compose.foundation.layout.a_2.i(boxScope.a(boxAlignment), 8), composer, 0);
                        }
                        composer.p(false);
                        composer.S(313003959);
                        // The 42 sized icon holder at alignment n appears only on unselected
                        // cards, over a backdrop of g0.p_2.b at alpha 0.45.
                        if (!isSelected) {
                            Z.h_2 iconAlignment = Z.c_2.n;
                            Z.p_2 iconModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(boxScope.a(iconAlignment),
                                    42), g0.p_2.b(shadeColor, 0.45F), B.e_2.a());
                            w0.J_2 iconPolicy = v.o_2.d(iconAlignment, false);
                            int iconKeyHash = composer.P;
                            N.k0_2 iconLocals = composer.m();
                            Z.p_2 iconMaterialized = Z.a_2.c(composer, iconModifier);
                            composer.W();
                            if (composer.O_3) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.g0();
                            }
                            N.b_2.u(composer, setMeasurePolicy, iconPolicy);
                            N.b_2.u(composer, setLocals, iconLocals);
                            if (composer.O_3 || !P3.j_2.a(composer.H(), iconKeyHash)) {
                                n.c_2.y(iconKeyHash, composer, iconKeyHash, setKeyHash);
                            }
                            N.b_2.u(composer, setModifier, iconMaterialized);
                            K.E_2.a(o4.l_2.E(), null, null, g0.p_2.c, composer, 3120, 4);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.S(313015930);
                        // A null progress leaves the track out. When present, the track is 4 high
                        // and full width at alignment p. It is emitted last, so it draws above the
                        // image, gradient and badge.
                        Number number = item.progress;
                        if (number != null) {
                            float floatValue = number.floatValue();
                            Z.p_2 trackModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(boxScope.a(Z.c_2.p),
                                    1.0F), 4), g0.p_2.b(g0.p_2.c, 0.2F), rectangleShape);
                            w0.J_2 trackPolicy = v.o_2.d(boxAlignment, false);
                            int trackKeyHash = composer.P;
                            N.k0_2 trackLocals = composer.m();
                            Z.p_2 trackMaterialized = Z.a_2.c(composer, trackModifier);
                            composer.W();
                            if (composer.O_3) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.g0();
                            }
                            N.b_2.u(composer, setMeasurePolicy, trackPolicy);
                            N.b_2.u(composer, setLocals, trackLocals);
                            if (composer.O_3 || !P3.j_2.a(composer.H(), trackKeyHash)) {
                                n.c_2.y(trackKeyHash, composer, trackKeyHash, setKeyHash);
                            }
                            N.b_2.u(composer, setModifier, trackMaterialized);
                            v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(companion,
                                    floatValue).h(androidx.compose.foundation.layout.c_2.b), ComposableFlags.progressColor, null, 6), composer, 0);
                            composer.p(true);
                        }
                        composer.p(false);
                        // Closes the card box. Every composer.W() in this case has exactly one
                        // matching p(true), including those inside the optional overlays.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    N.o_2 composer = (N.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.N();
                    } else {
                        Z.p_2 columnPadding = androidx.compose.foundation.layout.a_2.j(companion, 12, 8);
                        v.u_2 columnPolicy = v.t_2.a(v.i_2.c, Z.c_2.u, composer, 0);
                        int columnKeyHash = composer.P;
                        N.k0_2 columnLocals = composer.m();
                        Z.p_2 columnMaterialized = Z.a_2.c(composer, columnPadding);
                        y0.j_2.i.getClass();
                        y0.A_2 nodeConstructor = y0.i_2.b;
                        composer.W();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.g0();
                        }
                        N.b_2.u(composer, y0.i_2.e, columnPolicy);
                        N.b_2.u(composer, y0.i_2.d, columnLocals);
                        y0.h_2 setKeyHash = y0.i_2.f;
                        if (composer.O_3 || !P3.j_2.a(composer.H(), columnKeyHash)) {
                            n.c_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        N.b_2.u(composer, y0.i_2.c, columnMaterialized);
                        LiveCategory category = (LiveCategory) data;
                        N.U0_2 typography = K.y0_2.a;
                        J0.M_2 nameStyle = ((K.x0_2) composer.k(typography)).i;
                        long nameColor = isSelected ? ComposableFlags.accent : g0.p_2.c;
                        K.w0_2.b(category.name, null, nameColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 3120, 55290);
                        int count = category.count;
                        // count is passed both on its own and as the only element of the format
                        // arguments.
                        String countText = o4.l_2.P(2131427329, count, new Object[]{count}, composer);
                        J0.M_2 countStyle = ((K.x0_2) composer.k(typography)).l;
                        // Selected categories show the count in the accent color at alpha 0.7,
                        // matching the accent used for the name above it.
                        K.w0_2.b(countText, null, isSelected ? g0.p_2.b(ComposableFlags.accent, 0.7F) : ComposableFlags.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, countStyle, composer, 0, 0, 65530);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
