/*
 * Compose pieces of the live TV screen: a selectable channel row, the scrolling category list and
 * a preview player. channelRow and categoryList only supply the frame and hand their inner content
 * to builder objects. playerSurface owns one ExoPlayer for as long as it stays composed, feeds it
 * the URL and ties it to the screen lifecycle through a disposable effect.
 */
@file:JvmMultifileClass
@file:JvmName("NavigationHost")

package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.catalog.LiveStream
import app.ui.content.AppColors
import app.ui.content.ItemRowContent
import app.ui.content.LambdaAdapter
import app.ui.content.LiveCategoryListBuilder
import app.ui.content.LiveCategory
import app.ui.content.MultiActionLambda

/** One row of the channel list: logo, name, favourite and archive marks, number badge. */
@Composable
fun channelRow(stream: LiveStream, number: Int, selected: Boolean, favorite: Boolean, onClick: () -> Unit) {
    val content = ItemRowContent(stream, selected, favorite, number)
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = Color(if (selected) AppColors.selectedBackground else AppColors.cardBackground),
    ) {
        // The row's inner content is a composable lambda built from the stream, the selection, the
        // favourite flag and the number. It is invoked directly with the current composer, so it
        // lays out inside the rounded card.
        content.invoke(currentComposer, 0)
    }
}

/** The live categories (fixed tabs first); [onPick] gets the id of the tile clicked. */
@Composable
fun categoryList(categories: List<LiveCategory>, selected: String?, onPick: (String) -> Unit, modifier: Modifier) {
    // Tiles are spaced 6 dp apart. The builder receives this LazyListScope and adds the items
    // itself, with the selected id and onPick passed along to it.
    LazyColumn(modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
        LiveCategoryListBuilder(categories, selected, onPick, 0).invoke(this)
    }
}

/** The live preview: [url] played in a PlayerView without controls, stopped and resumed with the screen. */
@Composable
fun playerSurface(url: String, modifier: Modifier) {
    val context = LocalContext.current
    // remember has no key, so one player lives as long as this composable stays composed; a new
    // url does not create a new player.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Keyed on url, so a new url cancels and reruns this effect: setMediaItem replaces the item,
    // prepare loads it again and playWhenReady starts playback once it is ready.
    LaunchedEffect(player, url) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and player, so a new lifecycle owner disposes the old effect and runs it
    // again against the new lifecycle; MultiActionLambda supplies the disposal result.
    DisposableEffect(lifecycle, player) {
        MultiActionLambda(1, lifecycle, player).invoke(this) as DisposableEffectResult
    }
    AndroidView(factory = { LambdaAdapter(player, 4).invoke(it) as PlayerView }, modifier = modifier)
}
