/*
 * Acts as a two-argument composable body whose branch is fixed by variant: 0 hands title, onClick
 * and the composer to ItemRenderer.render, and any other value hands them to
 * SectionRenderer.renderSection; both return Unit.
 */
package app.ui.content;

import C3.Unit;
import N.ComposerImpl;
import O3.Function0;
import O3.Function2;
import o4.ItemRenderer;
import o4.SectionRenderer;

public final class ActionContent implements Function2 {
    /**
     * Read once per invoke: 0 selects ItemRenderer, every other value selects SectionRenderer.
     */
    public final int variant;
    public final int title;
    public final Function0 onClick;

    public ActionContent(int title, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        // No skip check is made here, so each invocation renders through one of the two calls.
        switch (variant) {
            case 0:
                {
                    int changed = N.b_2.x(1);
                    ItemRenderer.render(this.title, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = N.b_2.x(1);
                    SectionRenderer.renderSection(this.title, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
