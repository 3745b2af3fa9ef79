package app.ui.content

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.mideria.player.ZeusApp
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.LoginEvent

/** The account routing after an account choice (LibraryAction's default kind). */
@RunWith(RobolectricTestRunner::class)
class AccountRoutingTest {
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

    private val app: ZeusApp = ApplicationProvider.getApplicationContext()

    /** Routes from the settings screen and returns the navigator once it has settled. */
    private fun route(): NavHostController {
        lateinit var navigator: NavHostController
        rule.setContent {
            navigator = rememberNavController()
            NavHost(navigator, LoginEvent.Settings.route) {
                composable(LoginEvent.Settings.route) {}
                composable("activation") {}
                composable(LoginEvent.Home.route) {}
            }
        }
        rule.runOnIdle { LibraryAction(10, app.getStore(), navigator).invoke() }
        rule.waitForIdle()
        return navigator
    }

    @Test
    fun withoutAnAccountOnlyActivationIsLeft() {
        val navigator = route()
        assertEquals("activation", navigator.currentDestination?.route)
        assertNull(navigator.previousBackStackEntry)
    }

    @Test
    fun withAnAccountHomeReplacesTheStack() {
        app.getStore().saveAccount("Demo", "http://127.0.0.1:1", "demo", "demo123")
        val navigator = route()
        assertEquals(LoginEvent.Home.route, navigator.currentDestination?.route)
        assertNull(navigator.previousBackStackEntry)
    }
}
