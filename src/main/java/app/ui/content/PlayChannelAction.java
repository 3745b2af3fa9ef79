/*
 * Click action that starts playback of a live channel in one of two ways, fixed by the constructor
 * used. Mode 0 builds a playlist from every channel and opens the player at the selected one. Mode
 * 1 hands the selection to NavigationHost.playChannel, but only when a channel is set. owner is
 * typed Object and cast per mode, so it must be a ZeusApp for mode 0 and an AccountStore for mode
 * 1.
 */
package app.ui.content;

import android.content.Context;


import app.catalog.LiveStream;
import app.catalog.LiveFormat;
import app.catalog.XtreamApi;
import com.mideria.player.ZeusApp;
import app.player.ui.PlayerLauncher;
import playback.PlaylistItem;
import components.NavigationHost;
import app.view.AccountStore;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class PlayChannelAction implements Function0 {
    public final int mode;
    public final LiveStream channel;
    public final List channels;
    public final Context context;
    public final XtreamApi api;
    public final Object owner;

    /**
     * Selects mode 1, whose branch casts owner to AccountStore.
     */
    public PlayChannelAction(AccountStore owner, Context context, List channels, LiveStream channel, XtreamApi api) {
        mode = 1;
        this.channel = channel;
        this.channels = channels;
        this.context = context;
        this.api = api;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        XtreamApi api = this.api;
        Context context = this.context;
        List channels = this.channels;
        LiveStream channel = this.channel;
        switch (mode) {
            case 0:
                {
                    // Queue every channel as a playlist entry and start at the selected one.
                    int capacity = CollectionsKt.collectionSizeOrDefault(channels, 10);
                    ArrayList entries = new ArrayList<>(capacity);
                    for (LiveStream item : (List<LiveStream>) channels) {
                        String name = item.name;
                        // The live format is read from the store on every iteration, so each URL
                        // uses the value current at click time.
                        LiveFormat config = (LiveFormat) ((ZeusApp) owner).getStore().liveFormat.getValue();
                        String url = api.liveStreamUrl(item.streamId, config);
                        String logo = item.icon;
                        entries.add(new PlaylistItem(24, name, url, logo));
                    }
                    // indexOf returns -1 when channel is null or not in the list, and that value
                    // reaches the player unchanged. With three channels and the second one
                    // selected, playback starts at index 1.
                    PlayerLauncher.start(context, entries, channels.indexOf(channel), true);
                    return unit;
                }
            default:
                // In this mode a null channel makes the click do nothing.
                if (channel != null) {
                    NavigationHost.playChannel((AccountStore) owner, context, channels, channel, api);
                }
                return unit;
        }
    }

    /**
     * Selects mode 0, whose branch casts owner to ZeusApp and reads its store for the live format.
     */
    public PlayChannelAction(List channels, Context context, LiveStream channel, XtreamApi api, ZeusApp owner) {
        mode = 0;
        this.channels = channels;
        this.context = context;
        this.channel = channel;
        this.api = api;
        this.owner = owner;
    }
}
