/*
 * One function object serves many unrelated mappings, picked by the index given at construction:
 * reading keys or category ids from items, sorting lists and trimming them to thirty, building
 * fade and slide transitions, unwrapping a Context one level, and navigation-graph lookups. Each
 * branch casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException. Index 4 builds its slide offset from a second instance with index 5. Any
 * index without its own branch, such as 17 or 20, falls to the else branch and is treated as a
 * NavDestination.
 */
package app.ui.content

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import app.catalog.Category
import app.catalog.EpgEntry
import app.catalog.SeriesItem
import app.catalog.VodStream

class MappingLambda(val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (index) {
        1 -> (value as WideItem).key

        2 -> (value as WideItem).key

        3 -> (value as WideItem).key

        4 -> {
            val enter = fadeIn(tween(700))
            val slideSpec = tween<androidx.compose.ui.unit.IntOffset>(700)
            // The slide starts a tenth of the full width to the right, using integer division from
            // branch 5: a 500-pixel width gives a 50-pixel start offset.
            val offset = MappingLambda(5)
            @Suppress("UNCHECKED_CAST")
            val slide = slideInHorizontally(slideSpec, offset as (Int) -> Int)
            (enter + slide) togetherWith fadeOut(tween(500))
        }

        5 -> (value as Int) / 10

        6 -> (value as LiveCategory).id

        7 -> (value as LiveCategory).id

        8 -> (value as EpgEntry).start

        // Sorts a new list with ItemComparator(4) and keeps the first 30; a list of 30 or fewer
        // comes back whole, only sorted.
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val list = value as List<Any?>
            @Suppress("UNCHECKED_CAST")
            list.sortedWith(ItemComparator(4) as Comparator<Any?>).take(30)
        }

        10 -> (value as VodStream).categoryId

        11 -> {
            @Suppress("UNCHECKED_CAST")
            val list = value as List<Any?>
            @Suppress("UNCHECKED_CAST")
            list.sortedWith(ItemComparator(3) as Comparator<Any?>).take(30)
        }

        12 -> (value as SeriesItem).categoryId

        13 -> {
            // The key is "c" followed by the id, so id 7 gives "c7".
            val cat = value as Category
            "c" + cat.id
        }

        14 -> (value as Pair<*, *>).first

        15 -> {
            // Unwraps only one level. Any Context that is not a ContextWrapper gives null.
            val ctx = value as Context
            if (ctx is ContextWrapper) ctx.baseContext else null
        }

        16 -> {
            val ctx = value as Context
            if (ctx is ContextWrapper) ctx.baseContext else null
        }

        18 -> (value as NavDestination).route

        19 -> {
            val destination = value as NavDestination
            if (destination is NavGraph) {
                // Resolves the graph's start destination by its id. The result is null when the
                // graph holds no node with that id.
                destination.findNode(destination.startDestinationId)
            } else {
                null
            }
        }

        22 -> fadeIn(tween(700))

        24 -> fadeOut(tween(700))

        else -> {
            val destination = value as NavDestination
            val parent = destination.parent
            // The parent is returned only when its start destination is this destination;
            // otherwise, including when there is no parent, the result is null.
            if (parent != null && parent.startDestinationId == destination.id) parent else null
        }
    }
}
