/*
 * Runs the login form's two submit paths, LoginSubmitAction and KeyboardActionsHandler, on the
 * same set of Compose states the screen passes to them. Each call runs inside runBlocking and
 * receives that scope, so any check it launches finishes before the assertions run. XtreamStub
 * serves on a fresh port for each test. The outcome is read back from app.store, the error state,
 * the loading flag and the done counter.
 */
package app.ui.content

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.testing.RefusingPanel
import com.mideria.player.ZeusApp
import com.sun.net.httpserver.HttpServer
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.XtreamStub

/** The login form's submit paths (button and keyboard) against the Xtream stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginSubmitTest {
    companion object {
        // The maker's panel: this stand-in refuses every call
        @ClassRule @JvmField val panel = RefusingPanel()
    }

    private val app: ZeusApp = ApplicationProvider.getApplicationContext()
    private lateinit var xtream: HttpServer
    private lateinit var base: String

    // The form's states, in the order the screen hands them to both submit paths
    private val loading = mutableStateOf(false)
    private val server = mutableStateOf("")
    private val username = mutableStateOf("")
    private val password = mutableStateOf("")
    private val name = mutableStateOf("")
    private val error = mutableStateOf("")
    /**
     * Counts calls of the success callback: one after an account is saved, zero after a refused or
     * skipped submit.
     */
    private var done = 0

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and base is built from the bound port so the
        // form points at this test's server.
        xtream = XtreamStub.start(0, Path.of("stubs/data"))
        base = "http://127.0.0.1:${xtream.address.port}"
    }

    @After
    fun tearDown() = xtream.stop(0)

    /**
     * name is left untouched here, so when it stays empty the saved name is expected to equal the
     * checked username.
     */
    private fun fill(user: String, pass: String) {
        server.value = base
        username.value = user
        password.value = pass
    }

    @Test
    fun theUsernameIsSavedAsItWasChecked() {
        // The spaces around "demo" show the trim: both the saved username and the saved name come
        // out as plain "demo".
        fill("  demo ", "demo123")
        runBlocking { LoginSubmitAction(app.store, loading, server, username, password, name, error, { done++ }, this).invoke() }
        val saved = app.store.getActiveAccount()!!
        assertEquals(listOf("demo", base, "demo"), listOf(saved.username, saved.server, saved.name))
        assertEquals(1, done)
    }

    @Test
    fun theKeyboardSubmitsTheSameFormAndNotWhileACheckRuns() {
        fill("demo", "demo123")
        name.value = "Living room"
        val keyboard = object : KeyboardActionScope {
            override fun defaultKeyboardAction(imeAction: androidx.compose.ui.text.input.ImeAction) = Unit
        }
        // While a check is marked as running, the keyboard path must not submit, so no account may
        // exist afterwards.
        loading.value = true
        runBlocking { KeyboardActionsHandler(app.store, loading, server, username, password, name, error, { done++ }, this).invoke(keyboard) }
        assertEquals(0, app.store.getAccounts().size)

        loading.value = false
        runBlocking { KeyboardActionsHandler(app.store, loading, server, username, password, name, error, { done++ }, this).invoke(keyboard) }
        val saved = app.store.getActiveAccount()!!
        assertEquals(listOf("Living room", base, "demo", "demo123"), listOf(saved.name, saved.server, saved.username, saved.password))
        assertEquals(1, done)
        // The loading flag must be cleared again once the check has finished.
        assertFalse(loading.value)
    }

    @Test
    fun aRefusedLoginShowsWhyAndSavesNothing() {
        fill("demo", "wrong")
        runBlocking { LoginSubmitAction(app.store, loading, server, username, password, name, error, { done++ }, this).invoke() }
        // A refused check sets this exact message and leaves the store empty and the callback
        // uncalled.
        assertEquals("Invalid username or password.", error.value)
        assertEquals(0, app.store.getAccounts().size)
        assertEquals(0, done)
        assertFalse(loading.value)
    }
}
