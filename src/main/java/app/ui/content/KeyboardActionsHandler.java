/*
 * Runs the form submit from a keyboard action by forwarding the captured store, form states,
 * completion callback and coroutine scope to ScreenLayouts.submit. It keeps no state of its own.
 * The MutableState objects are held by reference, so the values read when the action fires are
 * current, not those at construction. Submission is gated on enabledState before anything else
 * runs.
 */
package app.ui.content;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import app.view.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import screens.ScreenLayouts;

public final class KeyboardActionsHandler implements Function1 {
    /**
     * Its value gates submission in invoke, and the same state object is also handed to submit.
     */
    public final MutableState enabledState;
    public final CoroutineScope scope;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState rememberState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final AccountStore store;
    public final Function0 onSubmit;

    public KeyboardActionsHandler(AccountStore store, MutableState enabledState, MutableState emailState,
                                  MutableState passwordState, MutableState rememberState, MutableState loadingState,
                                  MutableState errorState, Function0 onSubmit, CoroutineScope scope) {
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
    public final Object invoke(Object receiver) {
        // The receiver must be a KeyboardActionScope, otherwise the cast throws before the enabled
        // check runs.
        Intrinsics.checkNotNullParameter((KeyboardActionScope)receiver, "$this$KeyboardActions");
        // The value is cast to Boolean, so a null or non-Boolean value in this state throws
        // instead of submitting.
        MutableState enabledState = this.enabledState;
        // Submits only while this state holds false.
        if (!(Boolean)enabledState.getValue()) {
            MutableState emailState = this.emailState;
            MutableState passwordState = this.passwordState;
            MutableState rememberState = this.rememberState;
            AccountStore store = this.store;
            MutableState errorState = this.errorState;
            CoroutineScope scope = this.scope;
            // Arguments follow the constructor's order: store first, then the enabled, email,
            // password, remember, loading and error states, then onSubmit, with scope last.
            ScreenLayouts.submit(store, enabledState, emailState, passwordState, rememberState, this.loadingState, errorState, this.onSubmit, scope);
        }
        // Returns Unit whether or not submit ran, so callers cannot tell whether a submit
        // happened.
        return Unit.INSTANCE;
    }
}
