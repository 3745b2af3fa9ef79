/*
 * Launches MainActivity through ActivityScenario on a 400x800 dp screen and drives it with an
 * empty Compose rule. The rule's effects run on the MainThreadEffects dispatcher, which is also
 * registered as an idling resource, so the rule's waits cover those effects. Before each launch,
 * the saved account and the first-launch time decide which screen appears: activation, home with
 * its tabs, or the expired-trial wall. XtreamStub serves the account's data on a fresh port.
 */
package com.mideria.player

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.testing.MainThreadEffects
import app.testing.RefusingPanel
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.XtreamStub

/**
 * The app from its start: MainActivity under the trial wall, the navigation graph and its tabs,
 * against the Xtream stand-in. The first test prints what the first screen shows (the README's
 * start command runs it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class AppStartTest {
    companion object {
        // The maker's panel: this stand-in refuses every call
        @ClassRule @JvmField val panel = RefusingPanel()
    }

    /**
     * One instance feeds both the rule's dispatcher and the idling registration; two separate
     * instances would let the rule go idle while effects are still pending.
     */
    private val effects = MainThreadEffects()

    @OptIn(ExperimentalTestApi::class)
    @get:Rule val rule = createEmptyComposeRule(effects.dispatcher)
    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    private lateinit var xtream: HttpServer
    /**
     * This stays null unless launch ran, so stop closes only a scenario that was actually started.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun startXtream() { xtream = XtreamStub.start(0, Path.of("stubs/data")); rule.registerIdlingResource(effects) }

    @After fun stop() { scenario?.close(); xtream.stop(0) }

    private fun launch() { scenario = ActivityScenario.launch(MainActivity::class.java) }

    /**
     * Walks every root's semantics tree depth first and collects each node's Text values, parent
     * before children. This gives the order that is printed and searched.
     */
    private fun texts(): List<String> = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::walk)
        walk(root)
    }

    @Test
    fun startsAtActivationWithoutAnAccount() {
        launch()
        rule.onNodeWithText(app.getString(R.string.activation_title)).assertExists()
        rule.onNodeWithText(app.getMac()).assertExists()
        println("First screen of the app:")
        texts().forEach { println("  $it") }
        // Adding an account is offered, and leads to the login
        rule.onNodeWithText(app.getString(R.string.add_account)).performClick()
        // After Add account, the login is expected to show no "demo123" text.
        rule.onNodeWithText("demo123").assertDoesNotExist()
        // The whole text list is the failure message, so a missing Sign in shows what the screen
        // held instead.
        assertTrue(texts().toString(), texts().any { it.contains(app.getString(R.string.sign_in)) })
    }

    @Test
    fun anAccountOpensHomeAndEachTabItsScreen() {
        // Saving an account before launch moves the start past activation.
        app.store.saveAccount("Demo", "http://127.0.0.1:${xtream.address.port}", "demo", "demo123")
        launch()
        val tabs = listOf(R.string.tab_home, R.string.tab_live, R.string.tab_movies, R.string.tab_series, R.string.tab_search, R.string.tab_settings)
        // A tab must be both labelled and clickable, so plain text with the same words does not
        // count as one.
        for (tab in tabs) rule.onAllNodes(hasText(app.getString(tab)) and hasClickAction()).fetchSemanticsNodes().let {
            assertTrue(app.getString(tab), it.isNotEmpty())
        }
        // Each tab shows its own screen
        val shows = mapOf(
            R.string.tab_live to "News One",
            R.string.tab_movies to app.getString(R.string.discover),
            R.string.tab_series to app.getString(R.string.discover),
            R.string.tab_settings to "Demo",
        )
        for ((tab, text) in shows) {
            rule.onAllNodes(hasText(app.getString(tab)) and hasClickAction())[0].performClick()
            // Tab content loads asynchronously, so this polls for up to 10 s. substring lets a
            // short text such as "Demo" match inside a longer label.
            rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun anExpiredTrialWithoutLicenceShowsTheWall() {
        app.store.saveAccount("Demo", "http://127.0.0.1:${xtream.address.port}", "demo", "demo123")
        // 8 * 24 * 3600 * 1000 = 691,200,000 ms, one day past the seven-day trial.
        app.firstLaunchMillis = System.currentTimeMillis() - 8 * 24 * 3600 * 1000L
        launch()
        rule.onNodeWithText(app.getString(R.string.trial_expired), substring = true).assertExists()
        // No way out: no tabs, no account to add
        rule.onAllNodesWithText(app.getString(R.string.tab_home)).assertCountEqualsZero()
        rule.onAllNodesWithText(app.getString(R.string.add_account)).assertCountEqualsZero()
    }

    private fun SemanticsNodeInteractionCollection.assertCountEqualsZero() =
        assertTrue(fetchSemanticsNodes().isEmpty())
}
