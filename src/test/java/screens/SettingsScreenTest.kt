package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.catalog.LiveFormat
import app.testing.ScreenTest
import app.ui.LocaleUtils
import com.mideria.player.R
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

/** The settings tab: accounts, live format, language and the active account's panel status. */
@RunWith(RobolectricTestRunner::class)
// Tall enough that every row is in view: the main-thread effects don't run performScrollTo's scrolling
@Config(qualifiers = "w400dp-h2400dp")
class SettingsScreenTest : ScreenTest(effectsOnMainThread = true) {
    private lateinit var xtream: HttpServer
    private val app get() = ZeusApp.instance
    private var added = 0
    private var selected = 0

    @Before
    fun setUp() {
        xtream = XtreamStub.start(0, Path.of("stubs/data"))
        val base = "http://127.0.0.1:${xtream.address.port}"
        app.store.saveAccount("Kitchen", base, "other", "pw")
        app.store.saveAccount("Living room", base, "demo", "demo123")
        rule.setContent { MaterialTheme { SettingsScreen({ added++ }, { selected++ }) } }
    }

    @After
    fun stopXtream() = xtream.stop(0)

    @Test
    fun switchesAccountAndFormatAndShowsTheAccountsPanelStatus() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Status: Active")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Connections: 0 of 1").assertExists()
        // The active account carries the check mark; a click on the other one switches to it
        rule.onNode(hasContentDescription("Active account")).assertExists()
        rule.onNode(hasText("Kitchen") and hasClickAction(), useUnmergedTree = false).performClick()
        assertEquals("Kitchen", app.store.getActiveAccount()!!.name)
        assertEquals(1, selected)
        rule.onNodeWithText("HLS").performScrollTo().performClick()
        assertEquals(LiveFormat.HLS, app.store.liveFormat.value)
        assertEquals("HLS", app.getSharedPreferences("mideria", 0).getString("live_format", null))
        rule.onNodeWithText("Add account").performScrollTo().performClick()
        assertEquals(1, added)
    }

    @Test
    fun deletingTheActiveAccountAsksFirstThenDropsItsFavourites() {
        val living = app.store.getActiveAccount()!!
        app.store.toggleFavorite("live", 101)
        val kitchen = app.store.getAccounts().first { it.name == "Kitchen" }
        app.store.setActiveAccount(kitchen.id)
        app.store.toggleFavorite("movie", 7)
        app.store.setActiveAccount(living.id)
        rule.waitForIdle()

        rule.onAllNodesWithContentDescription("Delete")[1].performClick()
        rule.onNodeWithText("Delete the account \"Living room\"? Its favorites are removed too.").assertExists()
        rule.onNodeWithText("Delete").performClick()
        assertEquals(listOf("Kitchen"), app.store.getAccounts().map { it.name })
        assertEquals(kitchen.id, app.store.getActiveId())
        assertEquals(setOf(kitchen.id + "|movie:7"), app.store.getFavorites())
        assertEquals(1, selected)
        rule.onNodeWithText("Delete the account \"Living room\"? Its favorites are removed too.").assertDoesNotExist()
    }

    @Test
    fun aLanguageChipSwitchesTheAppLanguage() {
        rule.onNodeWithText("Deutsch").performScrollTo().performClick()
        assertEquals("de", LocaleUtils.languageCode(app))
        assertEquals("Konten", LocaleUtils.getLocalizedString(R.string.settings_accounts))
    }
}
