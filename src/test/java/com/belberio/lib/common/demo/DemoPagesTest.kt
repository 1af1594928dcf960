/*
 * Opens each demo or debug page by its route through ARouter, waits for that activity through the
 * shared AppDriver, then checks the texts the page shows. Before every test, setUp builds a fresh
 * driver, hands its application to RouterHelper and signs a user in, so route lookups and
 * server-backed menus work. The list helper walks the view tree to find a RecyclerView, which the
 * card test uses to count adapter items and scroll. Each test passes once the expected texts
 * appear or the next page has been started.
 */
package com.belberio.lib.common.demo

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.R
import com.belberio.lib.common.template.menu.CommonMenuDemoActivity
import com.belberio.lib.common.theme.SchemeTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import app.common.menu.CommonMenuViewModel
import androidx.lifecycle.ViewModelProvider
import testing.SignedIn
import testing.AppDriver

/** The debug and demo pages that the common route table names, opened by their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DemoPagesTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    /**
     * Depth-first search. It returns the root if the root is itself a RecyclerView, otherwise the
     * first child subtree that holds one, and null when there is none. Callers turn that null into
     * a failure with !!.
     */
    private fun list(root: View): RecyclerView? = root as? RecyclerView
        ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Test
    fun theCardListShowsEveryKindOfCard() {
        ARouter.getInstance().build("/common/go/card/list").navigation(driver.app)
        val page = driver.waitFor(CardListDemoActivity::class.java)
        // Cards bind after the page starts, so the test waits for one form card's text before
        // checking that the several other card kinds are on screen too.
        driver.waitUntil(what = "the form cards") { "店铺名称/店铺号" in driver.texts() }
        assertTrue(driver.texts().containsAll(listOf("输入框", "发送通知", "店内全员", "是否开启")))
        // every model of the demo got its card, and the ones near the end show too
        val rows = list(page.window.decorView)!!
        // The adapter must hold 20 models. Scrolling to index 19, the last one, makes the recycler
        // bind the final rows so their texts can be found at all.
        assertEquals(20, rows.adapter!!.itemCount)
        rows.scrollToPosition(19)
        driver.waitUntil(what = "the cards near the end") { "图片信息" in driver.texts() }
    }

    @Test
    fun theSchemeTestPageBuildsTheLinkItWouldOpen() {
        ARouter.getInstance().build("/common/go/scheme/test").navigation(driver.app)
        val page = driver.waitFor(SchemeTestActivity::class.java)
        // the route groups of ARouterPath are offered to pick from
        driver.waitUntil(what = "the route groups") { "common" in driver.texts() }
        // Typing the jump URL makes the page rebuild its preview. idle runs that pending
        // main-looper work, so the preview is current when it is read.
        page.binding.etJumpUrl.setText("https://example.com/a")
        driver.idle()
        val preview = page.binding.tvPreview.text.toString()
        // The preview must use the joylife h5_page scheme and still carry the host of the typed
        // address.
        assertTrue(preview, preview.startsWith("joylife://h5_page") && "example.com" in preview)
    }

    @Test
    fun theMenuDemoListsItsCardsAndOpensTheSearch() {
        ARouter.getInstance().build("/common/template/menu").navigation(driver.app)
        val page = driver.waitFor(CommonMenuDemoActivity::class.java)
        driver.waitUntil(what = "the demo cards") { "通用列菜单demo页" in driver.texts() && "标题1" in driver.texts() }
        // the sort menu offers the server's classifies
        val sortMenu = ViewModelProvider(page)[CommonMenuViewModel::class.java].sortMenu.dataProvider
        driver.waitUntil(what = "the classify menu") { sortMenu.rootNode != null }
        assertEquals(listOf("消防安全", "卫生环境"), sortMenu.rootNode!!.children!!.map { it.nodeModel.title })
        // button_right on the menu demo leads to CommonListSearchActivity.
        page.findViewById<View>(R.id.button_right).performClick()
        driver.waitFor(com.belberio.lib.common.template.searchPage.CommonListSearchActivity::class.java)
    }

    @Test
    fun theThemePageListsItsDemosAndItsJsBridgeEntryOpensTheExamplePage() {
        ARouter.getInstance().build("/lib_common/theme").navigation(driver.app)
        driver.waitFor(com.belberio.lib.common.theme.ThemeActivity::class.java)
        driver.waitUntil(what = "the theme demos") { driver.texts().containsAll(listOf("Button", "空页面", "jsBridge")) }
        driver.tap("jsBridge")
        val web = driver.waitFor(com.belberio.lib.common.view.webview.WebViewActivity::class.java)
        // The jsBridge entry must open the bundled asset page through the web_url extra, not a
        // remote address.
        assertEquals("file:///android_asset/webpage/JSExamplePage.html", web.intent.getStringExtra("web_url"))
    }

    @Test
    fun theDragDemoShowsItsTags() {
        ARouter.getInstance().build("/common/go/demo/draft_drop").navigation(driver.app)
        driver.waitFor(DragAndDropDemoActivity::class.java)
        // Passes only when all nine tags, numbered 1 to 9, are shown.
        driver.waitUntil(what = "the tags") { driver.texts().containsAll((1..9).map { "标签$it" }) }
    }
}
