/*
 * Restores a navigation controller from a saved Bundle. The controller comes from A1.g_2.x with
 * the Context held in target. The navigator state, back stack, destination-to-id pairs, named
 * back-stack states and deep-link flag are then read into it and its impl. Each section is read
 * only when its key is present, and a null Bundle returns the controller with nothing restored.
 * The key strings must match the ones the saving branch in NavLambdaLibrary writes; otherwise the
 * optional sections are skipped without any error.
 */
package app.ui.content;

import android.content.Context;
import android.os.Bundle;
import androidx.media3.exoplayer.ExoPlayer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import C3.Unit;
import D3.AbstractCollection;
import D3.AbstractMap;
import D3.ArrayDeque;
import G0.SemanticsPropertiesKt;
import G0.SemanticsPropertyReceiver;
import I2.PlayerView;
import J2.NavBackStackEntry;
import J2.NavBackStackEntryState;
import J2.NavDestination;
import J2.NavHostController;
import J2.Navigator;
import M2.NavBackStackEntryImpl;
import M2.NavControllerImpl;
import N.State;
import O3.Function1;
import P3.Intrinsics;
import P3.ObjectRef;
import S.EntryLookup;
import a3.StreamWriter;
import g0.GraphicsLayerScope;
import o.ScrollOffsetHolder;
import o4.SectionRenderer;
import app.ui.common.FragmentStore;
import y.LazyGridInterval;
import y.LazyGridIntervalContent;
import app.catalog.Episode;
import app.catalog.VodStream;

/**
 * Library code R8 merged into LambdaAdapter as switch cases: nothing in the app
 * reaches it, the real libraries do this work. Kept as recovered, out of the compile.
 */
final class LambdaAdapterLibrary {
    /**
     * Only a value whose hashCode is 11 restores anything. Every other hash returns null, and no
     * controller is obtained.
     */
    final Object invoke(Object value, Object arg) {
        switch (value.hashCode()) {
            case 11:
                {
                    // Rebuilds a nav controller from its saved bundle
                    Bundle savedState = (Bundle) arg;
                    NavHostController navController = A1.g_2.x((Context) this.target);
                    if (savedState != null) {
                        // The class loader is set before any value is read, so stored parcelables
                        // can be unmarshalled with the app's classes.
                        savedState.setClassLoader(navController.context.getClassLoader());
                    }
                    NavControllerImpl controllerImpl = navController.impl;
                    controllerImpl.getClass();
                    boolean defaultHandled = false;
                    if (savedState != null) {
                        // A Bundle without this key sets navigatorStateToRestore to null, so a
                        // value left from an earlier restore is dropped rather than kept.
                        controllerImpl.navigatorStateToRestore = savedState.containsKey("android-support-nav:controller:navigatorState")
                                ? SectionRenderer.getSavedState("android-support-nav:controller:navigatorState", savedState) : null;
                        // The saved list of back-stack Bundles becomes an array in its saved
                        // order. When the key is absent, the field is set to null.
                        controllerImpl.backStackToRestore = savedState.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) SectionRenderer.getSavedStateList("android-support-nav:controller:backStack", savedState)
                                .toArray(new Bundle[0]) : null;
                        LinkedHashMap backStackStates = controllerImpl.backStackStates;
                        // Cleared first so that a restore replaces the earlier states instead of
                        // merging with them.
                        backStackStates.clear();
                        // Both keys are required. If either is missing, backStackMap is left
                        // untouched.
                        if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                                && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (destIds == null) {
                                FragmentStore.throwMissingKey("android-support-nav:controller:backStackDestIds");
                                // If throwMissingKey returns, throw null raises a
                                // NullPointerException, so the restore stops here either way.
                                throw null;
                            }
                            List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (backStackIds == null) {
                                FragmentStore.throwMissingKey("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            // The two arrays are paired by position, and an empty id maps to null.
                            // For example, [5, 7] with ["a", ""] gives 5→"a" and 7→null. A shorter
                            // id list throws IndexOutOfBoundsException.
                            int index = 0;
                            for (int destId : destIds) {
                                int nextIndex = index + 1;
                                Integer destKey = destId;
                                // backStackMap is not cleared first, so destination ids absent
                                // from the Bundle keep their earlier ids. A destination id listed
                                // twice keeps the id paired with its last position.
                                controllerImpl.backStackMap.put(destKey,
                                        !Intrinsics.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index) : null);
                                index = nextIndex;
                            }
                        }
                        if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                FragmentStore.throwMissingKey("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            // The size is read once and the list is indexed directly, so each
                            // saved name is visited once, in saved order.
                            int size = stateIds.size();
                            int i = 0;
                            while (i < size) {
                                Object stateIdObj = stateIds.get(i);
                                i++;
                                String stateId = (String) stateIdObj;
                                String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                                Intrinsics.checkNotNullParameter(stateKey, "key");
                                // An id is restored only if its own prefixed key exists. Ids
                                // without one are skipped, and entries keep their saved order
                                // through addLast.
                                if (savedState.containsKey(stateKey)) {
                                    ArrayList entryBundles = SectionRenderer.getSavedStateList("android-support-nav:controller:backStackStates:" + stateId,
                                            savedState);
                                    // The deque is presized to the bundle count and filled front
                                    // to back, so the first saved entry stays at the head.
                                    ArrayDeque entryStates = new ArrayDeque(entryBundles.size());
                                    int entryCount = entryBundles.size();
                                    int j = 0;
                                    while (j < entryCount) {
                                        Object entryObj = entryBundles.get(j);
                                        j++;
                                        Bundle entryBundle = (Bundle) entryObj;
                                        entryStates.addLast(new NavBackStackEntryState(entryBundle));
                                    }
                                    // A name listed twice replaces its earlier deque, so the later
                                    // list wins.
                                    backStackStates.put(stateId, entryStates);
                                }
                            }
                        }
                    }
                    // When savedState is null this block is skipped, and the controller's
                    // deepLinkHandled keeps whatever value it already had.
                    if (savedState != null) {
                        boolean handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean deepLinkHandled;
                        // Reading twice with opposite defaults tells a missing key from a stored
                        // false. In both cases the result is false, and a stored true gives true.
                        if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            deepLinkHandled = null;
                        } else {
                            deepLinkHandled = handled;
                        }
                        // defaultHandled is always false here, so a missing key and a stored false
                        // both leave deepLinkHandled false.
                        navController.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : defaultHandled;
                    }
                    // The controller is returned even when the Bundle held none of the keys.
                    return navController;
                }
        }
        return null;
    }
}
