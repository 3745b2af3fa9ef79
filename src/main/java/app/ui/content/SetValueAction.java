package app.ui.content;

import app.catalog.VodStream;
import app.ui.functions.Action0;

/**
 * Stores the poster of the given {@link VodStream} into the given state when run.
 */
public final class SetValueAction implements Action0 {
    public final int variant;
    public final VodStream stream;
    public final N.Y_2 state;

    /**
     * Both branches do the same thing. The poster is read when run rather than at construction, so
     * later changes to stream.poster are picked up.
     */
    @Override // app.ui.functions.Action0
    public final Object runAction() {
        C3.p_2 unit;
        switch (this.variant) {
            case 0:
                String poster = this.stream.poster;
                N.Y_2 stateVar2 = this.state;
                stateVar2.setValue(poster);
                unit = C3.p_2.a;
                return unit;
            default:
                String poster2 = this.stream.poster;
                N.Y_2 stateVar3 = this.state;
                stateVar3.setValue(poster2);
                unit = C3.p_2.a;
                return unit;
        }
    }

    public SetValueAction(VodStream vodStream, N.Y_2 mutableState, int i) {

        this.variant = i;
        this.stream = vodStream;
        this.state = mutableState;
    }
}
