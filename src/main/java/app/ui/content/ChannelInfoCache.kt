/*
 * Passes an image URL for a VOD item to a callback, first at once from the shared cache or the
 * poster. On a cache miss it then fetches the details, stores them in the cache by stream id, and
 * calls the callback a second time.
 */
package app.ui.content

import app.catalog.MovieInfo
import app.catalog.VodStream
import app.catalog.XtreamApi

class ChannelInfoCache(
    private val callback: (String?) -> Unit,
    private val cache: MutableMap<Int, MovieInfo>,
    private val item: VodStream,
    private val repository: XtreamApi,
) {
    suspend operator fun invoke() {
        // Shows the cached backdrop (or the poster) right away, then loads details once.
        val fast = cache[item.streamId]?.backdrop ?: item.poster
        callback(fast)
        if (cache.containsKey(item.streamId)) {
            return
        }
        // Any failure gives null, so nothing is cached and the callback is not called again.
        val detail = runCatching { repository.getVodInfo(item.streamId, item.extension) }.getOrNull()
        if (detail != null) {
            cache[item.streamId] = detail
            callback(detail.backdrop ?: item.poster)
        }
    }
}
