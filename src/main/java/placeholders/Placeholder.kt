/*
 * Root composable of the navigation host. It picks the start destination by whether an account is
 * active and leaves route registration to the remembered graph builder, which reaches NavHost
 * through erased casts.
 */
package placeholders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compat.erased
import app.navigation.NavHostLambda
import app.ui.ActivationCheck
import app.ui.NavigateToContent
import com.mideria.player.ZeusApp
import kotlinx.coroutines.CoroutineScope
import screens.LoginEvent

object Placeholder {
    /**
     * The app behind the trial wall: the navigation graph, started at home when an account is
     * active and at activation when none is; ActivationCheck sends the user back to activation
     * whenever no account is active.
     */
    @JvmStatic
    @Composable
    fun show() {
        val store = ZeusApp.instance.store
        val navigator = rememberNavController()
        // Read on every recomposition; it also keys the effect below, which starts again when the
        // flag flips.
        val requiresActivation = store.getActiveAccount() == null
        LaunchedEffect(requiresActivation, erased<suspend CoroutineScope.() -> Unit>(ActivationCheck(requiresActivation, navigator, null)))
        // Remembered without keys, so the start destination stays as it was on first composition
        // even after an account appears or disappears.
        val start = remember { if (requiresActivation) "activation" else LoginEvent.Home.route }
        val graph = remember(navigator, store) {
            // Keyed on navigator and store, so the graph is built once per controller.
            NavHostLambda(navigator, NavigateToContent(navigator, 0), NavigateToContent(navigator, 1), store, 1)
        }
        NavHost(navigator, start, builder = erased<NavGraphBuilder.() -> Unit>(graph))
    }
}
