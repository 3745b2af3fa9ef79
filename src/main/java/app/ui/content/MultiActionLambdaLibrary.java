/*
 * Holds two lambda bodies chosen by the value's hash code. Hash 5 fills navigation options: it
 * clears the enter and exit animations. For a graph destination it also pops up to the last
 * destination of a sequence generated from the current graph, not inclusive and with saveState,
 * unless the current destination's parent is already in the graph's hierarchy. Hash 7 moves a
 * shared lifecycle observer from the previous owner to a new one and returns a disposable that
 * does nothing. Any other hash returns null.
 */
package app.ui.content;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import app.catalog.VodStream;
import app.catalog.XtreamApi;
import app.navigation.NavStateHolder;
import app.navigation.ResultMapper;
import app.player.ui.EpisodeModel;
import app.player.ui.PlayerLauncher;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import lambdas.ComposableLambda;
import lists.NavigationHost;

/**
 * Library code R8 merged into MultiActionLambda as switch cases: nothing in the app
 * reaches it, the real libraries do this work. Kept as recovered, out of the compile.
 */
final class MultiActionLambdaLibrary {
    final Object invoke(Object value, Object arg) {
        switch (value.hashCode()) {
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
                    // currentDestination is read again on each step of the walk, and when it is
                    // null the comparison is made against null.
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
                    // The whole sequence is walked to reach its last element, so the work grows
                    // with the sequence's length.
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
            case 7:
                runtime.DisposableEffectScope disposableScope2 = (runtime.DisposableEffectScope) obj;
                navgraph.NavController navController = (navgraph.NavController) obj3;
                navController.getClass();
                androidx.lifecycle.u_2 owner = (androidx.lifecycle.u_2) obj2;
                // A null owner throws here, before any observer is moved.
                checks.Intrinsics.checkNotNullParameter(owner, "owner");
                NavStateHolder navStateHolder = navController.state;
                navStateHolder.getClass();
                // Case 7: the shared observer moves from the previous owner's lifecycle to the new
                // owner's only when the owner changes. The same owner twice is skipped.
                if (!owner.equals(navStateHolder.currentOwner)) {
                    androidx.lifecycle.u_2 previousOwner = navStateHolder.currentOwner;
                    LifecycleObserver lifecycleObserver2 = navStateHolder.observer;
                    if (previousOwner != null) {
                        // A previous owner whose lifecycle is null is skipped, so no removal call
                        // is made for it.
                        androidx.lifecycle.I previousLifecycle = previousOwner.e();
                        if (previousLifecycle != null) {
                            previousLifecycle.i(lifecycleObserver2);
                        }
                    }
                    // currentOwner is updated before the observer is added, so it always names the
                    // owner whose lifecycle now holds the observer.
                    navStateHolder.currentOwner = owner;
                    owner.e().a(lifecycleObserver2);
                }
                // The returned disposable does nothing, so the observer stays registered until the
                // owner changes.
                return new navhost.EmptyDisposable();
        }
        // Hashes other than 5 and 7 return null.
        return null;
    }
}
