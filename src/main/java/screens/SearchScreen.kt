package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.content.AppColors
import app.ui.content.LibraryContent
import app.ui.content.StreamListFetcher
import com.mideria.player.R
import com.mideria.player.ZeusApp
import kotlinx.coroutines.CancellationException

/**
 * The search tab: one field searching the channel, movie and series names of the active account's
 * catalogue (LibraryContent); a movie opens with [onMovie], a series with [onSeries].
 */
@Composable
fun SearchScreen(onMovie: (Any?) -> Any?, onSeries: (Any?) -> Any?) {
    val app = ZeusApp.instance
    val context = LocalContext.current
    val client = app.getClient()
    val query = remember { mutableStateOf("") }
    var attempt by remember { mutableIntStateOf(0) }
    var catalogue by remember(client) { mutableStateOf<Triple<Any?, Any?, Any?>?>(null) }
    var error by remember(client) { mutableStateOf<String?>(null) }
    LaunchedEffect(client, attempt) {
        error = null
        try {
            catalogue = Triple(StreamListFetcher(1, app)(), StreamListFetcher(2, app)(), StreamListFetcher(3, app)())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error = e.message ?: ""
        }
    }
    val body = remember(app, context, onMovie, onSeries) { LibraryContent(app, context, onMovie, onSeries, query) }
    Column(Modifier.fillMaxSize()) {
        TextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text(stringResource(R.string.search_hint)) },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            singleLine = true,
        )
        val data = catalogue
        val message = error
        when {
            message != null -> Column(
                Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.error_title), style = MaterialTheme.typography.titleMedium)
                Text(message, color = Color(AppColors.mutedText), textAlign = TextAlign.Center)
                Button(onClick = { attempt++ }) { Text(stringResource(R.string.retry)) }
            }
            data == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> SearchResults(body, data)
        }
    }
}

/** The hint, the no-match message or the results for the current query (LibraryContent). */
@Composable
private fun SearchResults(body: LibraryContent, catalogue: Triple<Any?, Any?, Any?>) {
    body.invoke(catalogue, currentComposer, 0)
}
