/*
 * Holds unrelated two-argument bodies in one dispatch method, chosen by variant. They are
 * composable restarts that forward changed flags, a key lookup for a LiveStream, several fold
 * steps over G3.f_2 elements, and the saving of navigator state into a Bundle. The fold steps
 * join, rebuild, count, or pick the first Task. Case 9 is the largest. It writes the back stack,
 * the destination-to-id pairs, the named saved stacks and the deep-link flag under the keys that
 * the restoring code in LambdaAdapterLibrary reads, and it creates the Bundle only when a section
 * has content.
 */
package app.ui.content;

import android.os.Bundle;

import app.catalog.LiveStream;
import app.navigation.NavEntryController;
import app.navigation.NavStateHolder;
import app.navigation.core.AppNavigator;
import app.navigation.core.BackStackEntry;
import app.navigation.core.SavedEntry;
import app.navigation.state.NavBackEntry;
import app.queue.ArrayPair;
import app.state.SaveScope;
import app.tasks.Task;
import app.ui.ContentSlots;
import app.ui.common.UiHelpers;
import app.ui.compose.ComposeUtils;
import app.ui.flags.FlagsHelper;
import app.ui.functions.ArgTransform;
import app.util.ItemList;
import app.util.MapViews;
import app.zeus.ui.CommonUi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The other bodies R8 merged into NavLambda: restarts of composables that no code calls any more,
 * and kotlinx-coroutines / navigation internals (CoroutineContext folds, NavController state saving).
 * No app code reaches them. Kept as recovered, out of the compile.
 */
public final class NavLambdaLibrary implements ArgTransform {
    /**
     * Fixed at construction, and each dispatch call switches on it.
     */
    public final int variant;

