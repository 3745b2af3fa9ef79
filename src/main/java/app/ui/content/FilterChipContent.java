/*
 * Renders a language chip by passing the text, disabled state, click action and modifier captured
 * at construction to UiHelpers.languageChip.
 */
package app.ui.content;

import app.ui.common.UiHelpers;
import core.Unit;
import functions.Action0;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.ModifierCompanion;

public final class FilterChipContent implements ArgTransform {

    public final String text;
    public final boolean disabled;
    public final Action0 onClick;
    public final ModifierCompanion modifier;

    public FilterChipContent(String text, boolean disabled, Action0 onClick, ModifierCompanion modifier, int flags) {
        this.text = text;
        this.disabled = disabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object category) {
        Composer composer = (Composer) p1;
        ((Integer) category).getClass();
        // The second argument is only cast and null-checked above and never reaches the chip; the
        // changed flags passed on are always derived from 1.
        int changed = ComposeUtils.updateChangedFlags(1);
        Action0 onClick = this.onClick;
        ModifierCompanion modifier = this.modifier;
        UiHelpers.languageChip(text, disabled, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
