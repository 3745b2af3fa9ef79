/*
 * Runs blocking HTTP calls on PanelClient's shared client and returns the body text. Device
 * registration runs on the IO dispatcher.
 */
package app.catalog

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

object NetworkUtil {
    @Throws(IOException::class)
    @JvmStatic
    fun readBody(request: Request): String =
        // The panel requests of this package share PanelClient's client.
        PanelClient.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // Any status outside 200 to 299, such as 404, becomes an exception that carries
                // the code.
                throw PanelHttpException(response.code)
            }
            // A missing body gives an empty string rather than null.
            response.body?.string()
        }.orEmpty()

    /**
     * A new DeviceRegistration object serves as the block that withContext runs.
     */
    suspend fun registerDevice(mac: String, serial: String): Any =
        withContext(Dispatchers.IO, DeviceRegistration(mac, serial, null) as suspend CoroutineScope.() -> Any)
}
