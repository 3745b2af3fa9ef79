/*
 * Keeps one Deferred per key, so concurrent callers share a single load that runs on the IO
 * dispatcher.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class CatalogRepository(
    val api: XtreamApi,
) {
    /**
     * With a SupervisorJob, one failed load does not cancel the scope or the other loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Completed entries stay cached, so later calls return the earlier result at once.
     */
    @JvmField internal val cache = HashMap<String, Deferred<Any>>()

    suspend fun <T : Any> loadCached(key: String, block: suspend () -> T): T {
        // A load for the same key is shared until it is cancelled or fails.
        val deferred = synchronized(cache) {
            cache[key]?.takeUnless { it.isCancelled }
                ?: scope.async(block = CatalogBlockStep(block)).also { cache[key] = it }
        }

        // The cast is unchecked, so a key must always be loaded with the same result type.
        @Suppress("UNCHECKED_CAST")
        return deferred.await() as T
    }
}
