/*
 * Handles clicks on one live channel row and is remembered per row by ChannelItemsContent. It
 * compares the shared selected-id state with this channel's streamId. A null or different id is
 * replaced by this streamId. A match passes the stored account store, context, channel list,
 * channel and api to NavigationHost.playChannel. Because every row reads that one state to decide
 * its selected flag, selecting a row clears the selected flag of the one chosen before.
 */
package app.ui.content;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.view.AccountStore;
import app.catalog.LiveStream;
import app.catalog.XtreamApi;
import components.NavigationHost;

import java.util.List;

public final class ChannelSyncAction implements Function0 {
    public final LiveStream channel;
    public final MutableState selectedChannelState;
    public final List channels;
    public final Context context;
    public final XtreamApi api;
    public final AccountStore store;

    public ChannelSyncAction(LiveStream liveStream, MutableState selectedChannelState, List channels, Context context, XtreamApi xtreamApi, AccountStore accountStore) {
        this.channel = liveStream;
        this.selectedChannelState = selectedChannelState;
        this.channels = channels;
        this.context = context;
        this.api = xtreamApi;
        this.store = accountStore;
    }

    // The first click selects the channel, a second click on the selected one opens it.
    @Override
    public final Object invoke() {
        MutableState mutableState = this.selectedChannelState;
        Integer num = (Integer) mutableState.getValue();
        LiveStream liveStream = this.channel;
        int streamId = liveStream.streamId;
        // For example, with the state at 7 and streamId 12 the state becomes 12. A later click on
        // the same row finds 12, plays the channel and leaves the state at 12.
        if (num == null || num.intValue() != streamId) {
            mutableState.setValue(Integer.valueOf(streamId));
        } else {
            XtreamApi xtreamApi = this.api;
            AccountStore accountStore = this.store;
            List list = this.channels;
            NavigationHost.playChannel(accountStore, this.context, list, liveStream, xtreamApi);
        }
        return Unit.INSTANCE;
    }
}
