package app.ui;

import base.Unit;

import functions.Action1;
import functions.Action2;

import runtime.Composer;

import screens.SectionRenderer;

/**
 * kind 0 renders content as the primary section, and any other kind renders it as the secondary
 * section.
 */
public final class ScaffoldContent implements Action2 {
    public final int kind;
    public final Action1 content;

    public ScaffoldContent(int kind, Action1 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Skipped only when the low two bits of changed equal 2 and the composer reports
                // skipping. Any other flag value always renders.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else
                    SectionRenderer.renderPrimary(this.content, composer2, 0);
            }
            return Unit.INSTANCE;
            default: {
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else
                    SectionRenderer.renderSecondary(this.content, composer3, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
