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

/**
 * Several lambdas in one class. action picks the body, and payload and source hold different types
 * per case, so each cast must match how the instance was built.
 */
public final class MultiActionLambda implements Function1 {
    public final int action;
    public final Object payload;
    public final Object source;

    public MultiActionLambda(int action, Object payload, Object source) {
        this.action = action;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.source;
        Object obj3 = this.payload;
        switch (this.action) {
            case 0:
                // Case 0: source is the XtreamApi and payload the Context. It plays one movie as a
                // single-item playlist.
                VodStream vodStream = (VodStream) obj;
                Intrinsics.checkNotNullParameter(vodStream, "m");
                List list = PlayerLauncher.playlist;
                String streamUrl = ((XtreamApi) obj2).movieUrl(vodStream.extension, vodStream.streamId);
                PlayerLauncher.start$default((Context) obj3, CollectionsKt.listOf(new PlaylistItem(vodStream.name, streamUrl, vodStream.poster, "movie", vodStream.streamId)), 0, 12);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ExoPlayer exoPlayer = (ExoPlayer) obj2;
                // Case 1: the observer is added to the payload lifecycle. The returned disposer
                // gets the lifecycle, observer and player.
                LifecycleObserver lifecycleObserver = new LifecycleObserver(exoPlayer, 0);
                ((Lifecycle) obj3).addObserver(lifecycleObserver);
                return new ObserverDisposer((Lifecycle) obj3, lifecycleObserver, exoPlayer, 0);
            case 2:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list2 = (List) obj3;
                // Cases 2 and 3 supply a key provider. Case 4 passes null keys, so its items are
                // keyed by position. The selection is the category id (2), the tab (3) or the
                // season index (4).
                lazyListScope.items(list2.size(), new KeyProvider(4, new MappingLambda(7), list2), new IndexAccessor(1, list2), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OptionItemContent(0, list2, (MutableState) obj2)));
                return unit;
            case 3:
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyRow");
                List list3 = (List) obj3;
                lazyListScope2.items(list3.size(), new KeyProvider(8, new MappingLambda(14), list3), new IndexAccessor(3, list3), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OptionItemContent(1, list3, (MutableState) obj2)));
                return unit;
            case 4:
                LazyListScope lazyListScope3 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope3, "$this$LazyRow");
                List list4 = (List) obj3;
                lazyListScope3.items(list4.size(), null, new IndexAccessor(4, list4), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new OptionItemContent(2, list4, (MutableIntState) obj2)));
                return unit;
            default:
                LoginEvent loginEvent = (LoginEvent) obj;
                Intrinsics.checkNotNullParameter(loginEvent, "it");
                // Default case (10, the tabs): navigates only when the event is not the same
                // instance as payload.
                if (loginEvent != (LoginEvent) obj3) {
                    ((NavHostController) obj2).navigate(loginEvent.route, new ResultMapper(11));
                }
                return unit;
        }
    }
}
