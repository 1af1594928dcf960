/*
 * Drives CheckFilterViewModel.loadPage directly instead of the activity. Each test builds a
 * context map holding a "params" PageParams, collects the first emitted page with runBlocking, and
 * casts its items to InspectorInfoModel rows. It then compares application numbers, status texts
 * and rich-text cells. setUp must run first: it gives the router and a signed-in user to the view
 * models created inside the tests.
 */
package check.filter

import app.inspect.InspectorInfoModel
import app.page2.PageParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The sales check list (/sale/check/list/activity): its view model loads the shop's seeded check receipts as list
 * rows, the page context built as the activity builds it; an unreasonable difference is marked in red.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckListTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    @Test
    fun theShopsCheckListShowsItsSeededReceipts() {
        val viewModel = CheckFilterViewModel()
        val context = hashMapOf<String, Any?>("params" to PageParams.create().apply {
            // An absent community code becomes an empty string, so the params always carry a
            // projectNo key.
            put("projectNo", viewModel.communityCode ?: "")
            put("shopNo", "L1-01")
        })

        val page = runBlocking { viewModel.loadPage(context).first() }
        // The !! on data and items makes an empty or failed response fail here rather than in the
        // assertions below.
        val rows = page.data!!.items!!.map { it.item as InspectorInfoModel }
        assertEquals(listOf("JC202611001", "JC202611003"), rows.map { it.applyNo })
        assertEquals(listOf("草稿", "已签字草稿"), rows.map { it.statusText })
        // richTexts is indexed by line and then by cell. [0][1] is the second cell of a row's
        // first line, and [2][1] in the second row holds its application number.
        assertEquals("无差异", rows[0].richTexts[0][1].text)
        assertEquals("JC202611003", rows[1].richTexts[2][1].text)
    }

    @Test
    fun anUnreasonableDifferenceIsMarkedAndOnlyTheChosenStatusIsListed() {
        // Only applyStatus is set here, with no projectNo or shopNo, so single() checks that the
        // status filter alone leaves exactly one seeded receipt.
        val context = hashMapOf<String, Any?>("params" to PageParams.create().apply { put("applyStatus", "processing") })

        val page = runBlocking { CheckFilterViewModel().loadPage(context).first() }
        val row = page.data!!.items!!.single().item as InspectorInfoModel
        assertEquals("JC202611002", row.applyNo)
        // The cell's style code is checked as well as its text, so a row with the right words but
        // default styling fails.
        assertEquals(5, row.richTexts[0][1].style)
        assertEquals("不合理差异", row.richTexts[0][1].text)
    }
}
