/*
 * The activation screen and the trial wall share one composable, switched by wall. render keeps a
 * periodic refresh running while it is shown and reacts to an active account by calling
 * onContinue. LicenceState turns the app's licence and the trial clock into one status line. Both
 * read the app instance directly instead of taking that state as parameters.
 */
@file:JvmMultifileClass
@file:JvmName("ItemRenderer")

package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.loginSlot
import app.catalog.Licence
import app.ui.content.AppColors
import app.ui.content.AppInitAction
import app.ui.content.ComposableSingletons
import app.ui.content.LinkOrLanguageAction
import app.ui.content.PeriodicRefresher
import app.ui.link.LinkButtonHolder
import com.mideria.player.R
import com.mideria.player.ZeusApp
import java.text.DateFormat
import java.util.Date

/**
 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
 */
private const val DAY_MS = 24L * 3600L * 1000L
/**
 * Seven days, 604,800,000 ms, counted from firstLaunchMillis.
 */
private const val TRIAL_MS = 7L * DAY_MS

/**
 * The activation screen: the device ID (MAC) to enter on the maker's activation site, and the
 * licence or trial state. While it shows, the panel is asked every 20 seconds (PeriodicRefresher)
 * so a licence or panel playlists arriving through sync take effect.
 *
 * As the route "activation" ([wall] false) it also offers [onAddAccount] (an Xtream account of
 * the user's own) and calls [onContinue] once an account is active. As the full-screen wall of an
 * expired trial ([wall] true) it offers no way on: only a licence or a panel account arriving
 * through sync lifts it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun render(onAddAccount: () -> Unit, onContinue: () -> Unit, wall: Boolean = false) {
    val app = ZeusApp.instance
    val context = LocalContext.current
    // Keyed on the app instance, so the refresh loop starts once and is cancelled with this
    // coroutine when the screen leaves composition.
    LaunchedEffect(app) { PeriodicRefresher(app)() }
    val hasAccount = app.store.getActiveAccount() != null
    // hasAccount is read on each recomposition. When it turns true the effect reruns and calls
    // onContinue once, whether or not wall is set.
    LaunchedEffect(hasAccount) {
        if (hasAccount) onContinue()
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Image(painterResource(R.drawable.logo), null, Modifier.size(72.dp))
        Text(stringResource(R.string.activation_title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        if (wall) {
            Text(
                stringResource(R.string.trial_expired), color = Color(AppColors.highlight),
                style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center,
            )
        }
        Text(
            stringResource(R.string.activation_message), color = Color(AppColors.mutedText),
            style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center, modifier = Modifier.widthIn(max = 520.dp),
        )
        val openSite = remember(context) { LinkOrLanguageAction(context, "https://media.example", 2) }
        // The remembered action is cast to a plain click handler; the button's content slot comes
        // from LinkButtonHolder.
        TextButton(onClick = openSite as () -> Unit, content = loginSlot(LinkButtonHolder.content))
        Surface(shape = RoundedCornerShape(14.dp), color = Color(AppColors.surface), modifier = Modifier.widthIn(min = 280.dp)) {
            Column(Modifier.padding(horizontal = 28.dp, vertical = 18.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.device_id), color = Color(AppColors.labelColor), style = MaterialTheme.typography.labelMedium)
                // Monospaced, large and spaced out so the ID can be read off the screen and typed
                // by hand.
                Text(app.getMac(), fontFamily = FontFamily.Monospace, fontSize = 28.sp, letterSpacing = 2.sp, color = Color(AppColors.textColor))
            }
        }
        // In wall mode the licence line is left out.
        if (!wall) {
            LicenceState(app)
        }
        val refresh = remember(app) { AppInitAction(app, 0) }
        Button(onClick = refresh as () -> Unit, content = loginSlot(ComposableSingletons.ButtonContent))
        // The way to add an account is offered only outside the wall.
        if (!wall) {
            TextButton(onClick = onAddAccount, content = loginSlot(ComposableSingletons.TextButtonContent))
        }
    }
}

/** The active licence (plan, end date), else the days left of the trial, else its end. */
@Composable
private fun LicenceState(app: ZeusApp) {
    // The cast allows null when no licence is known.
    val licence = app.licenceState.value as Licence?
    val remaining = app.firstLaunchMillis + TRIAL_MS - System.currentTimeMillis()
    // remaining is negative once the trial time has passed. An active licence wins, then the app's
    // own trial-expired check, then the days left. When none applies, the return leaves the status
    // line out entirely.
    val text = when {
        // A stored licence shows only while hasActiveLicence also holds; a known but inactive
        // licence falls through to the trial lines.
        licence != null && app.hasActiveLicence() -> {
            val expiresAt = licence.expiresAt
            // A null expiresAt means no end date. Otherwise it is milliseconds, formatted as a
            // date in the device locale.
            if (expiresAt == null) stringResource(R.string.licence_active, licence.plan)
            else stringResource(R.string.licence_until, licence.plan, DateFormat.getDateInstance().format(Date(expiresAt)))
        }
        app.isTrialExpired() -> stringResource(R.string.trial_expired)
        // Days left round up. With 1.5 days left, (1.5 days + 1 day − 1 ms) / 1 day gives 2;
        // exactly 2 days gives 2; 1 ms gives 1. The last partial day still counts as one.
        remaining > 0 -> ((remaining + DAY_MS - 1) / DAY_MS).toInt().let { pluralStringResource(R.plurals.trial_days_left, it, it) }
        else -> return
    }
    Text(text, color = Color(AppColors.secondaryTextColor), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
}
