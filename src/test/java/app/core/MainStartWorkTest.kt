package app.core

import android.os.Looper
import app.model.UserInfo
import app.network.NetworkErrorInterceptor
import app.report2.ReportManager
import auth.AuthApi
import cache.CacheStore
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import cos.CosClient
import kotlinx.coroutines.runBlocking
import network.HttpHost
import network.NetworkCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import oss.OssClient
import stubserver.StubServer
import testing.SignedIn
import utils.KeyValueStore

/** The work MainActivity starts once the user is logged in, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class MainStartWorkTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer.startLocal("seed/seed.json")
        Utils.init(app)
        SignedIn.logIn()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun imageLoaderSetsUpBothStorageClientsWithTheServersCredentials() {
        // as in a new process: the main page of an earlier test's start set them up once already
        listOf("initialized", "tencentInitialized").forEach {
            Class.forName("app.core.ImageLoaderKt").getDeclaredField(it).apply { isAccessible = true }.setBoolean(null, false)
        }
        val oss = OssClient.provider
        val cos = CosClient.provider
        ImageLoader.initAll()
        waitFor("the storage clients") { OssClient.provider !== oss && CosClient.provider !== cos }
        assertEquals("cpms-local", OssClient.provider!!.getAccessKeySecret())
        assertEquals("cpms", OssClient.provider!!.getAccessKeyId())
        assertEquals("ap-local", CosClient.provider!!.getRegion())
    }

    @Test
    fun theGreyVersionSwitchIsKeptFromTheServer() {
        server.store.config.addProperty("greyVersion", true)
        NewAppSwitchUtil.loadConfig()
        waitFor("the stored switch") { CacheStore.getInstance().get("NewAppSwitchUtil") == true }
    }

    @Test
    fun aFailedCallIsReportedWithTheUserOnlyOnceTheAgreementIsGiven() {
        val user = Gson().fromJson("""{"id": "u1"}""", UserInfo::class.java)
        ReportManager.initAnalysys(app, false, true, user, "P001", "滨江广场一期")
        // a central as HttpClientModule joins it, to a host that answers nothing
        val closed = NetworkCentral.Builder(app).addInterceptors(listOf(NetworkErrorInterceptor()))
            .build { HttpHost(it, "closed", "http://127.0.0.1:1/", null, "http://127.0.0.1:1/") }
        fun failures() = AnalysysAgent.getTrackedEvents().filter { it.name == "cpms_http_exception" }
        val before = failures().size

        KeyValueStore.getInstance().put("agreement_agree_new", false)
        runCatching { runBlocking { closed.createService(AuthApi::class.java).getUserInfo() } }
        assertEquals("nothing is sent before the agreement", before, failures().size)

        KeyValueStore.getInstance().put("agreement_agree_new", true)
        runCatching { runBlocking { closed.createService(AuthApi::class.java).getUserInfo() } }
        val event = failures().last()
        assertTrue(event.properties["url"].toString().startsWith("http://127.0.0.1:1/"))
        assertEquals("u1", event.properties["user_id"])
        assertEquals("P001", event.properties["common_community_id"])
    }
}
