/*
 * Holds two composable lambdas wrapping the ButtonSlot and TextButtonSlot bodies of
 * ScreenSlotLambda under fixed keys. As static fields, each is created once with the class and
 * shared by every caller.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda ButtonContent     = ComposableLambdaKt.composableLambdaInstance(-1712950095, false, ScreenSlotLambda.ButtonSlot);
    public static final ComposableLambda TextButtonContent = ComposableLambdaKt.composableLambdaInstance(171640370, false, ScreenSlotLambda.TextButtonSlot);
}
