/*
 * A single static composable lambda is built once, when the class loads, and is reused wherever
 * the header slot asks for it.
 */
package app.ui.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The animated app title next to the logo in the navigation rail's header.
 */
public abstract class ScreenComposables {
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-1393174208, false, ScreenSlotLambda.AnimatedTitle);
}
