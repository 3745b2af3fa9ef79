/*
 * Restart lambda for UiHelpers.loadStateContent. It keeps the header state, the header action, the
 * content and footer lambdas and both flag words. invoke replays that call with whatever composer
 * it receives, so a restart redraws the same slots.
 */
package app.ui.content;

import app.ui.common.UiHelpers;

import lambdas.ComposableLambda;

public final class ComposableWrapperWithSlots implements functions.ArgTransform {
    public final UiState headerState;
    public final functions.Action0 header;
    public final ComposableLambda content;
    public final ComposableLambda footer;
    public final int changedFlags;
    public final int flags;

    public ComposableWrapperWithSlots(UiState headerState, functions.Action0 header, ComposableLambda content, ComposableLambda footer, int changedFlags, int flags) {
        this.headerState = headerState;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        runtime.Composer composer = (runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The second argument only has to be a non-null Integer. The stored changedFlags, with bit
        // 1 set, go through updateChangedFlags instead.
        UiHelpers.loadStateContent(this.headerState, this.header, this.content, this.footer, composer, runtime.ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.flags);
        return core.Unit.INSTANCE;
    }
}
