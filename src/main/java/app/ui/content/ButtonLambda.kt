/*
 * Draws one home-list item as a column: first a chip row of live channels under the live tab
 * title, then a line of explanatory text with a button beside it. Whatever the chips report goes
 * straight into backdrop, and the button hands control to onLiveTab.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.LiveStream
import app.compat.call
import app.compat.color
import app.ui.common.channelChips
import com.mideria.player.R

/**
 * The live section of the home list while no channel is a favourite (item body): a few channels
 * as chips (playing them zaps through [channels]) and a way to the Live TV tab ([onLiveTab],
 * NavCallback 9) to pick favourites.
 */
class ButtonLambda(
    private val liveItems: List<LiveStream>,
    private val channels: List<LiveStream>,
    private val onLiveTab: () -> Unit,
    private val backdrop: MutableState<Any?>,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the composer argument is used: scope and changed are ignored, the body always composes,
     * and the result is always Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        call(composer as Composer) {
            Column(Modifier.fillMaxWidth()) {
                // Whatever channelChips passes to this callback replaces backdrop.value, so the
                // backdrop follows the last chip that reported.
                channelChips(stringResource(R.string.tab_live), liveItems, channels, { backdrop.value = it })
                Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the text fill the width the button leaves, which keeps the
                    // button at the end of the row.
                    Text(
                        stringResource(R.string.favorites_empty_live),
                        Modifier.weight(1f),
                        color = color(AppColors.secondaryTextColor),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    TextButton(onClick = onLiveTab) { Text(stringResource(R.string.tab_live)) }
                }
            }
        }
        return Unit
    }
}
