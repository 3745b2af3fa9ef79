/*
 * Calls startSync at once and then every 20 seconds until the coroutine is cancelled.
 */
package app.ui.content

import com.mideria.player.ZeusApp
import kotlinx.coroutines.delay

class PeriodicRefresher(
    private val zeusApp: ZeusApp,
) {
    suspend operator fun invoke() {
        while (true) {
            zeusApp.startSync()
            delay(20_000L)
        }
    }
}
