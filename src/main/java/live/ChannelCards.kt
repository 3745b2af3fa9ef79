/*
 * Draws the preview card of the selected live channel. ChannelCard puts the preview first and,
 * only when a stream exists, adds NowPlaying, the favourite button and the catch-up link.
 * NowPlaying fetches the channel's guide by itself and keeps the matching programme in its own
 * state, so the caller passes no guide data.
 */
@file:JvmName("ChannelCards")

package live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.catalog.EpgEntry
import app.catalog.LiveStream
import app.ui.content.AppColors
import app.ui.content.PlayerScreenContent
import app.ui.content.ProgressFraction
import com.mideria.player.R
import com.mideria.player.ZeusApp

/**
 * The live preview card of the selected channel: the player (or a hint when [stream] is null; a
 * click plays full screen), then the programme playing now, the favourite toggle and, for channels
 * with an archive, the way to its catch-up list. [compact] is the narrow layout.
 */
@Composable
fun ChannelCard(
    stream: LiveStream?, number: Int?, streamUrl: String?, favorite: Boolean, compact: Boolean,
    onPlay: () -> Unit, onCatchup: () -> Unit, onToggleFavorite: () -> Unit, modifier: Modifier,
) {
    // Rebuilt on every recomposition from the current stream, URL and number, then invoked
    // directly with the current composer.
    val preview = PlayerScreenContent(stream, onPlay, streamUrl, number)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(if (compact) 6.dp else 10.dp)) {
        preview.invoke(currentComposer, 0)
        // With no stream the card holds only the preview, which then shows its hint.
        if (stream != null) {
            NowPlaying(stream)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon, content description and tint all follow favorite. The button shows the
                // action a click will take: add when the channel is not a favourite, remove when
                // it is.
                IconButton(onClick = onToggleFavorite) {
                    Icon(
                        if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        stringResource(if (favorite) R.string.favorites_remove else R.string.favorites_add),
                        tint = if (favorite) Color(AppColors.favoriteTint) else Color(AppColors.iconColor),
                    )
                }
                if (stream.hasArchive) {
                    Spacer(Modifier.width(8.dp))
                    TextButton(onClick = onCatchup) { Text(stringResource(R.string.catchup)) }
                }
            }
        }
    }
}

/** The programme on air now from the channel's guide, with how far it has run. */
@Composable
private fun NowPlaying(stream: LiveStream) {
    // Keyed on streamId, so switching channel drops the old programme at once instead of showing
    // it under the new channel until the fetch ends.
    var now by remember(stream.streamId) { mutableStateOf<EpgEntry?>(null) }
    LaunchedEffect(stream.streamId) {
        // Guide times are compared in Unix seconds; this instant is taken once, when the fetch
        // starts.
        val seconds = System.currentTimeMillis() / 1000
        // A failed request becomes an empty list, which finds nothing on air and keeps the section
        // hidden.
        val listings = runCatching {
            ZeusApp.instance.getClient().api.getEpgListings("get_simple_data_table", "stream_id" to stream.streamId.toString())
        }.getOrDefault(emptyList())
        // The interval is half-open. With start 1000 and end 2000, second 1999 matches but 2000
        // does not, so back-to-back programmes never both match the boundary second. The first
        // listing that matches wins.
        now = listings.firstOrNull { it.start <= seconds && seconds < it.end }
    }
    // Nothing is drawn until a programme is found.
    val entry = now ?: return
    Column(Modifier.fillMaxWidth()) {
        Text(
            entry.title ?: "", style = MaterialTheme.typography.bodyMedium, color = Color(AppColors.textColor),
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(4.dp))
        // The fraction uses the time at which this column composes, not the time of the fetch. The
        // clamp keeps the bar full if the programme has since ended and empty if the value falls
        // below zero.
        val progress = ProgressFraction(System.currentTimeMillis() / 1000, entry)
        LinearProgressIndicator(
            progress = { (progress.invoke() as Float).coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
            color = Color(AppColors.progressColor),
            trackColor = Color(AppColors.trackColor),
        )
    }
}
