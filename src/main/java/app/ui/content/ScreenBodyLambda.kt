/*
 * Compose content for several screens packed into one function object: a programme guide row, a
 * labelled icon row, an account row, a movie poster strip, and the search and settings screens.
 * Each branch follows the same pattern: cast the composer, check the skip gate, emit its layout
 * and return Unit. Branch 3 and the else branch also keep click callbacks in the composer's
 * remembered slots inside replace groups. They compare each slot with Composer.Empty to find an
 * empty one, so the callbacks survive recomposition until their inputs change.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.catalog.Account
import app.catalog.EpgEntry
import app.catalog.VodStream
import app.compat.Text
import app.compat.call
import app.compat.Icon
import app.compat.stringResource
import app.ui.common.horizontalSection
import app.view.AccountStore
import java.text.SimpleDateFormat
import java.util.Date
import navigation.NavCallback
import screens.SearchScreen
import screens.SettingsScreen

/**
 * One invokable serves several screen bodies. The index picks the body, and payload and extra are
 * cast per branch, so each index needs exactly the types its branch casts to or a
 * ClassCastException is thrown. composerArg must be a Composer and changedArg a Number; an index
 * other than 0 to 3 and 7 runs the else branch.
 */
class ScreenBodyLambda(
    val index: Int,
    val payload: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Every branch returns Unit, so callers get no value back; the return type is Any? only to fit
     * the two-argument function type.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written,
        // so comparing with it by identity tells a first composition apart from a stored callback.
        val sentinel = Composer.Empty
        // The Modifier companion is the empty starting chain; each branch appends padding or width
        // to it.
        val modifier = Modifier
        return when (index) {
            0 -> {
                // A non-Composer argument fails this cast before anything is drawn.
                val composer = composerArg as Composer
                // The body runs unless the low two bits of changedArg equal 2 and the composer can
                // skip; in that case the group is skipped. Every branch uses this same gate.
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // Row: start time, title and description, duration
                    val rowModifier = modifier.padding(14.dp)
                    call(composer) {
                        Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
                            // This cast runs inside the Row content, so a wrong extra fails only
                            // once the row starts composing.
                            val program = extra as EpgEntry
                            // start is multiplied by 1000 before going to Date, which takes
                            // milliseconds; a start of 90 gives Date(90000).
                            val date = Date(program.start * 1000)
                            // payload must be a SimpleDateFormat, and its own pattern and time zone
                            // decide the printed time.
                            val timeStr = (payload as SimpleDateFormat).format(date)
                            // Read once and shared by the time, title, description and duration
                            // texts.
                            val typography = MaterialTheme.typography
                            // The same muted colour serves the time and the description, so both
                            // read as secondary to the title.
                            val muted = AppColors.mutedText
                            // The fixed 64 dp width makes the title column start at the same
                            // offset in every row, whatever the length of the time string.
                            styledText(
                                composer, timeStr, modifier.width(64.dp), muted,
                                0, 0, typography.titleMedium, 48, 0, 65528
                            )
                            // Weight 1 with fill true gives this column all the width left after
                            // the time and the duration, which pushes the duration to the row's
                            // end.
                            Column(Modifier.weight(1.0f, true), Arrangement.Top, Alignment.Start) {
                                // The title passes overflow 2 and maxLines 1, so it stays on one line.
                                Text(
                                    program.title,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    2,
                                    false,
                                    1,
                                    0,
                                    typography.titleSmall,
                                    composer,
                                    0,
                                    3120,
                                    55294
                                )
                                // A description made only of whitespace counts as blank, so it is
                                // skipped just like an empty one.
                                val description = program.description
                                // The description is drawn only when it is not blank, with up to two
                                // lines.
                                if (!description.isBlank()) {
                                    Text(
                                        description,
                                        null,
                                        muted,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        0L,
                                        2,
                                        false,
                                        2,
                                        0,
                                        typography.bodySmall,
                                        composer,
                                        0,
                                        3120,
                                        55290
                                    )
                                }
                            }
                            // The duration is whole minutes from the difference of the two times: 5400
                            // gives 90, and 5399 gives 89 because the division truncates. If end is
                            // earlier than start, the number is negative.
                            Text(
                                stringResource(
                                    2131493065,
                                    arrayOf<Any?>(((program.end - program.start) / 60).toInt()),
                                    composer
                                ),
                                null,
                                AppColors.dimText,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                typography.labelMedium,
                                composer,
                                0,
                                0,
                                65530
                            )
                        }
                    }
                } else composer.skipToGroupEnd()
                // The skip gate decides only whether content is emitted; Unit is returned on both
                // paths.
                Unit
            }

            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // Row: icon, spacer, label
                    val rowModifier = modifier.padding(16.dp)
                    call(composer) {
                        Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
                            // payload must be an ImageVector. This icon gets a null description.
                            Icon(payload as ImageVector, null, null, AppColors.accent, composer, 48, 4)
                            // Keeps 12 dp between the icon and its label.
                            Spacer(modifier.width(12.dp))
                            // extra must be a non-null String here, or the cast throws.
                            Text(
                                extra as String, null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, MaterialTheme.typography.titleSmall, composer, 0, 0, 65534
                            )
                        }
                    }
                } else composer.skipToGroupEnd()
                Unit
            }

            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // Row: account name and details, check mark on the selected account
                    val rowModifier = modifier.padding(16.dp)
                    call(composer) {
                        Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
                            // payload must be an Account; it supplies the name, both subtitle
                            // forms and the id compared below.
                            val account = payload as Account
                            val typography = MaterialTheme.typography
                            // The id is read once and used both to choose the subtitle form and to
                            // decide whether the check mark appears.
                            val accountId = account.id
                            // As in the guide row, weight 1 lets the text column take the space
                            // the check icon leaves, so the icon sits at the end.
                            Column(Modifier.weight(1.0f, true), Arrangement.Top, Alignment.Start) {
                                Text(
                                    account.name,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    typography.titleSmall,
                                    composer,
                                    0,
                                    0,
                                    65534
                                )
                                // Ids that start with "panel:" show only the username. Any other id
                                // shows the username, then " · ", then the server without its scheme.
                                val subtitle = if (accountId.startsWith("panel:")) {
                                    account.username
                                } else {
                                    account.username + " · " + account.server.substringAfter("://")
                                }
                                // Overflow 2 with maxLines 1 keeps a long server address on a
                                // single line, as with the guide title.
                                Text(
                                    subtitle,
                                    null,
                                    AppColors.mutedText,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    2,
                                    false,
                                    1,
                                    0,
                                    typography.bodySmall,
                                    composer,
                                    0,
                                    3120,
                                    55290
                                )
                            }
                            // Only the account whose id equals getActiveId() gets the check icon.
                            // extra must be an AccountStore, and it is asked again on every run of this
                            // body.
                            if (accountId == (extra as AccountStore).getActiveId()) {
                                // Unlike the icon in the row above, this one passes a description string
                                // resource.
                                Icon(Icons.Filled.CheckCircle, stringResource(2131492867, composer), null, AppColors.accent, composer, 0, 4)
                            }
                        }
                    }
                } else composer.skipToGroupEnd()
                Unit
            }

            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // The section heading is read from a string resource before the group for the
                    // streams is opened.
                    val label = stringResource(2131493111, composer)
                    // Closed by the endReplaceGroup after the map, so the per-stream groups sit
                    // inside it.
                    composer.startReplaceGroup(381630774)
                    // The unchecked cast is not verified per element; a non-VodStream entry fails
                    // when s.streamId is read.
                    val streams = payload as List<VodStream>
                    val items =
                        streams.map { s ->
                            val key = "s" + s.streamId
                            // Each stream opens and closes its own group, so its remembered
                            // callback keeps a separate slot.
                            composer.startReplaceGroup(-1633490746)
                            // The cast sits inside the loop, so with an empty list extra is never
                            // cast and never checked.
                            val onClick = extra as (Any?) -> Any?
                            val changed = composer.changed(onClick) or composer.changed(s)
                            var rememberedValue = composer.rememberedValue()
                            // The callback is rebuilt when onClick or the stream changes, or when
                            // the slot still holds the sentinel; otherwise the stored lambda is
                            // reused.
                            if (changed || rememberedValue === sentinel) {
                                // A new callback built from onClick and this stream replaces the
                                // stored one, and updateRememberedValue writes it into the current
                                // slot.
                                rememberedValue = CallbackAction(onClick, s, 6)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            // Whether it was just built or reused, the slot's value serves as a
                            // no-argument click handler.
                            val onOpen = rememberedValue as () -> Any?
                            composer.endReplaceGroup()
                            // A poster card with no focus callback (default mask 32)
                            PosterItem(key, s.name, s.poster, s.rating, null, onOpen, 32)
                        }
                    composer.endReplaceGroup()
                    // ArrayList copies the mapped list before handing it on; an empty payload
                    // still calls horizontalSection, with an empty list.
                    horizontalSection(label, ArrayList(items), 0.0f, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }

            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // payload and extra must both be one-argument functions; both are handed
                    // straight to SearchScreen.
                    call(composer) { SearchScreen(payload as (Any?) -> Any?, extra as (Any?) -> Any?) }
                } else composer.skipToGroupEnd()
                Unit
            }

            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.skipping) {
                    composer.startReplaceGroup(5004770)
                    // payload must be a NavHostController and extra an AccountStore here, because
                    // this branch also runs for indices 4 to 6 and for any negative index.
                    val navController = payload as NavHostController
                    // onAdd depends only on navController, so changing the store does not rebuild
                    // it.
                    val changed = composer.changedInstance(navController)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === sentinel) {
                        // The stored callback is built from navController alone.
                        rememberedValue = NavCallback(navController, 10)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onAdd = rememberedValue as () -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val store = extra as AccountStore
                    // onSelectAccount captures both store and navController, so a change in either
                    // rebuilds it.
                    val storeOrNavChanged = composer.changedInstance(store) or composer.changedInstance(navController)
                    var rememberedSelect = composer.rememberedValue()
                    if (storeOrNavChanged || rememberedSelect === sentinel) {
                        rememberedSelect = LibraryAction(10, store, navController)
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onSelectAccount = rememberedSelect as () -> Any?
                    composer.endReplaceGroup()
                    // Both callbacks are passed as no-argument functions; SettingsScreen gets no
                    // direct reference to the store or the controller.
                    call(composer) { SettingsScreen(onAdd, onSelectAccount) }
                } else composer.skipToGroupEnd()
                Unit
            }
        }
    }

    // Text call with only text, modifier, color and style given
    private fun styledText(
        composer: Composer,
        text: String,
        textModifier: Any?,
        color: Long,
        overflow: Int,
        maxLines: Int,
        style: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Every other parameter is filled with 0L, null or false. The casts mean a modifier that
        // is not a Modifier, or a style that is not a TextStyle, fails here rather than inside
        // Text.
        Text(
            text,
            textModifier as Modifier?,
            color,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            overflow,
            false,
            maxLines,
            0,
            style as TextStyle?,
            composer,
            changed,
            changed1,
            defaults
        )
    }
}
