package app.ui.link;

import app.ui.content.ComposableLambda;

public abstract class LinkButtonHolder {
    /**
     * One shared wrapper around the stateless INSTANCE, created once at class load.
     */
    public static final ComposableLambda content = new ComposableLambda(-195799990, LinkButtonContent.INSTANCE, false);
}
