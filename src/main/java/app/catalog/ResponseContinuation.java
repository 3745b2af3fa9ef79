package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkUtil owner;

    public ResponseContinuation(NetworkUtil owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the top bit of label, then re-enters registerDevice
        // with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerDevice(null, null, this);
    }
}
