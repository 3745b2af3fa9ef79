package app.ui.content;

public abstract class StateKeys {
    public static final N.g0_2 allKey;
    public static final N.g0_2 nullKey;

    static {
        // allKey wraps the marker "__all" and stays distinct from nullKey, which wraps null.
        allKey = N.b_2.q("__all");
        nullKey = N.b_2.q(null);
    }
}
