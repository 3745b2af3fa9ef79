@file:JvmMultifileClass
@file:JvmName("ScreenLayouts")

package screens

import androidx.compose.runtime.MutableState
import app.ui.content.ConfigSaver
import app.view.AccountStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Submits the login form: marks it loading, clears the last error, then checks the account with
 * the panel and saves it (ConfigSaver), which clears the loading mark when it ends.
 */
fun submit(
    store: AccountStore,
    loading: MutableState<Boolean>,
    server: MutableState<String>,
    username: MutableState<String>,
    password: MutableState<String>,
    name: MutableState<String>,
    error: MutableState<String>,
    onDone: () -> Unit,
    scope: CoroutineScope,
) {
    loading.value = true
    error.value = ""
    scope.launch { ConfigSaver(store, onDone, server, username, password, name, error, loading)() }
}
