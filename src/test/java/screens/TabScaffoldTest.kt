package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.testing.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tab scaffold: bottom bar below 700 dp of width, navigation rail from 700 dp. */
@RunWith(RobolectricTestRunner::class)
class TabScaffoldTest : ScreenTest() {
    private val picked = mutableListOf<LoginEvent>()

    /** The tab's content as TabContent hands it over: a composable lambda object. */
    @Suppress("UNCHECKED_CAST")
    private fun composable(content: @Composable () -> Unit) = content as Function2<Composer, Int, Any?>

    private fun showScaffold() = rule.setContent {
        MaterialTheme {
            renderTabs(LoginEvent.Live, { picked += it }, composable { Text("tab content") })
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun narrowScreenShowsTheBottomBar() {
        showScaffold()
        rule.onNodeWithText("tab content").assertExists()
        // Bottom bar items show their labels; the rail's stay hidden while it is collapsed
        rule.onNodeWithText("Series").performClick()
        assertEquals(listOf(LoginEvent.Series), picked)
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun wideScreenShowsTheRail() {
        showScaffold()
        rule.onNodeWithText("tab content").assertExists()
        rule.onNodeWithText("Series").assertDoesNotExist()
        rule.onNodeWithContentDescription("Settings").performClick()
        assertEquals(listOf(LoginEvent.Settings), picked)
    }

    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun railOpensWhileFocusIsInIt() {
        showScaffold()
        rule.onNodeWithText("Player", substring = true).assertDoesNotExist()
        rule.onNodeWithContentDescription("Movies").performSemanticsAction(SemanticsActions.RequestFocus)
        rule.onNodeWithText("Player", substring = true).assertExists()
        rule.onNodeWithText("Movies").assertExists()
    }

    @Test
    @Config(qualifiers = "w1000dp-h480dp")
    fun shortRailHasNoHeader() {
        showScaffold()
        rule.onNodeWithContentDescription("Movies").performSemanticsAction(SemanticsActions.RequestFocus)
        rule.onNodeWithText("Movies").assertExists()
        rule.onNodeWithText("Player", substring = true).assertDoesNotExist()
    }
}
