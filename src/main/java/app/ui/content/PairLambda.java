/*
 * Renders one of two composables from two captured a_2 values. Variant 0 calls
 * ScreenLayouts.contentLayout, and any other value calls ItemRenderer.render. Both pass the first
 * argument of i(), cast to o_2, with flags from b_2.x(1).
 */
package app.ui.content;

import C3.p_2;
import N.b_2;
import N.o_2;
import O3.a_2;
import O3.e_2;
import screens.ScreenLayouts;
import sections.ItemRenderer;

public final class PairLambda implements e_2 {
    public final int variant;

    public final a_2 first;
    public final a_2 second;

    public PairLambda(a_2 first, a_2 second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        int variant = this.variant;
        o_2 renderer = (o_2) composer;
        switch (variant) {
            case 0: {
                int changedFlags = b_2.x(1);
                ScreenLayouts.contentLayout(first, second, renderer, changedFlags);
                return p_2.a;
            }
            default: {
                int changedFlags = b_2.x(1);
                ItemRenderer.render(first, second, renderer, changedFlags);
                return p_2.a;
            }
        }
    }
}
