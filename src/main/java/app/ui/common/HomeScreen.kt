/*
 * Builds the home route. show forwards to HomeScreen, which starts three catalogue loads keyed on
 * the active account and passes the lists, each null until loaded, to HomeContent. HomeContent
 * derives sorted and trimmed lists from them and hands those and the callbacks to
 * LazyColumnContent by position. A shared backdrop state, which content further down can change,
 * drives the Crossfade behind the list. ContentRowSection runs the carousel with two effects: one
 * fetches details for the current movie and one advances the index while focus is off it.
 * channelChips and playChannel turn a chip click into a player start with the whole row queued.
 */
@file:JvmMultifileClass
@file:JvmName("UiHelpers")

package app.ui.common

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.catalog.LiveStream
import app.catalog.MovieInfo
import app.catalog.SeriesItem
import app.catalog.VodStream
import app.compat.color
import app.player.ui.PlayerLauncher
import app.ui.content.AppColors
import app.ui.content.ChannelInfoCache
import app.ui.content.LazyColumnContent
import app.ui.content.LazyColumnSlots
import app.ui.content.RotationTicker
import app.ui.content.ScreenContentLambda
import app.ui.content.StateSetter
import app.ui.content.StreamListFetcher
import coil.compose.AsyncImage
import com.mideria.player.R
import com.mideria.player.ZeusApp
import java.util.Calendar
import kotlinx.coroutines.CancellationException
import playback.PlaylistItem

/*
 * The home screen (route "home"): a greeting, the hero carousel of the newest movies, continue
 * watching from the history, the favourite channels, and rows of movies and series. Focusing an
 * item shows its image as the backdrop behind the list.
 */

/** The home route's screen; [onAction] is its NavCallback (code 9): open the Live TV tab. */
@Composable
fun show(movieAction: (Int) -> Unit, seriesAction: (Int) -> Unit, onAction: () -> Unit) {
    // Passes the three callbacks through unchanged, in the same order.
    HomeScreen(movieAction, seriesAction, onAction)
}

/** Loads the active account's channels, movies and series; each list is null while it loads. */
@Composable
fun HomeScreen(onOpenMovie: (Int) -> Unit, onOpenSeries: (Int) -> Unit, onLiveTab: () -> Unit) {
    val app = ZeusApp.instance
    // Without an active account the route guard moves on to activation; nothing to show here.
    val account = app.store.getActiveAccount() ?: return
    // Each produceState starts at null and restarts when account changes, so switching accounts
    // shows the loading state again before the new list arrives. load's cast is unchecked, so the
    // element type declared here must match what StreamListFetcher returns for each code; a
    // mismatch fails only when an element is read.
    val live by produceState<List<LiveStream>?>(null, account) { value = load(StreamListFetcher(1, app)) }
    val movies by produceState<List<VodStream>?>(null, account) { value = load(StreamListFetcher(2, app)) }
    val series by produceState<List<SeriesItem>?>(null, account) { value = load(StreamListFetcher(3, app)) }
    HomeContent(app, live, movies, series, onOpenMovie, onOpenSeries, onLiveTab)
}

