package app.ui.content;

import android.content.Context;

import com.mideria.player.ZeusApp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.catalog.HistoryEntry;
import app.catalog.MovieInfo;
import app.compat.Library;
import app.view.AccountStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import screens.SectionRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the detail sheet for one title. It is invoked with a Pair whose first is the MovieInfo
 * and whose second is the list handed on to the lower section.
 */
public final class PlayerSheetContent implements Function3 {
    public final Context context;
    public final int languageId;
    public final Function0 onAction;
    public final AccountStore store;
    public final ZeusApp app;
    public final Function1 onItemSelected;

    public PlayerSheetContent(ZeusApp zeusApp, int movieId, Function0 onBack, Context context, AccountStore accountStore, Function1 onOpen) {
        this.app = zeusApp;
        this.languageId = movieId;
        this.onAction = onBack;
        this.context = context;
        this.store = accountStore;
        this.onItemSelected = onOpen;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        Pair tuple = (Pair) arg;
        Composer composer = (Composer) composerArg;
        MovieInfo movieInfo = (MovieInfo) tuple.getFirst();
        List list = (List) tuple.getSecond();
        ZeusApp zeusApp = this.app;
        // The key is the movie's stream URL, built from its extension and id. The history lookup
        // below matches entries on it, so saved progress is found only under exactly this URL.
        String key = zeusApp.getClient().getApi().movieUrl(movieInfo.extension, this.languageId);
        // Look up the history entry stored under this stream's key, if any.
        Iterator it = zeusApp.getHistory().getEntries().iterator();
        // The first entry whose id equals key wins. With no match arg ends as null, so
        // historyEntry and the progress value below are null.
        while (true) {
            if (!it.hasNext()) {
                arg = null;
                break;
            }
            arg = it.next();
            if (Intrinsics.areEqual(((HistoryEntry) arg).url, key)) {
                break;
            }
        }
        HistoryEntry historyEntry = (HistoryEntry) arg;
        String movieBackdrop = movieInfo.backdrop;
        // Falls back to the poster only when there is no backdrop.
        String backdrop = movieBackdrop == null ? movieInfo.poster : movieBackdrop;
        String releaseDate = movieInfo.releaseDate;
        // Only the first four characters of the release date are kept, e.g. "2019-05-03" gives
        // "2019". Null parts are dropped, so details may be empty.
        ArrayList details = (ArrayList) ArraysKt.filterNotNull(new String[]{releaseDate != null ? StringsKt.take(releaseDate, 4) : null, movieInfo.duration, movieInfo.genre});
        composer.startReplaceableGroup(604271788);
        String directorName = movieInfo.director;
        Pair director;
        if (directorName == null) {
            director = null;
        } else {
            String label = Library.stringResource(2131492906, composer);
            director = new Pair(label, directorName);
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(604274216);
        String castNames = movieInfo.cast;
        Pair cast;
        if (castNames == null) {
            cast = null;
        } else {
            String label = Library.stringResource(2131492888, composer);
            cast = new Pair(label, castNames);
        }
        composer.endReplaceableGroup();
        // Holds only the credits that are present, director before cast.
        ArrayList credits = (ArrayList) ArraysKt.filterNotNull(new Pair[]{director, cast});
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1233826349, true, new MediaScreenContent(historyEntry, this.context, movieInfo, key, this.languageId, this.store), composer, 54);
        Float valueOf = historyEntry != null ? Float.valueOf(historyEntry.progress()) : null;
        Function1 onItemSelected = this.onItemSelected;
        SectionRenderer.detailsScreen(movieInfo.name, backdrop, movieInfo.poster, details, movieInfo.rating, movieInfo.plot, credits, this.onAction, content, valueOf, ComposableLambdaKt.rememberComposableLambda(1528887038, true, new ScreenBodyLambda(3, list, onItemSelected), composer, 54), composer, 100663296, 0);
        return Unit.INSTANCE;
    }
}
