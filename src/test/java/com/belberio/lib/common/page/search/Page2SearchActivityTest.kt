/*
 * Walks from the inspection main route to the review list, then to the shared search page. It
 * checks that searching part of a shop's name leaves only matching shops. Before navigating, the
 * test signs in and runs ShopModuleInit and MenuModuleInitializer, because the pages need what
 * those registrations provide. The h1600dp qualifier gives a screen 1600dp tall.
 */
package com.belberio.lib.common.page.search

import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.menu2.MenuModuleInitializer
import app.resource.ResIds
import app.shop3.ShopModuleInit
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.tenant.review.ReviewListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The shared search page (/page2/search) as the self-check review page's shops tab opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class Page2SearchActivityTest {

    @Test
    fun theReviewPagesSearchFindsAShopByItsName() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // the shop cards and the menu nodes, as the app's start registers them
        ShopModuleInit().onCreate(driver.app)
        MenuModuleInitializer().onCreate(driver.app)
        ARouter.getInstance().build("/tenant/inspection/main").navigation()
        val review = driver.waitFor(ReviewListActivity::class.java)
        driver.waitUntil(what = "the shops") { "川味小馆" in driver.texts() }
        // ResIds supplies the search icon and box ids that the review and search pages share.
        review.findViewById<View>(ResIds.ivSearch).performClick()
        val search = driver.waitFor(Page2SearchActivity::class.java)
        search.findViewById<EditText>(ResIds.etSearch).apply {
            // The hint is checked before typing. onEditorAction with IME_ACTION_SEARCH then runs
            // the search as the keyboard's search key would.
            assertEquals("店铺名称/店铺号/铺位号", hint.toString())
            setText("童趣")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        driver.waitUntil(what = "the found shop") { "童趣乐园" in driver.texts() }
        // The shop that does not match the query must be gone from the results.
        assertFalse("川味小馆" in driver.texts())
    }
}
