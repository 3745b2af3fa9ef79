package app.ui.content;

import app.ui.section.SectionRenderer;

/**
 * Each constructor fixes kind to 0, 1 or 2 and fills arg1 to arg3 with different types. The casts
 * in i only hold for the constructor that was used.
 */
public final class ComposableLambda implements O3.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final int arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object i(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // Only kind 0 folds its stored arg1 into the flags. The other kinds always pass
                // N.b_2.x(1).
                int flags = N.b_2.x(this.arg1 | 1);
                q0.c_2.s((String)this.arg2, (Z.m_2)this.arg3, (N.o_2)composer, flags);
                return C3.p_2.a;
            }
            case 1: {
                int flags = N.b_2.x(1);
                Z.p_2 navigator = (Z.p_2)this.arg3;
                int defaults = this.arg1;
                q0.c_2.l((PosterItem)this.arg2, navigator, (N.o_2)composer, flags, defaults);
                return C3.p_2.a;
            }
            default: {
                int flags = N.b_2.x(1);
                O3.a_2 action0 = (O3.a_2)this.arg2;
                O3.c_2 action1 = (O3.c_2)this.arg3;
                SectionRenderer.render(this.arg1, action0, action1, (N.o_2)composer, flags);
                return C3.p_2.a;
            }
        }
    }

    public ComposableLambda(String title, Z.m_2 modifier, int changed) {
        this.kind = 0;
        this.arg2 = title;
        this.arg3 = modifier;
        this.arg1 = changed;
    }

    /**
     * Here arg1 holds defaults, not changed.
     */
    public ComposableLambda(PosterItem posterItem, Z.p_2 navigator, int changed, int defaults) {
        this.kind = 1;
        this.arg2 = posterItem;
        this.arg3 = navigator;
        this.arg1 = defaults;
    }

    public ComposableLambda(int value, O3.a_2 action0, O3.c_2 action1, int changed) {
        this.kind = 2;
        this.arg1 = value;
        this.arg2 = action0;
        this.arg3 = action1;
    }
}
