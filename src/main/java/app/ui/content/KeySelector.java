/*
 * Gives each channel-list item its key: the item is cast to LiveStream and its streamId is
 * returned boxed, so any other item type throws ClassCastException.
 */
package app.ui.content;

import app.catalog.LiveStream;

import kotlin.jvm.functions.Function1;

/**
 * The key of one channel of the channel list: its stream id. variant only tells the call sites
 * apart.
 */
public final class KeySelector implements Function1 {
    public final int variant;

    public KeySelector(int variant, byte unused) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object item) {
        return Integer.valueOf(((LiveStream) item).streamId);
    }
}
