package app.ui.content;

/**
 * Exposes a single key, built once at class load from RetryText.A.
 */
public abstract class SingleComposableKey {
    public static final V.d_2 lambdaKey;

    static {
        RetryText actionTextAlt$variant = RetryText.B;
        new V.d_2(-611399883, actionTextAlt$variant, false);
        RetryText defaultTextAlt$variant = RetryText.A;
        lambdaKey = new V.d_2(-160271347, defaultTextAlt$variant, false);
    }
}
