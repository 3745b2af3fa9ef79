/*
 * Holds six static values, each built once at class load from an integer key, a shared instance
 * and false; the fields are final, so every reader sees the same objects.
 */
package app.ui.content;

public abstract class ComposableKeys {
    public static final V.d_2 lambdaKeyOne;
    public static final V.d_2 lambdaKeyTwo;
    public static final V.d_2 lambdaKeyThree;
    public static final V.d_2 lambdaKeyFour;
    public static final V.d_2 lambdaKeyFive;
    public static final V.d_2 lambdaKeySix;

    static {
        lambdaKeyOne = new V.d_2(1005476041, RetryText.q, false);
        lambdaKeyTwo = new V.d_2(48202098, RetryText.s, false);
        lambdaKeyThree = new V.d_2(171106035, RetryText.r, false);
        lambdaKeyFour = new V.d_2(-988914479, RetryText.p, false);
        lambdaKeyFive = new V.d_2(-2026031056, RetryText.o, false);
        // Unlike the first five keys, which take their instance from RetryText, the sixth takes it
        // from ScreenSlotLambda.
        lambdaKeySix = new V.d_2(-1759126197, ScreenSlotLambda.u, false);
    }
}
