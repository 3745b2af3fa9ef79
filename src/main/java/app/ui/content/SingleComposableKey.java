package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compat.Library;

/**
 * Exposes a single key, built once at class load: the back button's icon.
 */
public abstract class SingleComposableKey {
    public static final ComposableLambda lambdaKey;

    static {
        lambdaKey = ComposableLambdaKt.composableLambdaInstance(-160271347, false, Library.getBackArrow());
    }
}
