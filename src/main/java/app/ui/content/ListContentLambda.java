/*
 * Calls q0.c_2.m again with the stored items and spacing whenever i is called. The first argument
 * is cast to N.o_2, and N.b_2.x(1) is passed as the flags. Both kind values run the same call.
 */
package app.ui.content;

import java.util.ArrayList;

public final class ListContentLambda implements O3.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ArrayList items;
    public final float spacing;

    @Override
    public final Object i(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                int flags = N.b_2.x(1);
                q0.c_2.m(this.items, this.spacing, ((N.o_2)arg1), flags);
                return C3.p_2.a;
            }
            default: {
                int flags = N.b_2.x(1);
                q0.c_2.m(this.items, this.spacing, ((N.o_2)arg1), flags);
                return C3.p_2.a;
            }
        }
    }

    public ListContentLambda(ArrayList items, float spacing, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.spacing = spacing;
    }
}
