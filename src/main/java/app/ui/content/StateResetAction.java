/*
 * Acts as a no-argument action on a shared MutableState chosen by variant: 0 and 2 set it to null,
 * 1 sets it to "", and every other variant returns a filtered list built from the back stack the
 * state holds, instead of Unit.
 */
package app.ui.content;

import java.util.ArrayList;
import java.util.List;

import C3.Unit;
import J2.NavBackStackEntry;
import N.MutableState;
import O3.Function0;
import P3.Intrinsics;

public final class StateResetAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateResetAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue("");
                break;
            case 2:
                this.state.setValue(null);
                break;
            default:
                // Keeps only the entries shown by the "composable" navigator
                Iterable<NavBackStackEntry> entries = (List) this.state.getValue();
                // A new list is built, so the list held in the state is left unmodified.
                ArrayList composableEntries = new ArrayList();
                for (Object entry : entries) {
                    if (Intrinsics.areEqual(((NavBackStackEntry) entry).destination.navigatorName, "composable")) {
                        composableEntries.add(entry);
                    }
                }
                // This branch returns the filtered list directly, so it never reaches the Unit
                // return below.
                return composableEntries;
        }
        return Unit.INSTANCE;
    }
}
