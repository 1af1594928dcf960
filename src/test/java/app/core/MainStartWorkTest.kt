/*
 * Checks that a failed HTTP call through NetworkErrorInterceptor becomes a cpms_http_exception
 * analytics event carrying the URL, user and project. It also checks that no such event is
 * recorded while the stored agreement flag is false. Before each test, the stub server, Utils and
 * a signed-in session are set up, and the analytics identity comes from initAnalysys.
 */
package app.core

import app.model.UserInfo
import app.network.NetworkErrorInterceptor
import app.report2.ReportManager
import auth.AuthApi
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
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
import stubserver.StubServer
import testing.SignedIn
import utils.KeyValueStore

/** A rule of the work MainActivity starts (MainStartFromLoginTest runs it from the start): failed calls are reported. */
@RunWith(RobolectricTestRunner::class)
class MainStartWorkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.startLocal("seed/seed.json")
        Utils.init(app)
        SignedIn.logIn()
    }

    @Test
    fun aFailedCallIsReportedWithTheUserOnlyOnceTheAgreementIsGiven() {
        val user = Gson().fromJson("""{"id": "u1"}""", UserInfo::class.java)
        // Sets the user and project that each later event must carry; they are read back as
        // user_id and common_community_id.
        ReportManager.initAnalysys(app, false, true, user, "P001", "滨江广场一期")
        // a central as HttpClientModule joins it, to a host that answers nothing
        val closed = NetworkCentral.Builder(app).addInterceptors(listOf(NetworkErrorInterceptor()))
            .build { HttpHost(it, "closed", "http://127.0.0.1:1/", null, "http://127.0.0.1:1/") }
        fun failures() = AnalysysAgent.getTrackedEvents().filter { it.name == "cpms_http_exception" }
        // Counts the events already tracked, so the first check compares against this baseline
        // rather than zero.
        val before = failures().size

        KeyValueStore.getInstance().put("agreement_agree_new", false)
        // The call is expected to throw; runCatching discards the failure so that only the
        // recorded events are checked.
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
