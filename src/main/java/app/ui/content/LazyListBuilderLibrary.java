/*
 * Hands the back-stack entries up to a given one to NavStateHolder.addEntry. It sets a shared
 * flag, slices the source list from a saved start index through the entry, and moves that index
 * past the slice. It then passes on the destination, the extra Bundle, the entry and the slice.
 * Because the index lives in a shared IntRef, successive calls take consecutive, non-overlapping
 * runs of the list.
 */
package app.ui.content;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import app.catalog.SeriesInfo;
import app.catalog.XtreamApi;
import app.view.AccountStore;
import collections.DefaultValues;
import core.Unit;
import functions.Action1;
import internal.BooleanRef;
import internal.IntRef;
import lambdas.ComposableLambda;
import lazy.LazyDefaults;
import lazy.LazyListScope;
import app.navigation.NavStateHolder;
import navigation.BackStackEntry;
import navigation.Destination;
import runtime.SnapshotValue;

/**
 * Library code R8 merged into LazyListBuilder as switch cases: nothing in the app
 * reaches it, the real libraries do this work. Kept as recovered, out of the compile.
 */
final class LazyListBuilderLibrary {
    final Object invoke(Object value, Object arg) {
        switch (value.hashCode()) {
            default: {
                // entry must be a BackStackEntry. The BooleanRef in items is set to true on every
                // call, whether or not the entry is found in the list.
                BackStackEntry entry = (BackStackEntry) obj;
                ((BooleanRef) this.items).element = true;
                ArrayList arrayList = (ArrayList) this.source;
                // Takes entries from the saved position through the found entry. For example, a
                // saved 2 with the entry at 4 gives subList(2, 5), three entries, and the saved
                // position becomes 5. An entry not found gives an empty list and leaves the
                // position unchanged.
                int indexOf = arrayList.indexOf(entry);
                List list;
                if (indexOf != -1) {
                    IntRef ref = (IntRef) this.holder;
                    int start = ref.element;
                    int end = indexOf + 1;
                    // subList throws if the saved position is past indexOf + 1. The result is a
                    // view backed by arrayList.
                    list = arrayList.subList(start, end);
                    // The position is advanced before addEntry runs, so a slice handed over here
                    // is never offered again by a later call.
                    ref.element = end;
                } else {
                    list = DefaultValues.EMPTY_LIST;
                }
                Destination destination = entry.destination;
                ((NavStateHolder) this.target).addEntry(destination, (Bundle) this.extra, entry, list);
                // addEntry gets the slice or the empty list, its result is ignored, and Unit is
                // always returned.
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
