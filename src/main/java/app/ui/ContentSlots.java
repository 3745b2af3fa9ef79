package app.ui;

import composables.ComposableLambda;

/**
 * Secondary wraps kind 2 and tertiary wraps kind 1, so the field names do not follow the kind
 * numbers.
 */
public abstract class ContentSlots {
    public static final ComposableLambda primaryComposable = new ComposableLambda(-1566497445, AppContentLambda.mainContent, false);
    public static final ComposableLambda secondaryComposable = new ComposableLambda(-888691498, AppContentLambda.bottomBarContent, false);
    public static final ComposableLambda tertiaryComposable = new ComposableLambda(-738631551, AppContentLambda.listContent, false);
}
