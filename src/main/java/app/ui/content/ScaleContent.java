/*
 * Renders NavigationHost.ScaleIndicator for the stored scale.
 */
package app.ui.content;

import components.NavigationHost;
import core.Unit;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ScaleContent implements ArgTransform {

    public final float scale;

    public ScaleContent(float scale, int flags) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p1, Object ignored) {
        Composer composer = (Composer) p1;
        ((Integer) ignored).getClass();
        // The second argument is only cast and null-checked, and the changed flags are derived
        // from the constant 7.
        int changed = ComposeUtils.updateChangedFlags(7);
        NavigationHost.ScaleIndicator(scale, composer, changed);
        return Unit.INSTANCE;
    }
}
