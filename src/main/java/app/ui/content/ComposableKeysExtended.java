/*
 * Holds nine static values, each built once at class load from an integer key, a shared RetryText
 * or ScreenSlotLambda instance and false. The fields are final, so every reader gets the same
 * objects.
 */
package app.ui.content;

public abstract class ComposableKeysExtended {
    public static final V.d_2 lambdaKeyOne;
    public static final V.d_2 lambdaKeyTwo;
    public static final V.d_2 lambdaKeyThree;
    public static final V.d_2 lambdaKeyFour;
    public static final V.d_2 lambdaKeyFive;
    public static final V.d_2 lambdaKeySix;
    public static final V.d_2 lambdaKeySeven;
    public static final V.d_2 lambdaKeyEight;
    public static final V.d_2 lambdaKeyNine;

    static {
        lambdaKeyOne = new V.d_2(-31542799, RetryText.u, false);
        lambdaKeyTwo = new V.d_2(-735405774, RetryText.w, false);
        lambdaKeyThree = new V.d_2(-464123797, RetryText.v, false);
        lambdaKeyFour = new V.d_2(1134500868, RetryText.x, false);
        lambdaKeyFive = new V.d_2(782053059, RetryText.z, false);
        // The last four keys go through local variables first, which gives the same result as
        // passing the instance directly.
        RetryText retryTextAlt$variant = RetryText.t;
        lambdaKeySix = new V.d_2(-1688153445, retryTextAlt$variant, false);
        ScreenSlotLambda screenSlot2Alt$variant1 = ScreenSlotLambda.w;
        // PlayerScreenContent uses the same key, 1446251446, for the label of its Delete button.
        lambdaKeySeven = new V.d_2(1446251446, screenSlot2Alt$variant1, false);
        ScreenSlotLambda screenSlot2Alt$variant2 = ScreenSlotLambda.v2;
        lambdaKeyEight = new V.d_2(-476998984, screenSlot2Alt$variant2, false);
        RetryText retryTextAlt$variant2 = RetryText.y;
        lambdaKeyNine = new V.d_2(1957597373, retryTextAlt$variant2, false);
    }
}
