/*
 * Composable callback that forwards its stored arguments to one of two functions chosen by mode.
 * Mode 0 passes two actions, and any other mode passes a WideItem and a modifier. Each call casts
 * p0 to the composer and does not read p1.
 */
package app.ui.content;

public final class ContentLambda2 implements O3.e_2 {
    public final int mode;
    public final Object action;
    public final Object modifierOnly;
    public final boolean by;
    public final int flags;
    public final int defaults;

    public ContentLambda2(Object action, Object modifierOnly, boolean by, int flags, int defaults, int mode) {
        this.mode = mode;
        this.action = action;
        this.modifierOnly = modifierOnly;
        this.by = by;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        switch (mode) {
            case 0:
                {
                    N.o_2 composer = (N.o_2) p0;
                    // In both branches the low bit of flags is forced on before the value goes
                    // through N.b_2.x.
                    int changed = N.b_2.x(flags | 1);
                    boolean by = this.by;
                    int defaults = this.defaults;
                    o4.d_2.a((O3.a_2) action, (O3.a_2) this.modifierOnly, by, composer, changed, defaults);
                    return C3.p_2.a;
                }
            // Every mode other than 0 lands here, so the constructor must store a WideItem in
            // action and a Z.p_2 in modifierOnly; any other type fails the cast with
            // ClassCastException.
            default:
                {
                    N.o_2 composer = (N.o_2) p0;
                    int changed = N.b_2.x(flags | 1);
                    boolean by = this.by;
                    int defaults = this.defaults;
                    q0.c_2.u((WideItem) action, (Z.p_2) this.modifierOnly, by, composer, changed, defaults);
                    return C3.p_2.a;
                }
        }
    }
}
