/*
 * Dispatches on action to one of six branches: play a movie, tie a player to a lifecycle, fill one
 * of three kinds of LazyRow, or navigate on a login event. The types of payload and source change
 * with action, and each branch casts them and arg to match. A construction whose objects do not
 * fit its action therefore fails with a ClassCastException on its first invoke.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavHostController;

import app.catalog.VodStream;
import app.catalog.XtreamApi;
import app.navigation.ResultMapper;
import playback.PlaylistItem;
import app.player.ui.PlayerLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import screens.LoginEvent;

public final class MultiActionLambda implements Function1 {
    /**
     * Selects the branch: 0 to 4 each have their own case, and any other value goes to the
     * login-event branch.
     */
    public final int action;
    /**
     * A Context, a Lifecycle or an item list for actions 0 to 4, and the current login event
     * otherwise.
     */
    public final Object payload;
    /**
     * An XtreamApi, an ExoPlayer, a selection state or a NavHostController, depending on action.
     */
    public final Object source;

    public MultiActionLambda(int action, Object payload, Object source) {
        this.action = action;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object payload = this.payload;
        switch (this.action) {
            // Case 0 treats arg as the VodStream to play and payload as the Context that launches
            // the player.
            case 0:
                VodStream vodStream = (VodStream) arg;
                Intrinsics.checkNotNullParameter(vodStream, "m");
                // The movie URL is built from the stream's extension and id. The playlist holds
                // only this movie, tagged "movie", and playback starts at index 0.
                String streamUrl = ((XtreamApi) source).movieUrl(vodStream.extension, vodStream.streamId);
                PlayerLauncher.start$default((Context) payload, CollectionsKt.listOf(new PlaylistItem(vodStream.name, streamUrl, vodStream.poster, "movie", vodStream.streamId)), 0, 12);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                ExoPlayer exoPlayer = (ExoPlayer) source;
                // The observer is registered before the disposer is returned. ObserverDisposer
                // receives the same lifecycle, observer and player, and DisposableEffect disposes
                // it when the effect leaves composition or restarts.
                PlayerLifecycleObserver lifecycleObserver = new PlayerLifecycleObserver(exoPlayer, 0);
                ((Lifecycle) payload).addObserver(lifecycleObserver);
                return new ObserverDisposer((Lifecycle) payload, lifecycleObserver, exoPlayer, 0);
            case 2:
                LazyListScope categoryRow = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(categoryRow, "$this$LazyRow");
                List categories = (List) payload;
                // Cases 2 and 3 supply a key provider. Case 4 passes null keys, so its items are
                // keyed by position. The selection is the category id (2), the tab (3) or the
                // season index (4).
                categoryRow.items(categories.size(), new KeyProvider(4, new MappingLambda(7), categories), new IndexAccessor(1, categories), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OptionItemContent(0, categories, (MutableState) source)));
                return unit;
            case 3:
                LazyListScope tabRow = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(tabRow, "$this$LazyRow");
                List tabs = (List) payload;
                tabRow.items(tabs.size(), new KeyProvider(8, new MappingLambda(14), tabs), new IndexAccessor(3, tabs), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OptionItemContent(1, tabs, (MutableState) source)));
                return unit;
            case 4:
                LazyListScope seasonRow = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(seasonRow, "$this$LazyRow");
                List seasons = (List) payload;
                seasonRow.items(seasons.size(), null, new IndexAccessor(4, seasons), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OptionItemContent(2, seasons, (MutableIntState) source)));
                return unit;
            // arg must be a LoginEvent here. The comparison is by reference, so an equal but
            // distinct event still navigates.
            default:
                LoginEvent loginEvent = (LoginEvent) arg;
                Intrinsics.checkNotNullParameter(loginEvent, "it");
                // Default case (10, the tabs): navigates only when the event is not the same
                // instance as payload.
                if (loginEvent != (LoginEvent) payload) {
                    ((NavHostController) source).navigate(loginEvent.route, new ResultMapper(11));
                }
                return unit;
        }
    }
}
