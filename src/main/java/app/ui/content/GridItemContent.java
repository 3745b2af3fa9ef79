package app.ui.content;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.UiHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * One cell of the poster grid: the poster at the given index, as wide as its column. The list must
 * hold PosterItem values and the index must be in range.
 */
public final class GridItemContent extends Lambda implements Function4 {
    public final ArrayList items;
    public final int variant;

    public GridItemContent(ArrayList items, int variant) {
        super(4);
        this.items = items;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The cell is skipped only when the index is unchanged (16 under mask 0x91) and the
        // composer is skipping.
        if ((dirty & 0x91) != 0x10 || !composer.getSkipping()) {
            PosterItem item = (PosterItem) this.items.get(index);
            composer.startReplaceGroup(-850844163);
            UiHelpers.ListItemRow(item, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
