package app.player.ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.Intent;

import com.mideria.player.player.PlayerActivity;

import java.util.List;

public final class PlayerLauncher {
    /**
     * The playlist reaches PlayerActivity through this static field, not the intent.
     */
    public static List playlist;

    static {
        playlist = CollectionsKt.emptyList();
    }

    public static void start(Context context, List list, int i, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty list starts nothing and leaves the previous playlist in place.
        if (list.isEmpty()) {
            return;
        }
        playlist = list;
        // Clamps the index into range; with 5 items, 7 becomes 4 and -2 becomes 0.
        context.startActivity(new Intent(context, PlayerActivity.class)
                .putExtra("index", RangesKt.coerceIn(i, 0, CollectionsKt.getLastIndex(list)))
                .putExtra("live", z));
    }

    public static /* synthetic */ void start$default(Context context, List list, int i, int i2) {
        // When bit 4 is set, the index defaults to 0; live is always false here.
        start(context, list, (i2 & 4) != 0 ? 0 : i, false);
    }
}
