package app.ui.content;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.catalog.VodStream;
import app.catalog.XtreamApi;
import app.navigation.NavStateHolder;
import app.navigation.ResultMapper;
import playback.PlaylistItem;
import app.player.ui.PlayerLauncher;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import lambdas.ComposableLambda;
import lists.NavigationHost;

/**
 * Several lambdas in one class. action picks the body, and payload and source hold different types
 * per case, so each cast must match how the instance was built.
 */
public final class MultiActionLambda implements functions.Action1 {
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
        core.Unit unit = core.Unit.INSTANCE;
        Object obj2 = this.source;
        Object obj3 = this.payload;
        switch (this.action) {
            case 0:
                // Case 0: source is the XtreamApi and payload the Context. It plays one movie as a
                // single-item playlist.
                VodStream vodStream = (VodStream) obj;
                checks.Intrinsics.checkNotNullParameter(vodStream, "m");
                List list = PlayerLauncher.playlist;
                String streamUrl = ((XtreamApi) obj2).movieStreamUrl(vodStream.extension, vodStream.streamId);
                PlayerLauncher.start$default((Context) obj3, NavigationHost.listOf(new PlaylistItem(vodStream.name, streamUrl, vodStream.poster, "movie", vodStream.streamId)), 0, 12);
                return unit;
            case 1:
                checks.Intrinsics.checkNotNullParameter((runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                ExoPlayer exoPlayer = (ExoPlayer) obj2;
                // Case 1: the observer is added to the payload lifecycle. The returned disposer
                // gets the lifecycle, observer and player.
                LifecycleObserver lifecycleObserver = new LifecycleObserver(exoPlayer, 0);
                ((androidx.lifecycle.I) obj3).a(lifecycleObserver);
                return new ObserverDisposer((androidx.lifecycle.I) obj3, lifecycleObserver, exoPlayer, 0);
            case 2:
                lazylist.LazyListScope lazyListScope = (lazylist.LazyListScope) obj;
                checks.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list2 = (List) obj3;
                // Cases 2 and 3 supply a key provider. Case 4 passes null keys, so its items are
                // keyed by position.
                lazyListScope.items(list2.size(), new KeyProvider(4, new MappingLambda(7), list2), new IndexAccessor(1, list2), new ComposableLambda(-632812321, new OptionItemContent(0, list2, (runtime.IntState) obj2), true));
                return unit;
            case 3:
                lazylist.LazyListScope lazyListScope2 = (lazylist.LazyListScope) obj;
                checks.Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyRow");
                List list3 = (List) obj3;
                lazyListScope2.items(list3.size(), new KeyProvider(8, new MappingLambda(14), list3), new IndexAccessor(3, list3), new ComposableLambda(-632812321, new OptionItemContent(1, list3, (runtime.MutableState) obj2), true));
                return unit;
            case 4:
                lazylist.LazyListScope lazyListScope3 = (lazylist.LazyListScope) obj;
                checks.Intrinsics.checkNotNullParameter(lazyListScope3, "$this$LazyRow");
                List list4 = (List) obj3;
                lazyListScope3.items(list4.size(), null, new IndexAccessor(4, list4), new ComposableLambda(-632812321, new OptionItemContent(2, list4, (runtime.ObjectState) obj2), true));
                return unit;
            case 5:
                navgraph.NavOptionsBuilder optionsBuilder = (navgraph.NavOptionsBuilder) obj;
                checks.Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navOptions");
                navgraph.NavOptionsState options = optionsBuilder.options;
                // Navigation runs with no enter or exit animation.
                options.enterAnim = 0;
                options.exitAnim = 0;
                navgraph.NavDestination destination = (navgraph.NavDestination) obj3;
                // Only a graph destination gets popUpTo. Any other destination returns with
                // animations cleared only.
                if (destination instanceof navgraph.NavGraph) {
                    int destinationCompanion = navgraph.NavDestination.COMPANION;
                    Iterator it = navgraph.Destinations.hierarchy(destination).iterator();
                    // No pop-up-to when the current destination's parent is already in this hierarchy.
                    while (it.hasNext()) {
                        navgraph.NavDestination hierarchyEntry = (navgraph.NavDestination) it.next();
                        navgraph.NavDestination current = ((navgraph.NavController) obj2).state.currentDestination();
                        if (checks.Intrinsics.areEqual(hierarchyEntry, current != null ? current.parent : null)) {
                            return unit;
                        }
                    }
                    int graphCompanion = navgraph.NavGraph.COMPANION;
                    // Takes the last element of the sequence seeded with the current graph. An
                    // empty sequence throws.
                    Iterator it2 = sequences.Sequences.generateSequence(((navgraph.NavController) obj2).state.graph(), new MappingLambda(19)).iterator();
                    if (!it2.hasNext()) {
                        throw new NoSuchElementException("Sequence is empty.");
                    }
                    Object last = it2.next();
                    while (it2.hasNext()) {
                        last = it2.next();
                    }
                    // Pops up to that element's id, not inclusive.
                    optionsBuilder.popUpToId = ((navgraph.NavDestination) last).identity.id;
                    optionsBuilder.popUpToInclusive = false;
                    navgraph.PopUpToBuilder popUpTo = new navgraph.PopUpToBuilder();
                    popUpTo.saveState = true;
                    // inclusive comes from a fresh builder, and saveState is set to true before
                    // both are copied.
                    optionsBuilder.popUpToInclusive = popUpTo.inclusive;
                    optionsBuilder.popUpToSaveState = popUpTo.saveState;
                }
                return unit;
            case 6:
                runtime.DisposableEffectScope disposableScope = (runtime.DisposableEffectScope) obj;
                runtime.StateValue stateValue = (runtime.StateValue) obj3;
                navhost.EntryState entryState = (navhost.EntryState) obj2;
                // Case 6: returns a dispose action holding the state value and the entry state.
                return new effects.DisposeAction(2, stateValue, entryState);
            case 7:
                runtime.DisposableEffectScope disposableScope2 = (runtime.DisposableEffectScope) obj;
                navgraph.NavController navController = (navgraph.NavController) obj3;
                navController.getClass();
                androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) obj2;
                checks.Intrinsics.checkNotNullParameter(owner, "owner");
                NavStateHolder navStateHolder = navController.state;
                navStateHolder.getClass();
                // Case 7: the shared observer moves from the previous owner's lifecycle to the new
                // owner's only when the owner changes. The same owner twice is skipped.
                if (!owner.equals(navStateHolder.currentOwner)) {
                    androidx.lifecycle.u_2 previousOwner = navStateHolder.currentOwner;
                    LifecycleObserver lifecycleObserver2 = navStateHolder.observer;
                    if (previousOwner != null) {
                        androidx.lifecycle.I previousLifecycle = previousOwner.e();
                        if (previousLifecycle != null) {
                            previousLifecycle.i(lifecycleObserver2);
                        }
                    }
                    navStateHolder.currentOwner = owner;
                    owner.e().a(lifecycleObserver2);
                }
                // The returned disposable does nothing, so the observer stays registered until the
                // owner changes.
                return new navhost.EmptyDisposable();
            case 8:
                Throwable error = (Throwable) obj;
                ((handlers.HandlerDispatcher) obj3).handler.removeCallbacks((tasks.RunnableTask) obj2);
                return unit;
            case 9:
                Throwable cause = (Throwable) obj;
                ((locks.LockOwner) obj2).getClass();
                ((locks.Mutex) obj3).unlock(null);
                return unit;
            default:
                LoginEvent loginEvent = (LoginEvent) obj;
                checks.Intrinsics.checkNotNullParameter(loginEvent, "it");
                // Default case: navigates only when the event is not the same instance as payload.
                if (loginEvent != (LoginEvent) obj3) {
                    ((navgraph.NavController) obj2).navigate(loginEvent.route, new ResultMapper(11));
                }
                return unit;
        }
    }
}
