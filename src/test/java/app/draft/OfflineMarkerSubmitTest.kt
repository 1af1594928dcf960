package app.draft

import app.core.RsaEncryptor
import app.network.NetworkEnv
import app.remote.OfflineTaskRequest
import auth.AuthApi
import auth.LoginRequest
import com.belberio.lib.common.draft.DraftBean
import com.google.gson.Gson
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

/** What the drafts box sends once the network is back: offline points and work orders; the server keeps them. */
@RunWith(RobolectricTestRunner::class)
class OfflineMarkerSubmitTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        val headers = object : HeadersProvider {
            override fun getHeaders() = mapOf(
                "cpms" to token,
                "extension-info" to Gson().toJson(ExtensionInfo("device", "model", "cpms", "android", "1", "", "1.0")),
            )
        }
        val central = NetworkCentral.Builder(RuntimeEnvironment.getApplication()).addDelegate(headers).build { NetworkEnv.fromId(it) }
        NetworkCentral.setDefaultCentral(central)
        val auth = central.createService(AuthApi::class.java)
        token = runBlocking {
            val key = auth.getRsaKey().first().data!!
            auth.login(LoginRequest("zhangwei", RsaEncryptor.encrypt("Cpms@2024", key), 1)).first().data!!.tokenValue
        }
    }

    @Test
    fun markedPointsAreSentAndCleared() {
        DraftManager.addOfflineMarker(OfflineTaskRequest("point-7", "floor"))
        assertTrue(DraftManager.hasOfflineMarker("point-7"))
        DraftManager.resubmitOfflineMarkers()
        driver.waitUntil(what = "markers sent") { DraftManager.getOfflineMarkers().isEmpty() }
        assertEquals(listOf("point-7"), driver.server.store.list("offlineMarkers").map { it.get("businessId").asString })
    }

    @Test
    fun workOrderDraftIsCreatedAndLeavesTheBox() {
        val order = """{"projectNo":"P001","projectName":"一期","problemDesc":"三层卫生间漏水","classifyId":"c-12","classifyName":"给排水"}"""
        DraftManager.saveDraft(DraftBean("wo-1", "报修", "create_work_order_public", "10:00", "1", "三层卫生间漏水", order))
        DraftManager.autoSubmit()
        driver.waitUntil(what = "work order draft sent") { "wo-1" !in DraftManager.getIdList() }
        val stored = driver.server.store.list("workOrders").single()
        assertEquals("三层卫生间漏水", stored.get("problemDesc").asString)
        assertEquals("10001", stored.get("creatorId").asString)
    }

    companion object {
        /** The signed-in token: WorkOrderApi keeps the first central it was made with, so its headers read this. */
        private var token = ""
    }
}
