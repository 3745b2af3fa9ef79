package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.testing.ScreenTest
import com.mideria.player.ZeusApp
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.XtreamStub

/** The movies and series libraries (J13, J14) and their favourites tab (J22) against the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class LibraryScreensTest : ScreenTest(effectsOnMainThread = true) {
    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    private val opened = mutableListOf<Int>()

    @Before
    fun activeAccount() {
        server = XtreamStub.start(0, Path.of("stubs/data"))
        app.getStore().saveAccount("Demo", "http://127.0.0.1:${server.address.port}", "demo", "demo123")
    }

    @After
    fun stopServer() = server.stop(0)

    private fun show(series: Boolean) {
        rule.setContent {
            MaterialTheme {
                if (series) renderSecondary { opened += it } else renderPrimary { opened += it }
            }
        }
        rule.waitUntil(10_000) { rule.onAllNodesWithText(if (series) "Recently updated" else "Recently added").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The tab [label] of the tab row (the favourites row of discover has the same title). */
    private fun tab(label: String): SemanticsNodeInteraction {
        rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Discover", substring = true)))
            .performScrollToNode(hasText(label, substring = true))
        return rule.onAllNodesWithText(label, substring = true)[0]
    }

    private fun shown(title: String) = rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun moviesByCategoryOpenTheChosenMovie() {
        show(series = false)
        // Discover starts with the newest additions
        assertTrue(shown("Ocean Deep"))
        tab("Action").performClick()
        rule.waitForIdle()
        assertTrue(shown("Iron Harbor") && shown("Last Signal") && shown("Desert Run"))
        assertFalse(shown("Ocean Deep"))
        rule.onAllNodesWithContentDescription("Iron Harbor")[0].performClick()
        assertEquals(listOf(201), opened)
    }

    @Test
    fun favouritesTabListsTheFavouriteMoviesOnly() {
        app.getStore().toggleFavorite("movie", 205)
        // A series with a movie's id is another favourite
        app.getStore().toggleFavorite("series", 202)
        show(series = false)
        tab("Favorites").performClick()
        rule.waitForIdle()
        assertTrue(shown("Quiet River"))
        assertFalse(shown("Last Signal"))
    }

    @Test
    fun emptyFavouritesTabSaysSo() {
        show(series = false)
        tab("Favorites").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("No favorites yet.").assertExists()
    }

    @Test
    fun seriesLibraryOpensTheChosenSeries() {
        // The discover tab sorts series by last change (slip E.7: it threw a ClassCastException)
        show(series = true)
        tab("Comedy Series").performClick()
        rule.waitForIdle()
        rule.onAllNodesWithContentDescription("Office Hours")[0].performClick()
        assertEquals(listOf(304), opened)
    }

    @Test
    fun libraryLoadsFromTheAccountActiveNow() {
        // Slip E.2: the previous account's catalogue was shown after a switch
        app.getClient()
        app.getStore().saveAccount("Gone", "http://127.0.0.1:1", "demo", "demo123")
        rule.setContent { MaterialTheme { renderPrimary { opened += it } } }
        rule.waitUntil(10_000) { shown("Retry") }
        assertFalse(shown("Recently added"))
    }
}
