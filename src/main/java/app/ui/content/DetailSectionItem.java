package app.ui.content;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.common.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the data for one detail section. h lays it out as an outer row with an optional header and
 * a weighted column. The column holds the title, the caption chips, the indicator, an optional
 * progress track, an optional footer and label/value rows.
 */
public final class DetailSectionItem implements O3.f_2 {
    public final boolean isCompact;
    public final String headerText;
    public final String titleText;
    public final Float progress;
    public final String footerText;
    public final List rows;
    public final String caption;
    public final ArrayList items;
    public final V.d_2 indicator;

    public DetailSectionItem(boolean isCompact, String headerText, String titleText, Float progress, String footerText, List rows, String caption, ArrayList items, V.d_2 indicator) {
        this.isCompact = isCompact;
        this.headerText = headerText;
        this.titleText = titleText;
        this.progress = progress;
        this.footerText = footerText;
        this.rows = rows;
        this.caption = caption;
        this.items = items;
        this.indicator = indicator;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        x.d_2 itemScope = (x.d_2) scopeArg;
        N.o_2 composer = (N.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        P3.j_2.e(itemScope, "$this$item");
        // With changed = 16 the mask gives 16 and the body may be skipped; with 17 or 0 it never
        // is. Skipping also needs composer.x() to be true, and then composer.N() is the only call
        // made.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.N();
        } else {
            Z.m_2 companion = Z.m_2.a;
            Z.p_2 padded = androidx.compose.foundation.layout.a_2.k(companion, 24, 0.0F, 2);
            boolean isCompact = this.isCompact;
            // Compact sections get a top padding of 40 and full ones 120. The horizontal padding
            // of 24 is applied first, in padded.
            Z.p_2 outerModifier = androidx.compose.foundation.layout.a_2.m(padded, 0.0F, isCompact ? 40 : 120, 0.0F, 0.0F, 13);
            v.b_2 startArrangement = v.i_2.a;
            Z.g_2 topAlignment = Z.c_2.s;
            // Outer row: optional header image followed by the weighted content column
            v.O_2 outerRowPolicy = v.N_2.a(startArrangement, topAlignment, composer, 0);
            int outerKeyHash = composer.P;
            N.k0_2 outerLocals = composer.m();
            Z.p_2 outerMaterialized = Z.a_2.c(composer, outerModifier);
            y0.j_2.i.getClass();
            y0.A_2 nodeConstructor = y0.i_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            y0.h_2 setMeasurePolicy = y0.i_2.e;
            N.b_2.u(composer, setMeasurePolicy, outerRowPolicy);
            y0.h_2 setLocals = y0.i_2.d;
            N.b_2.u(composer, setLocals, outerLocals);
            y0.h_2 setKeyHash = y0.i_2.f;
            if (composer.O_3 || !P3.j_2.a(composer.H(), outerKeyHash)) {
                n.c_2.y(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            y0.h_2 setModifier = y0.i_2.c;
            N.b_2.u(composer, setModifier, outerMaterialized);
            // Every composer.S call in this method is closed by composer.p(false) on all paths,
            // even when the block emits nothing. The group count then stays the same whether or
            // not the header shows.
            composer.S(2003373166);
            // The header appears only in compact mode and only when headerText is non-null.
            // Otherwise the content column starts right at the left padding.
            if (isCompact) {
                String headerText = this.headerText;
                if (headerText != null) {
                    w0.O_2 headerScale = w0.i_2.a;
                    // Width is fixed at 220, and the ratio argument 0.6666667 is 2/3. The same
                    // corner radius of 18 feeds both shape arguments.
                    Z.p_2 headerModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.i(companion,
                            220), 0.6666667F);
                    float cornerRadius = 18;
                    Y2.w_2.b(headerText, null,
                            androidx.compose.foundation.a_2.b(o4.d_2.s(o4.l_2.V(headerModifier, 30, B.e_2.b(cornerRadius), 0L, 0L, 28),
                            B.e_2.b(cornerRadius)), ComposableFlags.surface, g0.E_2.a), headerScale, composer, 1572912);
                    // The 32 gap after the header exists only when the header does.
                    v.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, 32));
                }
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill set lets the column take whatever width the row has left
            // after the header.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            v.u_2 columnPolicy = v.t_2.a(v.i_2.c, Z.c_2.u, composer, 0);
            int columnKeyHash = composer.P;
            N.k0_2 columnLocals = composer.m();
            Z.p_2 columnMaterialized = Z.a_2.c(composer, element);
            composer.W();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            N.b_2.u(composer, setMeasurePolicy, columnPolicy);
            N.b_2.u(composer, setLocals, columnLocals);
            if (composer.O_3 || !P3.j_2.a(composer.H(), columnKeyHash)) {
                n.c_2.y(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            N.b_2.u(composer, setModifier, columnMaterialized);
            J0.M_2 titleStyle;
            // Compact sections use title style a and full ones style b. Each choice sits in its
            // own S/p(false) group with a distinct key.
            if (isCompact) {
                composer.S(460871277);
                titleStyle = ((K.x0_2) composer.k(K.y0_2.a)).a;
                composer.p(false);
            } else {
                composer.S(460872654);
                titleStyle = ((K.x0_2) composer.k(K.y0_2.a)).b;
                composer.p(false);
            }
            K.w0_2.b(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, titleStyle, composer, 0, 3120, 55294);
            // This spacing of 10 is reused for the gap between indicator row children and for the
            // spacer above the progress track.
            float spacing = 10;
            v.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing));
            // Row with the caption and one chip per item
            v.O_2 chipRowPolicy = v.N_2.a(startArrangement, Z.c_2.t, composer, 48);
            int chipRowKeyHash = composer.P;
            N.k0_2 chipRowLocals = composer.m();
            Z.p_2 chipRowMaterialized = Z.a_2.c(composer, companion);
            composer.W();
            if (composer.O_3) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            N.b_2.u(composer, setMeasurePolicy, chipRowPolicy);
            N.b_2.u(composer, setLocals, chipRowLocals);
            if (composer.O_3 || !P3.j_2.a(composer.H(), chipRowKeyHash)) {
                n.c_2.y(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash);
            }
            N.b_2.u(composer, setModifier, chipRowMaterialized);
            UiHelpers.SectionCaption(this.caption, null, composer, 0, 2);
            composer.S(-505878365);
            // Each item becomes one chip preceded by an 8 gap, so the first chip is also 8 away
            // from the caption. An empty list leaves only the caption. Elements are cast to
            // String, so any other type throws ClassCastException.
            Iterator iterator = this.items.iterator();
            Z.h_2 boxAlignment;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // boxAlignment is assigned before the exit test, so it holds Z.c_2.j even when
                // items is empty. The progress track below reads it, so keep this assignment ahead
                // of the break.
                boxAlignment = Z.c_2.j;
                if (!hasNext) {
                    break;
                }
                String item = (String) iterator.next();
                float chipSpacing = 8;
                v.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(companion, chipSpacing));
                Z.p_2 chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(companion,
                        g0.p_2.b(ComposableFlags.surface, 0.8F), B.e_2.b(chipSpacing)), chipSpacing, 3);
                w0.J_2 chipPolicy = v.o_2.d(boxAlignment, false);
                int chipKeyHash = composer.P;
                N.k0_2 chipLocals = composer.m();
                Z.p_2 chipMaterialized = Z.a_2.c(composer, chipModifier);
                y0.j_2.i.getClass();
                y0.A_2 chipConstructor = y0.i_2.b;
                composer.W();
                if (composer.O_3) {
                    composer.l(chipConstructor);
                } else {
                    composer.g0();
                }
                N.b_2.u(composer, y0.i_2.e, chipPolicy);
                N.b_2.u(composer, y0.i_2.d, chipLocals);
                y0.h_2 chipSetKeyHash = y0.i_2.f;
                if (composer.O_3 || !P3.j_2.a(composer.H(), chipKeyHash)) {
                    n.c_2.y(chipKeyHash, composer, chipKeyHash, chipSetKeyHash);
                }
                N.b_2.u(composer, y0.i_2.c, chipMaterialized);
                J0.M_2 chipStyle = ((K.x0_2) composer.k(K.y0_2.a)).n;
                K.w0_2.b(item, null, ComposableFlags.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, chipStyle, composer, 0, 3072, 57338);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            v.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 20));
            v.b_2 rowArrangement = v.i_2.a;
            float progressSpacing = spacing;
            // Row hosting the indicator content
            v.O_2 indicatorRowPolicy = v.N_2.a(new v.f_2(progressSpacing), topAlignment, composer, 6);
            int indicatorKeyHash = composer.P;
            N.k0_2 indicatorLocals = composer.m();
            Z.p_2 indicatorMaterialized = Z.a_2.c(composer, companion);
            y0.j_2.i.getClass();
            y0.A_2 indicatorConstructor = y0.i_2.b;
            composer.W();
            if (composer.O_3) {
                composer.l(indicatorConstructor);
            } else {
                composer.g0();
            }
            y0.h_2 setPolicy = y0.i_2.e;
            N.b_2.u(composer, setPolicy, indicatorRowPolicy);
            y0.h_2 setNodeLocals = y0.i_2.d;
            N.b_2.u(composer, setNodeLocals, indicatorLocals);
            y0.h_2 setNodeKeyHash = y0.i_2.f;
            if (composer.O_3 || !P3.j_2.a(composer.H(), indicatorKeyHash)) {
                n.c_2.y(indicatorKeyHash, composer, indicatorKeyHash, setNodeKeyHash);
            }
            y0.h_2 setNodeModifier = y0.i_2.c;
            N.b_2.u(composer, setNodeModifier, indicatorMaterialized);
            Integer num = 0;
            // indicator is called with a changed value of 0 and without a null check, so every
            // section must carry one.
            this.indicator.i(composer, num);
            composer.p(true);
            composer.S(460901875);
            // Without a progress value, neither the 10 spacer nor the 200 by 4 track is emitted.
            // The value reaches the inner bar without clamping.
            Number number = this.progress;
            if (number != null) {
                float floatValue = number.floatValue();
                v.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, progressSpacing));
                Z.p_2 trackModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.i(companion,
                        200), 4), ComposableFlags.trackColor, B.e_2.a());
                w0.J_2 trackPolicy = v.o_2.d(boxAlignment, false);
                int trackKeyHash = composer.P;
                N.k0_2 trackLocals = composer.m();
                Z.p_2 trackMaterialized = Z.a_2.c(composer, trackModifier);
                composer.W();
                if (composer.O_3) {
                    composer.l(indicatorConstructor);
                } else {
                    composer.g0();
                }
                N.b_2.u(composer, setPolicy, trackPolicy);
                N.b_2.u(composer, setNodeLocals, trackLocals);
                if (composer.O_3 || !P3.j_2.a(composer.H(), trackKeyHash)) {
                    n.c_2.y(trackKeyHash, composer, trackKeyHash, setNodeKeyHash);
                }
                N.b_2.u(composer, setNodeModifier, trackMaterialized);
                v.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(companion, floatValue)
                        .h(androidx.compose.foundation.layout.c_2.b), ComposableFlags.progressColor, B.e_2.a(), 4), composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.S(460914430);
            String footerText = this.footerText;
            // The footer and its 18 gap appear only when footerText is non-null and V3.g_2.n0
            // returns false for it.
            if (footerText != null && !V3.g_2.n0(footerText)) {
                v.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 18));
                J0.M_2 footerStyle = ((K.x0_2) composer.k(K.y0_2.a)).j;
                K.w0_2.b(footerText, null, g0.p_2.b(g0.p_2.c, 0.88F), 0L, null, null, 0L, null, 0L, 2, false, 6, 0, footerStyle, composer,
                        384, 3120, 55290);
            }
            composer.p(false);
            composer.S(460924683);
            // Each row must be a C3.h_2 whose j and k are Strings, used as label and value. An
            // empty list adds nothing, and every row is preceded by an 8 gap.
            for (C3.h_2 row : (List<C3.h_2>) this.rows) {
                String label = (String) row.j;
                String value = (String) row.k;
                v.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(companion, 8));
                v.O_2 detailRowPolicy = v.N_2.a(v.i_2.a, topAlignment, composer, 0);
                int detailKeyHash = composer.P;
                N.k0_2 detailLocals = composer.m();
                Z.p_2 detailMaterialized = Z.a_2.c(composer, companion);
                y0.j_2.i.getClass();
                y0.A_2 detailConstructor = y0.i_2.b;
                composer.W();
                if (composer.O_3) {
                    composer.l(detailConstructor);
                } else {
                    composer.g0();
                }
                N.b_2.u(composer, y0.i_2.e, detailRowPolicy);
                N.b_2.u(composer, y0.i_2.d, detailLocals);
                y0.h_2 detailSetKeyHash = y0.i_2.f;
                if (composer.O_3 || !P3.j_2.a(composer.H(), detailKeyHash)) {
                    n.c_2.y(detailKeyHash, composer, detailKeyHash, detailSetKeyHash);
                }
                N.b_2.u(composer, y0.i_2.c, detailMaterialized);
                // Two trailing spaces keep the label from touching the value in the same row.
                String labelText = label + "  ";
                long labelColor = ComposableFlags.labelColor;
                N.U0_2 typography = K.y0_2.a;
                K.w0_2.b(labelText, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((K.x0_2) composer.k(typography)).k, composer, 0, 0,
                        65530);
                K.w0_2.b(value, null, ComposableFlags.secondaryTextColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, ((K.x0_2) composer.k(typography)).k, composer, 0,
                        3120, 55290);
                composer.p(true);
            }
            composer.p(false);
            // These two p(true) calls close the content column and then the outer row, in reverse
            // of the order they were opened. Each composer.W() above is matched by exactly one
            // p(true).
            composer.p(true);
            composer.p(true);
        }
        return C3.p_2.a;
    }
}
