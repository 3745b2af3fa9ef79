/*
 * Coroutine body that, when run, calls onClick once if by was true at construction and does
 * nothing otherwise.
 */
package app.ui.content;

public final class ConditionalActionCoroutine extends I3.j_2 implements O3.e_2 {
    public final boolean by;
    public final O3.a_2 onClick;

    public ConditionalActionCoroutine(boolean by, O3.a_2 onClick, G3.c_2 continuation) {
        super(2, continuation);
        this.by = by;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        X3.t_2 coroutineScope = (X3.t_2) scope;
        // Each call builds a fresh instance through j with the given continuation and runs its
        // body at once with the unit value, so every run starts from the stored flag and callback.
        ConditionalActionCoroutine coroutine = (ConditionalActionCoroutine) j((G3.c_2) continuation, coroutineScope);
        C3.p_2 unit = C3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final G3.c_2 j(G3.c_2 completion, Object value) {
        return new ConditionalActionCoroutine(this.by, this.onClick, completion);
    }

    @Override
    public final Object l(Object result) {
        a.a_2.P(result);
        // by is fixed at construction, so reacting to a changed flag needs a new coroutine.
        if (this.by) {
            this.onClick.b();
        }
        return C3.p_2.a;
    }
}
