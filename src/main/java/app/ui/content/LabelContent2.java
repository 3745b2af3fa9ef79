/*
 * Composable callback that forwards its stored title, message, color and flags to o4.d_2.e on each
 * call.
 */
package app.ui.content;

public final class LabelContent2 implements O3.e_2 {
    public final String title;
    public final String message;
    public final long color;
    public final int flags;

    public LabelContent2(String title, String message, long color, int changed, int flags) {
        this.title = title;
        this.message = message;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        N.o_2 composer = (N.o_2) p0;
        // The mask is always the fixed value 1 put through N.b_2.x, whatever was passed as
        // changed; flags is passed on separately.
        int changed = N.b_2.x(1);
        long color = this.color;
        int flags = this.flags;
        o4.d_2.e(title, message, color, composer, changed, flags);
        return C3.p_2.a;
    }
}
