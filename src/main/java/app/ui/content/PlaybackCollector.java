/*
 * A coroutine body that, when run, calls the stored action only if the enabled state currently
 * holds true. invoke uses create to build a fresh copy bound to the given continuation and runs
 * invokeSuspend on it once with Unit.
 */
package app.ui.content;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import core.Unit;
import functions.Action0;
import functions.ArgTransform;
import runtime.MutableState;
import scope.CoroutineScope;
import util.ScreenLayouts;

public final class PlaybackCollector extends SuspendLambda implements ArgTransform {

    public final Action0 action;
    public final MutableState enabled;

    public PlaybackCollector(Action0 action, MutableState enabled, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        PlaybackCollector playbackCollector = (PlaybackCollector) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        playbackCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PlaybackCollector(action, this.enabled, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScreenLayouts.throwOnFailure(result);
        // The state is read when the body runs, so a value that turns false before then prevents
        // the action; a null value fails on unboxing.
        if ((Boolean) this.enabled.getValue()) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
