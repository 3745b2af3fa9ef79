/*
 * Renders one of two composables from arguments captured at construction: the first constructor
 * builds a top bar around a content lambda, and the second builds an icon-and-label button. The
 * constructor used sets variant, and with it what the shared content field holds, so the cast in
 * invoke matches that field.
 */
package app.ui.content;

import app.ui.common.UiHelpers;
import core.Unit;
import functions.Action0;
import functions.ArgTransform;
import runtime.ComposeUtils;
import runtime.Composer;
import screens.ItemRenderer;
import vector.ImageVector;

public final class DualContent implements ArgTransform {

    public final int variant;
    public final String title;
    public final Action0 onClick;
    /**
     * Holds an ArgTransform when variant is 0 and an ImageVector when variant is 1.
     */
    public final Object content;
    public final int changed;

    public DualContent(String title, Action0 onClick, ArgTransform content, int changed) {
        variant = 0;
        this.title = title;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object canSkipRoot, Object flags) {
        int variant = this.variant;
        Composer composer = (Composer) canSkipRoot;
        Integer changedValue = (Integer) flags;
        switch (variant) {
            case 0:
                {
                    // The flags argument is only cast and null-checked, here and in the other
                    // branch; its value is not used.
                    changedValue.getClass();
                    // The low bit is set on the stored flags before they are passed on, so 6
                    // becomes 7.
                    int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    Action0 onClick = this.onClick;
                    ArgTransform content = (ArgTransform) this.content;
                    UiHelpers.topBar(title, onClick, content, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedValue.intValue();
                    int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    ItemRenderer.IconLabelButton(title, (ImageVector) this.content, this.onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public DualContent(String title, ImageVector content, Action0 onClick, int changed) {
        variant = 1;
        this.title = title;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }
}
