/*
 * Tests catch-up against XtreamStub panels started per test, while the class-wide panel refuses
 * every call. Before each test, the stub data is saved as the active account. panelServer starts a
 * stub, records it for stopServers and returns its base URL. load runs CurrentProgramLoader for
 * one stream and returns the channel name it sets along with the programmes it returns. The tests
 * check past listings, a switch of active account, and the timeshift URL built for one programme.
 */
package app.ui.content

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.catalog.EpgEntry
import app.player.ui.PlayerLauncher
import app.testing.RefusingPanel
import com.mideria.player.ZeusApp
import com.mideria.player.player.PlayerActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Catch-up (J19): a channel's past programmes from the guide of the active account, played from the archive. */
@RunWith(RobolectricTestRunner::class)
class CatchupTest {
    companion object {
        // The maker's panel: this stand-in refuses every call
        @ClassRule @JvmField val panel = RefusingPanel()
    }

    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    /**
     * A list, because one test starts a second panel.
     */
    private val servers = mutableListOf<HttpServer>()

    private lateinit var base: String

    private fun panelServer(dir: Path): String {
        val server = XtreamStub.start(0, dir)
        servers += server
        return "http://127.0.0.1:${server.address.port}"
    }

    @Before
    fun activeAccount() {
        base = panelServer(Path.of("stubs/data"))
        app.getStore().saveAccount("Demo", base, "demo", "demo123")
    }

    @After
    fun stopServers() = servers.forEach { it.stop(0) }

    private fun load(streamId: Int): Pair<String?, List<app.catalog.EpgEntry>> {
        val title = mutableStateOf<String?>(null)
        // The loader writes the channel name into title and returns the listed programmes.
        val entries = runBlocking { CurrentProgramLoader(app, title, streamId).invoke() }
        return title.value to entries
    }

    @Test
    fun listsTheChannelsEndedProgrammesOldestFirst() {
        val (title, entries) = load(101)
        assertEquals("News One", title)
        // Guide times are compared in seconds.
        val now = System.currentTimeMillis() / 1000
        assertTrue(entries.size > 10)
        // Only programmes that have ended are listed.
        assertTrue(entries.all { it.end <= now })
        assertEquals(entries.sortedBy { it.end }, entries)
        assertTrue(entries.any { it.title == "Morning Headlines" })
    }

    @Test
    fun followsTheAccountMadeActiveSince() {
        assertEquals("News One", load(101).first)
        // Another panel whose channel 101 has another name becomes the active account
        val dir = Files.createTempDirectory("xt")
        File("stubs/data").listFiles()!!.forEach { it.copyTo(dir.resolve(it.name).toFile()) }
        val streams = dir.resolve("live_streams.json").toFile()
        streams.writeText(streams.readText().replace("\"News One\"", "\"Nachrichten Eins\""))
        // The newer saved account becomes the active one, and the next load must use its panel.
        app.getStore().saveAccount("Other", panelServer(dir), "demo", "demo123")
        assertEquals("Nachrichten Eins", load(101).first)
    }

    @Test
    fun aProgrammePlaysFromTheArchiveAlone() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A fixed start in seconds, so the expected URL can be computed here.
        val start = 1_700_000_000L
        TimeshiftScheduler(app, 104, EpgEntry("Match", null, start, start + 5400), screen).invoke()
        // The URL uses the start in the default time zone, formatted as yyyy-MM-dd:HH-mm.
        val time = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(start * 1000)
        // 5400 seconds is 90 minutes, so the timeshift path asks for 90, followed by the start and
        // the channel id.
        assertEquals(listOf("$base/timeshift/demo/demo123/90/$time/104.ts"), PlayerLauncher.playlist.map { (it as PlaylistItem).url })
        assertEquals("Match", (PlayerLauncher.playlist[0] as PlaylistItem).title)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        // The archive plays as not live, which the default of true would hide.
        assertFalse(intent.getBooleanExtra("live", true))
        // A programme shorter than a minute still asks for one
        TimeshiftScheduler(app, 104, EpgEntry("Flash", null, start, start + 30), screen).invoke()
        // 30 seconds is less than a minute but is rounded up to a duration of 1.
        assertEquals("$base/timeshift/demo/demo123/1/$time/104.ts", (PlayerLauncher.playlist[0] as PlaylistItem).url)
    }
}
