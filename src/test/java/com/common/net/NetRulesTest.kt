/*
 * Checks three parts of the networking layer. RetrofitUtil's client adds the common headers and
 * sends requests to the host stored in SPUtils. LocalCookieJar returns only the cookies matching
 * the request's host, path, scheme and expiry. BaseRepository.executeRequest turns replies and
 * exceptions into a ReqState. The first test runs a JDK HttpServer on a free loopback port.
 */
package com.common.net

import com.base.commonality.base.bean.BaseData
import com.base.commonality.base.bean.BaseRepository
import com.base.commonality.base.bean.ReqState
import com.base.commonality.utils.SPUtils
import com.common.constant.LanguageManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import state.AppState
import java.io.IOException
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetRulesTest {

    /**
     * A one-call Retrofit service; BaseData<String> is the reply envelope, with code, data and
     * msg.
     */
    interface Probe {
        @GET("probe")
        suspend fun probe(): BaseData<String>
    }

    @Test
    fun commonHeadersGoOutAndTheHostFollowsTheSetting() {
        val seen = HashMap<String, String>()
        // Port 0 asks for any free port, which is read back from server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/probe") { exchange ->
            exchange.requestHeaders.forEach { (k, v) -> seen[k.lowercase()] = v.first() }
            // Code "0" is the success code, the same one executeRequest maps to Success in the
            // third test.
            val body = """{"code":"0","data":"ok","message":""}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The service is built for another host: the stored setting decides where it goes.
            SPUtils.getInstance().putString(SPUtils.domain_name_url, "http://127.0.0.1:${server.address.port}/")
            AppState.baseUrl = ""
            AppState.token = "t-1"
            AppState.source = "foryou"
            SPUtils.getInstance().putString(SPUtils.useGaid, "g-1")
            LanguageManager.getInstance().language = "ja"
            // An unreachable host, so a request that reaches the local server shows the stored
            // setting took its place.
            RetrofitUtil.SERVER_URL = "http://unused.invalid/"
            // initRetrofit is called only after every setting above is in place.
            RetrofitUtil.initRetrofit()

            val reply = runBlocking { RetrofitUtil.getService(Probe::class.java).probe() }

            assertEquals("ok", reply.data)
            assertEquals("t-1", seen["token"])
            assertEquals("g-1", seen["gaid"])
            // channel and appstore come out as "google" although the test sets neither of them.
            assertEquals("google", seen["channel"])
            assertEquals("google", seen["appstore"])
            assertEquals("foryou", seen["source"])
            assertEquals("ja", seen["language"])
            // ts is in seconds since the epoch and must fall within the last five seconds.
            assertTrue(seen["ts"]!!.toLong() in System.currentTimeMillis() / 1000 - 5..System.currentTimeMillis() / 1000)
            // systemversion is three fields of printable ASCII joined by '|', any of which may be
            // empty.
            assertTrue(seen["systemversion"]!!.matches(Regex("[ -~]*\\|[ -~]*\\|[ -~]*")))
        } finally {
            // Runs even when an assertion fails, so the server stops and the token does not leak
            // into later tests.
            server.stop(0)
            AppState.token = null
        }
    }

    @Test
    fun cookiesAreSentOnlyWhereTheyMatch() {
        // All four cookies come from api.example.org: one host-only under /v1, one for the whole
        // example.org domain, one Secure, and one already expired by Max-Age=0.
        val jar = LocalCookieJar()
        val site = "https://api.example.org/v1/list".toHttpUrl()
        jar.saveFromResponse(site, listOf(
            Cookie.parse(site, "host=1; Path=/v1")!!,
            Cookie.parse(site, "wide=2; Domain=example.org; Path=/")!!,
            Cookie.parse(site, "secure=3; Path=/; Secure")!!,
            Cookie.parse(site, "old=4; Path=/; Max-Age=0")!!,
        ))

        fun names(url: String) = jar.loadForRequest(url.toHttpUrl()).map { it.name }.sorted()

        assertEquals(listOf("host", "secure", "wide"), names("https://api.example.org/v1/x"))
        assertEquals(listOf("wide"), names("http://www.example.org/v1x"))
        // notexample.org ends with "example.org" but is not a subdomain of it, so nothing matches.
        assertEquals(listOf<String>(), names("https://notexample.org/"))
        // /v2 lies outside /v1, so only the host-only cookie drops out.
        assertEquals(listOf("secure", "wide"), names("https://api.example.org/v2"))

        // A new value for a kept cookie replaces it.
        jar.saveFromResponse(site, listOf(Cookie.parse(site, "wide=5; Domain=example.org; Path=/")!!))
        // A cookie with the same name, domain and path replaces the stored one instead of being
        // added beside it.
        assertEquals(listOf("5"), jar.loadForRequest("http://www.example.org/".toHttpUrl()).map { it.value })
    }

    @Test
    fun repliesAndFailuresMapToState() = runBlocking {
        // An anonymous subclass, because executeRequest is called on a repository instance.
        val repository = object : BaseRepository() {}
        val ok = repository.executeRequest { BaseData<String>().apply { code = "0"; data = "x" } }
        val refused = repository.executeRequest { BaseData<String>().apply { code = "401"; msg = "no token" } }
        val failed = repository.executeRequest<String> { throw IOException("unreachable") }

        assertEquals(ReqState.Success, ok.state)
        assertEquals(ReqState.Error, refused.state)
        assertEquals("401", refused.code)
        assertEquals(ReqState.Error, failed.state)
        assertEquals("unreachable", failed.msg)
        // A thrown exception puts its message in msg, not in code.
        assertFalse(failed.code == "unreachable")
    }
}
