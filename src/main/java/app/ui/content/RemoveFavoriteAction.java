/*
 * Deletes one account from AccountStore when invoked: it filters the account out, drops its
 * favorites, saves, moves the active account if needed, then clears loading and calls onDone.
 * Because the steps run in that order, the new active account comes from the already filtered
 * list. onDone runs only after every store write.
 */
package app.ui.content;

import androidx.compose.runtime.MutableState;
import app.catalog.Account;
import app.view.AccountStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Set;

public final class RemoveFavoriteAction implements Function0 {
    public final AccountStore store;
    public final Account item;
    public final Function0 onDone;
    public final MutableState loading;

    public RemoveFavoriteAction(AccountStore accountStore, Account account, Function0 onDone, MutableState state) {
        this.store = accountStore;
        this.item = account;
        this.onDone = onDone;
        this.loading = state;
    }

    @Override
    public final Object invoke() {
        Account item = this.item;
        AccountStore store = this.store;
        String accountId = item.id;
        Intrinsics.checkNotNullParameter(accountId, "id");
        Iterable accounts = store.getAccounts();
        ArrayList<Object> filteredAccounts = new ArrayList<Object>();
        for (Object object : accounts) {
            // Every account with a matching id is removed, so duplicate entries go as well.
            if (!Intrinsics.areEqual(((Account)object).id, accountId)) {
                filteredAccounts.add(object);
            }
        }
        store.accounts.setValue(filteredAccounts);
        // Favorites of this account are stored as "<accountId>|...".
        Iterable<String> favorites = (Iterable<String>)store.getFavorites();
        ArrayList<String> filteredFavorites = new ArrayList<String>();
        for (String favorite : favorites) {
            String key = favorite;
            Intrinsics.checkNotNull(key);
            // The '|' after the id keeps prefixes apart: removing id "1" keeps "12|x", because
            // that does not start with "1|". The match is case-sensitive.
            if (!StringsKt.startsWith(key, accountId + '|', false)) {
                filteredFavorites.add(favorite);
            }
        }
        // Converting to a set also drops repeated favorite strings before they are stored.
        Set<String> favoritesSet = CollectionsKt.toSet(filteredFavorites);
        store.favorites.setValue(favoritesSet);
        store.prefs.edit().putStringSet("favorites", store.getFavorites()).apply();
        store.save();

        if (Intrinsics.areEqual(store.getActiveId(), accountId)) {
            // If no accounts remain, firstOrNull gives null and the active id is set to null.
            Account nextAccount = CollectionsKt.firstOrNull(store.getAccounts());
            store.setActiveAccount(nextAccount != null ? nextAccount.id : null);
        }

        this.loading.setValue(null);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
