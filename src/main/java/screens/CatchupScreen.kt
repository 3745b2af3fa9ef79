/*
 * The catch-up screen for one live channel. An effect loads the past programmes into state keyed
 * on streamId, a retry counter reruns the effect, and the remembered EpisodeScreen draws the
 * loaded list. The error, loading and list views exclude one another and are checked in that
 * order.
 */
@file:JvmMultifileClass
@file:JvmName("ItemRenderer")

package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.catalog.EpgEntry
import app.ui.content.AppColors
import app.ui.content.CurrentProgramLoader
import app.ui.content.EpisodeScreen
import com.mideria.player.R
import com.mideria.player.ZeusApp
import kotlinx.coroutines.CancellationException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The catch-up list of live channel [streamId]: its past programmes from the guide, grouped by day;
 * a click plays the programme from the archive. [onBack] leaves the screen.
 */
@Composable
fun renderById(streamId: Int, onBack: () -> Unit) {
    val context = LocalContext.current
    val app = ZeusApp.instance
    // Handed to the loader, which may fill it; while it is null the header shows the generic
    // catch-up label.
    val title = remember(streamId) { mutableStateOf<String?>(null) }
    // Not keyed on streamId, because it only has to change to relaunch the effect; the retry
    // button bumps it.
    var attempt by remember { mutableIntStateOf(0) }
    var entries by remember(streamId) { mutableStateOf<List<EpgEntry>?>(null) }
    var error by remember(streamId) { mutableStateOf<String?>(null) }
    // Each run clears the error first but keeps earlier entries, so a retry after a first failure
    // shows the spinner until the load ends.
    LaunchedEffect(streamId, attempt) {
        error = null
        try {
            entries = CurrentProgramLoader(app, title, streamId).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception without a message still sets error, to "", so the error view shows with
            // an empty detail line.
            error = e.message ?: ""
        }
    }
    // The formatters take the default locale when first remembered. HH:mm gives 24-hour times, and
    // the second pattern gives weekday, day and month name for the day headers.
    val list = remember(streamId, context) {
        val locale = Locale.getDefault()
        EpisodeScreen(app, streamId, context, SimpleDateFormat("HH:mm", locale), SimpleDateFormat("EEEE, d MMMM", locale))
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            Text(
                title.value ?: stringResource(R.string.catchup), style = MaterialTheme.typography.titleLarge,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        val loaded = entries
        // Error is tested before loaded, so a failed retry shows the error even when an older list
        // exists.
        when {
            error != null -> Column(
                Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.error_title), style = MaterialTheme.typography.titleMedium)
                Text(error!!, color = Color(AppColors.mutedText))
                Button(onClick = { attempt++ }) { Text(stringResource(R.string.retry)) }
            }
            loaded == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> list.invoke(loaded, currentComposer, 0)
        }
    }
}
