/*
 * Copies the value handed to a Compose callback into one MutableState, so composables that read
 * that state recompose; caseIndex chooses whether the value is read as a FocusState or a String.
 */
package app.ui.content;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the incoming value into state. Cases 0 and 1 store whether focus is inside, and all other
 * cases store the string as given.
 */
public final class StateSetter implements Function1 {
    /**
     * 0 and 1 expect a FocusState. 2 and every higher value expect a String.
     */
    public final int caseIndex;
    public final MutableState state;

    public StateSetter(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0: {
                FocusState focusState = (FocusState) value;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Cases 0 and 1 are identical. Both cast the value to FocusState and null-check it
                // before reading it.
                Boolean focused = focusState.getHasFocus();
                // The stored Boolean is true while this node or any of its descendants holds
                // focus.
                this.state.setValue(focused);
                return Unit.INSTANCE;
            }
            case 1: {
                FocusState focusState = (FocusState) value;
                Intrinsics.checkNotNullParameter(focusState, "it");
                Boolean focused = focusState.getHasFocus();
                this.state.setValue(focused);
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 to 4 store the string without the null check that cases 5 and up make
                // first.
                String text = (String) value;
                // A null value passes the cast and is stored as it is.
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) value;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) value;
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) value;
                // From case 5 onward a null value throws here, before setValue, so state keeps its
                // previous string.
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
        }
    }
}
