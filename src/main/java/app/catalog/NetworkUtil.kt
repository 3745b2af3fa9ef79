package app.catalog

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NetworkUtil {
    @Throws(IOException::class)
    fun executeForBody(request: H1.e_2): String =
        XtreamApi.httpClient.a(request).e().use { response ->
            if (!response.b()) {
                throw PanelHttpException(response.m)
            }
            // A missing body becomes an empty string, never null.
            response.p?.e()
        }.orEmpty()

    /**
     * DeviceRegistration is the block run on the IO dispatcher.
     */
    suspend fun registerDevice(mac: String, serial: String): Any =
        withContext(Dispatchers.IO, DeviceRegistration(mac, serial, null))
}
