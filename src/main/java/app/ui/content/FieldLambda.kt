/*
 * Builds and at once draws a poster row for one home-list item. It picks the row title from
 * variant, turns each item into a PosterItem through a mapper, and hands drawing to
 * ScreenContentLambda.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.catalog.SeriesItem
import app.catalog.VodStream
import app.compat.stringResource
import com.mideria.player.R

/**
 * A poster row of the home list (item body): variant 0 the newest movies, 1 the latest series,
 * 2 the top-rated movies. A poster opens its title through [onOpen] (by id); focusing it shows its
 * image as the backdrop. The row itself is ScreenContentLambda's row section (case 5, and the
 * default case for the top-rated list).
 */
class FieldLambda(
    private val items: List<*>,
    private val onOpen: Function1<Any?, Any?>,
    private val backdrop: MutableState<Any?>,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val title = when (variant) {
            0 -> R.string.tab_movies
            1 -> R.string.tab_series
            else -> R.string.home_top_rated
        }
        // Series keys are the prefix plus seriesId, and movie keys the prefix plus streamId
        // (prefix "n" with id 42 gives "n42"). Any entry that is not a SeriesItem is cast to
        // VodStream, so other types throw.
        val mapper: (Any?, String) -> PosterItem = { entry, prefix ->
            when (entry) {
                is SeriesItem -> PosterItem(prefix + entry.seriesId, entry.name, entry.cover, entry.rating,
                    LibraryAction(2, entry, backdrop), { onOpen(entry.seriesId) }, 0)
                else -> (entry as VodStream).let { movie ->
                    PosterItem(prefix + movie.streamId, movie.name, movie.poster, movie.rating,
                        SetValueAction(movie, backdrop, if (variant == 0) 0 else 1), { onOpen(movie.streamId) }, 0)
                }
            }
        }
        // Variant 2 passes a fresh ArrayList copy of items, while the others pass items itself;
        // the title is resolved with the composer before the row runs.
        val row = if (variant == 2) ScreenContentLambda(stringResource(title, composer as Composer), ArrayList(items), mapper, 6)
            else ScreenContentLambda(stringResource(title, composer as Composer), items, mapper, 5)
        return row.invoke(scope, composer, changed)
    }
}
