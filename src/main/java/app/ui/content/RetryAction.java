/*
 * Click callback that writes a fixed channelId into a shared MutableIntState. Repeated invocations
 * store the same value each time.
 */
package app.ui.content;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int channelId;
    public final MutableIntState state;

    public RetryAction(int channelId, MutableIntState seriesItem) {
        this.channelId = channelId;
        this.state = seriesItem;
    }

    @Override
    public final Object invoke() {
        this.state.setIntValue(this.channelId);
        return Unit.INSTANCE;
    }
}
