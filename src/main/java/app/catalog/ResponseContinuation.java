package app.catalog;

public final class ResponseContinuation extends I3.c_2 {
    public Object result;
    public int label;
    public final NetworkUtil owner;

    public ResponseContinuation(NetworkUtil owner, I3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Stores the resumed value and sets the top bit of label, then re-enters fetchInBackground
        // with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchInBackground(null, null, this);
    }
}
