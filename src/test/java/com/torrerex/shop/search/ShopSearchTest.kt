/*
 * Covers the shop search page in two modes. Reached from the shop tab's search icon after a real
 * login, it filters the project's shops by the typed words. Opened by its route with the pick flag
 * and a status list, a tapped result finishes the page with RESULT_OK and the shop's StoreInfo.
 * The search helper types into the field and fires the IME search action, which is what starts
 * each query here.
 */
package com.torrerex.shop.search

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.belberio.lib.common.bean.shop.StoreInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/** The shop search: from the shop tab it finds the project's shops by name or number; opened to pick, a tap hands the shop back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class ShopSearchTest {

    /**
     * Lazy, so the driver and its app are built only when a test first uses them.
     */
    private val driver by lazy { AppDriver() }

    private fun search(page: Activity, words: String) {
        page.findViewById<EditText>(R.id.etSearch).apply { setText(words) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Both tests begin here: the login page with the seeded user, then the main page once it is
     * up.
     */
    private fun logIn(): MainActivity {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        return driver.waitFor(MainActivity::class.java)
    }

    @Test
    fun theShopTabsSearchFindsTheShopsByName() {
        val main = logIn()
        driver.tap(driver.app.getString(R.string.tab_shop))
        driver.waitUntil(what = "the shops") { "川味小馆·L1-01" in driver.texts() }
        driver.later(500)
        main.findViewById<View>(R.id.ivSearch).performClick()
        val page = driver.reach(ShopSearchActivity::class.java)
        search(page, "麦香")
        driver.waitUntil(what = "the found shop") { "麦香烘焙·L1-02" in driver.texts() }
        // The other shop's absence shows the list was narrowed, not only added to.
        assertFalse(driver.texts().toString(), "川味小馆·L1-01" in driver.texts())
    }

    @Test
    fun openedToPickATappedShopIsHandedBack() {
        logIn()
        ARouter.getInstance().build("/shop/search").withBoolean("selectShop", true)
            .withStringArrayList("handoverStatus", arrayListOf("B5", "B7")).navigation()
        val page = driver.reach(ShopSearchActivity::class.java)
        search(page, "L2-05")
        driver.waitUntil(what = "the found shop") { "云朵服饰·L2-05" in driver.texts() }
        driver.later(500)
        driver.tap("云朵服饰·L2-05")
        // isFinishing turns true once the tap calls finish, so the result code and intent read
        // below are already set.
        driver.waitUntil(what = "the pick") { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The shop number typed above must map to the shop id S03 carried in the returned
        // StoreInfo.
        assertEquals("S03", (shadowOf(page).resultIntent.getSerializableExtra("storeInfo") as StoreInfo).shopId)
    }
}
