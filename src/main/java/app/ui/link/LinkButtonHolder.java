/*
 * Publishes the link button's label as one shared composable lambda whose body is
 * LinkButtonContent.INSTANCE.
 */
package app.ui.link;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LinkButtonHolder {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-195799990, false, LinkButtonContent.INSTANCE);
}
