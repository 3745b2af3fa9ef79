/*
 * Wraps a one-argument callback and a captured LoginEvent as a no-argument action: invoke passes
 * the event to the callback and returns Unit.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import screens.LoginEvent;

public final class ArgForwardAction implements Function0 {
    public final int variant;

    public final Function1 callback;
    public final LoginEvent event;

    public ArgForwardAction(Function1 callback, LoginEvent event, int flags) {
        this.variant = flags;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the flags value given to the constructor never
        // changes the result.
        switch (variant) {
            case 0: {
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
