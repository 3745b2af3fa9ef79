/*
 * Sets up application-wide state when the process starts. onCreate fills an AccountStore with
 * accounts, the active entry, the live format and favorites from the "mideria" preferences. It
 * reads the MAC, first-launch time and device key from the "device" preferences and the licence
 * from the "licence" preferences, then starts two background jobs. Compose MutableState fields
 * hold the licence, device key and other values so that changes can be observed. getClient caches
 * one CatalogRepository per active account, and isTrialExpired combines panel accounts, the
 * licence and the first-launch time.
 */
package com.mideria.player;

import app.view.AccountStore;

import androidx.compose.runtime.MutableState;

import app.compat.Library;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import store.HistoryStore;

import app.ui.RefreshTask;
import app.ui.SyncTask;
import app.ui.LocaleUtils;

import app.catalog.Account;
import app.catalog.CatalogRepository;
import app.catalog.Licence;
import app.catalog.LiveFormat;
import app.catalog.XtreamApi;

import android.app.Application;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZeusApp extends Application {


    /**
     * Assigned at the start of onCreate and null before that.
     */
    public static ZeusApp instance;
    public final CoroutineScope appScope;
    public final MutableState deviceKeyState;
    public String mac;
    public AccountStore store;
    public HistoryStore history;
    public final MutableState accountsState = Library.mutableStateOf(null);
    public CatalogRepository client;
    /**
     * Holds the account fields concatenated when client was built, so getClient can tell whether
     * the cached client is stale.
     */
    public String clientKey;
    public long firstLaunchMillis;

    public boolean unusedFlag = false;
    public Job refreshJob;
    public Job syncJob;

    public ZeusApp() {
        // A supervisor job lets one failing child coroutine fail without cancelling the scope or
        // the other jobs; work runs on the IO dispatcher.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineContext context = job.plus(Dispatchers.getIO());
        appScope = CoroutineScopeKt.CoroutineScope(context);
        deviceKeyState = Library.mutableStateOf(null);
    }

    public final boolean hasPanelAccount() {
        // Returns true as soon as any account id starts with "panel:", compared case-sensitively.
        // An empty list returns false.
        List<Account> list = getStore().getAccounts();
        if (list == null || !list.isEmpty()) {
            Iterator<Account> it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.startsWith(it.next().id, "panel:", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final MutableState licenceState = Library.mutableStateOf(null);
    public final MutableState darkModeState = Library.mutableStateOf(Boolean.FALSE);
    public final MutableState favoritesState = Library.mutableStateOf(null);
    /**
     * Updates the observed state and then persists it. A null licence clears the whole "licence"
     * file, and a null expiresAt is stored as 0, which onCreate reads back as null, meaning no
     * expiry.
     */
    public final void setLicence(Licence licence) {
        licenceState.setValue(licence);
        SharedPreferences.Editor editor = getSharedPreferences("licence", 0).edit();
        if (licence == null) {
            editor.clear();
        } else {
            editor.putString("plan", licence.plan).putLong("expires_at", licence.expiresAt != null ? licence.expiresAt : 0L);
        }
        editor.apply();
    }

    // Client du compte actif, recréé quand le compte change
    public final CatalogRepository getClient() {
        Account account = getStore().getActiveAccount();
        if (account == null) {
            // Callers must have an active account; otherwise this throws.
            throw new IllegalStateException("No active account");
        }
        // The key includes the password, so a change to any of id, server, username or password
        // builds a new repository; for example, "a|s|u|p" becomes "a|s|u|q".
        String key = account.id + "|" + account.server + "|" + account.username + "|" + account.password;
        if (this.client == null || !Intrinsics.areEqual(clientKey, key)) {
            this.client = new CatalogRepository(new XtreamApi(account));
            clientKey = key;
        }
        CatalogRepository client = this.client;
        Intrinsics.checkNotNull(client);
        return client;
    }

    public final boolean hasActiveLicence() {
        Licence licence = (Licence) licenceState.getValue();
        if (licence == null) return false;
        long now = System.currentTimeMillis();
        // A null expiry never expires; otherwise the licence is active only while its expiry is
        // strictly after now.
        return licence.expiresAt == null || licence.expiresAt > now;
    }


    /** Trial de 7 jours. Pas d'expiration avec un compte panel ou une licence active. */
    public final boolean isTrialExpired() {
        if (hasPanelAccount()) {
            return false;
        }
        if (hasActiveLicence()) {
            return false;
        }
        // Seven days is 604,800,000 ms; with a first launch at T, the trial counts as expired from
        // T + 604800000 onward, inclusive.
        return System.currentTimeMillis() >= firstLaunchMillis + 7L * 24L * 60L * 60L * 1000L;
    }

    /**
     * Each job is launched only when none exists or it is no longer active, so repeated calls do
     * not start a duplicate while one runs.
     */
    public final void startSync() {
        Job job = this.refreshJob;
        if (job == null || !job.isActive()) {
            this.refreshJob = BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this));
        }
        Job job2 = this.syncJob;
        if (job2 == null || !job2.isActive()) {
            this.syncJob = BuildersKt.launch(this.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncTask(this));
        }
    }
    /**
     * Like getMac and getStore, this throws UninitializedPropertyAccessException if called before
     * onCreate assigns the field; the trailing return null is never reached.
     */
    public final HistoryStore getHistory() {
        HistoryStore history = this.history;
        if (history != null) {
            return history;
        }
        Intrinsics.throwUninitializedPropertyAccessException("history");
        return null;
    }


    public final String getMac() {
        String str = this.mac;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mac");
        return null;
    }


    public final AccountStore getStore() {
        AccountStore store = this.store;
        if (store != null) {
            return store;
        }
        Intrinsics.throwUninitializedPropertyAccessException("store");
        return null;
    }


@Override
public final void onCreate() {
    super.onCreate();
    instance = this;
    // Appliquer la langue au context applicatif
    LocaleUtils.resources = LocaleUtils.localizedContext(this).getResources();
    XtreamApi.cacheDir = getCacheDir();
    AccountStore accountStore = new AccountStore(0);
    SharedPreferences sharedPreferences = getSharedPreferences("mideria", 0);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
    accountStore.prefs = sharedPreferences;
    // Accounts are stored as a JSON array of objects with id, name, server, username and password.
    // Malformed JSON or a missing key throws, and because parsed is assigned only after the loop,
    // the result is an empty list rather than a partial one.
    String accountsJson = accountStore.prefs.getString("accounts", null);
    Object accounts_list = CollectionsKt.emptyList();
    if (accountsJson != null) {
        try {
            JSONArray array = new JSONArray(accountsJson);
            List<Account> parsed = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                JSONObject jsonObject = array.getJSONObject(index);
                parsed.add(new Account(
                        jsonObject.getString("id"),
                        jsonObject.getString("name"),
                        jsonObject.getString("server"),
                        jsonObject.getString("username"),
                        jsonObject.getString("password")));
            }
            accounts_list = parsed;
        } catch (Throwable e) {
            // JSON illisible : on garde la liste vide
        }
    }
    accountStore.accounts = Library.mutableStateOf(accounts_list);
    // Holds the stored "active" string, or null when none was saved.
    accountStore.activeAccount = Library.mutableStateOf(accountStore.prefs.getString("active", null));
    Object liveFormat = accountStore.prefs.getString("live_format", null);
    if (liveFormat == null) {
        liveFormat = "";
    }
    // Format inconnu ou absent : TS par défaut
    Object liveFormatResult;
    try {
        // valueOf matches the exact enum constant name, so the empty string used for an absent
        // value always throws here.
        liveFormatResult = LiveFormat.valueOf((String) liveFormat);
    } catch (Throwable e) {
        liveFormatResult = LiveFormat.TS;
    }
    accountStore.liveFormat = Library.mutableStateOf(liveFormatResult);
    Set<String> stringSet = accountStore.prefs.getStringSet("favorites", SetsKt.emptySet());
    Intrinsics.checkNotNull(stringSet);
    // The set is copied because Android does not allow modifying the set returned by getStringSet.
    accountStore.favorites = Library.mutableStateOf(CollectionsKt.toSet(stringSet));
    this.store = accountStore;
    this.history = new HistoryStore(this);

    SharedPreferences prefs_device = getSharedPreferences("device", 0);
    String mac = prefs_device.getString("mac", null);
    if (mac == null) {
        // Adresse MAC aléatoire administrée localement (bit multicast à 0, bit local à 1)
        byte[] m_array = new byte[6];
        new SecureRandom().nextBytes(m_array);
        // Clearing the two low bits and then setting bit 1 turns, for example, 0x37 into 0x34 and
        // then 0x36.
        m_array[0] = (byte) ((m_array[0] & 0b11111100) | 2);
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < m_array.length; index++) {
            if (index > 0) {
                builder.append(':');
            }
            // Each byte becomes two uppercase hex digits, with negative bytes printed unsigned,
            // giving a 17-character string such as "36:A1:00:7F:C2:09".
            builder.append(String.format("%02X", m_array[index]));
        }
        mac = builder.toString();
        // Generated once and persisted, so the same MAC is reused on every later launch.
        prefs_device.edit().putString("mac", mac).apply();
    }
    this.mac = mac;

    SharedPreferences prefs_installation = getSharedPreferences("device", 0);
    // A missing or non-positive value counts as the first launch; the current time is stored once
    // and kept from then on, and it anchors the trial.
    long installDate = prefs_installation.getLong("first_launch", 0L);
    if (installDate <= 0L) {
        installDate = System.currentTimeMillis();
        prefs_installation.edit().putLong("first_launch", installDate).apply();
    }
    firstLaunchMillis = installDate;
    SharedPreferences prefs_licence = getSharedPreferences("licence", 0);
    String plan = prefs_licence.getString("plan", null);
    Licence currentLicence;
    if (plan == null) {
        currentLicence = null;
    } else {
        // A stored 0 becomes a null expiry, which hasActiveLicence treats as never expiring.
        long expiresAt = prefs_licence.getLong("expires_at", 0L);
        currentLicence = new Licence(plan, expiresAt > 0L ? Long.valueOf(expiresAt) : null);
    }
    this.licenceState.setValue(currentLicence);
    String deviceKey = getSharedPreferences("device", 0).getString("device_key", null);
    this.deviceKeyState.setValue(deviceKey);
    // This runs after store, history, mac and the licence are assigned, so getStore, getHistory
    // and getMac no longer throw by the time the jobs start.
    startSync();

}

/**
 * Static helper that updates the observed device key first and then persists it under
 * "device_key". Passing null stores null, which Android treats as removing the entry, so onCreate
 * later reads it back as null.
 */
public static final void saveDeviceKey(ZeusApp app, String key) {
    // Ne rien faire si la clé est identique, éviter le doublon
    if (Intrinsics.areEqual(key, (String) app.deviceKeyState.getValue())) return;
    app.deviceKeyState.setValue(key);
    SharedPreferences prefs_key = app.getSharedPreferences("device", 0);
    prefs_key.edit().putString("device_key", key).apply();
}
    }
