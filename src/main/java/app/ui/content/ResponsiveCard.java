package app.ui.content;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

public final class ResponsiveCard implements O3.f_2 {
    public final String title;
    public final O3.a_2 action;
    public final String subtitle;
    public final String caption;
    public final String description;
    public final ArrayList options;
    public final V.d_2 leadingIcon;
    public final Float width;
    public final String subtext;
    public final List entries;
    public final V.d_2 trailingIcon;

    public ResponsiveCard(String title, O3.a_2 action, String subtitle, String caption, String description, ArrayList options, V.d_2 leadingIcon, Float width, String subtext, List entries, V.d_2 trailingIcon) {
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
        this.caption = caption;
        this.description = description;
        this.options = options;
        this.leadingIcon = leadingIcon;
        this.width = width;
        this.subtext = subtext;
        this.entries = entries;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object flagsArg) {
        v.s scope = (v.s) scopeArg;
        N.o_2 composer = (N.o_2) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        // If neither bit of mask 6 is set, it is filled in from composer.g(scope): 4 when true,
        // otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(scope) ? 4 : 2;
        }
        // Same check as the other callbacks, with mask 19 instead of 3.
        if ((intValue & 19) == 18 && composer.x()) {
            composer.N();
        } else {
            boolean isWide = false;
            // At 700 or more the layout is wide. Below that it is narrow.
            if (Float.compare(scope.a(), 700) >= 0) {
                isWide = true;
            }
            float rowContentMinHeight = isWide ? 460 : 300;
            w0.O_2 contentScale = w0.i_2.a;
            Z.m_2 modifier = Z.m_2.a;
            Z.p_2 fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
            // For example, 460 + 120 = 580 when wide, and 300 + 120 = 420 when narrow. The header
            // image and the gradient overlay share this height.
            float headerHeight = rowContentMinHeight + 120;
            Y2.w_2.b(this.title, null, a.a_2.q(androidx.compose.foundation.layout.c_2.c(fullWidth, headerHeight), 0.55f), contentScale, composer, 1572912);

            // Gradient overlay over the header image, ending in the plain background color
            Z.p_2 fadeArea = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), headerHeight);
            long background = ComposableFlags.backgroundColor;
            C3.h_2 firstStop = new C3.h_2(0.0f, new g0.p_2(g0.p_2.b(background, 0.2f)));
            C3.h_2 middleStop = new C3.h_2(0.7f, new g0.p_2(g0.p_2.b(background, 0.85f)));
            v.o_2.a(androidx.compose.foundation.a_2.a(fadeArea, W0.c_2.r(new C3.h_2[]{firstStop, middleStop, new C3.h_2(1.0f, new g0.p_2(background))}), null, 6), composer, 0);

            // S(-893025164) and p(false) surround the isWide branch. Keep them paired so the calls
            // match whether or not the branch runs.
            composer.S(-893025164);
            if (isWide) {
                // The side overlay covers 0.7 of the width and the full header height.
                Z.p_2 sideArea = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 0.7f), headerHeight);
                C3.h_2 startStop = new C3.h_2(0.0f, new g0.p_2(background));
                v.o_2.a(androidx.compose.foundation.a_2.a(sideArea, W0.c_2.m(new C3.h_2[]{startStop, new C3.h_2(1.0f, new g0.p_2(g0.p_2.f))}), null, 6), composer, 0);
            }
            composer.p(false);

            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            v.J_2 padding = androidx.compose.foundation.layout.a_2.c(0.0f, 40, 7);
            composer.S(-1224400529);
            // Every field passed to LazyListContent is checked here. The plain | keeps every check
            // running on each pass. A field added to the constructor call needs a check here too,
            // or it will not rebuild when that field changes.
            boolean changed = composer.g(this.action) | composer.h(isWide) | composer.g(this.subtitle);
            String caption = this.caption;
            changed = changed | composer.g(caption) | composer.g(this.description) | composer.i(this.options)
                    | composer.g(this.leadingIcon) | composer.g(this.width) | composer.g(this.subtext)
                    | composer.i(this.entries) | composer.g(this.trailingIcon);
            Object remembered = composer.H();
            if (changed || remembered == N.k_2.a) {
                remembered = new LazyListContent(this.action, isWide, this.subtitle, caption, this.width, this.subtext, this.entries, this.description, this.options, this.leadingIcon, this.trailingIcon);
                composer.d0(remembered);
            }
            O3.c_2 content = (O3.c_2) remembered;
            composer.p(false);
            g4.c_2.b(fill, null, padding, null, null, null, false, null, content, composer, 390, 506);
        }
        return C3.p_2.a;
    }
}
