/*
 * Base class for screen tests that host a composable in a ComponentActivity. The class rule starts
 * one refusing panel for the whole test class. For each test, the rule chain first registers
 * ComponentActivity with Robolectric's package manager and then runs the compose rule that
 * launches it. With effectsOnMainThread, the compose rule gets the MainThreadEffects dispatcher as
 * its effect context, and runEffects registers it as an idling resource so every wait also pumps
 * that dispatcher. Without it, the rule keeps its default dispatcher through
 * EmptyCoroutineContext.
 */
package app.testing

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Shadows.shadowOf

/**
 * A screen composed in a bare ComponentActivity (registered with the package manager, since the
 * app's manifest doesn't list it), with the maker's panel pointed at a local stand-in that
 * refuses every call. A screen whose loads resume in its effects runs them on the main thread
 * ([effectsOnMainThread], MainThreadEffects); Compose's performScrollTo and performScrollToNode
 * count on the default unconfined dispatcher where they have to scroll, so such a test scrolls a
 * list by index, or has a window tall enough that nothing needs scrolling.
 */
abstract class ScreenTest(effectsOnMainThread: Boolean = false) {
    companion object {
        @ClassRule @JvmField val panel = RefusingPanel()
    }

    /**
     * Stays null unless the subclass asks for main-thread effects, and then both uses below fall
     * back to the defaults.
     */
    private val effects = if (effectsOnMainThread) MainThreadEffects() else null

    @OptIn(ExperimentalTestApi::class)
    val rule = createAndroidComposeRule<ComponentActivity>(effects?.dispatcher ?: EmptyCoroutineContext)

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(rule)

    @Before
    fun runEffects() {
        // Registration happens in @Before, after the rules have started, and only when main-thread
        // effects were asked for.
        effects?.let(rule::registerIdlingResource)
    }
}
