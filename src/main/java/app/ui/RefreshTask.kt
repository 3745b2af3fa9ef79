/*
 * Runs as a coroutine body that first makes sure a device key exists and then fetches the site
 * state on the IO dispatcher. It stores the key, licence and playlists in that order. runCatching
 * absorbs any failure, so steps already done stay in place.
 */
package app.ui

import android.provider.Settings
import app.catalog.DeviceStateFetch
import app.catalog.NetworkUtil
import app.catalog.SiteState
import com.mideria.player.ZeusApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers the device with the maker's panel once, then loads its state: the device key, the
 * licence and the playlists. A refused or failed call leaves the saved state as it is.
 */
class RefreshTask(private val app: ZeusApp) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // orEmpty turns a missing ANDROID_ID into an empty string, so the secret passed on is
            // never null.
            val secret = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            // Registration runs only when no key is held, and the new key is saved before the
            // fetch, so a fetch failure still keeps it.
            val key = app.deviceKeyState.value as String?
                ?: (NetworkUtil.registerDevice(app.mac, secret) as String).also { ZeusApp.saveDeviceKey(app, it) }
            @Suppress("UNCHECKED_CAST")
            val state = withContext(Dispatchers.IO, DeviceStateFetch(key, secret, null) as suspend CoroutineScope.() -> SiteState)
            // The key returned by the fetch replaces the one the request was made with.
            ZeusApp.saveDeviceKey(app, state.deviceKey)
            app.setLicence(state.licence)
            SyncTask.addPanelAccounts(app, state.playlists)
        }
    }
}
