/*
 * Checks where LibraryAction with kind 10 sends the navigator from the settings route. With no
 * account it goes to activation, and with one it goes to home; in both cases nothing is left
 * beneath it on the back stack. The NavHost registers just three empty destinations, so only
 * routing is tested.
 */
package app.ui.content

import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.testing.ScreenTest
import com.mideria.player.ZeusApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.LoginEvent

/** The account routing after an account choice (LibraryAction's default kind). */
@RunWith(RobolectricTestRunner::class)
class AccountRoutingTest : ScreenTest() {
    private val app: ZeusApp = ApplicationProvider.getApplicationContext()

    /** Routes from the settings screen and returns the navigator once it has settled. */
    private fun route(): NavHostController {
        // Assigned during the first composition, which has run before runOnIdle reads it.
        lateinit var navigator: NavHostController
        rule.setContent {
            navigator = rememberNavController()
            NavHost(navigator, LoginEvent.Settings.route) {
                composable(LoginEvent.Settings.route) {}
                composable("activation") {}
                composable(LoginEvent.Home.route) {}
            }
        }
        // The action runs on the main thread once composition is idle, as a click would.
        rule.runOnIdle { LibraryAction(10, app.getStore(), navigator).invoke() }
        // Waits for the navigation to settle before the back stack is read.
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
        // The account only has to exist in the store before the action runs.
        app.getStore().saveAccount("Demo", "http://127.0.0.1:1", "demo", "demo123")
        val navigator = route()
        assertEquals(LoginEvent.Home.route, navigator.currentDestination?.route)
        assertNull(navigator.previousBackStackEntry)
    }
}
