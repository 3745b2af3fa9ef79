package app.ui.content;

import C.h0_2;
import C3.p_2;
import N.Y_2;
import O3.a_2;
import O3.c_2;
import P3.j_2;
import X3.t_2;
import app.view.AccountStore;
import screens.ScreenLayouts;

/**
 * Keyboard action for the login form. It forwards the captured states, store, callback and scope
 * to ScreenLayouts.submit.
 */
public final class KeyboardActionsHandler implements c_2 {
    public final Y_2 enabledState;
    public final t_2 scope;
    public final Y_2 emailState;
    public final Y_2 passwordState;
    public final Y_2 rememberState;
    public final Y_2 loadingState;
    public final Y_2 errorState;
    public final AccountStore store;
    public final a_2 onSubmit;

    public KeyboardActionsHandler(AccountStore store, Y_2 enabledState, Y_2 emailState,
                                  Y_2 passwordState, Y_2 rememberState, Y_2 loadingState,
                                  Y_2 errorState, a_2 onSubmit, t_2 scope) {
        this.enabledState = enabledState;
        this.scope = scope;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.rememberState = rememberState;
        this.loadingState = loadingState;
        this.store = store;
        this.onSubmit = onSubmit;
        this.errorState = errorState;
    }

    @Override
    public final Object a(Object receiver) {
        // The receiver must be an h0_2, otherwise the cast throws before the enabled check runs.
        j_2.e((h0_2)receiver, "$this$KeyboardActions");
        Y_2 enabledState = this.enabledState;
        // Submits only while this state holds false.
        if (!(Boolean)enabledState.getValue()) {
            Y_2 emailState = this.emailState;
            Y_2 passwordState = this.passwordState;
            Y_2 rememberState = this.rememberState;
            AccountStore store = this.store;
            Y_2 errorState = this.errorState;
            t_2 scope = this.scope;
            ScreenLayouts.submit(store, emailState, passwordState, rememberState, this.loadingState, enabledState, errorState, this.onSubmit, scope);
        }
        // Returns p_2.a whether or not submit ran, so callers cannot tell whether a submit
        // happened.
        return p_2.a;
    }
}
