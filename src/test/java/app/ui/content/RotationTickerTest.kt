/*
 * Runs RotationTicker under runTest's virtual clock, so currentTime shows exactly how long one
 * call waited. Unpaused, it waits 7000 ms and wraps index 4 of the five items back to 0. Paused,
 * it returns at once with the index unchanged.
 */
package app.ui.content

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home hero's rotation: the next item after 7 s, wrapping at the end; none while paused. */
@OptIn(ExperimentalCoroutinesApi::class)
class RotationTickerTest {
    private val items = listOf("a", "b", "c", "d", "e")

    @Test
    fun advancesAfterSevenSecondsAndWraps() = runTest {
        val index = mutableIntStateOf(4)
        RotationTicker(items, mutableStateOf(false), index)()
        assertEquals(7_000L, currentTime)
        assertEquals(0, index.intValue)
    }

    @Test
    fun staysWhilePaused() = runTest {
        val index = mutableIntStateOf(2)
        RotationTicker(items, mutableStateOf(true), index)()
        assertEquals(0L, currentTime)
        assertEquals(2, index.intValue)
    }
}
