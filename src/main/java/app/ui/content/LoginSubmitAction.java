/*
 * Exposes the login submit as a no-argument Kotlin function reference. invoke hands the captured
 * store, form states, onSubmit callback and scope to ScreenLayouts.submit and returns Unit. Unlike
 * the keyboard handler, it calls submit every time, with no check of enabledState first.
 */
package app.ui.content;

import androidx.compose.runtime.MutableState;
import app.view.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import screens.ScreenLayouts;

// Function reference to the submit function local to LoginScreen.
public final class LoginSubmitAction extends FunctionReferenceImpl implements Function0 {
    /**
     * The MutableState fields are held by reference, so submit reads and writes the same state
     * objects the caller holds, not a snapshot taken at construction.
     */
    public final CoroutineScope scope;
    public final MutableState enabledState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState rememberState;
    public final MutableState loadingState;
    public final AccountStore store;
    public final Function0 onSubmit;
    public final MutableState errorState;

    public LoginSubmitAction(AccountStore store, MutableState enabledState, MutableState emailState,
                             MutableState passwordState, MutableState rememberState, MutableState loadingState,
                             MutableState errorState, Function0 onSubmit, CoroutineScope scope) {
        // The super call records arity 0, the owner class, the name and the signature string.
        // Kotlin uses these to describe the reference for reflection and when comparing
        // references, while invoke itself does not read them.
        super(0, ScreenLayouts.class, "submit",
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
    public final Object invoke() {
        Function0 onSubmit = this.onSubmit;
        MutableState errorState = this.errorState;
        CoroutineScope scope = this.scope;
        MutableState enabledState = this.enabledState;
        MutableState emailState = this.emailState;
        MutableState passwordState = this.passwordState;
        MutableState rememberState = this.rememberState;
        MutableState loadingState = this.loadingState;
        // Arguments follow the constructor's order: store first, then the enabled, email,
        // password, remember, loading and error states, then onSubmit, with scope last.
        ScreenLayouts.submit(store, enabledState, emailState, passwordState, rememberState, loadingState, errorState, onSubmit, scope);
        return Unit.INSTANCE;
    }
}
