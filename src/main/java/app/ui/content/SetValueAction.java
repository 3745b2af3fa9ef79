/*
 * Sets a MutableState to the poster of a VodStream when invoked, and returns Unit. Both switch
 * branches have the same effect, so variant only tells instances apart.
 */
package app.ui.content;

import androidx.compose.runtime.MutableState;

import app.catalog.VodStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the poster of the given {@link VodStream} into the given state when run.
 */
public final class SetValueAction implements Function0 {
    public final int variant;
    public final VodStream stream;
    public final MutableState state;

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                String poster = this.stream.poster;
                MutableState state = this.state;
                // A null poster is stored as null.
                state.setValue(poster);
                unit = Unit.INSTANCE;
                return unit;
            default:
                String posterUrl = this.stream.poster;
                MutableState backdropState = this.state;
                backdropState.setValue(posterUrl);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * Any variant value is accepted: 0 takes the first branch and every other value takes the
     * default branch.
     */
    public SetValueAction(VodStream vodStream, MutableState state, int variant) {

        this.variant = variant;
        this.stream = vodStream;
        this.state = state;
    }
}
