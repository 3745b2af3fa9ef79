/*
 * Creates the single static lambda1 once, when the class loads, from StaticLambdas.content.
 */
package app.ui.content;

public abstract class ComposableSingletons2 {
    public static final V.d_2 lambda1;

    static {
        StaticLambdas content = StaticLambdas.content;
        lambda1 = new V.d_2(-1186940072, content, false);
    }
}
