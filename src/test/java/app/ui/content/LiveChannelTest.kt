/*
 * Tests a live channel row's click action: the first invoke only selects the channel, and the
 * second starts PlayerActivity at that channel with the whole list queued. The channels come
 * through the app client's cache with kind 1, and the live format is set to HLS, so the queued
 * URLs can be predicted.
 */
package app.ui.content

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.catalog.CatalogFetchStep
import app.catalog.LiveFormat
import app.catalog.LiveStream
import app.player.ui.PlayerLauncher
import app.testing.RefusingPanel
import com.mideria.player.ZeusApp
import com.mideria.player.player.PlayerActivity
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlaylistItem
import stubs.XtreamStub

/** Live TV (J12): a channel row's clicks, select first and then play with the list queued. */
@RunWith(RobolectricTestRunner::class)
class LiveChannelTest {
    companion object {
        // The maker's panel: this stand-in refuses every call
        @ClassRule @JvmField val panel = RefusingPanel()
    }

    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun activeAccount() {
        server = XtreamStub.start(0, Path.of("stubs/data"))
        base = "http://127.0.0.1:${server.address.port}"
        app.getStore().saveAccount("Demo", base, "demo", "demo123")
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun firstClickSelectsSecondPlaysTheListFromTheChannel() {
        val client = app.getClient()
        @Suppress("UNCHECKED_CAST")
        val channels = runBlocking { client.loadCached("live", CatalogFetchStep(client, kind = 1)) } as List<LiveStream>
        // HLS makes every queued URL end in .m3u8.
        app.getStore().liveFormat.value = LiveFormat.HLS
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val selected = mutableStateOf<Int?>(null)
        val second = channels[1]
        // The same action is invoked twice, and selected decides which branch each call takes.
        val row = ChannelSyncAction(second, selected, channels, screen, client.api, app.getStore())

        row.invoke()
        assertEquals(second.streamId, selected.value)
        // A first click starts no activity.
        assertNull(shadowOf(screen).nextStartedActivity)

        row.invoke()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // The start index is the clicked channel's position, 1 for the second channel.
        assertEquals(1, intent.getIntExtra("index", -1))
        assertTrue(intent.getBooleanExtra("live", false))
        val queued = PlayerLauncher.playlist.map { it as PlaylistItem }
        // The queue holds every channel in list order, not only the clicked one.
        assertEquals(channels.map { "$base/live/demo/demo123/${it.streamId}.m3u8" }, queued.map { it.url })
        assertEquals(channels.map { it.name }, queued.map { it.title })
    }
}
