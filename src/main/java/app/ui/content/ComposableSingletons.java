package app.ui.content;

import composables.ComposableLambda;

/**
 * Holds one shared wrapper each for the ButtonSlot and TextButtonSlot bodies.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda ButtonContent     = new ComposableLambda(-1712950095, ScreenSlotLambda.ButtonSlot, false);
    public static final ComposableLambda TextButtonContent = new ComposableLambda(171640370,   ScreenSlotLambda.TextButtonSlot, false);
}
