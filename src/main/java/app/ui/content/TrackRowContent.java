/*
 * Draws one lazy-list row per index. invoke takes the item at that index from tracks and renders
 * it with UiHelpers.wideItemCard, applying the same padding and isSelected flag to every row this
 * instance builds.
 */
package app.ui.content;

import java.util.ArrayList;

import app.ui.common.UiHelpers;
import core.Unit;
import functions.Function4Callback;
import internal.ComposableLambdaImpl;
import lazy.LazyItemScope;
import runtime.Composer;
import ui.EmptyModifier;

public final class TrackRowContent extends ComposableLambdaImpl implements Function4Callback {
    public final boolean isSelected;
    public final float padding;
    public final ArrayList tracks;

    public TrackRowContent(ArrayList arrayList, float f, boolean z) {
        super(4);
        this.tracks = arrayList;
        this.padding = f;
        this.isSelected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int current = ((Number) obj4).intValue();
        int dirty;
        if ((current & 6) == 0) {
            // This asks the composer only when the caller's bits give no answer. A changed scope
            // adds 4 and an unchanged one adds 2. Likewise, a changed index adds 32 and an
            // unchanged one adds 16.
            dirty = (composer.changed(scope) ? 4 : 2) | current;
        } else {
            dirty = current;
        }
        if ((current & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // shouldExecute receives bit 1 and whether the masked dirty bits differ from 146. When it
        // refuses, the row's group is skipped instead of drawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            WideItem item = (WideItem) this.tracks.get(index);
            composer.startGroup(-1062679733);
            UiHelpers.wideItemCard(item, androidx.compose.foundation.layout.c_2.i(EmptyModifier.INSTANCE, this.padding), this.isSelected, composer, 0, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
