/*
 * Drives the home screen composable in a 400 by 800 dp window, with effects on the main thread and
 * one account on the XtreamStub made active. setUp also seeds the history with a single episode
 * entry. The show callbacks record opened movie ids and how often the live tab was opened. The
 * tests check the hero, continue watching, the row titles and the favourites row. showHome waits
 * for the catalogue to load before any assertion, and scrollTo reaches rows that the lazy list has
 * not composed yet.
 */
package app.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.catalog.Account
import app.catalog.HistoryEntry
import app.player.ui.PlayerLauncher
import app.testing.ScreenTest
import com.mideria.player.ZeusApp
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.PlaylistItem
import stubs.XtreamStub

/** The home screen of an account on the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class HomeScreenTest : ScreenTest(effectsOnMainThread = true) {
    private lateinit var server: HttpServer
    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    private val openedMovies = mutableListOf<Int>()
    /**
     * Counts calls of the live-tab callback that show receives.
     */
    private var liveTabOpened = 0

    @Before
    fun setUp() {
        server = XtreamStub.start(0, Path.of("stubs/data"))
        val account = Account("a1", "Demo", "http://127.0.0.1:${server.address.port}", "demo", "demo123")
        // The account list has to hold "a1" before it can be made active.
        app.store.accounts.value = listOf(account)
        app.store.setActiveAccount("a1")
        // 7.5 of 30 minutes watched
        app.history.entries.value = listOf(HistoryEntry("${account.server}/series/demo/demo123/3012.mp4", "Harbor Lights S1 E2", null, "episode", 301, 450_000, 1_800_000, 1))
    }

    @After
    fun tearDown() = server.stop(0)

    private fun showHome() {
        // The three callbacks are movie open, one left empty here, and live-tab open.
        rule.setContent { MaterialTheme { show({ openedMovies += it }, {}, { liveTabOpened++ }) } }
        // The catalogue loads on Dispatchers.IO
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Watch").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Scrolls the home list row by row until [text] is composed, then brings it into view. */
    private fun scrollTo(text: String) {
        // The home list is the only node with a vertical scroll range.
        val list = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        var row = 0
        // At most seven rows are tried. If the text never appears, the lookup at the end fails
        // with no match.
        while (rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() && row < 7) {
            list.performScrollToIndex(row++)
            // Advancing a frame lets the scroll compose the rows that came into view.
            rule.mainClock.advanceTimeByFrame()
        }
        rule.onAllNodes(hasText(text))[0].performScrollTo()
    }

    @Test
    fun homeShowsTheRowsAndContinueWatching() {
        showHome()
        // The hero starts at the newest movie; a click opens the one it shows
        assertTrue(rule.onAllNodesWithText("Ocean Deep").fetchSemanticsNodes().isNotEmpty())
        rule.onNode(hasClickAction() and hasText("Featured")).performClick()
        // Opening a movie passes its stream id, and the stub's movies use ids 201 to 210.
        assertTrue(openedMovies.single() in 201..210)
        rule.onNodeWithText("Continue watching").assertExists()
        // 1,800,000 ms minus 450,000 ms leaves 1,350,000 ms, which is 22.5 minutes, shown as 22
        // whole minutes left.
        rule.onNodeWithText("22 min left").assertExists()
        scrollTo("Movies")
        scrollTo("Series")
        scrollTo("Camp Sunny")
        scrollTo("Top rated")
        // Continue watching plays the history entry
        scrollTo("22 min left")
        rule.onNode(hasClickAction() and hasContentDescription("Harbor Lights S1 E2")).performClick()
        // The click hands its playlist to PlayerLauncher, here holding just the history entry.
        assertEquals("Harbor Lights S1 E2", (PlayerLauncher.playlist.single() as PlaylistItem).title)
    }

    @Test
    fun withoutFavouritesTheLiveTabIsOffered() {
        showHome()
        rule.onNodeWithText("Favorite channels").assertDoesNotExist()
        scrollTo("No favorite channels yet.")
        rule.onNode(hasClickAction() and hasText("Live TV")).performClick()
        assertEquals(1, liveTabOpened)
    }

    @Test
    fun favouriteChannelsPlayWithAllChannelsQueued() {
        // The favourite is toggled before the first composition, so the row exists from the start.
        app.store.toggleFavorite("live", 104)
        showHome()
        scrollTo("Favorite channels")
        rule.onNodeWithText("No favorite channels yet.").assertDoesNotExist()
        rule.onNodeWithText("Sport Arena").performClick()
        // All ten channels are queued, with the clicked one at its list position 3.
        assertEquals(3, PlayerLauncher.playlist.indexOfFirst { (it as PlaylistItem).title == "Sport Arena" })
        assertEquals(10, PlayerLauncher.playlist.size)
    }
}
