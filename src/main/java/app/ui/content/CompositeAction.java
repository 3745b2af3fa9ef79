/*
 * Bundles work behind one Function0, with the constructor that built it fixing the variant.
 * Variant 0 runs onDone, then the first action, then the second, in that order. Variant 1 handles
 * selecting the stored account in the AccountStore and calls onDone only after a switch.
 */
package app.ui.content;

import app.catalog.Account;
import app.view.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeAction implements Function0 {
    public final int variant;

    public final Function0 onDone;
    /**
     * firstStep and secondStep are typed Object because variant 0 stores Function0 values in them
     * and variant 1 an Account and an AccountStore; invoke casts each to what its constructor
     * stored.
     */
    public final Object firstStep;
    public final Object secondStep;

    public CompositeAction(Function0 onDone, Function0 firstAction, Function0 secondAction) {
        this.variant = 0;
        this.onDone = onDone;
        this.firstStep = firstAction;
        this.secondStep = secondAction;
    }

    public CompositeAction(Account account, AccountStore state, Function0 onDone) {
        this.variant = 1;
        this.firstStep = account;
        this.secondStep = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                onDone.invoke();
                ((Function0)this.firstStep).invoke();
                ((Function0)secondStep).invoke();
                return Unit.INSTANCE;
            }
            default: {
                Account account = (Account) this.firstStep;
                String accountId = account.id;
                AccountStore state = (AccountStore) this.secondStep;
                // Switches only when the account is not already the active one.
                if (!Intrinsics.areEqual(accountId, state.getActiveId())) {
                    state.setActiveAccount(account.id);
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
