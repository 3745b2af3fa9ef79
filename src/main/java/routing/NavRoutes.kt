/*
 * Registers a tab destination in the navigation graph, so all tabs share the same route naming,
 * transitions and scaffold wrapping. The transition and content lambdas pass through erased casts
 * to the function types that composable expects.
 */
package routing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.compat.erased
import app.navigation.ResultMapper
import app.ui.TabContent
import screens.LoginEvent

object NavRoutes {
    /** A tab's route: its content in the tab scaffold, sliding in (250 ms) and out (200 ms). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun composable(builder: NavGraphBuilder, navigator: NavHostController, event: LoginEvent, content: ComposableLambda) {
        // The route string comes from the event, so navigating to event.route elsewhere lands
        // here. TabContent gets the event and navigator besides the screen content, and
        // ResultMapper 8 and 9 supply the enter and exit animations.
        builder.composable(
            event.route,
            enterTransition = erased<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition>(ResultMapper(8)),
            exitTransition = erased<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition>(ResultMapper(9)),
            content = erased<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(TabContent(event, navigator, content)),
        )
    }
}
