/*
 * Renders NavigationHost.StatusIndicator for the status captured at construction.
 */
package app.ui.content;

import components.NavigationHost;
import core.Unit;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;

public final class StatusContent implements ArgTransform {

    public final int status;

    public StatusContent(int status, int flags) {
        this.status = status;
    }

    @Override
    public final Object invoke(Object p1, Object status) {
        Composer composer = (Composer) p1;
        ((Integer) status).getClass();
        // The status parameter here is the composer's flags argument and is only cast and
        // null-checked; the indicator gets the stored field.
        int changed = ComposeUtils.updateChangedFlags(1);
        NavigationHost.StatusIndicator(this.status, composer, changed);
        return Unit.INSTANCE;
    }
}
