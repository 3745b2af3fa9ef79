/*
 * Starts full-screen playback of a live channel with the whole channel list queued as a playlist,
 * each URL built in the live format chosen in the account store.
 */
@file:JvmMultifileClass
@file:JvmName("NavigationHost")

package components

import android.content.Context
import app.catalog.LiveFormat
import app.catalog.LiveStream
import app.catalog.XtreamApi
import app.player.ui.PlayerLauncher
import app.view.AccountStore
import playback.PlaylistItem

/**
 * Plays [channel] full screen. Every channel of [channels] is queued (live URLs in the store's live
 * format) so the player can zap through them.
 */
fun playChannel(store: AccountStore, context: Context, channels: List<LiveStream>, channel: LiveStream, api: XtreamApi) {
    val format = store.liveFormat.value as LiveFormat
    // Mask 24 leaves bit 2 clear, so each item keeps its icon as logo, while contentId "" and type
    // 0 mark it as keeping no history.
    val items = channels.map { PlaylistItem(24, it.name, api.liveStreamUrl(it.streamId, format), it.icon) }
    PlayerLauncher.start(context, items, channels.indexOf(channel), true)
}
