@file:JvmMultifileClass
@file:JvmName("SectionRenderer")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.common.loadStateContent
import app.ui.common.rememberPendingState
import app.ui.content.AccountLookupAction
import app.ui.content.CategorizedListFetcher
import app.ui.content.ContentLambda
import app.ui.content.ListContent
import app.ui.content.MappingLambda
import com.mideria.player.R
import com.mideria.player.ZeusApp

/** The movies tab (route "movies"): [onOpen] gets the stream id of the movie to show. */
@Composable
fun renderPrimary(onOpen: (Int) -> Unit) {
    MoviesSection(onOpen)
}

/** The series tab (route "series"): [onOpen] gets the id of the series to show. */
@Composable
fun renderSecondary(onOpen: (Int) -> Unit) {
    SeriesSection(onOpen)
}

@Composable
fun MoviesSection(onOpen: (Int) -> Unit) {
    LibrarySection(1, onOpen)
}

@Composable
fun SeriesSection(onOpen: (Int) -> Unit) {
    LibrarySection(2, onOpen)
}

/**
 * A catalogue library: its categories and entries load once (CategorizedListFetcher), then the tab
 * row (discover, favourites, all, one tab per category) and the chosen tab (ContentLambda tag 1);
 * loading and a failed load show as loadStateContent shows them.
 * Variant 1 is the movies library, 2 the series library.
 */
@Composable
private fun LibrarySection(variant: Int, onOpen: (Int) -> Unit) {
    val app = ZeusApp.instance
    val store = app.getStore()
    val movies = variant == 1
    // The chosen tab is kept while a details route is open on top of the library
    val selection = rememberSaveable(variant) { mutableStateOf("__discover") }
    val label = stringResource(if (movies) R.string.recently_added else R.string.recently_updated)
    val content = remember(variant, onOpen, store, label) {
        ContentLambda(
            selection,
            label,
            ListContent(if (movies) 1 else 3, onOpen),
            AccountLookupAction(store, if (movies) 0 else 1),
            MappingLambda(if (movies) 10 else 12),
            MappingLambda(if (movies) 9 else 11),
        )
    }
    val load: suspend () -> Any? = remember(variant) { { CategorizedListFetcher(variant, app)() } }
    val (state, retry) = rememberPendingState(arrayOf(variant), load, currentComposer)
    Column(Modifier.fillMaxSize()) {
        loadStateContent(state, retry, null, rememberComposableLambda(-1316093410, true, content), currentComposer, 0, 4)
    }
}
