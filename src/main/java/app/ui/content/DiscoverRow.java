/*
 * Draws one discover-tab item chosen by kind, after letting Compose skip the call when the skip
 * test passes.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import app.compat.Library;
import app.ui.common.UiHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One item of the discover tab: kind 1 a heading, kind 2 a row of posters under its title; a row
 * without a title is the favourites row.
 */
public final class DiscoverRow implements Function3 {
    /**
     * 1 draws label as a section title and ignores posters; any other value draws a poster row.
     */
    public final int kind;
    public final String label;
    public final List posters;

    public DiscoverRow(String label, List posters, int kind) {
        this.kind = kind;
        this.label = label;
        this.posters = posters;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipped only when the scope is unchanged (16 under mask 17) and the composer is skipping.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                UiHelpers.sectionTitle(this.label, null, composer, 0);
                return Unit.INSTANCE;
            // posters must be an ArrayList here because it is cast; DiscoverContent always passes
            // one for kind 2.
            default: {
                // A null label falls back to a string resource, which is how the favourites row
                // gets its title.
                String title = this.label != null ? this.label : Library.stringResource(2131492987, composer);
                // An empty row draws nothing, not even its title.
                UiHelpers.horizontalSection(title, (ArrayList) this.posters, 0.0F, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
