package screens

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.mideria.player.ZeusApp
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.XtreamStub

/** The movies and series libraries (J13, J14) and their favourites tab (J22) against the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class LibraryScreensTest {
    companion object {
        // The maker's panel: this stand-in refuses every call
        private val panel = MockWebServer()

        @BeforeClass @JvmStatic
        fun startPanel() {
            panel.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
                override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
                    MockResponse().setResponseCode(403).setBody("{\"error\":\"refused\"}")
            }
            panel.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("panel.url", panel.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.shutdown()
    }

    val rule = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest lacks
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<ZeusApp>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)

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
