/*
 * Checks the entered account details against the server, then saves them and reports the outcome
 * through Compose state. The account is built from the name, the trimmed address and the user
 * fields. getAccountInfo must succeed before anything is saved, and the callback runs only after
 * the save. A failure puts a message in the error state, and the loading flag is cleared in every
 * case.
 */
package app.ui.content

import app.catalog.Account
import app.catalog.XtreamApi
import app.ui.LocaleUtils
import app.view.AccountStore
import androidx.compose.runtime.MutableState
import com.mideria.player.R
import kotlinx.coroutines.CancellationException

class ConfigSaver(
    private val store: AccountStore,
    private val callback: () -> Unit,
    private val nameState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val userState: MutableState<String>,
    private val overrideState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            try {
                val api = XtreamApi(
                    Account(
                        "",
                        "",
                        nameState.value,
                        addressState.value.trim(),
                        userState.value
                    )
                )
                // The result is used only as a check and is dropped. If this call throws, the save
                // and the callback are skipped.
                api.getAccountInfo()
                val base = overrideState.value
                // Falls back to the trimmed address when no override is given.
                val saved = if (base.isBlank()) addressState.value.trim() else base
                // Only the first value uses the override; the username is stored as it was checked.
                store.saveAccount(saved, nameState.value, addressState.value.trim(), userState.value)
                callback()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine is not shown to the user as a
                // connection error.
                throw e
            } catch (e: Exception) {
                errorState.value = e.message ?: LocaleUtils.getLocalizedString(R.string.connection_failed)
            }
        } finally {
            loadingState.value = false
        }
    }
}
