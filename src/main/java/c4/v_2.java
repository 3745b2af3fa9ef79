/*
 * Allocates two parallel arrays, a and b, both of length i2.
 */
package c4;

import G3.h_2;

import X3.o0_2;

public final class v_2 {
    public final o0_2[] b;
    public final Object[] a;

    public v_2(int i2, h_2 coroutineContext) {
        this.a = new Object[i2];
        this.b = new o0_2[i2];
    }
}
