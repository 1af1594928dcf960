/*
 * Exercises DraftManager's resubmission against the AppDriver's stub server. Offline markers are
 * sent and then removed locally. A work-order draft is created on the server and leaves the box. A
 * draft whose attachment cannot be uploaded stays in the box with its errorCount raised. Sending
 * is asynchronous, so each test polls with driver.waitUntil before reading the server's store.
 */
package app.draft

import app.remote.OfflineTaskRequest
import com.belberio.lib.common.draft.DraftBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.SignedIn

/** What the drafts box sends once the network is back: offline points and work orders; the server keeps them. */
@RunWith(RobolectricTestRunner::class)
class OfflineMarkerSubmitTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        SignedIn.logIn()
    }

    @Test
    fun markedPointsAreSentAndCleared() {
        // The marker is only recorded locally here; the server receives it on
        // resubmitOfflineMarkers.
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
        val stored = driver.server.store.list("workOrders").single { it.get("problemDesc").asString == "三层卫生间漏水" }
        // The order JSON has no creatorId, so this value is added during submission.
        assertEquals("10001", stored.get("creatorId").asString)
    }

    @Test
    fun aWorkOrderDraftWhosePictureFailsToUploadStaysInTheBox() {
        // The attachment names a local file path that the test never creates, so its upload has to
        // fail.
        val order = """{"projectNo":"P001","problemDesc":"二层走廊灯不亮","classifyId":"c-12","attachmentReqList":[{"attachmentName":"/sdcard/DCIM/gone.jpg"}]}"""
        DraftManager.saveDraft(DraftBean("wo-2", "报修", "create_work_order_public", "10:00", "1", "二层走廊灯不亮", order))
        DraftManager.autoSubmit()
        // This waits for the failure to be counted rather than for removal, since a failed draft
        // stays in the box.
        driver.waitUntil(what = "the failed upload counted") { DraftManager.loadDraft("wo-2")?.errorCount == 1 }
        assertTrue(driver.server.store.list("workOrders").none { it.get("problemDesc")?.asString == "二层走廊灯不亮" })
    }

}
