/*
 * Renders a rating badge from a name, modifier and count captured at construction. Whatever
 * variant was given, invoke reaches the same UiHelpers.ratingBadge call with changed flags derived
 * from 1, so the variant decides which branch runs but not what is drawn.
 */
package app.ui.content;

import app.ui.common.UiHelpers;
import core.Unit;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import ui.Modifier;

public final class IndexedContent implements ArgTransform {

    /**
     * Selects the branch in invoke; any value other than 0 and 1 goes to the default branch.
     */
    public final int variant;
    public final String name;
    public final Modifier modifier;
    public final int count;

    public IndexedContent(String name, Modifier modifier, int key, int count, int variant) {
        this.variant = variant;
        this.name = name;
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object index) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Integer) index).getClass();
        // The second argument is cast and null-checked above, then ignored. Each branch below
        // makes the identical call, so giving a variant different output means changing only that
        // branch's body.
        switch (variant) {
            case 0:
                {
                    int changed = ComposeUtils.updateChangedFlags(1);
                    Modifier modifier = this.modifier;
                    int count = this.count;
                    UiHelpers.ratingBadge(name, modifier, composer, changed, count);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = ComposeUtils.updateChangedFlags(1);
                    Modifier modifier = this.modifier;
                    int count = this.count;
                    UiHelpers.ratingBadge(name, modifier, composer, changed, count);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = ComposeUtils.updateChangedFlags(1);
                    Modifier modifier = this.modifier;
                    int count = this.count;
                    UiHelpers.ratingBadge(name, modifier, composer, changed, count);
                    return Unit.INSTANCE;
                }
        }
    }
}
