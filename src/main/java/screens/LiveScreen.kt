@file:JvmMultifileClass
@file:JvmName("NavigationHost")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.catalog.Category
import app.catalog.LiveStream
import app.ui.content.AppColors
import app.ui.content.CategorizedListFetcher
import app.ui.content.ChipLambda
import app.ui.content.ContentLambda
import app.ui.content.LibraryContent
import app.ui.content.LiveCategory
import app.ui.content.StateKeys
import com.mideria.player.R
import com.mideria.player.ZeusApp
import kotlinx.coroutines.CancellationException

/**
 * The live TV screen: category tiles (all channels and favourites first), the channel list of the
 * picked category and the preview of the selected channel. A first click on a channel selects it,
 * a second plays it full screen; [onCatchup] opens the catch-up list of a channel with an archive.
 */
@Composable
fun showAction(onCatchup: (LiveStream) -> Unit) {
    val app = ZeusApp.instance
    val client = app.getClient()
    var attempt by remember { mutableIntStateOf(0) }
    var loaded by remember(client) { mutableStateOf<Pair<List<Category>, List<LiveStream>>?>(null) }
    var error by remember(client) { mutableStateOf<String?>(null) }
    LaunchedEffect(client, attempt) {
        error = null
        try {
            val (categories, channels) = CategorizedListFetcher(0, app).invoke()
            @Suppress("UNCHECKED_CAST")
            loaded = (categories as List<Category>) to (channels as List<LiveStream>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e.message ?: ""
        }
    }
    val data = loaded
    when {
        error != null -> LoadError(error!!) { attempt++ }
        data == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        else -> LiveContent(app, data.first, data.second, onCatchup)
    }
}

@Composable
private fun LiveContent(app: ZeusApp, categories: List<Category>, channels: List<LiveStream>, onCatchup: (LiveStream) -> Unit) {
    val context = LocalContext.current
    val store = app.getStore()
    val api = app.getClient().api
    // Kept across visits of the screen: the picked category and the selected channel's id.
    @Suppress("UNCHECKED_CAST")
    val category = StateKeys.allKey as MutableState<String>
    @Suppress("UNCHECKED_CAST")
    val selectedId = StateKeys.nullKey as MutableState<Int?>
    val favorites = store.getFavorites()
    val allLabel = stringResource(R.string.all)
    val favoritesLabel = stringResource(R.string.favorites_tab)
    val tiles = remember(categories, channels, favorites, allLabel, favoritesLabel) {
        val fixed = listOf(
            LiveCategory(channels.size, "__all", allLabel),
            LiveCategory(channels.count { store.lookup("live", it.streamId) }, "__fav", favoritesLabel),
        )
        fixed + categories.distinctBy { it.id }.filter { c -> fixed.none { it.id == c.id } }
            .map { c -> LiveCategory(channels.count { it.categoryId == c.id }, c.id, c.name) }
    }
    val picked = category.value
    val shown = remember(channels, picked, favorites) {
        when (picked) {
            "__all" -> channels
            "__fav" -> channels.filter { store.lookup("live", it.streamId) }
            else -> channels.filter { it.categoryId == picked }
        }
    }
    val current = channels.firstOrNull { it.streamId == selectedId.value }
    // The preview numbers and queues the channel in the list shown, or in all channels when the
    // selected one is not in it (another category was picked since).
    val queue = if (current == null || current in shown) shown else channels
    val list = rememberComposableLambda(-1091073712, true, ContentLambda(shown, selectedId, store, api, context, category))
    val preview = rememberComposableLambda(-1091073713, true, ChipLambda(current, onCatchup, store, queue, api, context))
    val body = LibraryContent(tiles, category, list, preview, current, 1)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        body.invoke(this as BoxWithConstraintsScope, currentComposer, 0)
    }
}

@Composable
private fun LoadError(message: String, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.error_title), style = MaterialTheme.typography.titleMedium)
        Text(message, color = Color(AppColors.mutedText), textAlign = TextAlign.Center)
        Button(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
