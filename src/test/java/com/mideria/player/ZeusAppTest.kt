/*
 * Simulates restarts of ZeusApp by writing SharedPreferences files the way an earlier run leaves
 * them, calling onCreate again and joining the refresh and sync jobs. This lets background work
 * settle before any assertion. The tests read state back through app.store and app getters and
 * check that malformed data yields defaults. They also check that the seven-day trial gives way to
 * an active licence or a panel account. The last test records which requests reach RefusingPanel
 * and shows that its refusals change nothing.
 */
package com.mideria.player

import androidx.test.core.app.ApplicationProvider
import app.catalog.Account
import app.catalog.HistoryEntry
import app.catalog.LiveFormat
import app.testing.RefusingPanel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** App start: the saved state read back through ZeusApp, the trial rules and a refused sync. */
@RunWith(RobolectricTestRunner::class)
class ZeusAppTest {
    companion object {
        // The maker's panel: this stand-in refuses every call
        @ClassRule @JvmField val panel = RefusingPanel()
    }

    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    /** Writes prefs as a previous run left them, then starts the app again. */
    private fun restart(prefs: Map<String, Map<String, Any>>): ZeusApp {
        // Each map key names a preferences file. Values are stored by type as String, Long or
        // String set, and the when ignores any other type.
        for ((file, values) in prefs) {
            val editor = app.getSharedPreferences(file, 0).edit()
            for ((k, v) in values) when (v) {
                is String -> editor.putString(k, v)
                is Long -> editor.putLong(k, v)
                is Set<*> -> editor.putStringSet(k, v.map { it as String }.toSet())
            }
            // commit writes synchronously, so onCreate reads the new values.
            editor.commit()
        }
        app.onCreate()
        // Either job may be null, hence the safe calls. Joining both keeps a sync from a previous
        // start out of the next assertions.
        runBlocking { app.refreshJob?.join(); app.syncJob?.join() }
        return app
    }

    /**
     * A complete account JSON, reused across tests and rewritten with a panel id in the trial
     * test.
     */
    private val account = """{"id":"a1","name":"Home","server":"http://127.0.0.1:1","username":"u","password":"p"}"""

    @Test
    fun savedStateIsReadBack() {
        restart(mapOf(
            "mideria" to mapOf("accounts" to "[$account]", "active" to "a1", "live_format" to "HLS",
                "favorites" to setOf("a1|live:101")),
            "licence" to mapOf("plan" to "gold", "expires_at" to 0L),
            "device" to mapOf("device_key" to "k1", "mac" to "02:00:00:00:00:01"),
            "history" to mapOf("entries" to """[{"url":"u1","title":"T","kind":"movie","refId":7,"position":60000,"duration":120000,"updatedAt":1}]"""),
        ))
        val store = app.store
        assertEquals(Account("a1", "Home", "http://127.0.0.1:1", "u", "p"), store.getActiveAccount())
        assertEquals(LiveFormat.HLS, store.liveFormat.value)
        assertTrue(store.lookup("live", 101))
        assertEquals("k1", app.deviceKeyState.value)
        assertEquals("02:00:00:00:00:01", app.getMac())
        assertTrue(app.hasActiveLicence())
        // Progress is position over duration: 60000 / 120000 = 0.5.
        assertEquals(0.5f, (app.getHistory().getEntries()[0] as HistoryEntry).progress())
        assertEquals("http://127.0.0.1:1", app.getClient().api.baseUrl)

        // Changes persist for the next start
        store.toggleFavorite("live", 101)
        store.toggleFavorite("movie", 5)
        store.saveAccount("Other", "http://127.0.0.1:2", "u2", "p2")
        // Restarting with an empty map writes nothing, so whatever is read back must have been
        // persisted by the store itself.
        restart(emptyMap())
        assertEquals(setOf("a1|movie:5"), store.getFavorites())
        assertEquals(listOf("Home", "Other"), store.getAccounts().map { it.name })
        assertEquals("u2", store.getActiveAccount()!!.username)
    }

    @Test
    fun badSavedDataFallsBackToDefaults() {
        // The second entry carries only an id, and the whole account list is then rejected even
        // though the first entry is complete. The unknown format MP4 falls back to TS.
        restart(mapOf("mideria" to mapOf("accounts" to "[$account, {\"id\":\"x\"}]", "live_format" to "MP4")))
        assertTrue(app.store.getAccounts().isEmpty())
        assertEquals(LiveFormat.TS, app.store.liveFormat.value)
        assertNull(app.store.getActiveAccount())
    }

    @Test
    fun trialLastsSevenDaysUnlessAPanelAccountOrActiveLicence() {
        val now = System.currentTimeMillis()
        // Six days is inside the trial. Seven days plus one second is past it.
        assertFalse(restart(mapOf("device" to mapOf("first_launch" to now - 6 * day))).isTrialExpired())
        assertTrue(restart(mapOf("device" to mapOf("first_launch" to now - 7 * day - 1000))).isTrialExpired())
        // An expired licence does not lift it, an active one does
        assertTrue(restart(mapOf("licence" to mapOf("plan" to "gold", "expires_at" to now - 1000))).isTrialExpired())
        assertFalse(restart(mapOf("licence" to mapOf("plan" to "gold", "expires_at" to now + day))).isTrialExpired())
        // This clears the gold licence written by the previous restart, so the restart with no
        // data shows the trial expired again.
        app.setLicence(null)
        assertTrue(restart(emptyMap()).isTrialExpired())
        // So does a panel account
        val panelAccount = account.replace("\"a1\"", "\"panel:3\"")
        assertFalse(restart(mapOf("mideria" to mapOf("accounts" to "[$panelAccount]"))).isTrialExpired())
    }

    @Test
    fun refusedSyncLeavesTheStateAsItWas() {
        runBlocking { app.refreshJob?.join(); app.syncJob?.join() }
        // Drains requests left over from earlier starts, so the path list below reflects only this
        // restart.
        while (panel.takeRequest(0, TimeUnit.SECONDS) != null) continue
        restart(mapOf("mideria" to mapOf("accounts" to "[$account]", "active" to "a1")))
        // With a zero timeout, takeRequest returns null as soon as the queue is empty, and that
        // null ends the sequence.
        val paths = generateSequence { panel.takeRequest(0, TimeUnit.SECONDS)?.path }.toList()
        // The device registers, and the panel is asked for this device's playlists
        assertTrue(paths.toString(), "/api/device/register" in paths)
        assertTrue(paths.toString(), paths.any { it.endsWith("getappuser.php") })
        // Because every panel call was refused, there is no device key and no licence, and the
        // account list is unchanged.
        assertNull(app.deviceKeyState.value)
        assertFalse(app.hasActiveLicence())
        assertEquals(listOf("a1"), app.store.getAccounts().map { it.id })
    }
}
