package app.core

import android.app.Activity
import android.os.Looper
import app.model.UserInfo
import app.network.NetworkEnv
import app.report2.ReportManager
import app.startup.timing.StartupTimer
import auth.AuthApi
import auth.LoginRequest
import cache.CacheStore
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import cos.CosClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ExtensionInfo
import network.HeadersProvider
import network.NetworkCentral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import oss.OssClient
import stubserver.StubServer
import utils.KeyValueStore

/** The work MainActivity starts once the user is logged in, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class MainStartWorkTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs in as the seed's zhangwei; the default central sends that session's token with the signed headers. */
    @Before
    fun setUp() {
        server = StubServer.startLocal("seed/seed.json")
        Utils.init(app)
        var token = ""
        val headers = object : HeadersProvider {
            override fun getHeaders() = mapOf(
                "cpms" to token,
                "extension-info" to Gson().toJson(ExtensionInfo("device", "model", "cpms", "android", "1", "", "1.0")),
            )
        }
        val central = NetworkCentral.Builder(app).addDelegate(headers).build { NetworkEnv.fromId(it) }
        NetworkCentral.setDefaultCentral(central)
        val auth = central.createService(AuthApi::class.java)
        token = runBlocking {
            auth.login(LoginRequest("zhangwei", RsaEncryptor.encrypt("Cpms@2024", auth.getRsaKey().first().data!!), 1)).first()
        }.data!!.tokenValue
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
    fun useDurationIsReportedWithTheUserOnceTheAgreementIsGiven() {
        val user = Gson().fromJson("""{"id": "u1"}""", UserInfo::class.java)
        ReportManager.initAnalysys(app, false, true, user, "P001", "滨江广场一期")
        StartupTimer.instance.recordApplicationStart()
        fun durations() = AnalysysAgent.getTrackedEvents().filter { it.name == "CA01003001" }
        val before = durations().size

        KeyValueStore.getInstance().put("agreement_agree_new", false)
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        assertEquals("nothing is sent before the agreement", before, durations().size)

        KeyValueStore.getInstance().put("agreement_agree_new", true)
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        val event = durations().last()
        assertEquals("u1", event.properties["user_id"])
        assertEquals("P001", event.properties["common_community_id"])
        assertTrue(event.properties.containsKey("use_duration"))
    }
}
