/*
 * Holds the arguments for one call to q0.c_2.v and makes that call each time i is invoked. The
 * first argument is cast to N.o_2 and the second is not read. Both kind values run the same body,
 * so kind does not change the result.
 */
package app.ui.content;

import java.util.ArrayList;

public final class LabelContentLambda implements O3.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final String label;
    public final ArrayList items;
    public final float spacing;
    public final boolean selected;
    public final int padding;
    public final int state;

    @Override
    public final Object i(Object arg1, Object arg2) {
        int flags;
        switch (this.kind) {
            case 0: {
                // padding has its low bit set before N.b_2.x receives it, and state is passed
                // through as the last argument.
                flags = N.b_2.x(this.padding | 1);
                q0.c_2.v(this.label, this.items, this.spacing, this.selected, ((N.o_2)arg1), flags, this.state);
                return C3.p_2.a;
            }
            default: {
                flags = N.b_2.x(this.padding | 1);
                q0.c_2.v(this.label, this.items, this.spacing, this.selected, ((N.o_2)arg1), flags, this.state);
                return C3.p_2.a;
            }
        }
    }

    public LabelContentLambda(String label, ArrayList items, float spacing, boolean selected, int padding, int state, int kind) {
        this.kind = kind;
        this.label = label;
        this.items = items;
        this.spacing = spacing;
        this.selected = selected;
        this.padding = padding;
        this.state = state;
    }
}
