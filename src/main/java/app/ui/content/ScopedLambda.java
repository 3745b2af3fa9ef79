/*
 * Renders a LoginEvent with its c_2 handler through SectionRenderer. Variant 0 gives
 * ClickableSection and any other value SimpleSection. The constructor keeps the variant but not
 * its flags, and both branches pass the first argument of i(), cast to o_2, with flags b_2.x(1).
 */
package app.ui.content;

import C3.p_2;
import N.b_2;
import N.o_2;
import O3.c_2;
import O3.e_2;
import sections.SectionRenderer;

public final class ScopedLambda implements e_2 {
    public final int variant;

    public final LoginEvent state;
    public final c_2 onEvent;

    public ScopedLambda(LoginEvent state, c_2 onEvent, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        int variant = this.variant;
        o_2 renderer = (o_2) composer;
        switch (variant) {
            case 0: {
                int changedFlags = b_2.x(1);
                SectionRenderer.ClickableSection(state, onEvent, renderer, changedFlags);
                return p_2.a;
            }
            default: {
                int changedFlags = b_2.x(1);
                SectionRenderer.SimpleSection(state, onEvent, renderer, changedFlags);
                return p_2.a;
            }
        }
    }
}
