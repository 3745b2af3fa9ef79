package app.ui.content;

import C3.p_2;
import O3.a_2;
import P3.j_2;
import app.catalog.Account;
import app.view.AccountStore;

public final class CompositeAction implements a_2 {
    public final int variant;

    public final a_2 onDone;
    public final Object firstStep;
    public final Object secondStep;

    public CompositeAction(a_2 onDone, a_2 firstAction, a_2 secondAction) {
        this.variant = 0;
        this.onDone = onDone;
        this.firstStep = firstAction;
        this.secondStep = secondAction;
    }

    public CompositeAction(Account account, AccountStore state, a_2 onDone) {
        this.variant = 1;
        this.firstStep = account;
        this.secondStep = state;
        this.onDone = onDone;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0: {
                // Runs onDone first, then firstStep, then secondStep. If one of them throws, the
                // ones after it do not run.
                onDone.b();
                ((a_2)this.firstStep).b();
                ((a_2)secondStep).b();
                return p_2.a;
            }
            default: {
                Account account = (Account) this.firstStep;
                String accountId = account.id;
                AccountStore state = (AccountStore) this.secondStep;
                // Switches only when the account is not already the active one.
                if (!j_2.a(accountId, state.getActiveId())) {
                    state.setActiveAccount(account.id);
                    // onDone fires only after the active account changed, so reselecting the
                    // current account calls nothing.
                    this.onDone.b();
                }
                return p_2.a;
            }
        }
    }
}
