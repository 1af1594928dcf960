package com.torrerex.tenant.review

import android.app.Application
import android.view.View
import app.init.TaskModuleInitializer
import app.menu2.MenuModuleInitializer
import app.shop3.ShopModuleInit
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.tenant.review.search.SelfCheckSearchActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The tenant self-check review page (its workbench route) and its search, over the seed's self-check records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class ReviewListTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // the to-do cards are registered as the task module does at start
        TaskModuleInitializer().onCreate(driver.app)
        // and the menu nodes (the classify tags) as the app's start registers them
        MenuModuleInitializer().onCreate(driver.app)
    }

    @Test
    fun theShopsTabListsTheShopsWithTheirNumbers() {
        // the shop cards are registered as the shop module does at start
        ShopModuleInit().onCreate(driver.app)
        ARouter.getInstance().build("/tenant/inspection/main").navigation()
        driver.waitFor(ReviewListActivity::class.java)
        driver.waitUntil(what = "the shops") { driver.texts().containsAll(listOf("川味小馆", "L1-01", "童趣乐园", "L4-01")) }
    }

    @Test
    fun theRecordsShowAndAClassifyTagNarrowsThem() {
        ARouter.getInstance().build("/tenant/inspection/main").navigation()
        driver.waitFor(ReviewListActivity::class.java)
        driver.waitUntil(what = "the subpages") { "自查记录" in driver.texts() }
        // the picker is one row of tabs at the top; the pager fills the page under it
        val top = driver.top!!
        fun View.span() = IntArray(2).also { getLocationInWindow(it) }[1].let { it until it + height }
        val picker = top.findViewById<View>(com.belberio.cpms.R.id.segmentPicker).span()
        val pager = top.findViewById<View>(com.belberio.cpms.R.id.vpContent).span()
        assertTrue("$picker $pager", picker.last < pager.first && pager.last < top.window.decorView.height && pager.count() > 1000)
        driver.tap("自查记录")
        driver.waitUntil(what = "the records") {
            driver.texts().containsAll(listOf("店铺名称：星巴克", "店铺名称：优衣库", "店铺名称：海底捞"))
        }
        driver.tap("卫生自查")
        driver.waitUntil(what = "the hygiene records") { "店铺名称：星巴克" !in driver.texts() }
        assertFalse("店铺名称：海底捞" in driver.texts())
        driver.waitUntil(what = "the hygiene record") { "店铺名称：优衣库" in driver.texts() }
    }

    @Test
    fun theSearchFindsARecordByShopName() {
        // the review page's search on the records page
        ARouter.getInstance().build("/tenant/inspection/search").navigation()
        val page = driver.waitFor(SelfCheckSearchActivity::class.java)
        page.findViewById<android.widget.EditText>(com.belberio.cpms.R.id.etSearch).apply {
            setText("海底捞")
            onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        }
        driver.waitUntil(what = "the other records gone") { "店铺名称：星巴克" !in driver.texts() }
        driver.waitUntil(what = "the found record") { "店铺名称：海底捞" in driver.texts() }
    }
}
