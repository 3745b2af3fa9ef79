package app.ui.content;

import android.content.Context;

import com.mideria.player.ZeusApp;

import app.catalog.HistoryEntry;
import app.catalog.MovieInfo;
import app.view.AccountStore;
import collections.StringLists;
import core.Pair;
import core.Tuple;
import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Composable3;
import internal.Intrinsics;
import lambdas.ComposableCache;
import lambdas.ComposableLambda;
import render.SectionRenderer;
import runtime.Composer;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the detail sheet for one title. It is invoked with a Tuple whose first is the MovieInfo
 * and whose second is the list handed on to the lower section.
 */
public final class PlayerSheetContent implements Composable3 {
    public final Context context;
    public final int languageId;
    public final Action0 onAction;
    public final AccountStore onClick;
    public final ZeusApp prefs;
    public final Action1 onItemSelected;

    public PlayerSheetContent(ZeusApp zeusApp, int i, Action0 action0, Context context, AccountStore accountStore, Action1 action1) {
        this.prefs = zeusApp;
        this.languageId = i;
        this.onAction = action0;
        this.context = context;
        this.onClick = accountStore;
        this.onItemSelected = action1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Tuple tuple = (Tuple) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        MovieInfo movieInfo = (MovieInfo) tuple.first;
        List list = (List) tuple.second;
        ZeusApp zeusApp = this.prefs;
        // The key combines the movie's extension with the language id. The history lookup below
        // matches entries on it, so saved progress is found only under exactly this key.
        String key = zeusApp.getClient().streams.keyFor(movieInfo.extension, this.languageId);
        // Look up the history entry stored under this stream's key, if any.
        Iterator it = zeusApp.getHistory().getEntries().iterator();
        // The first entry whose id equals key wins. With no match obj ends as null, so
        // historyEntry and the progress value below are null.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((HistoryEntry) obj).id, key)) {
                break;
            }
        }
        HistoryEntry historyEntry = (HistoryEntry) obj;
        String str = movieInfo.title;
        // Falls back to name only when title is null; an empty title is kept as is.
        String str2 = str == null ? movieInfo.name : str;
        String releaseDate = movieInfo.releaseDate;
        // Only the first four characters of the release date are kept, e.g. "2019-05-03" gives
        // "2019". Null parts are dropped, so details may be empty.
        ArrayList details = StringLists.filterNotNull(new String[]{releaseDate != null ? StringUtils.take(releaseDate, 4) : null, movieInfo.duration, movieInfo.genre});
        composer.startGroup(604271788);
        String str3 = movieInfo.director;
        Pair director;
        if (str3 == null) {
            director = null;
        } else {
            String label = SectionRenderer.stringResource(2131492906, composer);
            director = new Pair(label, str3);
        }
        composer.endGroup(false);
        composer.startGroup(604274216);
        String str4 = movieInfo.cast;
        Pair cast;
        if (str4 == null) {
            cast = null;
        } else {
            String label = SectionRenderer.stringResource(2131492888, composer);
            cast = new Pair(label, str4);
        }
        composer.endGroup(false);
        // Holds only the credits that are present, director before cast.
        ArrayList credits = StringLists.filterNotNull(new Pair[]{director, cast});
        ComposableLambda content = ComposableCache.composableLambda(1233826349, new MediaScreenContent(historyEntry, this.context, movieInfo, key, this.languageId, this.onClick), composer);
        Float valueOf = historyEntry != null ? Float.valueOf(historyEntry.progress()) : null;
        Action1 action1 = this.onItemSelected;
        SectionRenderer.detailContent(movieInfo.key, str2, movieInfo.name, details, movieInfo.rating, movieInfo.plot, credits, this.onAction, content, valueOf, ComposableCache.composableLambda(1528887038, new ScreenContentLambda2(3, list, action1), composer), composer, 100663296, 0);
        return Unit.INSTANCE;
    }
}
