package app.ui.content;

/**
 * Writes the incoming value into state. Cases 0 and 1 store the focus flag, and all other cases
 * store the string as given.
 */
public final class StateSetter implements O3.c_2 {
    public final int caseIndex;
    public final N.Y_2 state;

    public StateSetter(N.Y_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object a(Object value) {
        switch (this.caseIndex) {
            case 0: {
                e0.s focusState = (e0.s) value;
                P3.j_2.e(focusState, "it");
                // Cases 0 and 1 are identical. Both cast the value to e0.s and pass it to P3.j_2.e
                // before reading it.
                Boolean focused = focusState.a();
                this.state.setValue(focused);
                return C3.p_2.a;
            }
            case 1: {
                e0.s focusState = (e0.s) value;
                P3.j_2.e(focusState, "it");
                Boolean focused = focusState.a();
                this.state.setValue(focused);
                return C3.p_2.a;
            }
            case 2: {
                // Cases 2 to 4 store the string without the P3.j_2.e call that cases 5 and up make
                // first.
                String text = (String) value;
                this.state.setValue(text);
                return C3.p_2.a;
            }
            case 3: {
                String text = (String) value;
                this.state.setValue(text);
                return C3.p_2.a;
            }
            case 4: {
                String text = (String) value;
                this.state.setValue(text);
                return C3.p_2.a;
            }
            case 5: {
                String text = (String) value;
                P3.j_2.e(text, "it");
                this.state.setValue(text);
                return C3.p_2.a;
            }
            case 6: {
                String text = (String) value;
                P3.j_2.e(text, "it");
                this.state.setValue(text);
                return C3.p_2.a;
            }
            case 7: {
                String text = (String) value;
                P3.j_2.e(text, "it");
                this.state.setValue(text);
                return C3.p_2.a;
            }
            case 8: {
                String text = (String) value;
                P3.j_2.e(text, "it");
                this.state.setValue(text);
                return C3.p_2.a;
            }
            default: {
                String text = (String) value;
                P3.j_2.e(text, "it");
                this.state.setValue(text);
                return C3.p_2.a;
            }
        }
    }
}