/** A catalogue list for the home screen; a list that fails to load shows as empty. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> load(fetcher: StreamListFetcher): List<T> =
    try {
        // Because of erasure, the cast checks only that the result is a List, not the type of its
        // elements.
        fetcher() as List<T>
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a key change or leaving the screen ends the producer;
        // turning it into an empty list would record a finished load that never happened.
        throw e
    } catch (e: Exception) {
        // Any other failure becomes an empty list, so the screen cannot tell a failed load from an
        // empty catalogue. The load is not retried until the account key changes.
        emptyList()
    }

/** The home list over the backdrop; the sections are LazyColumnContent's. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeContent(
    app: ZeusApp,
    live: List<LiveStream>?,
    movies: List<VodStream>?,
    series: List<SeriesItem>?,
    onOpenMovie: (Int) -> Unit,
    onOpenSeries: (Int) -> Unit,
    onLiveTab: () -> Unit,
) {
    val context = LocalContext.current
    val api = app.getClient().api
    // The MutableState itself is passed on, not its value, so content further down can change it
    // and the Crossfade, which reads backdrop.value, recomposes.
    val backdrop = remember { mutableStateOf<String?>(null) }
    val channels = live.orEmpty()
    // Not remembered: it is recomputed on every recomposition with one store lookup per channel,
    // and it is empty while live is null.
    val favorites = channels.filter { app.store.lookup("live", it.streamId) }
    // remember(movies) recomputes only when a different movies list arrives. sortedByDescending is
    // stable, so movies with equal added values keep their load order.
    val newest = remember(movies) { movies.orEmpty().sortedByDescending { it.added } }
    val topRated = remember(movies) {
        ArrayList(movies.orEmpty().filter { (it.rating?.toDoubleOrNull() ?: 0.0) > 0.0 }.sortedByDescending { it.rating!!.toDouble() }.take(20))
    }
    // At most 20 series, most recently modified first.
    val recentSeries = remember(series) { series.orEmpty().sortedByDescending { it.lastModified }.take(20) }
    Box(Modifier.fillMaxSize()) {
        // Crossfade animates between backdrop values, so each change fades the old image out as
        // the new one comes in.
        Crossfade(backdrop.value, label = "backdrop", content = slot<@Composable (String?) -> Unit>(LazyColumnSlots.backdropSlot))
        // The list comes after the Crossfade in the Box, so it draws over the backdrop.
        // LazyColumnContent takes its arguments by position, and several are lists of the same
        // type (newest.take(8) and newest.take(20), channels.take(12) and channels). Swapping two
        // of them would still compile but would feed the wrong sections.
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 24.dp),
            content = LazyColumnContent(
                movies, newest.take(8), app, favorites, series, topRated, channels.take(12), context, api,
                onOpenMovie, backdrop, channels, newest.take(20), recentSeries, onOpenSeries, onLiveTab,
            ) as LazyListScope.() -> Unit,
        )
    }
}

/** A composable lambda object as the function type a library composable takes (no arity check). */
@Suppress("UNCHECKED_CAST")
private fun <T> slot(lambda: Any): T = lambda as T

/**
 * The hero carousel: [items] one at a time, advancing every 7 s unless focus is on it. The shown
 * movie's backdrop (or poster) goes to [onBackdrop]; a click opens it, Watch plays it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContentRowSection(items: List<VodStream>, onBackdrop: (String?) -> Unit, onPlay: (VodStream) -> Unit, onOpen: (VodStream) -> Unit) {
    // index goes back to 0 whenever a different items list arrives, so an index kept from a longer
    // list never outlives it.
    val index = remember(items) { mutableIntStateOf(0) }
    // Not keyed, so fetched details stay cached across rotations and across changes of items.
    val details = remember { mutableStateMapOf<Int, MovieInfo>() }
    // paused is written by the focus handler below and is a key of the rotation effect, so every
    // focus change restarts the ticker and its wait starts over.
    val paused = remember { mutableStateOf(false) }
    // items must be non-empty, because index 0 is read straight away.
    val current = items[index.intValue]
    val api = ZeusApp.instance.getClient().api
    // Keyed on current, so each movie shown starts its own fetch, and a rotation cancels the fetch
    // for the movie before it.
    LaunchedEffect(current) { ChannelInfoCache(onBackdrop, details, current, api)() }
    // index is a key as well, so each advance restarts the ticker, which receives the index state
    // to advance it again.
    LaunchedEffect(items, index.intValue, paused.value) { RotationTicker(items, paused, index)() }
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        // onFocusChanged comes before clickable in the chain, so it sees the focus of the
        // clickable node after it. The StateSetter is remembered so that the same callback object
        // is kept across recompositions.
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .onFocusChanged(remember { StateSetter(paused, 1) as (androidx.compose.ui.focus.FocusState) -> Unit })
                .clickable { onOpen(current) },
            content = ScreenContentLambda(index, items, details, 2) as @Composable BoxWithConstraintsScope.() -> Unit,
        )
        Spacer(Modifier.height(12.dp))
        // The click reads current from the latest composition, so it plays the movie shown when
        // the button is pressed.
        Button(
            onClick = { onPlay(current) },
            colors = ButtonDefaults.buttonColors(containerColor = color(AppColors.accent), contentColor = color(AppColors.onAccent)),
        ) {
            Icon(Icons.Filled.PlayArrow, null)
            Spacer(Modifier.width(6.dp))
            Text(stringResource(R.string.watch))
        }
    }
}

/**
 * A titled row of channel chips ([channels]); a chip plays its channel, zapping through
 * [playlist]. A focused chip hands its logo to [onFocusImage].
 */
