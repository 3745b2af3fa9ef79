package app.ui.content;

import android.view.autofill.AutofillManager;

import java.util.List;

import app.ui.common.UiHelpers;
import autofill.AutofillController;
import core.Pair;
import core.Unit;
import functions.Action0;
import functions.Function4Callback;
import internal.ComposableLambdaImpl;
import internal.Intrinsics;
import lazy.LazyItemScope;
import node.NodeHandle;
import render.SectionRenderer;
import runtime.Composer;
import runtime.ComposerKeys;
import runtime.EmptyState;
import runtime.MutableState;
import runtime.SeriesItem;
import runtime.SnapshotValue;
import runtime.State;

/**
 * One class serves four callbacks chosen by kind. 0 draws category rows, 1 draws pair rows, 2
 * draws season rows, and any other kind requests autofill. The types of subject and extra differ
 * per kind.
 */
public final class OptionItemContent extends ComposableLambdaImpl implements Function4Callback {
    public final int kind;
    public final Object extra;
    public final Object subject;

    public OptionItemContent(int i, Object obj, Object obj2) {
        super(4);
        this.kind = i;
        this.subject = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyState empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // For this kind, subject is a list of LiveCategory and extra is the
                    // SnapshotValue holding the selected category id.
                    LiveCategory category = (LiveCategory) ((List) subject).get(index);
                    composer.startGroup(1037999186);
                    String str = category.name;
                    SnapshotValue selection = (SnapshotValue) extra;
                    String value = (String) selection.getValue();
                    // equals is called on category.id, so it must be non-null. A null selection
                    // simply matches nothing.
                    boolean selected = category.id.equals(value);
                    composer.startGroup(-1633490746);
                    // Uses | rather than ||, so both changed checks always run. The click callback
                    // is rebuilt only on first composition or when the selection or the category
                    // changes. Otherwise the row gets the remembered instance.
                    boolean invalid = composer.changed(selection) | composer.changed(category);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ActionCallback(1, category, selection, false);
                        composer.updateRememberedValue(remembered);
                    }
                    Action0 onClick = (Action0) remembered;
                    composer.endGroup(false);
                    UiHelpers.languageChip(str, selected, onClick, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // Each pair is (key, label). The key is compared with the selection and given
                    // to the callback; the label is what is shown.
                    Pair pair = (Pair) ((List) subject).get(index);
                    composer.startGroup(-1075350674);
                    String str2 = (String) pair.first;
                    String str3 = (String) pair.second;
                    State selection = (MutableState) extra;
                    // areEqual accepts nulls, so a null key counts as selected when the selection
                    // is also null.
                    boolean selected = Intrinsics.areEqual(str2, (String) selection.getValue());
                    composer.startGroup(-1633490746);
                    boolean invalid = composer.changed(selection) | composer.changed(str2);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ActionCallback(2, str2, selection);
                        composer.updateRememberedValue(remembered);
                    }
                    Action0 onClick = (Action0) remembered;
                    composer.endGroup(false);
                    UiHelpers.languageChip(str3, selected, onClick, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // subject holds season numbers and extra holds the selected season as an int.
                    int season = ((Number) ((List) subject).get(index)).intValue();
                    composer.startGroup(-905130517);
                    String label = SectionRenderer.formattedStringResource(2131493106, new Object[]{season}, composer);
                    SeriesItem seriesItem = (SeriesItem) extra;
                    boolean selected = season == seriesItem.getIntValue();
                    composer.startGroup(-1633490746);
                    // Same remember rule as above, keyed on the selection holder and the season
                    // number.
                    boolean invalid = composer.changed(seriesItem) | composer.changedInt(season);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new RetryAction(season, seriesItem);
                        composer.updateRememberedValue(remembered);
                    }
                    Action0 onClick = (Action0) remembered;
                    composer.endGroup(false);
                    UiHelpers.languageChip(label, selected, onClick, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In this branch the four arguments are the left, top, right and bottom bounds.
                // subject is the AutofillController and extra is the node handle.
                int left = ((Number) obj).intValue();
                int top = ((Number) obj2).intValue();
                int right = ((Number) obj3).intValue();
                int bottom = ((Number) obj4).intValue();
                AutofillController controller = (AutofillController) subject;
                // The controller's bounds object is refilled on every call, so the request always
                // carries the rectangle just passed in.
                controller.bounds.set(left, top, right, bottom);
                int nodeId = ((NodeHandle) extra).id;
                ((AutofillManager) controller.host.manager).requestAutofill(controller.view, nodeId, controller.bounds);
                return unit;
            }
        }
    }
}
