/*
 * Composable body that passes its held content callback to SectionRenderer.renderPrimary when kind
 * is 0 and to renderSecondary for any other kind. It skips entirely when the change flags show
 * nothing changed and the composer can skip.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import screens.SectionRenderer;

public final class ScaffoldContent implements Function2 {
    public final int kind;
    public final Function1 content;

    public ScaffoldContent(int kind, Function1 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Low two bits equal to 2 mean no parameter changed; with a skipping composer, the
                // last output of this group is reused.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else
                    SectionRenderer.renderPrimary(this.content, composer, 0);
            }
            return Unit.INSTANCE;
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else
                    SectionRenderer.renderSecondary(this.content, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
