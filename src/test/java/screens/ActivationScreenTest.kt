/*
 * Renders the activation screen's render composable in two modes. As the normal route, it shows
 * the device MAC and the trial days left, and moves on when Add account is pressed or a panel
 * account arrives. As the wall, with a third argument of true, it must call neither callback while
 * still contacting the panel. The last test shows the licence line with its end date.
 */
package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.catalog.Licence
import app.catalog.PanelPlaylist
import app.testing.ScreenTest
import app.ui.SyncTask
import com.mideria.player.ZeusApp
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The activation screen as the "activation" route and as the wall of an expired trial. */
@RunWith(RobolectricTestRunner::class)
class ActivationScreenTest : ScreenTest() {
    /**
     * A getter, so each access reads the current ZeusApp.instance.
     */
    private val app get() = ZeusApp.instance
    private val day = 24 * 3600 * 1000L

    @Test
    fun showsTheDeviceIdAndGoesOnOnceAPanelAccountArrives() {
        var added = 0
        var continued = 0
        rule.setContent { MaterialTheme { render({ added++ }, { continued++ }) } }
        rule.onNodeWithText(app.getMac()).assertExists()
        // A fresh start shows the full seven days of trial.
        rule.onNodeWithText("7 days of trial left").assertExists()
        rule.onNodeWithText("Add account").performScrollTo().performClick()
        assertEquals(1, added)
        assertEquals(0, continued)

        // The panel's playlists arrive through sync: a panel account becomes the active one
        rule.runOnIdle { SyncTask.addPanelAccounts(app, listOf(PanelPlaylist("9", "Panel", "http://127.0.0.1:1", "u", "p"))) }
        rule.waitForIdle()
        assertEquals(1, continued)
    }

    @Test
    fun theWallOffersNoWayOnButKeepsAskingThePanel() {
        // Eight days ago puts the first launch past the seven-day trial.
        app.firstLaunchMillis = System.currentTimeMillis() - 8 * day
        var calls = 0
        // Both callbacks add to one counter, so any way out of the wall would show as a non-zero
        // count.
        rule.setContent { MaterialTheme { render({ calls++ }, { calls++ }, true) } }
        rule.onNodeWithText("Your trial has ended. Activate this device to keep watching.").assertExists()
        rule.onNodeWithText("Add account").assertDoesNotExist()
        // The poll has asked the panel; once that sync is over the refresh button asks again
        runBlocking { app.refreshJob?.join(); app.syncJob?.join() }
        // Waits for the sync the poll started and drains its requests, so the request checked
        // below must come from Refresh.
        while (panel.takeRequest(0, TimeUnit.SECONDS) != null) continue
        rule.onNodeWithText("Refresh").performScrollTo().performClick()
        assertNotNull(panel.takeRequest(5, TimeUnit.SECONDS))
        assertEquals(0, calls)
    }

    @Test
    fun showsAnActiveLicenceWithItsEnd() {
        val end = System.currentTimeMillis() + 30 * day
        app.setLicence(Licence("gold", end))
        rule.setContent { MaterialTheme { render({}, {}) } }
        // The expected end date uses the default locale's date format, the same one the screen is
        // expected to use.
        rule.onNodeWithText("Licence: gold, valid until " + DateFormat.getDateInstance().format(Date(end))).assertExists()
    }
}
