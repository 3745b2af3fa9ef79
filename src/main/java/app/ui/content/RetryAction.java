package app.ui.content;

import callbacks.Action0;
import core.Unit;
import runtime.SeriesItem;

/**
 * Writes channelId into the shared int state on every call, with no range check.
 */
public final class RetryAction implements Action0 {
    public final int channelId;
    public final SeriesItem state;

    public RetryAction(int channelId, SeriesItem seriesItem) {
        this.channelId = channelId;
        this.state = seriesItem;
    }

    @Override
    public final Object invoke() {
        this.state.setIntValue(this.channelId);
        return Unit.INSTANCE;
    }
}
