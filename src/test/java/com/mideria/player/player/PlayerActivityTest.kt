/*
 * Starts PlayerActivity from the intent PlayerLauncher sends from a plain ComponentActivity, with
 * media URLs on one XtreamStub shared by the whole class. The tests cover the queued list, saved
 * positions, watch history, live channel switching and error retries. Stand wraps the activity's
 * real ExoPlayer in a java.lang.reflect.Proxy and installs it as activity.player. The proxy
 * answers position and duration from test fields and counts prepare calls, so the activity's stop
 * path reads the test's values. Driving the controller through pause, stop, restart and resume
 * triggers the saves, which land in the "positions" preferences keyed by URL and in
 * app.getHistory().
 */
package com.mideria.player.player

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.catalog.HistoryEntry
import app.player.ui.PlayerEventListener
import app.player.ui.PlayerLauncher
import app.testing.RefusingPanel
import com.mideria.player.R
import com.mideria.player.ZeusApp
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import playback.PlaylistItem
import stubs.XtreamStub

/** Playback: PlayerActivity started as PlayerLauncher starts it, with streams on the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    companion object {
        // The maker's panel: this stand-in refuses every call
        @ClassRule @JvmField val panel = RefusingPanel()
        /**
         * Started once in startServers and stopped in stopServers, so every test shares one server
         * and port.
         */
        private lateinit var xtream: HttpServer
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startServers() {
            xtream = XtreamStub.start(0, Path.of("stubs/data"))
            base = "http://127.0.0.1:${xtream.address.port}"
        }

        @AfterClass @JvmStatic
        fun stopServers() = xtream.stop(0)
    }

    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    /**
     * Re-read on each access, so assertions see what the activity wrote.
     */
    private val positions get() = app.getSharedPreferences("positions", 0)
    private lateinit var controller: ActivityController<PlayerActivity>
    private val activity get() = controller.get()

    private fun movie(id: Int) = PlaylistItem("Movie $id", "$base/movie/demo/demo123/$id.mp4", null, "movie", id)
    private fun channel(id: Int) = PlaylistItem(24, "Channel $id", "$base/live/demo/demo123/$id.ts", null)

    /** Starts PlayerActivity with the intent PlayerLauncher sends from the app's screen. */
    private fun launch(items: List<PlaylistItem>, index: Int, live: Boolean) {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // For non-live items the call goes through start$default with mask 8, so only the fourth
        // argument, the flag passed as true for live, takes its default.
        if (live) PlayerLauncher.start(screen, items, index, true) else PlayerLauncher.`start$default`(screen, items, index, 8)
        // nextStartedActivity is the intent the launcher fired. Building PlayerActivity from it
        // reproduces that launch exactly.
        controller = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
    }

    @After
    fun tearDown() {
        // Only tests that launched have a controller to destroy.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** The player as it is, but with the position, duration and prepare/play calls in the test's hands. */
    private inner class Stand(val real: ExoPlayer) {
        var pos = 0L
        var dur = C.TIME_UNSET
        var prepares = 0
        /**
         * prepare is counted and play is swallowed, so nothing really starts. Every other call
         * goes to the real player, and InvocationTargetException is unwrapped so the player's own
         * exception surfaces.
         */
        val player = Proxy.newProxyInstance(ExoPlayer::class.java.classLoader, arrayOf(ExoPlayer::class.java)) { _, m, args ->
            when (m.name) {
                "getCurrentPosition" -> pos
                "getDuration" -> dur
                "prepare" -> { prepares++; null }
                "play" -> null
                else -> try { m.invoke(real, *(args ?: emptyArray())) } catch (e: InvocationTargetException) { throw e.cause!! }
            }
        } as ExoPlayer
        /**
         * Construct this only after launch: it replaces the activity's player, so code running
         * afterwards sees the proxy.
         */
        init { activity.player = player }
    }

    private fun uri(player: Player, i: Int) = player.getMediaItemAt(i).localConfiguration!!.uri.toString()
    private fun history() = app.getHistory().getEntries()

    @Test
    fun launcherQueuesTheListAtTheSavedPosition() {
        // A saved position for the middle item is expected to become the start position when that
        // item is launched.
        positions.edit().putLong(movie(202).url, 120_000).commit()
        launch(listOf(movie(201), movie(202), movie(203)), 1, live = false)
        val player = activity.player

        assertEquals(listOf(201, 202, 203).map { movie(it).url }, (0 until player.mediaItemCount).map { uri(player, it) })
        assertEquals("Movie 202", player.getMediaItemAt(1).mediaMetadata.title)
        assertEquals(1, player.currentMediaItemIndex)
        assertEquals(120_000L, player.currentPosition)
        assertTrue(player.playWhenReady)
        assertSame(player, activity.playerView.player)
        // The app's listener is on the player: moving to another item updates index and overlay
        player.seekTo(2, 0)
        assertEquals(2, activity.index)
        assertEquals("Movie 203", activity.overlay.text.toString())
    }

    @Test
    fun stopKeepsAPositionOnlyPast30sAndBeforeTheLastMinute() {
        launch(listOf(movie(201), movie(202)), 1, live = false)
        val stand = Stand(activity.player)
        val url = movie(202).url
        // Sets what the proxy reports, stops the activity so it saves, then brings it back so the
        // next round can stop it again.
        fun stopAt(pos: Long, dur: Long) {
            stand.pos = pos
            stand.dur = dur
            controller.pause().stop()
            controller.restart().resume()
        }

        // At 30,000 ms nothing is kept: a position must exceed 30 s, and 30,001 already counts.
        stopAt(30_000, 600_000)
        assertFalse(positions.contains(url))
        assertTrue(history().isEmpty())
        stopAt(30_001, 600_000)
        assertEquals(30_001L, positions.getLong(url, 0))
        assertEquals(HistoryEntry(url, "Movie 202", null, "movie", 202, 30_001, 600_000, history()[0].updatedAt), history()[0])
        // With a duration of 600,000 the last minute starts at 540,000. So 539,999 is kept and
        // updates the single entry, while 540,000 clears both records.
        stopAt(539_999, 600_000)
        assertEquals(539_999L, positions.getLong(url, 0))
        assertEquals(1, history().size)
        // The last minute counts as watched: position and history entry go
        stopAt(540_000, 600_000)
        assertFalse(positions.contains(url))
        assertTrue(history().isEmpty())
        // Without a known duration nothing is kept
        stopAt(120_000, C.TIME_UNSET)
        assertFalse(positions.contains(url))
        assertTrue(history().isEmpty())
    }

    @Test
    fun historyPutsTheItemFirstOnceAndKeeps30() {
        // Thirty entries, exactly the cap, with updatedAt values 0 to 29.
        val old = (0 until 30).map { HistoryEntry("$base/old/$it", "Old $it", null, "movie", it, 60_000, 600_000, it.toLong()) }
        app.getHistory().entries.value = old
        launch(listOf(movie(202)), 0, live = false)
        val stand = Stand(activity.player)
        stand.dur = 600_000
        val url = movie(202).url

        stand.pos = 120_000
        controller.pause().stop()
        assertEquals(30, history().size)
        assertEquals(url, history()[0].url)
        // The new entry goes first and old[29], the last in list order, is dropped to stay at 30.
        assertEquals(old.take(29), history().drop(1))
        controller.restart().resume()
        stand.pos = 180_000
        controller.pause().stop()
        assertEquals(30, history().size)
        // A second stop of the same URL replaces its entry with the newer position instead of
        // adding another.
        assertEquals(1, history().count { it.url == url })
        assertEquals(180_000L, history()[0].position)
        assertEquals(old.take(29), history().drop(1))
        // Stored for the next start
        assertEquals(history(), store.HistoryStore(app).getEntries())
    }

    @Test
    fun anItemWithoutKindKeepsItsPositionButNoHistory() {
        // Built without a kind, this item still has its position saved by URL but gets no history
        // entry.
        val catchUp = PlaylistItem(28, "News", "$base/timeshift/demo/demo123/60/2024-01-01:10-00/101.ts", null)
        launch(listOf(catchUp), 0, live = false)
        val stand = Stand(activity.player)
        stand.pos = 120_000
        stand.dur = 600_000
        controller.pause().stop()
        assertEquals(120_000L, positions.getLong(catchUp.url, 0))
        assertTrue(history().isEmpty())
    }

    /**
     * onKeyDown must report the key as handled.
     */
    private fun key(code: Int) = assertTrue(activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code)))
    /**
     * Live mode queues one item at a time, so item 0 is always the channel now playing.
     */
    private fun playing() = uri(activity.player, 0)

    @Test
    fun liveChannelsWrapAroundAndTakeTypedNumbers() {
        val channels = (101..105).map { channel(it) }
        launch(channels, 0, live = true)
        assertEquals(1, activity.player.mediaItemCount)
        assertEquals(channels[0].url, playing())

        // Down from the first channel wraps to the fifth. The overlay shows its 1-based number,
        // two spaces and the name.
        key(KeyEvent.KEYCODE_CHANNEL_DOWN)
        assertEquals(channels[4].url, playing())
        assertEquals("5  Channel 105", activity.overlay.text.toString())
        key(KeyEvent.KEYCODE_CHANNEL_UP)
        assertEquals(channels[0].url, playing())
        // LAST_CHANNEL swaps between the two most recent channels, here the fifth and the first.
        key(KeyEvent.KEYCODE_LAST_CHANNEL)
        assertEquals(channels[4].url, playing())
        key(KeyEvent.KEYCODE_LAST_CHANNEL)
        assertEquals(channels[0].url, playing())

        // Typed digits switch after 1.5 s, to the 1-based number shown
        key(KeyEvent.KEYCODE_0)
        key(KeyEvent.KEYCODE_NUMPAD_3)
        assertEquals("03_", activity.overlay.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_499))
        assertEquals(channels[0].url, playing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(channels[2].url, playing())
        assertEquals("", activity.digitBuffer)
        // At most five digits are kept
        for (code in KeyEvent.KEYCODE_1..KeyEvent.KEYCODE_6) key(code)
        assertEquals("12345_", activity.overlay.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        assertEquals(channels[2].url, playing())

        // Up/down switch while the controller is hidden
        activity.playerView.hideController()
        key(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(channels[3].url, playing())

        // An upward fling goes to the next channel, a short one does nothing
        fun fling(fromY: Float, toY: Float): Boolean {
            // Builds a gesture of three events 10 ms apart at x = 300. The result is whether the
            // final up event was consumed.
            val t = SystemClock.uptimeMillis()
            val events = listOf(
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, fromY, 0),
                MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300f, (fromY + toY) / 2, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, toY, 0))
            return events.map { activity.dispatchTouchEvent(it) }.last()
        }
        // A 400 px upward fling moves to the next channel. An 80 px one leaves channel 105
        // playing.
        assertTrue(fling(800f, 400f))
        assertEquals(channels[4].url, playing())
        fling(800f, 720f)
        assertEquals(channels[4].url, playing())
    }

    @Test
    fun liveErrorsReprepareThreeTimesThenShowTheError() {
        launch((101..103).map { channel(it) }, 1, live = true)
        val stand = Stand(activity.player)
        // The listener is created and called directly, so its callbacks are driven by hand rather
        // than by playback.
        val listener = PlayerEventListener(activity)
        val error = PlaybackException("refused", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS)
        val shown = app.getString(R.string.error_playback, "ERROR_CODE_IO_BAD_HTTP_STATUS")

        // Reaching STATE_READY resets the retry count. Three errors give three re-prepares and no
        // message, and the fourth shows the error with its code name and no further prepare.
        listener.onPlaybackStateChanged(Player.STATE_READY)
        repeat(3) { listener.onPlayerError(error) }
        assertEquals(3, stand.prepares)
        assertFalse(activity.overlay.text.toString() == shown)
        listener.onPlayerError(error)
        assertEquals(3, stand.prepares)
        assertEquals(shown, activity.overlay.text.toString())
        // Playing again gives three more tries
        listener.onPlaybackStateChanged(Player.STATE_READY)
        listener.onPlayerError(error)
        assertEquals(4, stand.prepares)
    }
}
