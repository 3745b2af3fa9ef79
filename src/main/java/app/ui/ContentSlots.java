/*
 * Holds three untracked composable lambdas with fixed keys, each wrapping one shared
 * AppContentLambda instance: primary wraps kind 0, secondary wraps kind 2 and tertiary wraps kind
 * 1.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentSlots {
    public static final ComposableLambda primaryComposable = ComposableLambdaKt.composableLambdaInstance(-1566497445, false, AppContentLambda.mainContent);
    public static final ComposableLambda secondaryComposable = ComposableLambdaKt.composableLambdaInstance(-888691498, false, AppContentLambda.bottomBarContent);
    public static final ComposableLambda tertiaryComposable = ComposableLambdaKt.composableLambdaInstance(-738631551, false, AppContentLambda.listContent);
}
