/*
 * Renders the language selector by passing the modifier, expanded state and flag values captured
 * at construction to UiHelpers.languageSelector.
 */
package app.ui.content;

import app.ui.common.UiHelpers;
import core.Unit;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

public final class ModifierContent implements ArgTransform {

    public final Modifier modifier;
    public final boolean expanded;
    public final int changed;
    public final int defaults;

    public ModifierContent(Modifier modifier, boolean expanded, int changed, int defaults) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object e) {
        Composer composer = (Composer) p1;
        ((Integer) e).getClass();
        // The low bit is set on the stored changed flags, so 0 becomes 1; defaults pass through as
        // given, and the second argument is only cast and null-checked.
        int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
        boolean expanded = this.expanded;
        int defaults = this.defaults;
        UiHelpers.languageSelector(modifier, expanded, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