@Composable
fun channelChips(title: String, channels: List<LiveStream>, playlist: List<LiveStream>, onFocusImage: (String) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.titleLarge)
        LazyRow(contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Lazy list keys must be unique, so a channel list with a repeated streamId throws
            // when the row is laid out.
            items(channels, key = { "c${it.streamId}" }) { channel ->
                var focused by remember { mutableStateOf(false) }
                // focused is remembered per item key, so it stays with its channel when the row
                // scrolls.
                Row(
                    Modifier
                        .clip(CircleShape)
                        .background(color(if (focused) AppColors.selectedBackground else AppColors.chipBackground))
                        .border(if (focused) 2.dp else 0.dp, color(AppColors.accent), CircleShape)
                        .onFocusChanged {
                            focused = it.isFocused
                            // Only gaining focus reports the logo. Losing focus leaves the
                            // backdrop as it was, and a channel without an icon does not change
                            // it.
                            if (it.isFocused) channel.icon?.let(onFocusImage)
                        }
                        .clickable { playChannel(context, playlist, channel) }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(channel.icon, null, Modifier.size(26.dp).clip(CircleShape))
                    Spacer(Modifier.width(8.dp))
                    Text(channel.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}

/** Plays [channel] live, the whole [playlist] queued for zapping. */
private fun playChannel(context: android.content.Context, playlist: List<LiveStream>, channel: LiveStream) {
    val app = ZeusApp.instance
    val api = app.getClient().api
    // The stored value is cast to LiveFormat; any other type in the store throws
    // ClassCastException here.
    val format = app.store.liveFormat.value as app.catalog.LiveFormat
    // A URL is built for every channel in playlist, not only the chosen one; the empty string and
    // 0 fill PlaylistItem's last two fields.
    val items = playlist.map { PlaylistItem(it.name, api.liveStreamUrl(it.streamId, format), it.icon, "", 0) }
    // The start position is channel's first index in playlist by equals, so the player opens on it
    // with the rest queued around it; a channel absent from playlist gives -1.
    PlayerLauncher.start(context, items, playlist.indexOf(channel), true)
}

/** The top of the home list: a greeting by time of day and the active account's name. */
@Composable
fun GreetingHeader() {
    // The hour is remembered, so the greeting does not change while the header stays composed,
    // even when the time of day moves on.
    val hour = remember { Calendar.getInstance().get(Calendar.HOUR_OF_DAY) }
    // For example hour 4 gives evening, 5 gives morning and 18 gives evening.
    val greeting = when (hour) {
        in 5..11 -> R.string.greeting_morning
        in 12..17 -> R.string.greeting_afternoon
        else -> R.string.greeting_evening
    }
    // The account is read again here, not passed in; with no active account only the greeting
    // shows.
    val account = ZeusApp.instance.store.getActiveAccount()
    Column(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 8.dp)) {
        Text(stringResource(greeting), style = MaterialTheme.typography.headlineMedium)
        if (account != null) {
            Text(account.name, color = color(AppColors.secondaryTextColor), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Stands in for the hero while the movies load. */
@Composable
fun LoadingPlaceholder() {
    // Uses the same 20 and 12 dp padding as ContentRowSection's column, so the carousel takes its
    // place at the same position.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .height(260.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(color(AppColors.shimmerBase)),
    )
}

/** Stands in for a row of posters while its list loads: a title bar and five posters. */
@Composable
fun LoadingSkeletonCompact() {
    // A 160 by 20 dp title bar above five fixed 128 by 192 dp poster boxes; the count does not
    // depend on the screen width.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Box(Modifier.padding(horizontal = 20.dp).width(160.dp).height(20.dp).clip(RoundedCornerShape(6.dp)).background(color(AppColors.shimmerBase)))
        Row(Modifier.padding(horizontal = 20.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            repeat(5) {
                Box(Modifier.width(128.dp).height(192.dp).clip(RoundedCornerShape(14.dp)).background(color(AppColors.shimmerBase)))
            }
        }
    }
}
