/*
 * Wraps a no-argument suspending block as a function taking a CoroutineScope, which the block
 * never sees.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope

class CatalogBlockStep<T>(
    private val inner: suspend () -> T,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = inner()
}
