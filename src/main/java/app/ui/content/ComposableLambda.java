package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.SectionRenderer;

/**
 * Restart lambdas (also called CardRestart): kind 0 of the section title, 1 of the poster card, 2 of
 * SectionRenderer.render. Each constructor fixes kind to 0, 1 or 2 and fills arg1 to arg3 with
 * different types. The casts in invoke only hold for the constructor that was used.
 */
public final class ComposableLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final int arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // Only kind 0 folds its stored arg1 into the flags. The other kinds always pass
                // updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1);
                UiHelpers.sectionTitle((String)this.arg2, (Modifier)this.arg3, (Composer)composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier navigator = (Modifier)this.arg3;
                int defaults = this.arg1;
                UiHelpers.posterItemCard((PosterItem)this.arg2, navigator, (Composer)composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action0 = (Function0)this.arg2;
                Function1 action1 = (Function1)this.arg3;
                SectionRenderer.render(this.arg1, action0, action1, (Composer)composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableLambda(String title, Modifier modifier, int changed) {
        this.kind = 0;
        this.arg2 = title;
        this.arg3 = modifier;
        this.arg1 = changed;
    }

    /**
     * Here arg1 holds defaults, not changed.
     */
    public ComposableLambda(PosterItem posterItem, Modifier navigator, int changed, int defaults) {
        this.kind = 1;
        this.arg2 = posterItem;
        this.arg3 = navigator;
        this.arg1 = defaults;
    }

    public ComposableLambda(int value, Function0 action0, Function1 action1, int changed) {
        this.kind = 2;
        this.arg1 = value;
        this.arg2 = action0;
        this.arg3 = action1;
    }
}
