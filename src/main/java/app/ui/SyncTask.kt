/*
 * Fetches this device's panel record on the IO dispatcher and merges its playlists into the
 * account store. RefreshTask reuses the merge step through the companion.
 */
package app.ui

import app.catalog.Account
import app.catalog.PanelDevice
import app.catalog.PanelDeviceFetch
import app.catalog.PanelPlaylist
import com.mideria.player.ZeusApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the maker's panel (getappuser.php) for the playlists of this device and adds them as panel
 * accounts. A refused or failed call changes nothing.
 */
class SyncTask(private val app: ZeusApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            @Suppress("UNCHECKED_CAST")
            val device = withContext(Dispatchers.IO, PanelDeviceFetch(app.mac, null) as suspend CoroutineScope.() -> PanelDevice)
            addPanelAccounts(app, device.playlists)
        }
    }

    companion object {
        /**
         * Adds each playlist as an account with the id "panel:<id>", unless an account has the same
         * server and credentials; the first account becomes active when none is.
         */
        fun addPanelAccounts(app: ZeusApp, playlists: List<PanelPlaylist>) {
            val store = app.store
            // A mutable copy is edited. Since the loop only appends, a size different from a fresh
            // getAccounts() read means something was added, and only then is the store written and
            // saved.
            val accounts = store.getAccounts().toMutableList()
            for (p in playlists) {
                // The check runs against the growing list and ignores ids. Two playlists with ids
                // 5 and 6 but the same server, username and password add only panel:5.
                if (accounts.none { it.server == p.server && it.username == p.username && it.password == p.password }) {
                    accounts += Account("panel:" + p.id, p.name, p.server, p.username, p.password)
                }
            }
            if (accounts.size != store.getAccounts().size) {
                store.accounts.value = accounts
                store.save()
            }
            // This runs even when nothing was added, and it picks the first stored account, which
            // need not be a panel one.
            if (store.getActiveAccount() == null && accounts.isNotEmpty()) store.setActiveAccount(accounts[0].id)
        }
    }
}
