/*
 * Runs XtreamApi and CatalogRepository against an XtreamStub HTTP server that serves stubs/data on
 * a free loopback port. setUp sets the resources and cache directory that the catalogue reads
 * before any call, starts the stub and records its base URL, and tearDown stops it. The tests
 * cover the account handshake and the text of each refusal, list loading through loadCached, movie
 * and series details, guide listings, stream URLs that answer 200, and the six-hour file cache.
 * The cache test stops the shared server partway through and starts a new one at the end, so that
 * tearDown always has a running server to stop.
 */
package app.catalog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.LocaleUtils
import com.mideria.player.R
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.XtreamStub

/** The catalogue layer against the Xtream stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // What ZeusApp.onCreate sets before any catalogue call
        LocaleUtils.resources = app.resources
        XtreamApi.cacheDir = app.cacheDir
        // Port 0 lets the system choose a free port, and the next line reads it back.
        server = XtreamStub.start(0, Path.of("stubs/data"))
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * The defaults are the stub's valid login. Tests override only the server or the password.
     */
    private fun api(server: String = base, password: String = "demo123") =
        XtreamApi(Account("a1", "Demo", server, "demo", password))

    /**
     * Returns the ApiException message of a refused handshake. fail throws, so a handshake that
     * succeeds fails the test; the null after it only gives the try expression its type.
     */
    private fun refusal(api: XtreamApi): String? = try {
        runBlocking { api.getAccountInfo() }
        fail("accepted"); null
    } catch (e: ApiException) {
        e.message
    }

    @Test
    fun handshakeAcceptsAnActiveAccountAndRefusesTheRest() = runBlocking {
        // A base URL with a trailing slash still reaches the panel.
        val info = api("$base/").getAccountInfo()
        assertEquals("Active", info.status)
        assertEquals(4102444800L, info.expDate)
        assertFalse(info.isTrial)

        assertEquals(app.getString(R.string.api_invalid_credentials), refusal(api(password = "wrong")))
        // A server that answers no JSON (here a path the stand-in doesn't serve)
        assertEquals(app.getString(R.string.api_invalid_response), refusal(api("$base/images")))
        // The same panel with an expired account
        val dir = Files.createTempDirectory("xt")
        // Every stub file is copied so that only account.json differs from the shared data.
        File("stubs/data").listFiles()!!.forEach { it.copyTo(dir.resolve(it.name).toFile()) }
        val account = dir.resolve("account.json").toFile()
        account.writeText(account.readText().replace("\"Active\"", "\"Expired\""))
        val expired = XtreamStub.start(0, dir)
        try {
            // The server is given here without a scheme, and the handshake still reaches the stub
            // and reports the status.
            assertEquals(app.getString(R.string.api_account_status, "Expired"),
                refusal(api("127.0.0.1:${expired.address.port}")))
        } finally {
            expired.stop(0)
        }
    }

    @Test
    fun listsLoadThroughTheRepositoryWithOptionalFieldsMissing() = runBlocking {
        val repo = CatalogRepository(api())
        @Suppress("UNCHECKED_CAST")
        fun <T> load(key: String, kind: Int) = runBlocking { repo.loadCached(key, CatalogFetchStep(repo, kind)) as List<T> }

        val liveCats = load<Category>("liveCats", 0)
        assertEquals(Category("1", "News"), liveCats.first())
        val live = load<LiveStream>("live", 1)
        assertEquals(10, live.size)
        // 105 has no icon and 109 neither icon nor EPG id: both are still listed
        val noIcon = live.first { it.streamId == 105 }
        // A missing icon comes through as null instead of dropping the stream.
        assertEquals(null, noIcon.icon)
        assertTrue(live.first { it.streamId == 101 }.hasArchive)
        assertEquals(4, load<Category>("vodCats", 4).size)
        val vod = load<VodStream>("vod", 5)
        assertEquals("mkv", vod.first { it.streamId == 205 }.extension)
        assertEquals(6, load<SeriesItem>("series", 2).size)
        assertEquals(2, load<Category>("seriesCats", 3).size)
        // Shared while cached
        assertTrue(live === load<LiveStream>("live", 1))
    }

    @Test
    fun detailsAndEpg() = runBlocking {
        // The movie is asked for with "mp4", but the result carries "mkv", so the extension comes
        // from the server's details and not from the argument.
        val movie = api().getVodInfo(205, "mp4")
        assertEquals("mkv", movie.extension)
        // The relative backdrop path is resolved against the account's server.
        assertTrue(movie.backdrop!!.startsWith(base))
        assertEquals("stubTrail04", movie.trailer)

        val series = api().getSeriesInfo(302)
        assertEquals(listOf(1, 2), series.seasons.keys.toList())
        // Seasons are keyed by season number in ascending order, and each holds its episodes in
        // order.
        val season2 = series.seasons[2] as List<Episode>
        assertEquals((1..4).toList(), season2.map { it.episodeNum })

        // Extra pairs after the action go into the request as query parameters.
        val epg = api().getEpgListings("get_simple_data_table", "stream_id" to "101")
        assertTrue(epg.size > 10)
        assertEquals(epg.sortedBy { it.start }, epg)
        // Titles arrive base64-encoded and are decoded
        assertTrue(epg.any { it.title == "Café Talk" })
        // A channel with no listings gives an empty list, not an error.
        assertTrue(api().getEpgListings("get_simple_data_table", "stream_id" to "103").isEmpty())
    }

    @Test
    fun streamUrlsPointAtPlayableStreams() {
        val api = api()
        // Both URLs must answer 200 from the stub; use closes each response body.
        for (url in listOf(api.liveStreamUrl(101, LiveFormat.TS), api.movieUrl("mkv", 205))) {
            XtreamApi.httpClient.newCall(Request.Builder().url(url).build()).execute().use {
                assertEquals(url, 200, it.code)
            }
        }
        // HLS switches the live URL to the .m3u8 extension under the same live/user/password path.
        assertEquals("$base/live/demo/demo123/101.m3u8", api.liveStreamUrl(101, LiveFormat.HLS))
    }

    @Test
    fun listsAreCachedPerAccountForSixHours() = runBlocking {
        // The later calls ask for fewer fields and still get the same result from the one file, so
        // the cached file stands for the action of this account.
        val first = api().queryAll("get_live_categories", setOf("category_id", "category_name")) { it["category_name"] }
        val files = XtreamApi.cacheDir.listFiles(CacheFileFilter())!!
        // One query leaves exactly one cache file.
        assertEquals(1, files.size)
        // With the server gone, a result can only come from the cache file.
        server.stop(0)
        // A fresh file is read without the server
        assertEquals(first, api().queryAll("get_live_categories", setOf("category_name")) { it["category_name"] })
        // An old one is fetched again, and the failure drops it
        files[0].setLastModified(System.currentTimeMillis() - 7 * 3600 * 1000L)
        // Seven hours is past the six-hour limit, so the call goes to the stopped server and fails
        // with an IOException. The test also requires the stale file to be deleted on that
        // failure.
        try {
            api().queryAll("get_live_categories", setOf("category_name")) { it["category_name"] }
            fail("served from an old cache file")
        } catch (e: java.io.IOException) {
            assertFalse(files[0].exists())
        }
        // A new server is started so that tearDown has a running one to stop.
        server = XtreamStub.start(0, Path.of("stubs/data"))
    }
}
