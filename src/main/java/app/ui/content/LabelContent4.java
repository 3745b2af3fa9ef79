/*
 * A two-argument composable body that renders its captured text through one of two calls chosen by
 * mode: 0 takes the first call, and any other value takes the second.
 */
package app.ui.content;

public final class LabelContent4 implements O3.e_2 {
    public final int mode;
    public final java.lang.String text;

    /**
     * The first int is not stored; only the second sets mode.
     */
    public LabelContent4(int i, int i2, java.lang.String str) {
        this.mode = i2;
        this.text = str;
    }

    @Override
    public final java.lang.Object i(java.lang.Object obj, java.lang.Object obj2) {
        int i = this.mode;
        N.o_2 composer = (N.o_2) obj;
        ((java.lang.Integer) obj2).getClass();
        switch (i) {
            case 0:
                int i2 = N.b_2.x(1);
                q0.c_2.c(this.text, composer, i2);
                return C3.p_2.a;
            default:
                int i3 = N.b_2.x(1);
                o4.d_2.j(this.text, composer, i3);
                return C3.p_2.a;
        }
    }
}
