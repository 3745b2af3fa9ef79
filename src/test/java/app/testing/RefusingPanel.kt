/*
 * A class-level JUnit rule that starts a MockWebServer on loopback at a free port and answers
 * every request with 403 and a small JSON error body. It publishes the server's root URL in the
 * panel.url system property, and after shuts the server down. takeRequest lets a test inspect what
 * was sent, waiting up to the timeout and returning null if nothing arrived.
 */
package app.testing

import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource

/**
 * The maker's device/licence panel for a test class: a local stand-in that refuses every call,
 * with the system property `panel.url` pointing the app's panel requests at it.
 */
class RefusingPanel : ExternalResource() {
    private val server = MockWebServer()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(403).setBody("{\"error\":\"refused\"}")
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // This is set only after start, because url needs the bound port.
        System.setProperty("panel.url", server.url("/").toString())
    }

    override fun after() = server.shutdown()

    fun takeRequest(timeout: Long, unit: TimeUnit): RecordedRequest? = server.takeRequest(timeout, unit)
}
