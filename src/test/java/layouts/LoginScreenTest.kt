/*
 * Renders the login screen's show composable inside MaterialTheme under ScreenTest with effects on
 * the main thread. It types an XtreamStub server address and the demo credentials, then taps Sign
 * in. The test waits for the done callback, then checks the active account and that Back reaches
 * its callback. The tall screen keeps every field in view, so no scrolling has to happen.
 */
package layouts

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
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
import org.robolectric.annotation.Config
import stubs.XtreamStub

/** The login screen against the Xtream stand-in: an account checked, saved and made active. */
@RunWith(RobolectricTestRunner::class)
// Tall enough that every field is in view: the main-thread effects don't run performScrollTo's scrolling
@Config(qualifiers = "w400dp-h2400dp")
class LoginScreenTest : ScreenTest(effectsOnMainThread = true) {
    private lateinit var xtream: HttpServer

    @Before
    fun startXtream() {
        xtream = XtreamStub.start(0, Path.of("stubs/data"))
    }

    @After
    fun stopXtream() = xtream.stop(0)

    @Test
    fun addsTheAccountThePanelAccepts() {
        val app = ZeusApp.instance
        // Counters for the screen's two callbacks: back first, done second, in the order show
        // takes them.
        var back = 0
        var done = 0
        rule.setContent { MaterialTheme { show({ back++ }, { done++ }) } }
        rule.onNodeWithText("Server URL").performTextInput("http://127.0.0.1:${xtream.address.port}")
        rule.onNodeWithText("Username").performTextInput("demo")
        rule.onNodeWithText("Password").performTextInput("demo123")
        rule.onNodeWithText("Sign in").performScrollTo().performClick()
        // The account check runs asynchronously, so this polls for up to 10 s until done has been
        // called once.
        rule.waitUntil(10_000) { done == 1 }
        // No name was typed, so the saved account takes the username as its name.
        assertEquals("demo", app.store.getActiveAccount()!!.name)
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }
}
