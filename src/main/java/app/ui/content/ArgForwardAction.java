package app.ui.content;

import C3.p_2;
import O3.a_2;
import O3.c_2;

public final class ArgForwardAction implements a_2 {
    public final int variant;

    public final c_2 callback;
    public final LoginEvent event;

    public ArgForwardAction(c_2 callback, LoginEvent event, int flags) {
        this.variant = flags;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final Object b() {
        // Both variants pass the captured event to the callback the same way, so the variant does
        // not change the result.
        switch (variant) {
            case 0: {
                this.callback.a(event);
                return p_2.a;
            }
            default: {
                this.callback.a(event);
                return p_2.a;
            }
        }
    }
}
