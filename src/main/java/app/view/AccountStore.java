/*
 * Holds the account list, the active id and the favourites in Compose states and mirrors each
 * change into shared preferences. Readers such as getActiveAccount and lookup work only from the
 * states. Writers replace a state's value with a fresh collection and then write the prefs.
 * Favourites are tied to the active account through their key, so switching accounts changes which
 * favourites lookup finds.
 */
package app.view;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.catalog.Account;
import app.catalog.LiveFormat;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Accounts, the active account, the live format and the favourites, kept in the "mideria" prefs.
 * ZeusApp.onCreate reads the prefs into the states; every change here writes them back.
 */
public final class AccountStore {
    public SharedPreferences prefs;
    public MutableState accounts;
    public MutableState activeAccount;
    public MutableState liveFormat;
    public MutableState favorites;

    public AccountStore(int flags) {
    }

    public final List<Account> getAccounts() {
        return (List<Account>) accounts.getValue();
    }

    public final String getActiveId() {
        return (String) activeAccount.getValue();
    }

    /** The account whose id is the active one, or null. */
    public final Account getActiveAccount() {
        // A linear scan: when the active id is null or matches no account, the loop ends with no
        // match and null is returned.
        String id = getActiveId();
        for (Account account : getAccounts()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    public final void setActiveAccount(String id) {
        activeAccount.setValue(id);
        // apply writes asynchronously, so the state changes at once and the prefs follow later.
        prefs.edit().putString("active", id).apply();
    }

    /** Writes the account list in the form ZeusApp.onCreate reads. */
    public final void save() {
        JSONArray array = new JSONArray();
        try {
            for (Account account : getAccounts()) {
                array.put(new JSONObject().put("id", account.id).put("name", account.name).put("server", account.server)
                        .put("username", account.username).put("password", account.password));
            }
        } catch (org.json.JSONException e) {
            // JSONException is a checked exception; wrapping it means save declares no checked
            // exception.
            throw new IllegalStateException(e);
        }
        // The whole list is written under one key and replaces the previous value.
        prefs.edit().putString("accounts", array.toString()).apply();
    }

    /** Adds an account and makes it the active one. */
    public final void saveAccount(String name, String server, String username, String password) {
        Account account = new Account(UUID.randomUUID().toString(), name, server, username, password);
        // The copy gives the state a new list object instead of changing the one it holds.
        List<Account> updated = new java.util.ArrayList<>(getAccounts());
        updated.add(account);
        accounts.setValue(updated);
        // The list is saved before the account is made active, so the stored active id refers to
        // an account that has already been written.
        save();
        setActiveAccount(account.id);
    }

    public final Set<String> getFavorites() {
        return (Set<String>) favorites.getValue();
    }

    /** Favourite keys belong to the active account: "<accountId>|<kind>:<id>". */
    public final String favoriteKey(String kind, int id) {
        // With active id "a1", kind "vod" and id 7, the key is "a1|vod:7"; a null active id gives
        // "null|vod:7".
        return getActiveId() + "|" + kind + ":" + id;
    }

    public final boolean lookup(String kind, int id) {
        return getFavorites().contains(favoriteKey(kind, id));
    }

    public final void toggleFavorite(String kind, int id) {
        String key = favoriteKey(kind, id);
        Set<String> updated = new LinkedHashSet<>(getFavorites());
        // remove returns false when the key was absent, so one call removes a present favourite or
        // adds a missing one.
        if (!updated.remove(key)) {
            updated.add(key);
        }
        favorites.setValue(updated);
        prefs.edit().putStringSet("favorites", updated).apply();
    }
}