    public NavLambdaLibrary(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object dispatch(Object arg, Object changed) {
        // nothing carries case 7's result, and unit is what every composable branch returns. num
        // stays null and is case 14's fallback, which is then replaced by 1.
        Object nothing = null;
        C3.p_2 unit = C3.p_2.a;
        Integer num = null;
        switch (this.variant) {
            case 0:
                N.o_2 composer = (N.o_2) arg;
                ((Integer) changed).getClass();
                // Cases 0 to 4 and the default only forward changedFlags(1) to a composable.
                // Calling getClass on changed throws if it is null.
                UiHelpers.placeholder(ComposeUtils.changedFlags(1), composer);
                return unit;
            case 1:
                N.o_2 composer2 = (N.o_2) arg;
                ((Integer) changed).getClass();
                CommonUi.showHeader(ComposeUtils.changedFlags(1), composer2);
                return unit;
            case 2:
                N.o_2 composer3 = (N.o_2) arg;
                ((Integer) changed).getClass();
                CommonUi.showList(ComposeUtils.changedFlags(1), composer3);
                return unit;
            case 3:
                N.o_2 composer4 = (N.o_2) arg;
                ((Integer) changed).getClass();
                CommonUi.showCard(ComposeUtils.changedFlags(1), composer4);
                return unit;
            case 4:
                N.o_2 composer5 = (N.o_2) arg;
                ((Integer) changed).getClass();
                CommonUi.showDetail(ComposeUtils.changedFlags(1), composer5);
                return unit;
            // arg is unboxed and discarded, so it must be a non-null Integer. The result is the
            // stream's key field, unchanged.
            case 5:
                ((Integer) arg).intValue();
                LiveStream s = (LiveStream) changed;
                P3.j_2.e(s, "s");
                return s.key;
            case 7:
                String acc = (String) arg;
                G3.f_2 element = (G3.f_2) changed;
                P3.j_2.e(acc, "acc");
                P3.j_2.e(element, "element");
                // Case 7 joins elements with ", ". Starting from "", elements A then B give "A"
                // and then "A, B".
                if (acc.length() == 0) {
                    nothing = element.toString();
                } else {
                    String acc2 = acc + ", " + element;
                    nothing = acc2;
                }
                return nothing;
            case 8:
                // Both arguments must be non-null. Whichever path below is taken, element2 always
                // ends up in the result.
                G3.h_2 acc3 = (G3.h_2) arg;
                G3.f_2 element2 = (G3.f_2) changed;
                P3.j_2.e(acc3, "acc");
                P3.j_2.e(element2, "element");
                // Case 8 removes the element's key from acc first. If that leaves emptyContext,
                // the element alone is returned. Otherwise any entry under contextKey is taken out
                // and placed as the first part of the outermost G3.b_2, ahead of element2.
                G3.h_2 minusKey = acc3.i(element2.getKey());
                G3.i_2 emptyContext = G3.i_2.j;
                if (minusKey != emptyContext) {
                    G3.d_2 contextKey = G3.d_2.j;
                    G3.e_2 element3 = (G3.e_2) minusKey.t(contextKey);
                    if (element3 == null) {
                        minusKey = new G3.b_2(element2, minusKey);
                    } else {
                        G3.h_2 minusKey2 = minusKey.i(contextKey);
                        if (minusKey2 == emptyContext) {
                            minusKey = new G3.b_2(element3, element2);
                        } else {
                            minusKey = new G3.b_2(element3, new G3.b_2(element2, minusKey2));
                        }
                    }
                } else {
                    minusKey = element2;
                }
                return minusKey;
            // Case 9 writes the navigator state into a Bundle that each section creates only when
            // it has something to add. These key strings must match whatever reads the Bundle
            // back.
            case 9:
                SaveScope saveScope2 = (SaveScope) arg;
                AppNavigator navigator = (AppNavigator) changed;
                NavStateHolder navStateHolder = navigator.stateHolder;
                // getClass makes a null stateHolder fail at once with NullPointerException, before
                // any Bundle is filled.
                navStateHolder.getClass();
                ArrayList arrayList = new ArrayList();
                Bundle navigatorState = UiHelpers.bundleOf(new C3.h_2[0]);
                for (Map.Entry entry : (Set<Map.Entry>) MapViews.toMap(navStateHolder.navigatorHolder.navigators).entrySet()) {
                    String str = (String) entry.getKey();
                    ((J2.H) entry.getValue()).getClass();
                }
                Bundle state = null;
                // The navigator-state section, and the outer Bundle holding it, are created only
                // when names were collected.
                if (!arrayList.isEmpty()) {
                    Bundle bundle = UiHelpers.bundleOf(new C3.h_2[0]);
                    CommonUi.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", arrayList);
                    CommonUi.putBundle(bundle, "android-support-nav:controller:navigatorState", navigatorState);
                    state = bundle;
                }
                ItemList itemList = navStateHolder.backStack;
                // The back stack goes under the backStack key as a list of Bundles in stack order,
                // and the restoring side turns it back into an array in that same order.
                if (!itemList.isEmpty()) {
                    if (state == null) {
                        state = UiHelpers.bundleOf(new C3.h_2[0]);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : (Iterable) itemList) {
                        BackStackEntry entry2 = (BackStackEntry) item;
                        P3.j_2.e(entry2, "entry");
                        // Each back-stack entry is saved as its id, destination id, args and saved
                        // state. Null args become an empty Bundle, so the args key is always
                        // present.
                        int i = entry2.destination.node.id;
                        NavEntryController arguments = entry2.controller;
                        Bundle args = arguments.copyArguments();
                        Bundle savedState = UiHelpers.bundleOf(new C3.h_2[0]);
                        // The entry's saved state is written into a fresh Bundle, which is stored
                        // even if nothing was added to it.
                        arguments.savedStateController.saveInto(savedState);
                        Bundle data = UiHelpers.bundleOf(new C3.h_2[0]);
                        // Each entry Bundle always holds the id, destination-id, args and
                        // saved-state keys, the same layout used for the named saved stacks below.
                        CommonUi.putString(data, "nav-entry-state:id", entry2.entryId);
                        data.putInt("nav-entry-state:destination-id", i);
                        if (args == null) {
                            args = UiHelpers.bundleOf(new C3.h_2[0]);
                        }

                        CommonUi.putBundle(data, "nav-entry-state:args", args);
                        CommonUi.putBundle(data, "nav-entry-state:saved-state", savedState);
                        arrayList2.add(data);
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", arrayList2);
                }

                LinkedHashMap linkedHashMap = navStateHolder.savedIds;
                // Written only when the map has entries, so the Bundle holds both id keys or
                // neither. The restoring side reads the pair only when both exist.
                if (!linkedHashMap.isEmpty()) {
                    if (state == null) {
                        state = UiHelpers.bundleOf(new C3.h_2[0]);
                    }
                    // Destination ids and saved ids go into two parallel arrays in the map's
                    // iteration order. A null id is stored as "" so both stay the same length:
                    // {3→"a", 7→null} gives [3, 7] and ["a", ""].
                    int[] iArr = new int[linkedHashMap.size()];
                    ArrayList arrayList3 = new ArrayList();
                    int i3 = 0;
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        int intValue3 = ((Number) entry3.getKey()).intValue();
                        String str2 = (String) entry3.getValue();
                        int i4 = i3 + 1;
                        iArr[i3] = intValue3;
                        arrayList3.add(str2 != null ? str2 : "");
                        i3 = i4;
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", iArr);
                    CommonUi.putStringList(state, "android-support-nav:controller:backStackIds", arrayList3);
                }
                LinkedHashMap linkedHashMap2 = navStateHolder.savedStates;
                if (!linkedHashMap2.isEmpty()) {
                    if (state == null) {
                        state = UiHelpers.bundleOf(new C3.h_2[0]);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        String str3 = (String) entry4.getKey();
                        ItemList savedEntries = (ItemList) entry4.getValue();
                        // The name is added before its entries are written, so the names list and
                        // the per-name lists keep the map's iteration order.
                        arrayList4.add(str3);
                        ArrayList arrayList5 = new ArrayList();
                        for (SavedEntry savedEntry : (Iterable<SavedEntry>) savedEntries) {
                            NavBackEntry navBackEntry = savedEntry.state;
                            // getClass throws NullPointerException for a SavedEntry whose state is
                            // null, which ends the save.
                            navBackEntry.getClass();
                            Bundle savedState = UiHelpers.bundleOf(new C3.h_2[0]);
                            CommonUi.putString(savedState, "nav-entry-state:id", (String) navBackEntry.entryId);
                            savedState.putInt("nav-entry-state:destination-id", navBackEntry.destinationId);
                            Bundle bundle3 = (Bundle) navBackEntry.args;
                            if (bundle3 == null) {
                                bundle3 = UiHelpers.bundleOf(new C3.h_2[0]);
                            }
                            CommonUi.putBundle(savedState, "nav-entry-state:args", bundle3);
                            // Unlike args, the entry's saved state is stored as it is, with no
                            // empty-Bundle default.
                            CommonUi.putBundle(savedState, "nav-entry-state:saved-state", (Bundle) navBackEntry.savedState);
                            arrayList5.add(savedState);
                        }
                        // Each saved stack goes under the base key plus its name, so "home" gives
                        // ...backStackStates:home. The names list written afterwards is how those
                        // keys can be found.
                        String key = "android-support-nav:controller:backStackStates:" + str3;
                        P3.j_2.e(key, "key");
                        state.putParcelableArrayList(key, arrayList5);
                    }
                    CommonUi.putStringList(state, "android-support-nav:controller:backStackStates", arrayList4);
                }
                // deepLinkHandled is written only when true.
                boolean z = navigator.deepLinkHandled;
                if (z) {
                    if (state == null) {
                        state = UiHelpers.bundleOf(new C3.h_2[0]);
                    }
                    // A false flag leaves the key out, so the restoring side falls back to false.
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", z);
                }
                // Null when none of the sections had anything to save.
                return state;
            case 10:
                // booleanValue throws on a null flag, so case 10 never returns null.
                Boolean flag = (Boolean) arg;
                flag.booleanValue();
                G3.f_2 element4 = (G3.f_2) changed;
                // Case 10 returns the flag unchanged and ignores the element.
                return flag;
            case 11:
                return ((G3.h_2) arg).f((G3.f_2) changed);
            case 12:
                return ((G3.h_2) arg).f((G3.f_2) changed);
            case 13:
                // Starting from 0, folding three elements returns 3. A null arg throws when
                // unboxed.
                int count = ((Integer) arg).intValue();
                G3.f_2 element8 = (G3.f_2) changed;
                // Case 13 counts elements: each one adds 1 to the accumulator.
                return Integer.valueOf(count + 1);
            case 14:
                G3.f_2 element9 = (G3.f_2) changed;
                // Case 14 looks only at Task elements. A non-Integer accumulator counts as 1. A
                // nonzero count is incremented, while a zero count returns the element itself.
                if (element9 instanceof Task) {
                    // For a Task element, an accumulator of 2 gives 3 and 0 returns the Task
                    // itself. A String accumulator is taken as 1 and gives 2.
                    Object count2 = arg instanceof Integer ? (Integer) arg : num;
                    if (count2 == null) {
                        count2 = 1;
                    }
                    int count3 = ((Integer) count2).intValue();

                    if (count3 != 0) {
                        Integer istVar3 = Integer.valueOf(count3 + 1);
                        return istVar3;
                    }

                    return element9;
                }
                // A non-Task element leaves the accumulator unchanged, whatever its type.
                return arg;
            case 15:
                Task task = (Task) arg;
                G3.f_2 element10 = (G3.f_2) changed;
                // Case 15 keeps the first Task: an existing accumulator wins, then the element if
                // it is a Task, otherwise null.
                if (task != null) {
                    return task;
                }
                if (element10 instanceof Task) {
                    Task task2 = (Task) element10;
                    return task2;
                }
                return null;
            case 16:
                ArrayPair acc5 = (ArrayPair) arg;
                G3.f_2 element11 = (G3.f_2) changed;
                // Case 16 returns the accumulator unchanged. The element is only cast, so anything
                // that is not a G3.f_2 throws ClassCastException.
                return acc5;
            default:
                // Variant 6 has no case of its own, so it lands here along with any value outside
                // 0 to 16.
                N.o_2 composer7 = (N.o_2) arg;
                ((Integer) changed).getClass();
                FlagsHelper.display(ComposeUtils.changedFlags(1), composer7);
                return unit;
        }
    }

}
