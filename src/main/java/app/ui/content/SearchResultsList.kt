/*
 * Fills a lazy list with up to three horizontal rows, one for each non-empty result list, always
 * in the order channels, movies, series. Each row is a single lazy item with its own key. The
 * cards for each row are mapped when invoke runs, before the item composes.
 */
package app.ui.content

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.catalog.LiveStream
import app.catalog.SeriesItem
import app.catalog.VodStream
import app.catalog.XtreamApi
import app.ui.common.horizontalSection
import app.ui.common.posterRow
import com.mideria.player.R
import com.mideria.player.ZeusApp
import components.playChannel

/**
 * The search results, one row per kind that matched: channels as wide cards (a click plays the
 * channel with the matching channels queued), movie and series posters ([onMovie] with the stream
 * id, [onSeries] with the series id).
 */
class SearchResultsList(
    private val live: List<LiveStream>,
    private val vod: List<VodStream>,
    private val series: List<SeriesItem>,
    private val api: XtreamApi,
    private val zeusApp: ZeusApp,
    private val context: Context,
    private val onMovie: (Any?) -> Any?,
    private val onSeries: (Any?) -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty list adds no item at all, so no heading is shown for a kind with no matches.
        if (live.isNotEmpty()) {
            val items = live.map { channel ->
                WideItem("l" + channel.streamId, channel.name, null, channel.icon, null, null, {
                    // The store is fetched when the card is clicked, not when the row is built,
                    // and the whole live list is passed along with the chosen channel.
                    playChannel(zeusApp.getStore(), context, live, channel, api)
                }, 80)
            }
            // The item keys "live", "vod" and "series" are distinct, so each row keeps its
            // lazy-list identity while the other rows appear or vanish.
            scope.item("live") { posterRow(stringResource(R.string.tab_live), ArrayList(items), 0f, false, currentComposer, 0, 12) }
        }
        if (vod.isNotEmpty()) {
            val items = vod.map { movie -> PosterItem("m" + movie.streamId, movie.name, movie.poster, movie.rating, null, { onMovie(movie.streamId) }, 32) }
            scope.item("vod") { horizontalSection(stringResource(R.string.tab_movies), ArrayList(items), 0f, currentComposer, 0) }
        }
        if (series.isNotEmpty()) {
            val items = series.map { show -> PosterItem("s" + show.seriesId, show.name, show.cover, show.rating, null, { onSeries(show.seriesId) }, 32) }
            scope.item("series") { horizontalSection(stringResource(R.string.tab_series), ArrayList(items), 0f, currentComposer, 0) }
        }
    }
}
