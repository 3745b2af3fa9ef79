package app.ui.content;

import android.content.Context;

import app.catalog.Account;
import app.catalog.CacheFileFilter;
import app.catalog.CatalogRepository;
import app.catalog.HistoryEntry;
import app.catalog.LiveFormat;
import app.catalog.LiveStream;
import app.catalog.SeriesItem;
import app.catalog.XtreamApi;
import app.view.AccountStore;
import playback.PlaylistItem;
import app.player.ui.PlayerLauncher;

import com.mideria.player.ZeusApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A no-argument action whose kind selects what b does. target and value are cast per kind, so a
 * mismatched pair throws ClassCastException when b runs.
 */
public final class LibraryAction implements O3.a_2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public LibraryAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final java.lang.Object b() {
        int i = 0;
        switch (this.kind) {
            case 0:
                String historyImage = ((HistoryEntry) this.target).image;
                ((N.Y_2) this.value).setValue(historyImage);
                return C3.p_2.a;
            case 1:
                List list = PlayerLauncher.playlist;
                HistoryEntry historyEntry = (HistoryEntry) this.target;
                String kind = historyEntry.kind;
                int refId = historyEntry.refId;
                String title = historyEntry.title;
                String url = historyEntry.url;
                String image = historyEntry.image;
                // The history entry plays as a one-item list starting at index 0.
                List episodes = R3.a_2.W(new PlaylistItem(title, url, image, kind, refId));
                PlayerLauncher.start$default((Context) this.value, episodes, 0, 12);
                return C3.p_2.a;
            case 2:
                String cover = ((SeriesItem) this.target).cover;
                ((N.Y_2) this.value).setValue(cover);
                return C3.p_2.a;
            case 3:
                LiveStream liveStream = (LiveStream) this.target;
                // A null stream does nothing, so the callback never receives null here.
                if (liveStream != null) {
                    ((O3.c_2) this.value).a(liveStream);
                }
                return C3.p_2.a;
            case 4:
                LiveStream selectedStream = (LiveStream) this.target;
                if (selectedStream != null) {
                    ((AccountStore) this.value).toggleFavorite("live", selectedStream.streamId);
                }
                return C3.p_2.a;
            case 5:
                ((N.Y_2) this.value).setValue((Account) this.target);
                return C3.p_2.a;
            case 6:
                AccountStore accountStore = (AccountStore) this.target;
                LiveFormat liveFormat = (LiveFormat) this.value;
                accountStore.liveFormat.setValue(liveFormat);
                // The enum constant's name is what gets saved under live_format. The state is set
                // first, so the UI changes before apply finishes its background write.
                accountStore.prefs.edit().putString("live_format", liveFormat.name()).apply();
                return C3.p_2.a;
            case 7:
                ZeusApp zeusApp = (ZeusApp) this.target;
                O3.a_2 onDone = (O3.a_2) this.value;
                CatalogRepository client = zeusApp.getClient();
                // Cancel running jobs, then drop cached files
                synchronized (client.cache) {
                    Collection collectionValues = client.cache.values();
                    P3.j_2.d(collectionValues, "<get-values>(...)");
                    for (X3.y_2 job : (Collection<X3.y_2>) collectionValues) {
                        ((X3.e0_2) job).a(null);
                    }
                    client.cache.clear();
                }
                File file = XtreamApi.cacheDir;
                // With no cache dir, or when listFiles returns null, no files are deleted. onDone
                // still runs in every case.
                if (file != null) {
                    File[] files = file.listFiles(new CacheFileFilter());
                    if (files != null) {
                        int length = files.length;
                        while (i < length) {
                            // Only files accepted by CacheFileFilter are removed.
                            files[i].delete();
                            i++;
                        }
                    }
                }
                onDone.b();
                return C3.p_2.a;
            case 8:
                J2.m_2 navigatorState = (J2.m_2) this.target;
                J2.j_2 entry = (J2.j_2) this.value;
                // Keep only the entries before the given one
                synchronized (navigatorState.a) {
                    a4.L_2 backStack = navigatorState.b;
                    Iterable iterable = (Iterable) backStack.getValue();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    // Copying stops at the first entry equal to the given one. If none matches,
                    // the whole stack is kept. If the first entry matches, the stack becomes
                    // empty.
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (P3.j_2.a((J2.j_2) next, entry)) {
                            break;
                        }
                        arrayList.add(next);
                    }
                    backStack.getClass();
                    backStack.j(null, arrayList);
                }
                return C3.p_2.a;
            case 9:
                ((K2.p_2) this.target).e((J2.j_2) this.value, false);
                return C3.p_2.a;
            default:
                // Any kind not matched above lands here.
                J2.A_2 navController = (J2.A_2) this.value;
                Account account = ((AccountStore) this.target).getActiveAccount();
                // Without an account the route is activation, otherwise the home route.
                if (account == null) {
                    navController.a("activation", new M2.h_2(6));
                } else {
                    String route = LoginEvent.Home.route;
                    navController.a(route, new M2.h_2(10));
                }
                return C3.p_2.a;
        }
    }

    public LibraryAction(Context context, HistoryEntry historyEntry) {
        this.kind = 1;
        this.value = context;
        this.target = historyEntry;
    }

    public LibraryAction(J2.m_2 navigatorState, J2.j_2 entry, boolean z) {
        this.kind = 8;
        this.target = navigatorState;
        this.value = entry;
    }
}
