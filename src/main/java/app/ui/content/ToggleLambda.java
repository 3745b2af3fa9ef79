package app.ui.content;

import app.catalog.LiveStream;

/**
 * Captures the arguments to call R3.a_2.c again with the same values, in the order that call
 * expects.
 */
public final class ToggleLambda implements O3.e_2 {
    public final LiveStream item;
    public final int index;
    public final boolean enabled;
    public final boolean selected;
    public final O3.a_2 onClick;

    @Override
    public final Object i(Object object, Object object2) {
        N.o_2 composer = (N.o_2)object;
        // The flags are always built from 1, whatever changed was given.
        int flags = N.b_2.x(1);
        LiveStream liveStream = this.item;
        int index = this.index;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        O3.a_2 onClick = this.onClick;
        R3.a_2.c(liveStream, index, enabled, selected, onClick, composer, flags);
        return C3.p_2.a;
    }

    public ToggleLambda(LiveStream liveStream, int index, boolean enabled, boolean selected, O3.a_2 onClick, int changed) {
        this.item = liveStream;
        this.index = index;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }
}
