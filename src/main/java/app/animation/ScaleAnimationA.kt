/*
 * Passes the target's b, cast to o.l_2, to one suspending o.d_2.e call.
 */
package app.animation

import o.k0_2
import y0.n_2

class ScaleAnimationA(
    private val target: n_2,
) {
    suspend fun play() {
        // The cast throws ClassCastException if b is not an o.l_2.
        o.d_2.e(target.b as o.l_2, 0f, o.d_2.m(400f, 0.5f, 1), k0_2.l)
    }
}
