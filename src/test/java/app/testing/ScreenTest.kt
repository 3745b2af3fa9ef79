package app.testing

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/**
 * (The screen tests wait in src/test/pending until the app shell and the other clusters' pieces
 * they use compile; they move to src/test/java then.)
 *
 * A screen composed in a bare ComponentActivity (registered with the package manager, since the
 * app's manifest doesn't list it), with the maker's panel pointed at a local stand-in that
 * refuses every call.
 */
abstract class ScreenTest {
    companion object {
        lateinit var panel: MockWebServer

        @BeforeClass @JvmStatic
        fun startPanel() {
            panel = MockWebServer()
            panel.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(403)
            }
            panel.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
            System.setProperty("panel.url", panel.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.shutdown()
    }

    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)
}
