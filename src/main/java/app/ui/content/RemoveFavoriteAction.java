package app.ui.content;

import android.content.SharedPreferences;
import app.catalog.Account;
import app.view.AccountStore;

import java.util.ArrayList;
import java.util.Set;

/**
 * Removes one account, every favorite stored under its id, and the active id if it pointed at that
 * account.
 */
public final class RemoveFavoriteAction implements O3.a_2 {
    public final AccountStore store;
    public final Account item;
    public final O3.a_2 onDone;
    public final N.Y_2 loading;

    public RemoveFavoriteAction(AccountStore accountStore, Account account, O3.a_2 onDone, N.Y_2 state) {
        this.store = accountStore;
        this.item = account;
        this.onDone = onDone;
        this.loading = state;
    }

    @Override
    public final Object b() {
        Account item = this.item;
        AccountStore store = this.store;
        String accountId = item.id;
        P3.j_2.e(accountId, "id");
        Iterable accounts = store.getAccounts();
        // A new list is built with every entry carrying this id left out, so duplicates of the id
        // are removed too.
        ArrayList<Object> filteredAccounts = new ArrayList<Object>();
        for (Object object : accounts) {
            if (!P3.j_2.a(((Account)object).id, accountId)) {
                filteredAccounts.add(object);
            }
        }
        ((N.g0_2)store.accounts).setValue(filteredAccounts);
        // Favorites of this account are stored as "<accountId>|...".
        Iterable<String> favorites = (Iterable<String>)store.getFavorites();
        ArrayList<String> filteredFavorites = new ArrayList<String>();
        for (String favorite : favorites) {
            String key = favorite;
            P3.j_2.b(key);
            if (!V3.n_2.a0(key, accountId + '|', false)) {
                filteredFavorites.add(favorite);
            }
        }
        Set<String> favoritesSet = D3.m_2.U0(filteredFavorites);
        ((N.g0_2)store.favorites).setValue(favoritesSet);
        ((SharedPreferences)store.prefs).edit().putStringSet("favorites", store.getFavorites()).apply();
        store.save();

        // This runs after the account list is filtered, so any replacement comes from the
        // remaining accounts. When none is returned, the active id is cleared to null.
        if (P3.j_2.a(store.getActiveId(), accountId)) {
            Account nextAccount = (Account)D3.m_2.B0(store.getAccounts());
            store.setActiveAccount(nextAccount != null ? nextAccount.id : null);
        }

        // Loading state is cleared before onDone runs.
        this.loading.setValue(null);
        this.onDone.b();
        return C3.p_2.a;
    }
}
