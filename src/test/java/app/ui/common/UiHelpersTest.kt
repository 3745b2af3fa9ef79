/*
 * Tests three shared composables, ratingBadge, loadStateContent and languageSelector, under a
 * plain Application, so that ZeusApp's start-up never runs. Each composable is called directly
 * with currentComposer and explicit trailing int arguments. The rule chain registers the host
 * activity before the compose rule launches it.
 */
package app.ui.common

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.content.ErrorState
import app.ui.content.LoadingState
import app.ui.content.SuccessState
import app.ui.content.UiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shared widgets that hold a rule: rating format, load-state branches, language choice. */
// The widgets need no ZeusApp (whose start would sync with the licence panel)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiHelpersTest {
    /**
     * Private and not annotated, so it runs only through the chain below.
     */
    private val rule = createComposeRule()

    // The compose rule's host activity, which the app manifest does not declare
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app: Application = ApplicationProvider.getApplicationContext()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    @Test
    fun ratingBadgeShowsPositiveRatingsWithOneDecimal() {
        // Held in state, so each assignment recomposes the badge with the new rating.
        val rating = mutableStateOf<String?>("8")
        rule.setContent { MaterialTheme { ratingBadge(rating.value, null, currentComposer, 0, 2) } }
        // "8" is shown with one decimal and a leading space.
        rule.onNodeWithText(" 8.0").assertExists()
        rating.value = "7.25"
        // 7.25 is shown as 7.3, so that half rounds up here.
        rule.onNodeWithText(" 7.3").assertExists()
        // Zero, negative, non-numeric and null ratings must all show no badge.
        for (none in listOf("0", "-1", "n/a", null)) {
            rating.value = none
            // Any rendered rating would contain a dot, so no dotted text means no badge.
            rule.onAllNodes(hasText(".", substring = true)).assertCountEquals(0)
        }
    }

    @Test
    fun loadStateContentShowsEachStateAndRetries() {
        // The test starts in the loading branch.
        val state = mutableStateOf<UiState>(LoadingState.INSTANCE)
        var retries = 0
        // Composable lambdas made outside a composition are ComposableLambda instances
        val loadingSlot: @Composable () -> Unit = { Text("loading") }
        val contentSlot: @Composable (Any?) -> Unit = { Text("data $it") }
        val loading = loadingSlot as ComposableLambda
        val content = contentSlot as ComposableLambda
        rule.setContent {
            MaterialTheme {
                loadStateContent(
                    state.value, { retries++ }, loading, content,
                    currentComposer, 0, 0,
                )
            }
        }
        // Each state shows its own slot. Error adds a fixed heading above the message, and Retry
        // calls the lambda once.
        rule.onNodeWithText("loading").assertExists()
        state.value = ErrorState("timeout")
        rule.onNodeWithText("Something went wrong").assertExists()
        rule.onNodeWithText("timeout").assertExists()
        rule.onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
        state.value = SuccessState(42)
        // The success value is handed to the content slot, so 42 becomes "data 42".
        rule.onNodeWithText("data 42").assertExists()
    }

    @Test
    fun languageSelectorSavesTheChosenLanguage() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Every language is listed by its own name.
        rule.setContent { MaterialTheme { languageSelector(null, false, currentComposer, 0, 1) } }
        rule.onNodeWithText("English").assertExists()
        rule.onNodeWithText("Türkçe").assertExists()
        rule.onNodeWithText("Deutsch").performClick()
        // Lets the click's work finish before the saved code is read.
        rule.waitForIdle()
        // The choice is saved as its code under "code" in the "lang" preferences.
        assertEquals("de", app.getSharedPreferences("lang", 0).getString("code", null))
    }
}
