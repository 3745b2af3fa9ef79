/*
 * Sets the title state to a live channel's name and returns that channel's EPG entries from the
 * simple data table. The channel list comes from the cached live catalog. If no channel has the
 * stream id, the title becomes null.
 */
package app.ui.content

import app.catalog.CatalogFetchStep
import app.catalog.EpgEntry
import app.catalog.LiveStream
import com.mideria.player.ZeusApp
import androidx.compose.runtime.MutableState

class CurrentProgramLoader(
    private val zeusApp: ZeusApp,
    private val titleState: MutableState<String?>,
    private val streamId: Int,
) {
    suspend operator fun invoke(): List<EpgEntry> {
        val client = zeusApp.getClient()
        @Suppress("UNCHECKED_CAST")
        val channels = client.loadCached("live", CatalogFetchStep(client, kind = 1)) as List<LiveStream>
        val channel = channels.firstOrNull { live ->
            live.streamId == streamId
        }
        titleState.value = channel?.name
        // The time is in epoch seconds. Only entries that have already ended by now are kept,
        // sorted with the earliest end first.
        val now = System.currentTimeMillis() / 1000
        return client.api.getEpgListings(
            "get_simple_data_table",
            "stream_id" to streamId.toString(),
        )
            .filter { entry -> entry.end <= now }
            .sortedBy { entry -> entry.end }
    }
}
