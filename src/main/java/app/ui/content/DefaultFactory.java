package app.ui.content;

import android.util.Base64;

public final class DefaultFactory implements O3.a_2 {
    /**
     * Selects which value b() produces. Values above 9 all take the default branch.
     */
    public final int caseIndex;

    public DefaultFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0:
                return N.b_2.q("");
            case 1:
                return N.b_2.q("__discover");
            case 2:
                return new androidx.lifecycle.L_2();
            case 3:
                h3.n_2 builder = new h3.n_2(2);
                IndexedFunction initializer = new IndexedFunction(26);
                builder.a(P3.v_2.a(M2.b_2.class), initializer);
                return builder.b();
            // Cases 4 and 7 never return; they throw IllegalStateException whenever b() runs.
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                return new g4.u_2(new g4.t_2());
            case 6:
                return null;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            // x1.a_2.a is read but discarded, so this case returns null like case 6.
            case 8:
                N.z_2 provided = x1.a_2.a;
                return null;
            case 9:
                return C3.p_2.a;
            default:
                // The literal is reversed, then Base64-decoded with flag 0, read with charset
                // V3.a_2.a, and reversed again. Both reversals are needed to get the result.
                byte[] decode = Base64.decode(new StringBuilder((CharSequence) "==Aa0RHczpzLvQnduIWe6BXYuVGbu8mbslmbl9SYwl2L").reverse().toString(), 0);
                P3.j_2.d(decode, "decode(...)");
                String text = new String(decode, V3.a_2.a);
                StringBuilder sb = new StringBuilder();
                sb.append(text);
                String result = sb.reverse().toString();
                return result;
        }
    }
}
