package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.testing.ScreenTest
import com.mideria.player.ZeusApp
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.XtreamStub

/** The search tab over the active account's catalogue on the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : ScreenTest(effectsOnMainThread = true) {
    private lateinit var xtream: HttpServer
    private val opened = mutableListOf<String>()

    @Before
    fun setUp() {
        xtream = XtreamStub.start(0, Path.of("stubs/data"))
        ZeusApp.instance.store.saveAccount("Demo", "http://127.0.0.1:${xtream.address.port}", "demo", "demo123")
        rule.setContent { MaterialTheme { SearchScreen({ opened += "movie/$it" }, { opened += "series/$it" }) } }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Search your library")).fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun stopXtream() = xtream.stop(0)

    @Test
    fun findsMoviesAndSeriesByNameAndOpensThem() {
        rule.onNodeWithText("Search channels, movies and series").performTextInput("harbor")
        // A card is the picture above its title
        rule.onAllNodesWithContentDescription("Iron Harbor")[0].performClick()
        rule.onAllNodesWithContentDescription("Harbor Lights")[0].performClick()
        assertEquals(listOf("movie/201", "series/301"), opened)
        rule.onNodeWithText("Live TV").assertDoesNotExist()
    }

    @Test
    fun aChannelFoundPlaysAtOnce() {
        rule.onNodeWithText("Search channels, movies and series").performTextInput("  SPORT ")
        rule.onAllNodesWithContentDescription("Sport Extra")[0].performClick()
        val started = shadowOf(ZeusApp.instance).nextStartedActivity
        assertEquals("com.mideria.player.player.PlayerActivity", started.component!!.className)
    }

    @Test
    fun tooShortOrUnmatchedQueriesSaySo() {
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput("h")
        rule.onNodeWithText("Search your library").assertExists()
        field.performTextReplacement("zzz")
        rule.onNodeWithText("No results for \"zzz\".").assertExists()
    }
}
