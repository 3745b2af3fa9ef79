/*
 * Renders a toggle row by passing the title, icon, checked and enabled states, click action and
 * flag values captured at construction to SectionRenderer.ToggleRow.
 */
package app.ui.content;

import core.Unit;
import functions.Action0;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import screens.SectionRenderer;
import vector.ImageVector;

public final class ToggleContent implements ArgTransform {

    public final String title;
    public final ImageVector icon;
    public final boolean checked;
    public final boolean enabled;
    public final Action0 onClick;
    public final int changed;
    public final int defaults;

    public ToggleContent(String title, ImageVector icon, boolean checked, boolean enabled, Action0 onClick, int changed,
            int defaults) {
        this.title = title;
        this.icon = icon;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object $this$_anonymous_) {
        Composer composer = (Composer) p1;
        ((Integer) $this$_anonymous_).getClass();
        // The stored changed flags get their low bit set, so 2 becomes 3, and defaults pass
        // through unchanged; the second argument is only cast and null-checked.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ImageVector icon = this.icon;
        Action0 onClick = this.onClick;
        int defaults = this.defaults;
        SectionRenderer.ToggleRow(title, icon, checked, enabled, onClick, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
