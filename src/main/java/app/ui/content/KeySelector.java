package app.ui.content;

import app.catalog.LiveStream;

import kotlin.jvm.functions.Function1;

/**
 * The key of one item of a lazy list or grid: variant 2 keys a PosterItem by its key, any other
 * variant a LiveStream by its stream id.
 */
public final class KeySelector implements Function1 {
    public final int variant;

    public KeySelector(int variant) {
        this.variant = variant;
    }

    public KeySelector(int variant, byte unused) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.variant) {
            case 2:
                return ((PosterItem) item).key;
            default:
                return Integer.valueOf(((LiveStream) item).streamId);
        }
    }
}
