/*
 * Supplies the per-row composable for lazy lists of selectable chips. invoke gets the item scope,
 * the row index, the Composer and the changed bits, then looks up the item in subject by index and
 * draws it with UiHelpers.languageChip. Each kind reads the current selection from the state in
 * extra to set the chip's selected flag. Each kind also remembers its click callback in the
 * composition, so the same callback object is reused until its inputs change. The three branches
 * differ only in item type, label source and callback class.
 */
package app.ui.content;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compat.Library;
import app.ui.common.UiHelpers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves three callbacks chosen by kind. 0 draws category rows, 1 draws pair rows and
 * any other kind draws season rows. The types of subject and extra differ per kind.
 */
public final class OptionItemContent extends Lambda implements Function4 {
    public final int kind;
    public final Object extra;
    public final Object subject;

    public OptionItemContent(int kind, Object subject, Object extra) {
        super(4);
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // Bits 6 hold what the caller already knows about the scope. When they are 0 the
                // composer is asked, which adds 4 if the scope changed or 2 if not. Bits 48 do the
                // same for the index, using 32 and 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when the masked dirty bits equal 146 (bits 2, 16 and 128
                // set, bit 1 clear) and the composer reports skipping. In every other case the row
                // is composed.
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // For this kind, subject is a list of LiveCategory and extra is the
                    // MutableState holding the selected category id.
                    LiveCategory category = (LiveCategory) ((List) subject).get(index);
                    composer.startReplaceableGroup(1037999186);
                    String name = category.name;
                    MutableState selection = (MutableState) extra;
                    String value = (String) selection.getValue();
                    // String.equals returns false when the state holds null, so no chip shows as
                    // selected until a category id is stored.
                    boolean selected = category.id.equals(value);
                    composer.startReplaceableGroup(-1633490746);
                    boolean invalid = composer.changed(selection) | composer.changed(category);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when the selection state object or the category
                    // differs from the last composition, or when nothing was remembered yet (the
                    // empty sentinel). Otherwise the stored ActionCallback is reused, so the
                    // chip's onClick stays the same object.
                    if (invalid || remembered == empty) {
                        remembered = new ActionCallback(1, category, selection, false);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    // The outer group is closed right after the chip, so the remember group and
                    // the chip sit in one replaceable group per row.
                    UiHelpers.languageChip(name, selected, onClick, null, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // For this kind, subject is a list of Pair values. The first value is the key
                    // compared with the state, and the second is the visible label.
                    Pair pair = (Pair) ((List) subject).get(index);
                    composer.startReplaceableGroup(-1075350674);
                    String key = (String) pair.getFirst();
                    String label = (String) pair.getSecond();
                    State selection = (MutableState) extra;
                    // Intrinsics.areEqual handles null on both sides, so a null key matches a
                    // state that holds null.
                    boolean selected = Intrinsics.areEqual(key, (String) selection.getValue());
                    composer.startReplaceableGroup(-1633490746);
                    boolean invalid = composer.changed(selection) | composer.changed(key);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // Unlike kind 0, this callback is keyed on the key string rather than the
                        // whole item, and this ActionCallback constructor takes no trailing flag.
                        remembered = new ActionCallback(2, key, selection);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    UiHelpers.languageChip(label, selected, onClick, null, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // Here subject holds season numbers as Number objects and extra is a
                    // MutableIntState. The label comes from a formatted string resource that takes
                    // the season as its one argument.
                    int season = ((Number) ((List) subject).get(index)).intValue();
                    composer.startReplaceableGroup(-905130517);
                    String label = Library.stringResource(2131493106, new Object[]{season}, composer);
                    MutableIntState seriesItem = (MutableIntState) extra;
                    // A season is selected when it equals the state's int value, so season 2 with
                    // the state at 2 draws a selected chip.
                    boolean selected = season == seriesItem.getIntValue();
                    composer.startReplaceableGroup(-1633490746);
                    boolean invalid = composer.changed(seriesItem) | composer.changed(season);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // The RetryAction is keyed on both the state object and the season number,
                        // so each row keeps its own callback across recompositions.
                        remembered = new RetryAction(season, seriesItem);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    UiHelpers.languageChip(label, selected, onClick, null, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
