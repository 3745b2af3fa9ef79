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
 * A single Function1 whose behaviour is chosen by variant. target is cast without a check to the
 * type each variant expects, so a mismatched pair throws ClassCastException only when invoke runs.
 */
public final class LambdaAdapter implements Function1 {
    public final int variant;
    public final Object target;

    /**
     * Always selects variant 10. navOptions is not kept.
     */
    public LambdaAdapter(Navigator navigator, J2.D_2 navOptions) {
        this.variant = 10;
        this.target = navigator;
    }

    public LambdaAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                {
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    graphicsLayerScope.a(((Number) ((ScrollOffsetHolder) this.target).offsetState.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) arg;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                    State state = (State) this.target;
                    // The same state value is passed to both f and g.
                    graphicsLayerScope2.f(((Number) state.getValue()).floatValue());
                    graphicsLayerScope2.g(((Number) state.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyGridIntervalContent gridContent = (LazyGridIntervalContent) arg;
                    Intrinsics.checkNotNullParameter(gridContent, "$this$LazyVerticalGrid");
                    // Drops items whose key was already seen
                    HashSet seenKeys = new HashSet();
                    // HashSet.add returns false for a repeated key, so the first item with each
                    // key wins and order is kept. For example, keys A, B, A give A, B.
                    ArrayList uniqueItems = new ArrayList();
                    ArrayList items = (ArrayList) this.target;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        Object item = items.get(i);
                        if (seenKeys.add(((PosterItem) item).key)) {
                            uniqueItems.add(item);
                        }
                    }
                    KeySelector keySelector = new KeySelector(2);
                    int count = uniqueItems.size();
                    GridKeyFunction keys = new GridKeyFunction(0, keySelector, uniqueItems);
                    GridContentTypeFunction contentTypes = new GridContentTypeFunction(0, uniqueItems);
                    GridItemContent itemContent = new GridItemContent(uniqueItems, 0);
                    V.d_2 content = new V.d_2(699646206, itemContent, true);
                    LazyGridInterval interval = new LazyGridInterval(keys, y.g_2.l, contentTypes, content);
                    // The count is the size after deduplication, because keys, content types and
                    // content all index uniqueItems.
                    gridContent.intervals.addInterval(count, interval);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    VodStream vodStream = (VodStream) arg;
                    Intrinsics.checkNotNullParameter(vodStream, "it");
                    Integer streamId = vodStream.streamId;
                    ((Function1) this.target).invoke(streamId);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Context context = (Context) arg;
                    Intrinsics.checkNotNullParameter(context, "it");
                    PlayerView playerView = new PlayerView(context);
                    playerView.setUseController(false);
                    // The view is built without its own controller and is bound to the ExoPlayer
                    // held in target.
                    playerView.setResizeMode(0);
                    playerView.setPlayer((ExoPlayer) this.target);
                    return playerView;
                }
            case 5:
                {
                    String value = (String) arg;
                    Intrinsics.checkNotNullParameter(value, "it");
                    ((N.g0_2) this.target).setValue(value);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int index = (Integer) arg;
                    // An index outside the list throws IndexOutOfBoundsException.
                    Episode episode = (Episode) ((List) this.target).get(index);
                    // The key joins id and position, for example id 42 at index 3 gives "42#3", so
                    // repeated ids still give distinct keys.
                    return episode.id + "#" + index;
                }
            case 7:
                // Printing the collection itself as a placeholder avoids endless recursion when a
                // collection contains itself.
                return arg == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(arg);
            case 8:
                {
                    Map.Entry entry = (Map.Entry) arg;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    AbstractMap map = (AbstractMap) this.target;
                    StringBuilder sb = new StringBuilder();
                    // Same self-reference guard as variant 7, applied to both key and value.
                    sb.append(entry.getKey() == map ? "(this Map)" : entry.getKey());
                    sb.append('=');
                    sb.append(entry.getValue() == map ? "(this Map)" : entry.getValue());
                    return sb.toString();
                }
            case 9:
                {
                    String key = (String) arg;
                    Intrinsics.checkNotNullParameter(key, "key");
                    boolean found = false;
                    Bundle bundle = (Bundle) ((ObjectRef) this.target).element;
                    if (bundle != null && bundle.containsKey(key)) {
                        found = true;
                    }
                    // Returns true when the bundle is null or lacks the key.
                    return Boolean.valueOf(!found);
                }
            case 10:
                {
                    // Navigates to the entry's destination; keeps the entry when the destination is unchanged
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) arg;
                    // A null destination, or a navigator result of null, yields null. An equal
                    // result returns the same entry; a different one yields a new entry with
                    // default arguments added.
                    Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                    NavDestination destination = backStackEntry.destination;
                    boolean matches = destination != null;
                    if (!matches) {
                        destination = null;
                    }
                    if (destination != null) {
                        NavBackStackEntryImpl entryImpl = backStackEntry.impl;
                        entryImpl.getArguments();
                        Navigator navigator = (Navigator) this.target;
                        NavDestination navigated = navigator.c(destination);
                        if (navigated != null) {
                            if (navigated.equals(destination)) {
                                return backStackEntry;
                            }
                            return navigator.getState().createBackStackEntry(navigated, navigated.addInDefaultArgs(entryImpl.getArguments()));
                        }
                    }
                    return null;
                }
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
                        controllerImpl.navigatorStateToRestore = savedState.containsKey("android-support-nav:controller:navigatorState")
                                ? SectionRenderer.getSavedState("android-support-nav:controller:navigatorState", savedState) : null;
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
                                    ArrayDeque entryStates = new ArrayDeque(entryBundles.size());
                                    int entryCount = entryBundles.size();
                                    int j = 0;
                                    while (j < entryCount) {
                                        Object entryObj = entryBundles.get(j);
                                        j++;
                                        Bundle entryBundle = (Bundle) entryObj;
                                        entryStates.addLast(new NavBackStackEntryState(entryBundle));
                                    }
                                    backStackStates.put(stateId, entryStates);
                                }
                            }
                        }
                    }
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
                        navController.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : defaultHandled;
                    }
                    return navController;
                }
            case 12:
                {
                    int index = (Integer) arg;
                    return ((EntryLookup) this.target).getEntry(index);
                }
            case 13:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // Sets the content description from the string held in target.
                    SemanticsPropertiesKt.setContentDescription(receiver, (String) this.target);
                    SemanticsPropertiesKt.setRole(receiver, 5);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The exception is not inspected; any IOException only marks the writer as
                    // failed.
                    IOException exception = (IOException) arg;
                    ((StreamWriter) this.target).failed = true;
                    return Unit.INSTANCE;
                }
        }
    }
}
