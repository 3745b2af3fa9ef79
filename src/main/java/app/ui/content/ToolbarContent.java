/*
 * Composable callback that forwards its stored title, icon, by flag, modifier, click action and
 * flags to UiHelpers.toolbarButton on each call.
 */
package app.ui.content;

import app.ui.common.UiHelpers;

public final class ToolbarContent implements O3.e_2 {
    public final boolean by;
    public final Z.p_2 modifier;
    public final int flags;
    public final m0.f_2 icon;
    public final O3.a_2 onClick;
    public final String title;

    /**
     * All fields are final, so each call renders the same arguments that were given at
     * construction.
     */
    public ToolbarContent(String title, m0.f_2 icon, boolean by, Z.p_2 modifier, O3.a_2 onClick, int changed, int flags) {
        this.title = title;
        this.icon = icon;
        this.by = by;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        N.o_2 composer = (N.o_2) p0;
        // The mask is always the fixed 385 put through N.b_2.x, whatever changed value was passed
        // at construction; flags is passed on separately.
        int changed = N.b_2.x(385);
        m0.f_2 icon = this.icon;
        O3.a_2 onClick = this.onClick;
        int flags = this.flags;
        UiHelpers.toolbarButton(title, icon, by, modifier, onClick, composer, changed, flags);
        return C3.p_2.a;
    }
}
