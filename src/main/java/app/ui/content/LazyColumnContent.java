package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.catalog.XtreamApi;

import com.mideria.player.ZeusApp;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the home screen's LazyColumn body from the captured lists. Each section is one item, added
 * in the fixed order below, and most empty lists skip their section.
 */
public final class LazyColumnContent implements Function1 {

    public final List movies;
    public final List heroItems;
    public final ZeusApp app;
    public final List favoriteChannels;
    public final List series;
    public final List topRated;
    public final List liveItems;
    public final Context context;
    public final XtreamApi api;
    public final Function1 onOpenMovie;
    public final MutableState backdrop;
    public final List channels;
    public final List recentMovies;
    public final List recentSeries;
    public final Function1 onOpenSeries;
    public final Function0 onLiveTab;

    public LazyColumnContent(List movies, List heroItems, ZeusApp app, List favoriteChannels,
                             List series, List topRated, List liveItems, Context context, XtreamApi api,
                             Function1 onOpenMovie, MutableState backdrop, List channels, List recentMovies, List recentSeries, Function1 onOpenSeries, Function0 onLiveTab) {
        this.movies = movies;
        this.heroItems = heroItems;
        this.app = app;
        this.favoriteChannels = favoriteChannels;
        this.series = series;
        this.topRated = topRated;
        this.liveItems = liveItems;
        this.context = context;
        this.api = api;
        this.onOpenMovie = onOpenMovie;
        this.backdrop = backdrop;
        this.channels = channels;
        this.recentMovies = recentMovies;
        this.recentSeries = recentSeries;
        this.onOpenSeries = onOpenSeries;
        this.onLiveTab = onLiveTab;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The header slot is added first, whatever the lists contain.
        scope.item(null, null, (Function3) LazyColumnSlots.headerSlot);
        List movies = this.movies;
        // movies is only tested for null (still loading) here. When it is null, the hero
        // placeholder here and the row placeholder further down are both added.
        if (movies == null) scope.item(null, null, (Function3) LazyColumnSlots.topSlot);
        List heroItems = this.heroItems;
        // heroItems, favoriteChannels, topRated and liveItems are asked isEmpty(), so a null list
        // throws NullPointerException.
        boolean heroEmpty = heroItems.isEmpty();
        MutableState backdrop = this.backdrop;
        Context context = this.context;
        Function1 onOpenMovie = this.onOpenMovie;
        if (!heroEmpty) {
            LibraryContent libStack = new LibraryContent(heroItems, context, api, onOpenMovie, backdrop, 0);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1545862273, true, libStack));
        }
        // History is read from the app on each call, not from a captured list.
        Collection historyCollection = app.getHistory().getEntries();
        if (!historyCollection.isEmpty()) {
            ScreenContentLambda filteredSaved = new ScreenContentLambda(historyCollection, context, backdrop, 3);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-952373602, true, filteredSaved));
        }
        List favoriteChannels = this.favoriteChannels;
        boolean favoritesEmpty = favoriteChannels.isEmpty();
        List channels = this.channels;
        if (!favoritesEmpty) {
            ScreenContentLambda savedGrid = new ScreenContentLambda(favoriteChannels, channels, backdrop, 4);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-358884931, true, savedGrid));
        }
        if (movies == null) scope.item(null, null, (Function3) LazyColumnSlots.recentSlot);
        // The movie and series rows are always added, even when their lists are empty.
        FieldLambda menuSection = new FieldLambda(recentMovies, onOpenMovie, backdrop, 0);
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-932363846, true, menuSection));
        // series is only tested for null. A non-null empty list still suppresses the
        // placeholder.
        if (series == null) scope.item(null, null, (Function3) LazyColumnSlots.footerSlot);
        FieldLambda actionSection = new FieldLambda(recentSeries, onOpenSeries, backdrop, 1);
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-338875175, true, actionSection));
        List topRated = this.topRated;
        if (!topRated.isEmpty()) {
            FieldLambda errorSection = new FieldLambda(topRated, onOpenMovie, backdrop, 2);
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1421581082, true, errorSection));
        }
        // The live section appears only when favoriteChannels is empty and liveItems is not. For
        // example, 0 favourites and 2 channels adds the section, while 1 favourite adds none.
        if (favoriteChannels.isEmpty()) {
            List liveItems = this.liveItems;
            if (!liveItems.isEmpty()) {
                ButtonLambda topContent = new ButtonLambda(liveItems, channels, onLiveTab, backdrop, 0);
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2015069753, true, topContent));
            }
        }
        return Unit.INSTANCE;
    }
}
