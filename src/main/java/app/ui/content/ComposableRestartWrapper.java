/*
 * Restart lambda for the placeholder list: invoke takes the composer from its first argument,
 * requires a non-null Integer second argument whose value it ignores, and calls
 * UiHelpers.placeholderList with the captured title resource and flags.
 */
package app.ui.content;

import app.ui.common.UiHelpers;

public final class ComposableRestartWrapper implements functions.ArgTransform {
    public final int titleRes;
    public final int changedFlags;
    public final int flags;

    public ComposableRestartWrapper(int titleRes, int changedFlags, int flags) {
        this.titleRes = titleRes;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        UiHelpers.placeholderList(this.titleRes, composer, runtime.ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.flags);
        return core.Unit.INSTANCE;
    }
}
