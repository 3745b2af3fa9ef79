/*
 * Runs one of several two-argument bodies picked by an int fixed at construction. Only variant 6
 * does work: it calls AppTheme.ThemedContent with the composer and updated changed flags. Every
 * other variant returns Unit without touching its arguments.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.ContentSlots;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas; {@link #variant} selects which body runs. Variant 6 restarts
 * AppTheme.ThemedContent.
 */
public final class NavLambda implements Function2 {
    /**
     * Fixed at construction.
     */
    public final int variant;

    @Override
    public final Object invoke(Object arg, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 6:
                Composer composer = (Composer) arg;
                ((Integer) changed).getClass();
                // Case 6 passes changedFlags(7).
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposableLambda lambda = ContentSlots.primaryComposable;
                AppTheme.ThemedContent(flags, composer);
                return unit;
            default:
                return unit;
        }
    }

    /**
     * tag is ignored; this constructor always yields variant 6.
     */
    public NavLambda(int tag) {
        this.variant = 6;
        ComposableLambda lambda = ContentSlots.primaryComposable;
    }

    /**
     * marker only gives this constructor a distinct signature.
     */
    public NavLambda(int variant, byte marker) {
        this.variant = variant;
    }

    /**
     * tag is ignored; only variant is kept.
     */
    public NavLambda(int tag, int variant) {
        this.variant = variant;
    }
}
