/*
 * A form that adds a new panel account. Six remembered MutableState holders keep the field texts,
 * the loading flag and the error message. The same holder objects go into both submit actions, so
 * an action reads what was typed at the moment it runs and writes loading and error back, which
 * recomposes the button and the error line. LoginField draws each text field with its own keyboard
 * type and IME action.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenLayouts")

package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.content.AppColors
import app.ui.content.KeyboardActionsHandler
import app.ui.content.LoginSubmitAction
import app.ui.content.SectionComposables
import com.mideria.player.R
import com.mideria.player.ZeusApp

/**
 * The login screen (route "login"): server, username, password and an optional name for a new
 * Xtream account. The account is checked with the panel, saved and made active (submit), then
 * [onDone] runs; [onBack] leaves the screen. The keyboard's Done action submits too, unless a
 * check is already running.
 */
@Composable
fun show(onBack: () -> Unit, onDone: () -> Unit) {
    val store = ZeusApp.instance.store
    val scope = rememberCoroutineScope()
    // The holders are remembered without keys. They survive recomposition but start empty, and not
    // loading, each time the screen enters composition.
    val loading = remember { mutableStateOf(false) }
    val server = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val name = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    // Keyed on store, onDone and scope. A new onDone lambda from the caller rebuilds the action;
    // otherwise the same instance is kept across recompositions.
    val submit = remember(store, onDone, scope) {
        LoginSubmitAction(store, loading, server, username, password, name, error, onDone, scope)
    }
    // Takes the same inputs as submit but serves as the Done handler; the unchecked cast below
    // gives it the receiver type that KeyboardActions expects.
    val submitFromKeyboard = remember(store, onDone, scope) {
        KeyboardActionsHandler(store, loading, server, username, password, name, error, onDone, scope)
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = Color(AppColors.iconColor))
            }
            Text(stringResource(R.string.add_account), style = MaterialTheme.typography.headlineSmall)
        }
        // widthIn caps the form at 480 dp before fillMaxWidth. On a narrow screen it spans the
        // width; on a wide one it stays 480 dp, centred by the outer column.
        Column(
            Modifier.widthIn(max = 480.dp).fillMaxWidth().padding(top = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The server field uses the URI keyboard. Server, username and password keep the
            // default Next action, which moves focus to the following field.
            LoginField(server, R.string.login_server, KeyboardType.Uri)
            LoginField(username, R.string.login_username, KeyboardType.Text)
            LoginField(password, R.string.login_password, KeyboardType.Password, PasswordVisualTransformation())
            // Only the name field ends with Done, so the keyboard offers to submit from the last
            // field alone.
            @Suppress("UNCHECKED_CAST")
            LoginField(
                name, R.string.login_name, KeyboardType.Text, imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = submitFromKeyboard as KeyboardActionScope.() -> Unit),
            )
            // An empty string stands for no error, so this line takes no space until a message is
            // stored in the holder given to both actions.
            if (error.value.isNotEmpty()) {
                Text(error.value, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            }
            @Suppress("UNCHECKED_CAST")
            Button(
                onClick = submit as () -> Unit,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = !loading.value,
                colors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.accent), contentColor = Color(AppColors.onAccent)),
                // The label, or a spinner while the account is being checked
                content = remember(loading) { SectionComposables(loading, 2) } as @Composable RowScope.() -> Unit,
            )
        }
    }
}

/**
 * A single-line text field bound to state: each keystroke writes straight into the holder, and
 * label is a string resource id. The defaults give a plainly visible field with the Next action
 * and no custom keyboard handlers.
 */
@Composable
private fun LoginField(
    state: MutableState<String>,
    label: Int,
    keyboardType: KeyboardType,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    imeAction: ImeAction = ImeAction.Next,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    TextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(label)) },
        singleLine = true,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = keyboardActions,
    )
}
