/*
 * Restart lambda for UiHelpers.focusableCard. It captures every argument of one call: the header
 * and trailing actions, modifier, shape, color, enabled and selected state, elevation, content and
 * both flag words. invoke repeats that call on the composer it receives.
 */
package app.ui.content;

import app.ui.common.UiHelpers;

import lambdas.ComposableLambda;

public final class ItemRowComposable implements functions.ArgTransform {
    public final functions.Action0 header;
    public final ui.Modifier modifier;
    public final shapes.CornerShape shape;
    public final long color;
    public final boolean enabled;
    public final boolean selected;
    public final float elevation;
    public final functions.Action0 trailing;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int flags;

    public ItemRowComposable(functions.Action0 header, ui.Modifier modifier, shapes.CornerShape shape, long color, boolean enabled, boolean selected, float elevation, functions.Action0 trailing, ComposableLambda content, int changedFlags, int flags) {
        this.header = header;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.enabled = enabled;
        this.selected = selected;
        this.elevation = elevation;
        this.trailing = trailing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        runtime.Composer composer = (runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The Integer argument must be non-null but is unused. The stored changedFlags, with bit 1
        // set, pass through updateChangedFlags, while flags are handed over unchanged.
        UiHelpers.focusableCard(this.header, this.modifier, this.shape, this.color, this.enabled, this.selected, this.elevation, this.trailing, this.content, composer, runtime.ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.flags);
        return core.Unit.INSTANCE;
    }
}
