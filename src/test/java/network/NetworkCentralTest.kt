package network

import org.robolectric.RuntimeEnvironment
import app.core.RsaEncryptor
import app.network.NetworkEnv
import auth.AuthApi
import auth.LoginRequest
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

/** Calls through NetworkCentral, the Flow call adapter and the envelope against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class NetworkCentralTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.startLocal("seed/seed.json")
        NetworkCentral.setDefaultCentral(
            NetworkCentral.Builder(RuntimeEnvironment.getApplication()).build { NetworkEnv.fromId(it) }
        )
    }

    private fun login(password: String) = runBlocking {
        val key = AuthApi.provider.getRsaKey().first()
        assertTrue(key.isOkWithData())
        AuthApi.provider.login(LoginRequest("zhangwei", RsaEncryptor.encrypt(password, key.data!!), 1)).first()
    }

    @Test
    fun loginAnswersTheEnvelopeWithTokenAndUser() {
        val result = login("Cpms@2024")
        assertTrue(result.isOk)
        assertEquals("张伟", result.data!!.userInfo.displayName)
        assertTrue(result.data!!.tokenValue.isNotEmpty())
        assertEquals(NetworkEnv.fromId(5).httpBaseUrl, server.baseUrl)
    }

    @Test
    fun refusedCallKeepsServerCodeAndMessage() {
        val result = login("wrong")
        assertFalse(result.isOk)
        assertEquals(1004, result.code)
        assertEquals("账号或密码错误", result.messageOrDefault)
        assertFalse(result.toResult().isSuccess)
    }

    @Test
    fun httpErrorAndTransportFailureBecomeFailedResults() {
        val missing = runBlocking { NetworkCentral.getCentral().createService(Missing::class.java).call().first() }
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
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cookie_president", 0)
        val url = server.baseUrl.toHttpUrl()
        val cookie = Cookie.parse(url, "SESSION=abc123; Path=/; HttpOnly")!!
        PrefsCookieJar(prefs).saveFromResponse(url, listOf(cookie))
        assertEquals(listOf(cookie), PrefsCookieJar(prefs).loadForRequest((server.baseUrl + "cpms-auth/app/user/info").toHttpUrl()))
    }

    interface Missing {
        @retrofit2.http.POST("/cpms-auth/no/such/endpoint")
        fun call(): kotlinx.coroutines.flow.Flow<ResponseResult<Any>>
    }
}
