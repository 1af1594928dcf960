/*
 * Checks that card click and exposure events reach the analytics agent only once the agreement
 * flag in KeyValueStore is true. The agent, ReportManager and the card module are set up in that
 * order before any event. The flag is written before each round of dispatches, and each round is
 * checked against it. Events from both report models, the card one sent through ReportDispatcher
 * and the page one through its own report calls, land in the same tracked list.
 */
package page.card

import android.app.Application
import app.report.ReportDispatcher
import app.report2.ReportManager
import app.storage.KeyValueStore
import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.belberio.lib.page.report.EventIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.belberio.lib.page.report.ReportModel as PageReport
import com.belberio.lib.page2.report.ReportModel as CardReport

/** The analytics events that cards send (CardBinder's click and exposure, page v1's report models). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardReportTest {

    /**
     * Only names starting with CA9 are kept, so other events the agent tracks do not disturb the
     * comparisons.
     */
    private fun tracked() = AnalysysAgent.getTrackedEvents().map { it.name }.filter { it.startsWith("CA9") }

    @Test
    fun cardEventsReachTheAgentOnlyOnceTheAgreementIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        AnalysysAgent.init(app, AnalysysConfig())
        ReportManager.init(monitor = {}, reportMonitorEnabled = { true })
        CardModuleInitializer().onCreate(app)
        // The click and exposure ids are what tracked() reports, and shopNo is checked as a
        // property of the click event at the end.
        val card = CardReport(eventIds = mapOf("click" to "CA901", "exposure" to "CA902"), params = mapOf("shopNo" to "L1-01"))

        KeyValueStore.getInstance().put("agreement_agree_new", false)
        ReportDispatcher.instance.dispatchClick(card)
        // With the flag false, the dispatch leaves the tracked list empty.
        assertEquals(emptyList<String>(), tracked())

        KeyValueStore.getInstance().put("agreement_agree_new", true)
        ReportDispatcher.instance.dispatchClick(card)
        ReportDispatcher.instance.dispatchExposure(card)
        // a card without an exposure id sends no exposure
        PageReport(hashMapOf("tab" to "todo"), EventIds(click = "CA903")).apply { reportClick(); reportExposure() }
        // The order follows the dispatch order: card click, card exposure, then the page model's
        // click, while the page model's exposure adds nothing.
        assertEquals(listOf("CA901", "CA902", "CA903"), tracked())
        assertEquals("L1-01", AnalysysAgent.getTrackedEvents().first { it.name == "CA901" }.properties["shopNo"])
    }
}
