/*
 * Composable callback with two shapes chosen by constructor. Mode 0 passes a title, two item
 * lists, an item callback and a see-all action to UiHelpers.section. Mode 1 passes a modifier,
 * painter, content description, alignment and content scale to Y2.w_2.c. The fields are typed
 * Object and cast per branch, so each constructor must store exactly the types its branch reads,
 * or invoke fails with ClassCastException.
 */
package app.ui.content;

import app.ui.common.UiHelpers;

import java.util.List;

public final class SectionContent2 implements O3.e_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final String title;
    public final Object callback;
    public final Object action;
    public final int defaults;

    /**
     * Selects mode 1. modifier goes to primary, painter to secondary, alignment to callback and
     * contentScale to action.
     */
    public SectionContent2(Z.p_2 modifier, Y2.o_2 painter, String contentDescription, Z.d_2 alignment, w0.j_2 contentScale, int defaults) {
        this.mode = 1;
        this.primary = modifier;
        this.secondary = painter;
        this.title = contentDescription;
        this.callback = alignment;
        this.action = contentScale;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        switch (mode) {
            case 0:
                {
                    N.o_2 composer = (N.o_2) p0;
                    // Mode 0 uses the fixed mask 3073 put through N.b_2.x, while mode 1 builds its
                    // mask from defaults with the low bit forced on.
                    int changed = N.b_2.x(3073);
                    List secondary = (List) this.secondary;
                    O3.a_2 onSeeAll = (O3.a_2) action;
                    int defaults = this.defaults;
                    // primary holds the main item list and secondary the extra one. Either list is
                    // passed as stored, including null.
                    UiHelpers.section(title, (List) primary, secondary, (O3.c_2) this.callback, onSeeAll, composer, changed, defaults);
                    return C3.p_2.a;
                }
            default:
                {
                    N.o_2 composer = (N.o_2) p0;
                    int changed = N.b_2.x(this.defaults | 1);
                    Y2.o_2 painter = (Y2.o_2) this.secondary;
                    Z.d_2 alignment = (Z.d_2) this.callback;
                    w0.j_2 contentScale = (w0.j_2) action;
                    Y2.w_2.c((Z.p_2) primary, painter, title, alignment, contentScale, composer, changed);
                    return C3.p_2.a;
                }
        }
    }

    /**
     * Selects mode 0. items goes to primary, extraItems to secondary, onItemClick to callback and
     * onSeeAll to action; changed is not stored.
     */
    public SectionContent2(String title, List items, List extraItems, O3.c_2 onItemClick, O3.a_2 onSeeAll, int changed, int defaults) {
        this.mode = 0;
        this.title = title;
        this.primary = items;
        this.secondary = extraItems;
        this.callback = onItemClick;
        this.action = onSeeAll;
        this.defaults = defaults;
    }
}
