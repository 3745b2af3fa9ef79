/*
 * Fetches a pair of catalog lists, categories and then items, through the app client, with the
 * variant choosing live (0), vod (1) or series (any other value). Each list goes through
 * loadCached under a string key, with a numeric kind given to CatalogFetchStep.
 */
package app.ui.content

import app.catalog.CatalogFetchStep
import app.catalog.CatalogRepository
import com.mideria.player.ZeusApp

class CategorizedListFetcher(
    private val variant: Int,
    private val zeusApp: ZeusApp,
) {
    suspend operator fun invoke(): Pair<Any?, Any?> {
        val client = zeusApp.getClient()
        return when (variant) {
            0 -> client.fetchPair("liveCats", 0, "live", 1)
            1 -> client.fetchPair("vodCats", 4, "vod", 5)
            else -> client.fetchPair("seriesCats", 3, "series", 2)
        }
    }

    // Loads the categories first, then the items.
    private suspend fun CatalogRepository.fetchPair(
        firstKey: String,
        firstKind: Int,
        secondKey: String,
        secondKind: Int,
    ): Pair<Any?, Any?> {
        val categories = loadCached(firstKey, CatalogFetchStep(this, kind = firstKind))
        // This runs only after the categories call returns, because the two suspending calls are
        // sequential.
        val items = loadCached(secondKey, CatalogFetchStep(this, kind = secondKind))
        return categories to items
    }
}
