/*
 * Follows a violation from the violation list's search button through a search by shop name into
 * its detail page. The test logs in and opens the list by route. It clicks the title bar's right
 * button to reach the search page, enters the shop name and fires the search action on the field.
 * It then taps the found row and checks that the detail's bottom edit bar is hidden for a
 * completed violation created by another user.
 */
package com.torrerex.tenant.list

import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.tenant.apply.TenantApplyDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The violation search, from the violation list's search button, and a found violation's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class PenaltySearchTest {

    @Test
    fun aFoundViolationOpensItsDetailWhichOnlyItsCreatorMayEditWhenReturned() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/tenant/rule/main").navigation()
        val list = driver.waitFor(PenaltyListActivity::class.java)
        driver.waitUntil(what = "the user's violations") { "喜茶·L1-08" in driver.texts() }
        // The right title button is clicked on the view itself, not by its text, and it opens
        // PenaltyListSearchActivity.
        list.findViewById<View>(com.belberio.cpms.R.id.button_right).performClick()
        val search = driver.waitFor(PenaltyListSearchActivity::class.java)
        search.findViewById<EditText>(com.belberio.cpms.R.id.etSearch).apply {
            setText("优衣库")
            // IME_ACTION_SEARCH is the action the keyboard's search key sends, so the search runs
            // without a button tap.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // another user's violation is found too
        driver.waitUntil(what = "the found violation") { "优衣库·L2-05" in driver.texts() }
        // The user's own violation does not match the query, so it must be absent from the
        // results.
        assertFalse("喜茶·L1-08" in driver.texts())
        driver.tap("优衣库·L2-05")
        val detail = driver.waitFor(TenantApplyDetailActivity::class.java)
        // The detail's bottom bar is checked only after the violation's own text shows, so the
        // page has finished loading.
        driver.waitUntil(what = "the violation") { "噪音扰民" in driver.texts() }
        // completed and not the user's: no edit bar
        assertEquals(View.GONE, detail.findViewById<View>(com.belberio.cpms.R.id.clBottom).visibility)
    }
}
