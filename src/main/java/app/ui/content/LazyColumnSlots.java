/*
 * Creates five composable lambdas once, when the class is first initialized. Each wraps one
 * ScreenSlotLambda body under its own fixed key with tracked set to false, so every caller shares
 * the same instance.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The fixed slots of the home screen: its header, the placeholders shown while the catalogue loads,
 * and the backdrop image behind the list.
 */
public abstract class LazyColumnSlots {
    public static final ComposableLambda headerSlot = ComposableLambdaKt.composableLambdaInstance(1630482171, false, ScreenSlotLambda.ItemHeader);
    public static final ComposableLambda topSlot = ComposableLambdaKt.composableLambdaInstance(-1273906312, false, ScreenSlotLambda.ItemHeaderAlt);
    /**
     * Field names and wrapped bodies do not line up by name: recentSlot wraps ItemFooter, and
     * footerSlot wraps ItemDivider.
     */
    public static final ComposableLambda recentSlot = ComposableLambdaKt.composableLambdaInstance(-802311205, false, ScreenSlotLambda.ItemFooter);
    public static final ComposableLambda footerSlot = ComposableLambdaKt.composableLambdaInstance(1876208130, false, ScreenSlotLambda.ItemDivider);
    public static final ComposableLambda backdropSlot = ComposableLambdaKt.composableLambdaInstance(-1917244703, false, ScreenSlotLambda.Backdrop);
}
