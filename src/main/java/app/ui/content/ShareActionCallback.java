/*
 * A click action that opens the player. Kind 0 wraps one history entry into a single PlaylistItem
 * tagged "episode", and every other kind passes episode through as a ready-made ArrayList.
 */
package app.ui.content;

import android.content.Context;

import java.util.ArrayList;

import app.catalog.HistoryEntry;
import playback.PlaylistItem;
import app.player.ui.PlayerLauncher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ShareActionCallback implements Function0 {
    public final int kind;
    public final Context context;
    public final Object episode;
    public final int episodeNumber;

    public ShareActionCallback(Context context, Object episode, int episodeNumber, int kind) {
        this.kind = kind;
        this.context = context;
        this.episode = episode;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HistoryEntry historyEntry = (HistoryEntry) this.episode;
                // The one-item list always starts at 0; episodeNumber goes into the PlaylistItem,
                // not into the start index.
                PlayerLauncher.start$default(this.context, CollectionsKt.listOf(new PlaylistItem(historyEntry.title, historyEntry.url, historyEntry.image, "episode", this.episodeNumber)), 0, 12);
                break;
            default:
                // Here episode must already be an ArrayList of playlist items, and episodeNumber
                // is the index the player starts from. For example, 3 starts on the fourth item.
                PlayerLauncher.start$default(this.context, (ArrayList) this.episode, this.episodeNumber, 8);
                break;
        }
        return Unit.INSTANCE;
    }
}
