package app.ui.content;

import C3.p_2;
import N.Y_2;
import O3.a_2;
import P3.h_2;
import P3.i_2;
import X3.t_2;
import app.view.AccountStore;
import screens.ScreenLayouts;

// Function reference to the submit function local to LoginScreen.
public final class LoginSubmitAction extends h_2 implements a_2 {
    /**
     * The fields are final and set once, so every call of b() submits with the same state holders
     * and scope.
     */
    public final t_2 scope;
    public final Y_2 enabledState;
    public final Y_2 emailState;
    public final Y_2 passwordState;
    public final Y_2 rememberState;
    public final Y_2 loadingState;
    public final AccountStore store;
    public final a_2 onSubmit;
    public final Y_2 errorState;

    public LoginSubmitAction(AccountStore store, Y_2 enabledState, Y_2 emailState,
                             Y_2 passwordState, Y_2 rememberState, Y_2 loadingState,
                             Y_2 errorState, a_2 onSubmit, t_2 scope) {
        // super receives the name and JVM signature of the referenced submit function. The leading
        // 0 matches b() taking no arguments.
        super(0, i_2.class, "submit",
                "LoginScreen$submit(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/mideria/player/data/Store;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.scope = scope;
        this.enabledState = enabledState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.rememberState = rememberState;
        this.loadingState = loadingState;
        this.store = store;
        this.onSubmit = onSubmit;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        a_2 onSubmit = this.onSubmit;
        Y_2 errorState = this.errorState;
        t_2 scope = this.scope;
        Y_2 enabledState = this.enabledState;
        Y_2 emailState = this.emailState;
        Y_2 passwordState = this.passwordState;
        Y_2 rememberState = this.rememberState;
        Y_2 loadingState = this.loadingState;
        // Unlike KeyboardActionsHandler, this does no enabled check before calling submit.
        ScreenLayouts.submit(store, enabledState, emailState, passwordState, rememberState, loadingState, errorState, onSubmit, scope);
        return p_2.a;
    }
}
