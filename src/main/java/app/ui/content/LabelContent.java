/*
 * Renders a navigation menu item by passing the label, icon, selected state, click action and flag
 * values captured at construction to NavigationHost.MenuItem.
 */
package app.ui.content;

import components.NavigationHost;
import core.Unit;
import functions.Action0;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import vector.ImageVector;

public final class LabelContent implements ArgTransform {

    public final String value;
    public final ImageVector icon;
    public final boolean selected;
    public final Action0 onClick;
    public final int changed;
    public final int defaults;

    public LabelContent(String value, ImageVector icon, boolean selected, Action0 onClick, int changed, int defaults) {
        this.value = value;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object nullable) {
        Composer composer = (Composer) p1;
        ((Integer) nullable).getClass();
        // The stored changed flags get their low bit set, so 4 becomes 5, while defaults pass
        // through unchanged; the second argument is only cast and null-checked.
        int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
        ImageVector icon = this.icon;
        Action0 onClick = this.onClick;
        int defaults = this.defaults;
        NavigationHost.MenuItem(value, icon, selected, onClick, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
