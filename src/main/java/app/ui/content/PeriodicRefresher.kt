package app.ui.content

import com.mideria.player.ZeusApp
import kotlinx.coroutines.delay
import sync.SyncResource

class PeriodicRefresher(
    private val zeusApp: ZeusApp,
    private val resource: SyncResource,
) {
    suspend operator fun invoke() {
        // A failure here is ignored; the periodic sync runs regardless.
        runCatching {
            SyncResource.prepare(resource)
        }
        // Never returns; starts a sync every 20 seconds until the calling coroutine is cancelled.
        while (true) {
            zeusApp.startSync()
            delay(20_000L)
        }
    }
}
