package app.animation

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SignalWaiter : Modifier.Element {
    var done: Boolean = false
    var continuation: CancellableContinuation<Unit>? = null

    suspend fun awaitSignal() {
        // done is checked only on entry; setting it later wakes no suspended waiter.
        if (done) {
            return
        }
        // Each call overwrites the stored continuation, so earlier waiters chain behind the
        // newest.
        val previous = continuation
        suspendCancellableCoroutine<Unit> { continuation = it }
        // The earlier waiter is released only after this one has been resumed.
        previous?.resume(Unit)
    }
}
