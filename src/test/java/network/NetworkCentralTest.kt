/*
 * Exercises NetworkCentral against a local StubServer, which is started from a seed file before
 * each test. A builder with the headers delegate signs calls, createService turns interface
 * methods into Flow or suspend calls, and answers come wrapped in ResponseResult. Login takes two
 * calls in order: the RSA key is fetched first, then the password is sent encrypted with it. The
 * token field is read by the headers provider on every call, so setting it changes each later
 * request. Other tests cover HTTP and transport failures turned into result codes, the cookie jar
 * kept in SharedPreferences, and cached answers from the error interceptor when offline.
 */
package network

import org.robolectric.RuntimeEnvironment
import app.core.RsaEncryptor
import api.version.SystemApi
import app.network.NetworkEnv
import app.network.NetworkErrorInterceptor
import com.blankj.utilcode.util.Utils
import okhttp3.Interceptor
import java.io.IOException
import auth.AuthApi
import auth.LoginRequest
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Calls through NetworkCentral, its signing, the Flow call adapter and the envelope against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class NetworkCentralTest {
    private lateinit var server: StubServer
    private lateinit var api: AuthApi
    /**
     * Empty until a test stores a login's token, so calls made before that carry no session.
     */
    private var token = ""

    /** What NetworkHeaderProvider gives the signing interceptor: the session token and the extension-info to sign. */
    private val headers = object : HeadersProvider {
        // The map is built anew on each call, so a token set later in a test goes out with the
        // next request.
        override fun getHeaders() = mapOf(
            "cpms" to token,
            "extension-info" to Gson().toJson(ExtensionInfo("device", "model", "cpms", "android", "1", "", "1.0")),
        )
    }

    @Before
    fun setUp() {
        server = StubServer.startLocal("seed/seed.json")
        val central = NetworkCentral.Builder(RuntimeEnvironment.getApplication()).addDelegate(headers)
            .build { NetworkEnv.fromId(it) }
        NetworkCentral.setDefaultCentral(central)
        api = central.createService(AuthApi::class.java)
    }

    /**
     * The key returned by getRsaKey encrypts the password for login; if the key is missing, the
     * assertion fails before login is tried.
     */
    private fun login(password: String) = runBlocking {
        val key = api.getRsaKey().first()
        assertTrue(key.isOkWithData())
        api.login(LoginRequest("zhangwei", RsaEncryptor.encrypt(password, key.data!!), 1)).first()
    }

    @Test
    fun signedCallsCarryTheSessionThatLoginHandsOut() {
        val result = login("Cpms@2024")
        assertTrue(result.isOk)
        // Environment id 5 resolves to the stub server's base url, which is how the builder's
        // NetworkEnv.fromId lookup reaches the local server.
        assertEquals(NetworkEnv.fromId(5).httpBaseUrl, server.baseUrl)
        // Without a token, the 401 comes back as the result's code rather than as a thrown error.
        assertEquals(401, runBlocking { api.getUserInfo() }.code)
        token = result.data!!.tokenValue
        assertEquals("张伟", runBlocking { api.getUserInfo() }.data!!.displayName)

        // without the signing delegate the extension-info and its sign are missing: refused
        val unsigned = NetworkCentral.Builder(RuntimeEnvironment.getApplication()).build { NetworkEnv.fromId(it) }
        assertEquals(403, runBlocking { unsigned.createService(AuthApi::class.java).getUserInfo() }.code)
    }

    @Test
    fun refusedCallKeepsServerCodeAndMessage() {
        val result = login("wrong")
        assertFalse(result.isOk)
        // 1004 is the server's own code, carried through the envelope, and messageOrDefault
        // returns the server's message when one is present.
        assertEquals(1004, result.code)
        assertEquals("账号或密码错误", result.messageOrDefault)
        // toResult turns a refused envelope into a failed Kotlin Result.
        assertFalse(result.toResult().isSuccess)
    }

    @Test
    fun httpErrorAndTransportFailureBecomeFailedResults() {
        val central = NetworkCentral.Builder(RuntimeEnvironment.getApplication()).addDelegate(headers)
            .build { NetworkEnv.fromId(it) }
        // An unknown path gives HTTP 404, which shows up as the result code and not as an
        // exception.
        val missing = runBlocking { central.createService(Missing::class.java).call().first() }
        assertEquals(404, missing.code)
        assertFalse(missing.isOk)

        val closed = NetworkCentral.Builder(RuntimeEnvironment.getApplication())
            .build { HttpHost(it, "closed", "http://127.0.0.1:1/", null, "http://127.0.0.1:1/") }
        val failed = runBlocking { closed.createService(Missing::class.java).call().first() }
        assertEquals(600, failed.code)
        assertEquals("网络异常, 请稍后重试", failed.messageOrDefault)
    }

    @Test
    fun cookiesSurviveANewJarOverTheSamePreferences() {
        // Each cookie test uses its own preferences file, so their stored cookies stay apart.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cookie_president", 0)
        val url = server.baseUrl.toHttpUrl()
        val cookie = Cookie.parse(url, "SESSION=abc123; Path=/; HttpOnly")!!
        // A new jar is built over the same preferences for loading, so the cookie has to come from
        // storage and not from a jar's memory.
        PrefsCookieJar(prefs).saveFromResponse(url, listOf(cookie))
        assertEquals(listOf(cookie), PrefsCookieJar(prefs).loadForRequest((server.baseUrl + "cpms-auth/app/user/info").toHttpUrl()))
    }

    @Test
    fun aLaterResponsesCookieKeepsTheSessionCookie() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cookie_later", 0)
        val url = server.baseUrl.toHttpUrl()
        val session = Cookie.parse(url, "SESSION=abc123; Path=/; HttpOnly")!!
        val lang = Cookie.parse(url, "lang=zh; Path=/")!!
        PrefsCookieJar(prefs).saveFromResponse(url, listOf(session))
        // A second response's cookie with a different name must be added to what the first
        // response saved, not replace it.
        PrefsCookieJar(prefs).saveFromResponse(url, listOf(lang))
        assertEquals(setOf(session, lang), PrefsCookieJar(prefs).loadForRequest((server.baseUrl + "cpms-auth/app/user/info").toHttpUrl()).toSet())
    }

    @Test
    fun aCachedCallIsAnsweredWithItsLastAnswerWhenTheNetworkFails() {
        Utils.init(RuntimeEnvironment.getApplication())
        // The last interceptor reads this flag on each call, so flipping it takes the same central
        // offline without rebuilding it.
        var offline = false
        // HttpClientModule's error interceptor, in front of a network that goes away
        val central = NetworkCentral.Builder(RuntimeEnvironment.getApplication()).addDelegate(headers)
            .addInterceptors(listOf(NetworkErrorInterceptor(), Interceptor { if (offline) throw IOException("offline") else it.proceed(it.request()) }))
            .build { NetworkEnv.fromId(it) }
        // This online answer is the data the offline call must repeat.
        val online = runBlocking { central.createService(SystemApi::class.java).getVersionInfo() }.data!!
        offline = true
        // With the flag set, the inner interceptor throws IOException, and the error interceptor
        // answers the version call with its last data.
        assertEquals(online, runBlocking { central.createService(SystemApi::class.java).getVersionInfo() }.data)
        // a call the app does not cache fails
        assertTrue(runCatching { runBlocking { central.createService(AuthApi::class.java).getUserInfo() } }.isFailure)
    }

    /**
     * Declares an endpoint the stub server has no route for; because it returns Flow, it goes
     * through the central's Flow call adapter.
     */
    interface Missing {
        @retrofit2.http.POST("/cpms-auth/no/such/endpoint")
        fun call(): kotlinx.coroutines.flow.Flow<ResponseResult<Any>>
    }
}
