/*
 * Plays an EPG event from the channel's timeshift archive. It works out the event's length in
 * minutes and its formatted start, builds the URL from the API base and account, and launches the
 * player with that single item.
 */
package app.ui.content;

import android.content.Context;

import app.catalog.CatalogRepository;
import app.catalog.EpgEntry;
import app.catalog.XtreamApi;
import app.catalog.Account;
import app.player.ui.PlayerLauncher;

import com.mideria.player.ZeusApp;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import playback.PlaylistItem;

public final class TimeshiftScheduler implements Function0 {
    public final ZeusApp app;
    public final int channelId;
    public final EpgEntry event;
    public final Context context;

    public TimeshiftScheduler(ZeusApp app, int channelId, EpgEntry event, Context context) {
        this.app = app;
        this.channelId = channelId;
        this.event = event;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        CatalogRepository client = this.app.getClient();
        EpgEntry epgEntry = this.event;
        long startSeconds = epgEntry.start;
        XtreamApi api = client.getApi();
        // Seconds become whole minutes by integer division: start 1000 and end 2800 give 30.
        // Anything under 60 seconds, or an end not after the start, gives 1.
        long durationMinutes = (epgEntry.end - startSeconds) / 60;
        if (durationMinutes < 1) {
            durationMinutes = 1;
        }
        // Start seconds are multiplied by 1000 for milliseconds. SimpleDateFormat formats in the
        // device's default time zone, and Locale.US keeps the digits ASCII.
        String formattedTime = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Long.valueOf(startSeconds * 1000));
        Account account = api.account;
        // Path order: base URL, timeshift, username, password, minutes, start time, then the
        // channel id with a .ts suffix.
        String streamUrl = api.baseUrl + "/timeshift/" + account.username + "/" + account.password + "/" + durationMinutes + "/" + formattedTime + "/" + this.channelId + ".ts";
        PlayerLauncher.start$default(this.context, CollectionsKt.listOf(new PlaylistItem(28, epgEntry.title, streamUrl, null)), 0, 12);
        return Unit.INSTANCE;
    }
}
