/*
 * Asks the owner's source to fetch the item at this step's fixed index.
 */
package app.animation

class ItemFetchStep(
    private val owner: ItemHost,
    private val index: Int,
) {
    suspend fun fetch() {
        owner.source.fetch(index)
    }
}
