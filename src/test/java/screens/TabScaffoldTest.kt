package screens

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The tab scaffold: bottom bar below 700 dp of width, navigation rail from 700 dp. */
@RunWith(RobolectricTestRunner::class)
class TabScaffoldTest {
    companion object {
        // The maker's panel: this stand-in refuses every call of the app's start-up sync
        private val panel = MockWebServer()

        @BeforeClass @JvmStatic
        fun startPanel() {
            panel.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
                override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setResponseCode(403)
            }
            panel.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("panel.url", panel.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.shutdown()
    }

    // The compose rule's host activity, which the app's manifest does not declare
    @get:Rule(order = 0) val host = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<ComponentActivity>()

    private val picked = mutableListOf<LoginEvent>()

    /** The tab's content as TabContent hands it over: a composable lambda object. */
    @Suppress("UNCHECKED_CAST")
    private fun composable(content: @Composable () -> Unit) = content as Function2<Composer, Int, Any?>

    private fun showScaffold() = rule.setContent {
        MaterialTheme {
            renderTabs(LoginEvent.Live, { picked += it }, composable { Text("tab content") })
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun narrowScreenShowsTheBottomBar() {
        showScaffold()
        rule.onNodeWithText("tab content").assertExists()
        // Bottom bar items show their labels; the rail's stay hidden while it is collapsed
        rule.onNodeWithText("Series").performClick()
        assertEquals(listOf(LoginEvent.Series), picked)
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun wideScreenShowsTheRail() {
        showScaffold()
        rule.onNodeWithText("tab content").assertExists()
        rule.onNodeWithText("Series").assertDoesNotExist()
        rule.onNodeWithContentDescription("Settings").performClick()
        assertEquals(listOf(LoginEvent.Settings), picked)
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun railOpensWhileFocusIsInIt() {
        showScaffold()
        rule.onNodeWithText("Orbit Player").assertDoesNotExist()
        rule.onNodeWithContentDescription("Movies").performSemanticsAction(SemanticsActions.RequestFocus)
        rule.onNodeWithText("Orbit Player").assertExists()
        rule.onNodeWithText("Movies").assertExists()
    }

    @Test
    @Config(qualifiers = "w1000dp-h480dp")
    fun shortRailHasNoHeader() {
        showScaffold()
        rule.onNodeWithContentDescription("Movies").performSemanticsAction(SemanticsActions.RequestFocus)
        rule.onNodeWithText("Movies").assertExists()
        rule.onNodeWithText("Orbit Player").assertDoesNotExist()
    }
}
