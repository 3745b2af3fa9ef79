package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.catalog.HistoryEntry
import app.player.ui.PlayerLauncher
import app.testing.ScreenTest
import com.mideria.player.ZeusApp
import com.mideria.player.player.PlayerActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playback.PlaylistItem
import stubs.XtreamStub

/** Movie details (J17), series details (J18) and their favourite toggles (J22) against the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class DetailsScreensTest : ScreenTest(effectsOnMainThread = true) {
    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val opened = mutableListOf<Int>()

    @Before
    fun activeAccount() {
        server = XtreamStub.start(0, Path.of("stubs/data"))
        base = "http://127.0.0.1:${server.address.port}"
        app.getStore().saveAccount("Demo", base, "demo", "demo123")
        app.getHistory().entries.value = emptyList<HistoryEntry>()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun movie(id: Int) {
        rule.setContent { MaterialTheme { renderWithAction(id, {}) { opened += it } } }
        rule.waitUntil(10_000) { shown("Director") }
    }

    private fun series(id: Int) {
        rule.setContent { MaterialTheme { seriesById(id) {} } }
        rule.waitUntil(10_000) { shown("Episodes") }
    }

    /** The playlist the player was started with, and its start index. */
    private fun played(): Pair<List<PlaylistItem>, Int> {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        return (PlayerLauncher.playlist as List<PlaylistItem>) to intent.getIntExtra("index", -1)
    }

    @Test
    fun movieDetailsPlayTheMovie() {
        movie(201)
        assertTrue(shown("Iron Harbor") && shown("2020") && shown("Ada Stone") && shown("Max Field, Lena Brook"))
        rule.onNodeWithText("Watch").performClick()
        val (list, index) = played()
        assertEquals(0, index)
        val item = list.single()
        assertEquals("$base/movie/demo/demo123/201.mp4", item.url)
        assertEquals("Iron Harbor", item.title)
        assertEquals("movie" to 201, item.contentId to item.type)
    }

    @Test
    fun watchedMovieResumes() {
        app.getHistory().entries.value = listOf(
            HistoryEntry("$base/movie/demo/demo123/201.mp4", "Iron Harbor", null, "movie", 201, 60_000, 120_000, 1),
        )
        movie(201)
        assertTrue(shown("Resume"))
        assertFalse(shown("Watch"))
    }

    @Test
    fun movieFavouriteToggles() {
        movie(201)
        rule.onNodeWithText("Add to favorites").performClick()
        rule.waitForIdle()
        assertTrue(app.getStore().lookup("movie", 201))
        rule.onNodeWithText("Remove from favorites").performClick()
        rule.waitForIdle()
        assertFalse(app.getStore().lookup("movie", 201))
        assertTrue(shown("Add to favorites"))
    }

    @Test
    fun similarMoviesAreTheOthersOfItsCategory() {
        movie(201)
        assertTrue(shown("Last Signal"))
        assertFalse(shown("Ocean Deep"))
        rule.onAllNodesWithContentDescription("Last Signal")[0].performClick()
        assertEquals(listOf(202), opened)
    }

    @Test
    fun trailerButtonOnlyWithATrailer() {
        movie(203)
        assertFalse(shown("Trailer"))
    }

    @Test
    fun seriesDetailsPlayTheChosenSeason() {
        series(301)
        assertTrue(shown("Harbor Lights") && shown("2 seasons") && shown("Play season 1"))
        rule.onAllNodesWithText("Season 2", substring = true)[0].performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Play season 2").performClick()
        val (list, index) = played()
        assertEquals(0, index)
        assertEquals("Harbor Lights S2 E1", list[0].title)
        assertEquals("$base/series/demo/demo123/4004.mp4", list[0].url)
        assertEquals("episode" to 301, list[0].contentId to list[0].type)
    }

    @Test
    fun episodeCardPlaysTheSeasonFromIt() {
        series(301)
        rule.onAllNodesWithContentDescription("2. Harbor Lights S01E02")[0].performClick()
        val (list, index) = played()
        assertEquals(1, index)
        assertEquals(listOf("4001", "4002", "4003"), list.map { it.url!!.substringAfterLast('/').substringBefore('.') })
    }

    @Test
    fun watchedSeriesResumesItsLastEpisode() {
        val url = "$base/series/demo/demo123/4005.mp4"
        app.getHistory().entries.value = listOf(HistoryEntry(url, "Harbor Lights S2 E2", null, "episode", 301, 60_000, 120_000, 1))
        series(301)
        rule.onNodeWithText("Resume").performClick()
        val (list, index) = played()
        assertEquals(0, index)
        assertEquals(url, list.single().url)
        assertEquals("episode" to 301, list.single().contentId to list.single().type)
    }

    @Test
    fun seriesFavouriteToggles() {
        series(301)
        rule.onNodeWithText("Add to favorites").performClick()
        rule.waitForIdle()
        assertTrue(app.getStore().lookup("series", 301))
        assertFalse(app.getStore().lookup("movie", 301))
        assertTrue(shown("Remove from favorites"))
    }
}
