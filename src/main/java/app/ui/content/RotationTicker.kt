/*
 * Moves a carousel index forward by one after seven seconds, unless the carousel is paused when
 * the call starts.
 */
package app.ui.content

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class RotationTicker(
    private val items: List<*>,
    private val pausedState: MutableState<Boolean>,
    private val indexState: MutableIntState,
) {
    suspend operator fun invoke() {
        if (pausedState.value) {
            return
        }
        delay(7_000L)
        // With 3 items, index 2 wraps to 0. With an empty list, the modulo throws
        // ArithmeticException.
        indexState.intValue = (indexState.intValue + 1) % items.size
    }
}
