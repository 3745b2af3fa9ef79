/*
 * Dispatches on the hash code of value: 3 builds a result from a builder that registers an
 * IndexedFunction(26) initializer, and every other hash code returns null; arg is never read.
 */
package app.ui.content;

import android.util.Base64;

/**
 * Library code R8 merged into DefaultFactory as switch cases: nothing in the app
 * reaches it, the real libraries do this work. Kept as recovered, out of the compile.
 */
final class DefaultFactoryLibrary {
    final Object invoke(Object value, Object arg) {
        switch (value.hashCode()) {
            case 3:
                h3.n_2 builder = new h3.n_2(2);
                IndexedFunction initializer = new IndexedFunction(26);
                builder.a(P3.v_2.a(M2.b_2.class), initializer);
                return builder.b();
            // Cases 4 and 7 never return; they throw IllegalStateException whenever b() runs.
        }
        return null;
    }
}
