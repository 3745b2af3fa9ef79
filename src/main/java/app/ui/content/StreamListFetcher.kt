/*
 * Returns one dataset chosen by kind: account info for 0, or otherwise the cached live, vod or
 * series list. Any kind other than 0, 1 or 2 gives series. The kind numbers passed to
 * CatalogFetchStep (1, 5, 2) differ from the selector values.
 */
package app.ui.content

import app.catalog.CatalogFetchStep
import com.mideria.player.ZeusApp

class StreamListFetcher(
    private val kind: Int,
    private val zeusApp: ZeusApp,
) {
    suspend operator fun invoke(): Any? {
        val client = zeusApp.getClient()
        return when (kind) {
            0 -> client.api.getAccountInfo()
            1 -> client.loadCached("live", CatalogFetchStep(client, kind = 1))
            2 -> client.loadCached("vod", CatalogFetchStep(client, kind = 5))
            else -> client.loadCached("series", CatalogFetchStep(client, kind = 2))
        }
    }
}
