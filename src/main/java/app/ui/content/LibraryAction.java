/*
 * Bundles the library screen's click actions into one Function0, where each kind reads target and
 * value differently. Depending on the kind, invoke updates a state holder, launches playback of a
 * history entry, toggles a live favourite, persists the live format, clears the catalogue cache or
 * navigates based on the active account. Instances are built with a kind and two objects, or
 * through the Context and HistoryEntry constructor for playback. Nothing runs until invoke is
 * called.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import app.catalog.Account;
import app.catalog.CacheFileFilter;
import app.catalog.CatalogRepository;
import app.catalog.HistoryEntry;
import app.catalog.LiveFormat;
import app.catalog.LiveStream;
import app.catalog.SeriesItem;
import app.catalog.XtreamApi;
import app.navigation.ResultMapper;
import app.view.AccountStore;
import playback.PlaylistItem;
import app.player.ui.PlayerLauncher;

import com.mideria.player.ZeusApp;

import java.io.File;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import screens.LoginEvent;

/**
 * A no-argument action whose kind selects what invoke does. target and value are cast per kind,
 * so a mismatched pair throws ClassCastException when invoke runs.
 */
public final class LibraryAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public LibraryAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke() {
        // Used only as the file index in the cache-clearing case.
        int i = 0;
        switch (this.kind) {
            case 0:
                String historyImage = ((HistoryEntry) this.target).image;
                ((MutableState) this.value).setValue(historyImage);
                return Unit.INSTANCE;
            case 1:
                HistoryEntry historyEntry = (HistoryEntry) this.target;
                String kind = historyEntry.kind;
                int refId = historyEntry.refId;
                String title = historyEntry.title;
                String url = historyEntry.url;
                String image = historyEntry.image;
                // A single-item playlist built from the history entry's title, url, image, kind
                // and refId, started at index 0.
                List episodes = CollectionsKt.listOf(new PlaylistItem(title, url, image, kind, refId));
                PlayerLauncher.start$default((Context) this.value, episodes, 0, 12);
                return Unit.INSTANCE;
            case 2:
                String cover = ((SeriesItem) this.target).cover;
                ((MutableState) this.value).setValue(cover);
                return Unit.INSTANCE;
            case 3:
                LiveStream liveStream = (LiveStream) this.target;
                // A null stream makes this case do nothing.
                if (liveStream != null) {
                    ((Function1) this.value).invoke(liveStream);
                }
                return Unit.INSTANCE;
            case 4:
                // Favourites are toggled under the "live" kind, keyed by the stream's id; a null
                // stream is skipped.
                LiveStream selectedStream = (LiveStream) this.target;
                if (selectedStream != null) {
                    ((AccountStore) this.value).toggleFavorite("live", selectedStream.streamId);
                }
                return Unit.INSTANCE;
            case 5:
                ((MutableState) this.value).setValue((Account) this.target);
                return Unit.INSTANCE;
            case 6:
                AccountStore accountStore = (AccountStore) this.target;
                LiveFormat liveFormat = (LiveFormat) this.value;
                // The in-memory state is set first, then the preference is written with apply,
                // which returns without waiting for the disk. The stored value is the enum
                // constant's name, so renaming a constant changes what is saved.
                accountStore.liveFormat.setValue(liveFormat);
                accountStore.prefs.edit().putString("live_format", liveFormat.name()).apply();
                return Unit.INSTANCE;
            case 7:
                ZeusApp zeusApp = (ZeusApp) this.target;
                Function0 onDone = (Function0) this.value;
                CatalogRepository client = zeusApp.getClient();
                // Cancel running jobs, then drop cached files
                synchronized (client.cache) {
                    Collection collectionValues = client.cache.values();
                    Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
                    for (Job job : (Collection<Job>) collectionValues) {
                        job.cancel(null);
                    }
                    // Clearing inside the same lock as the cancel loop means no other block
                    // synchronised on this map can see the cancelled jobs still in it.
                    client.cache.clear();
                }
                File file = XtreamApi.cacheDir;
                // A null cache directory, or a null result from listFiles (not a directory, or an
                // I/O error), skips deletion; onDone still runs.
                if (file != null) {
                    File[] files = file.listFiles(new CacheFileFilter());
                    if (files != null) {
                        int length = files.length;
                        while (i < length) {
                            // Only files accepted by CacheFileFilter are deleted; the boolean
                            // result of delete is not read, so a file that cannot be removed
                            // stays.
                            files[i].delete();
                            i++;
                        }
                    }
                }
                onDone.invoke();
                return Unit.INSTANCE;
            // Every kind other than 0 to 7 lands here, with target as the account store and value
            // as the nav controller.
            default:
                NavHostController navController = (NavHostController) this.value;
                Account account = ((AccountStore) this.target).getActiveAccount();
                // With no active account the user is sent to the activation route, otherwise to
                // the home route, each with its own ResultMapper.
                if (account == null) {
                    navController.navigate("activation", new ResultMapper(6));
                } else {
                    String route = LoginEvent.Home.route;
                    navController.navigate(route, new ResultMapper(10));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind-1 constructor: value holds the Context and target the HistoryEntry, matching the casts
     * in that case.
     */
    public LibraryAction(Context context, HistoryEntry historyEntry) {
        this.kind = 1;
        this.value = context;
        this.target = historyEntry;
    }
}
