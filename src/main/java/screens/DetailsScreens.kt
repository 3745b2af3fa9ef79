@file:JvmMultifileClass
@file:JvmName("SectionRenderer")

package screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.catalog.CatalogFetchStep
import app.catalog.MovieInfo
import app.catalog.VodStream
import app.compat.call
import app.compat.color
import app.compat.isDefault
import app.ui.common.loadStateContent
import app.ui.common.rememberPendingState
import app.ui.content.AppColors
import app.ui.content.EpisodeScreen
import app.ui.content.PlayerSheetContent
import app.ui.content.ResponsiveCard
import com.mideria.player.ZeusApp

/** Movie details (route "movie/{id}"): the movie, its actions and the movies of its category. */
@Composable
fun renderWithAction(id: Int, onBack: () -> Unit, onOpen: (Int) -> Unit) {
    val app = ZeusApp.instance
    val context = LocalContext.current
    val content = remember(id, onBack, onOpen, context) { PlayerSheetContent(app, id, onBack, context, app.getStore(), onOpen) }
    val load: suspend () -> Any? = remember(id) { { loadMovie(app, id) } }
    val (state, retry) = rememberPendingState(arrayOf(id), load, currentComposer)
    loadStateContent(state, retry, null, rememberComposableLambda(1233826350, true, content), currentComposer, 0, 4)
}

/** Series details (route "series/{id}"): seasons, episodes and the resume/play actions. */
@Composable
@JvmName("renderById")
fun seriesById(seriesId: Int, onBack: () -> Unit) {
    val app = ZeusApp.instance
    val context = LocalContext.current
    val content = remember(seriesId, onBack, context) { EpisodeScreen(app, onBack, seriesId, context, app.getStore()) }
    val load: suspend () -> Any? = remember(seriesId) { { app.getClient().api.getSeriesInfo(seriesId) } }
    val (state, retry) = rememberPendingState(arrayOf(seriesId), load, currentComposer)
    loadStateContent(state, retry, null, rememberComposableLambda(1200073719, true, content), currentComposer, 0, 4)
}

/**
 * The movie's details with the other movies of its category ("similar"). The VOD list is the
 * cached one of the movies tab; its entry gives the extension when the details lack one.
 */
private suspend fun loadMovie(app: ZeusApp, id: Int): Pair<MovieInfo, List<VodStream>> {
    val client = app.getClient()
    @Suppress("UNCHECKED_CAST")
    val streams = client.loadCached("vod", CatalogFetchStep(client, kind = 5)) as List<VodStream>
    val stream = streams.firstOrNull { it.streamId == id }
    val info = client.api.getVodInfo(id, stream?.extension ?: "mp4")
    val similar = if (stream == null) emptyList() else streams.filter { it.categoryId == stream.categoryId && it.streamId != id }.take(30)
    return info to similar
}

/**
 * The details layout shared by movies and series, as its callers make it: title, backdrop, poster,
 * facts (year, duration, genre...), rating, plot, credits (label, value), back action, action row,
 * watch progress (mask bit 9: none) and the content below (similar titles or episodes).
 */
fun detailsScreen(
    title: String, backdrop: String?, poster: String?, facts: List<*>, rating: String?, plot: String?, credits: List<*>,
    onBack: Function0<*>, actions: ComposableLambda, progress: Float?, content: ComposableLambda, composer: Composer, changed: Int,
    mask: Int,
) = call(composer) {
    val card = ResponsiveCard(backdrop, onBack, poster, title, rating, facts as? ArrayList<*> ?: ArrayList(facts), actions, if (isDefault(mask, 9)) null else progress, plot, credits, content)
    @Suppress("UNCHECKED_CAST")
    BoxWithConstraints(Modifier.fillMaxSize()) { (card as @Composable BoxWithConstraintsScope.() -> Unit)() }
}

/** A button of the details action row; the primary one is filled with the accent colour, an active one tinted. */
@Composable
fun ActionButton(label: String, icon: ImageVector, primary: Boolean = false, active: Boolean = false, onClick: () -> Unit) {
    val colors = if (primary) {
        ButtonDefaults.buttonColors(containerColor = color(AppColors.accent), contentColor = color(AppColors.onAccent))
    } else {
        ButtonDefaults.buttonColors(
            containerColor = color(AppColors.surface),
            contentColor = if (active) color(AppColors.favoriteTint) else Color.White,
        )
    }
    Button(onClick, shape = RoundedCornerShape(12.dp), colors = colors) {
        Icon(icon, null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(label, style = MaterialTheme.typography.labelLarge)
    }
}

/** Play / resume. */
fun primaryIcon(): ImageVector = Icons.Filled.PlayArrow

/** In the favourites. */
fun favoriteIcon(): ImageVector = Icons.Filled.Favorite
