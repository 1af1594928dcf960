/*
 * Opens each /common/template route (list, detail, tab) through ARouter against the test server.
 * It checks what each page shows and where its buttons lead. setUp builds a driver, registers the
 * application with RouterHelper and signs in. Some tests change server data through
 * driver.server.store, inserting a food check or updating an order. They post data_refresh on
 * AppEventBus so the open detail page reloads. The edit helper finds the search page's text box in
 * its view tree.
 */
package com.belberio.lib.common.template

import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.event.AppEventBus
import app.rectify.RectifyListViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.R
import com.belberio.lib.common.template.detailPage.CommonDetailActivity
import com.belberio.lib.common.template.listPage.CommonListActivity
import com.belberio.lib.common.template.tabPage.CommonTabActivity
import com.belberio.lib.common.template.searchPage.CommonListSearchActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import page.card.CardModuleInitializer
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The template pages (the /common/template routes) as the tenant and check parts open them, on the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplatePagesTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    /**
     * Depth-first, so the first EditText in child order wins when a page holds several.
     */
    private fun edit(root: View): EditText? = root as? EditText
        ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    @Test
    fun theListShowsItsCardsAndClassifiesAndItsSearchFinds() {
        // The shopName extra ends up in the page title, joined to the page's own name.
        ARouter.getInstance().build("/common/template/list").withString("shopName", "星巴克").navigation(driver.app)
        val page = driver.waitFor(CommonListActivity::class.java)
        driver.waitUntil(what = "the list cards") { "标题3" in driver.texts() }
        assertTrue("通用列表页·星巴克" in driver.texts())
        // the classify menu is the server's tenant order classifies
        val classify = ViewModelProvider(page)[RectifyListViewModel::class.java].classifyDropdown.dataProvider
        driver.waitUntil(what = "the classify menu") { classify.rootNode != null }
        assertEquals(listOf("消防安全", "卫生环境"), classify.rootNode!!.children!!.map { it.nodeModel.title })

        // button_right opens the list's search page. The query "标题" must bring back cards titled
        // 标题N.
        page.findViewById<View>(R.id.button_right).performClick()
        val search = driver.waitFor(CommonListSearchActivity::class.java)
        val box = edit(search.window.decorView)!!
        box.setText("标题")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.waitUntil(what = "the search results") { "标题2" in driver.texts() }
    }

    @Test
    fun theDetailShowsTheChosenOrderUnderItsTitle() {
        // Without these registrations the detail page would lack its subpage cards.
        CardModuleInitializer().onCreate(driver.app) // the subpage cards, as the app's start registers them
        ARouter.getInstance().build("/common/template/detail").withString("id", "TI1001").navigation(driver.app)
        driver.waitFor(CommonDetailActivity::class.java)
        driver.waitUntil(what = "the order's title") { "星巴克·整改单" in driver.texts() }
        assertTrue(driver.texts().containsAll(listOf("租户整改单详情", "待整改", "灭火器过期未更换", "催办")))
    }

    @Test
    fun aReloadedDetailWithNoButtonsOffersNoOperation() {
        CardModuleInitializer().onCreate(driver.app)
        ARouter.getInstance().build("/common/template/detail").withString("id", "TI1001").navigation(driver.app)
        driver.waitFor(CommonDetailActivity::class.java)
        driver.waitUntil(what = "the order's buttons") { "催办" in driver.texts() }
        // The store update gives order TI1001 status 11. Posting data_refresh makes the open
        // detail page reload. The reloaded order carries no buttons, so 催办 must disappear from the
        // page.
        driver.server.store.update("tenantImproveOrders", "TI1001", JsonParser.parseString(
            """{"status": 11, "statusDesc": "已完成"}"""
        ).asJsonObject)
        AppEventBus.post("data_refresh")
        driver.waitUntil(what = "the finished order") { "已完成" in driver.texts() }
        assertFalse("催办" in driver.texts())
    }

    @Test
    fun theTabPagesSegmentsSwitchBetweenTheShopsAndTheCheckRecords() {
        // The inserted check has abnormalTotal 2, which the check records tab must show as "2项".
        driver.server.store.insert("foodChecks", JsonParser.parseString(
            """{"id": "T9", "taskId": "T9", "shopNo": "L1-01", "shopName": "川味小馆", "status": "SUBMITTED", "abnormalTotal": 2}"""
        ).asJsonObject)
        ARouter.getInstance().build("/common/template/tab").navigation(driver.app)
        val page = driver.waitFor(CommonTabActivity::class.java)
        driver.waitUntil(what = "the food shops") { "川味小馆·L1-01" in driver.texts() }

        driver.tap("检查记录")
        driver.waitUntil(what = "the check records") { driver.texts().containsAll(listOf("待整改", "2项")) }
        // Tapping the second segment must move the ViewPager2 to index 1.
        assertEquals(1, page.findViewById<ViewPager2>(R.id.vpContent).currentItem)
        // the search follows the page shown (a click 400 ms after the last one, as the page's debounce wants)
        driver.later(500)
        page.findViewById<View>(R.id.ivSearch).performClick()
        // With index 1 shown, the search icon must open the check list's search page.
        driver.waitFor(com.torrerex.check.foodCheck.checkList.CheckListSearchActivity::class.java)
    }
}
