/*
 * Wraps one of two composable calls as a two-argument function invoked through i(), with the
 * variant fixed by the constructor. Variant 0 passes the list and three c_2 values to
 * UiHelpers.ContentRowSection. Variant 1 passes the list, a String, a c_2 and a Z.p_2 to
 * NavigationHost.navigate. Both return p_2.a.
 */
package app.ui.content;

import C3.p_2;
import N.b_2;
import N.o_2;
import O3.c_2;
import O3.e_2;
import app.ui.common.UiHelpers;
import java.util.List;
import navigation.NavigationHost;

public final class ListActionLambda implements e_2 {
    // Selects which composable is rendered by i().
    public final int variant;

    public final List items;
    public final c_2 onPrimary;
    /**
     * onSecondary and onTertiary are typed Object because variant 1 stores a String and a Z.p_2 in
     * them; i() casts them to match its variant.
     */
    public final Object onSecondary;
    public final Object onTertiary;

    public ListActionLambda(List items, c_2 onPrimary, c_2 onSecondary, c_2 onTertiary, int itemsChanged) {
        this.variant = 0;
        this.items = items;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
    }

    public ListActionLambda(List items, String active, c_2 action, Z.p_2 nav, int itemsChanged) {
        this.variant = 1;
        this.items = items;
        this.onSecondary = active;
        this.onPrimary = action;
        this.onTertiary = nav;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        switch (variant) {
            case 0: {
                o_2 renderer = (o_2) composer;
                // The changed flags come from the constant 49 here and 1 in the other branch,
                // passed through b_2.x, rather than from the flags argument.
                int changedFlags = b_2.x(49);
                c_2 onSecondary = (c_2) this.onSecondary;
                c_2 onTertiary = (c_2) this.onTertiary;
                UiHelpers.ContentRowSection(items, onPrimary, onSecondary, onTertiary, renderer, changedFlags);
                return p_2.a;
            }
            default: {
                o_2 renderer = (o_2) composer;
                int changedFlags = b_2.x(1);
                c_2 onPrimary = this.onPrimary;
                Z.p_2 onTertiary = (Z.p_2) this.onTertiary;
                NavigationHost.navigate(items, (String) this.onSecondary, onPrimary, onTertiary, renderer, changedFlags);
                return p_2.a;
            }
        }
    }
}
