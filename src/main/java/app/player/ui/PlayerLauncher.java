/*
 * Starts the player screen for a list of items. The list is handed over through a static field,
 * and only the clamped start index and the live flag go into the intent as extras.
 */
package app.player.ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.Intent;

import com.mideria.player.player.PlayerActivity;

import java.util.List;

public final class PlayerLauncher {
    public static List playlist;

    static {
        playlist = CollectionsKt.emptyList();
    }

    public static void start(Context context, List items, int index, boolean live) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty list starts nothing and leaves playlist unchanged.
        if (items.isEmpty()) {
            return;
        }
        playlist = items;
        // coerceIn keeps index within 0..last; for example, 7 with five items becomes 4.
        context.startActivity(new Intent(context, PlayerActivity.class)
                .putExtra("index", RangesKt.coerceIn(index, 0, CollectionsKt.getLastIndex(items)))
                .putExtra("live", live));
    }

    /**
     * Bit 4 of the mask replaces index with 0, and live is always false.
     */
    public static /* synthetic */ void start$default(Context context, List items, int index, int mask) {
        start(context, items, (mask & 4) != 0 ? 0 : index, false);
    }
}
