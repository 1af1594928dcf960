/*
 * Checks the non-rent sales list page, reached by its route, and the chain of pages behind its
 * shop search. setUp opens the page and waits for its activity, so each test starts on it. The
 * first test reads the to-confirm tab, then switches tabs by label. The second goes from the
 * search icon to the shop picker, then to that shop's report list, then through the operation
 * button to the edit page. There it changes the confirmed sales and polls the driver's server
 * store until report mb5 holds the new value. The views helper flattens the view tree so an
 * EditText can be found by the value it shows.
 */
package com.torrerex.tenant.mibevex

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.resource.ResIds
import app.shop3.ShopModuleInit
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.shop.search.ShopSelectListActivity
import com.torrerex.tenant.mibevex.search.MibeVexSearchEditActivity
import com.torrerex.tenant.mibevex.search.MibeVexSearchListActivity
import com.torrerex.tenant.mibevex.list.MibeVexListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The non-rent sales page (its workbench route): the to-confirm and the not-reported tabs, and its shop search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class MibeVexListTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/mibevex/submit").navigation()
        // Waiting here means every test starts with the list activity already started.
        driver.waitFor(MibeVexListActivity::class.java)
    }

    @Test
    fun theToConfirmTabListsReportedSalesAndTheOtherTabTheUnreported() {
        driver.waitUntil(what = "reported rows") { driver.texts().containsAll(listOf("星巴克", "优衣库")) }
        // This shop is listed only under the not-reported tab, so it must be absent while the
        // to-confirm tab shows.
        assertFalse("海底捞" in driver.texts())
        // The tab is tapped by its label exactly as written, spaces included.
        driver.tap(" 未上报 ")
        driver.waitUntil(what = "unreported rows") { driver.texts().containsAll(listOf("海底捞", "喜茶")) }
    }

    /**
     * Walks the tree depth first with each parent before its children; a view that is not a
     * ViewGroup gives just itself. For example, a layout holding two TextViews gives the layout,
     * then the first text, then the second.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theSearchFindsAShopWhoseReportsOpenAndAreConfirmed() {
        ShopModuleInit().onCreate(driver.app) // the shop choice's cards (1011), as the app's start registers them
        // The top activity is still the list from setUp; the !! throws if there is none.
        val list = driver.top!!
        // The icon is clicked only once it is visible.
        driver.waitUntil(what = "the search button") { list.findViewById<View>(com.belberio.cpms.R.id.ivSearch).visibility == View.VISIBLE }
        list.findViewById<View>(com.belberio.cpms.R.id.ivSearch).performClick()
        val picker = driver.waitFor(ShopSelectListActivity::class.java)
        picker.findViewById<EditText>(ResIds.etSearch).apply {
            setText("川味")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        driver.waitUntil(what = "the shop") { "川味小馆·L1-01" in driver.texts() }
        driver.later(400) // the search button's click shut every debounced view for 400 ms
        driver.tap("川味小馆·L1-01")
        val search = driver.waitFor(MibeVexSearchListActivity::class.java)
        // The title holds the shop name alone. Picking the row labelled with the name plus its
        // unit after the dot gives the title without the unit.
        assertEquals("川味小馆", search.findViewById<TextView>(com.belberio.cpms.R.id.title).text)
        driver.waitUntil(what = "the shop's reports") { "G1001" in driver.texts() }
        // Report G2005 must not be listed for this shop, while G1001 is.
        assertFalse("G2005" in driver.texts())
        // its operation button opens the shop's reports to confirm; an edited one is confirmed
        driver.later(400)
        search.findViewById<View>(com.belberio.cpms.R.id.operation).performClick()
        val edit = driver.waitFor(MibeVexSearchEditActivity::class.java)
        // A local function, so each call searches the edit page's tree again as its fields fill.
        // It matches the EditText showing exactly 11020.0, the stored confirmed sales written as a
        // Double.
        fun field() = views(edit.window.decorView).filterIsInstance<EditText>().firstOrNull { it.text.toString() == "11020.0" }
        driver.waitUntil(what = "the shop's confirmed sales") { field() != null }
        // field() found the EditText during the wait above, so the !! holds as long as the page is
        // not rebuilt in between.
        field()!!.setText("11500")
        driver.later(400)
        driver.tap("确认提交")
        // The entered text 11500 is stored as the number 11500.0, which is what the poll compares
        // against.
        driver.waitUntil(what = "the confirmed report") { driver.server.store.find("mibevexReports", "mb5")!!.get("confirmedRetailSales").asDouble == 11500.0 }
    }
}
