/*
 * An idling resource that also drives a StandardTestDispatcher: each time the compose rule asks
 * whether it is idle, the dispatcher's due tasks run on the asking thread. It reports idle only
 * when no snapshot changes are left pending.
 */
package app.testing

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.IdlingResource
import kotlinx.coroutines.test.StandardTestDispatcher

/**
 * The effect context of the composition under test: a standard test dispatcher whose queued work
 * runs on the main thread while the test waits for a condition (this idling resource) or the
 * clock advances a frame. A load that ends on an IO thread so goes on on the main thread, as on
 * the app's main dispatcher, instead of on that IO thread (where the compose rule's default
 * unconfined dispatcher resumes it, and the views are then touched from there).
 */
class MainThreadEffects : IdlingResource {
    val dispatcher = StandardTestDispatcher()

    override val isIdleNow: Boolean
        get() {
            // runCurrent runs only tasks due at the current virtual time. Delayed ones wait until
            // the clock is advanced.
            dispatcher.scheduler.runCurrent()
            // Pending snapshot writes mean a recomposition is still owed, so the test must keep
            // waiting.
            return !Snapshot.current.hasPendingChanges()
        }
}
