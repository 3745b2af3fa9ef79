/*
 * Coroutine body that, when its mode is 2, releases the held resource and swallows any failure;
 * any other mode finishes without doing anything. invoke builds a fresh copy through create, binds
 * the scope, and runs invokeSuspend at once with Unit.
 */
package app.ui.content;

import coroutines.CoroutineScope;

public final class PlayerDisposeCoroutine extends suspension.SuspendBlock implements functions.ArgTransform {
    public Object scope;
    public final int mode;
    public final resources.ReleasableResource disposable;

    public PlayerDisposeCoroutine(int mode, resources.ReleasableResource disposable, continuations.Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke passes in.
        super(2, continuation);
        this.mode = mode;
        this.disposable = disposable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerDisposeCoroutine create = (PlayerDisposeCoroutine) create((continuations.Continuation) obj2, (CoroutineScope) obj);
        core.Unit unit = core.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final continuations.Continuation create(continuations.Continuation continuation, Object obj) {
        PlayerDisposeCoroutine playerDisposeCoroutine = new PlayerDisposeCoroutine(this.mode, this.disposable, continuation);
        // Each copy keeps its own scope, so runs never share one instance.
        playerDisposeCoroutine.scope = obj;
        return playerDisposeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        support.ScreenLayouts.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        if (this.mode == 2) {
            resources.ReleasableResource disposable = this.disposable;
            try {
                resources.ReleasableResource.release(disposable);
            } catch (Throwable e) {
                // The failure value is discarded, so an exception from release does not escape the
                // coroutine.
                support.ScreenLayouts.createFailure(e);
            }
        }
        return core.Unit.INSTANCE;
    }
}
