/*
 * Reviews self-check record SI1 through its detail page. setUp registers the task, menu and card
 * modules' initializers after login. The first test walks from the review page to the records
 * subpage, then the record, then its inspectors list and back. It answers the pass question and
 * checks that the store keeps status 2 until the dialog is confirmed, then holds 3, and that the
 * notice page opens. The second test opens the detail directly by id, passes it and closes the
 * notice. It expects the same detail instance back on top with the passed label and no pass
 * button.
 */
package com.torrerex.tenant.review

import android.app.Application
import android.widget.TextView
import app.init.TaskModuleInitializer
import app.menu2.MenuModuleInitializer
import app.resource.ResIds
import page.card.CardModuleInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.appEngine.commonPage.OperationNoticeActivity
import com.torrerex.tenant.review.detail.ReviewDetailActivity
import com.torrerex.tenant.users.contact.ContactUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A self-check record's review, opened from the review page's records as the program opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class ReviewDetailTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // the to-do cards, the menu nodes and the detail's cards, as the app's start registers them
        TaskModuleInitializer().onCreate(driver.app)
        MenuModuleInitializer().onCreate(driver.app)
        CardModuleInitializer().onCreate(driver.app)
    }

    @Test
    fun aPassIsStoredAfterTheQuestionAndTheInspectorsAreListed() {
        ARouter.getInstance().build("/tenant/inspection/main").navigation()
        driver.waitFor(ReviewListActivity::class.java)
        // The subpage tab's label appears only after the review page has built its subpages, so
        // the test waits before tapping.
        driver.waitUntil(what = "the subpages") { "自查记录" in driver.texts() }
        driver.tap("自查记录")
        driver.waitUntil(what = "the records") { "店铺名称：星巴克" in driver.texts() }
        driver.tap("店铺名称：星巴克")
        driver.waitFor(ReviewDetailActivity::class.java)
        driver.waitUntil(what = "the record") { driver.texts().containsAll(listOf("自查单·消防自查", "星巴克·L1-01", "审核通过")) }
        // two inspectors: their row opens the list of them
        driver.tap("王建国、刘晓梅")
        val contacts = driver.waitFor(ContactUserActivity::class.java)
        // The inspectors' joined names are listed one by one on the contact page.
        driver.waitUntil(what = "the inspectors") { driver.texts().containsAll(listOf("王建国", "刘晓梅")) }
        // Finishing the contact page returns to the detail.
        contacts.finish()
        // the click gate lets one click through in a while
        driver.later(1000)
        driver.tap("审核通过")
        // The test waits until the latest dialog is showing, since the question opens after the
        // tap.
        driver.waitUntil(what = "the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // While the question is still unanswered, the record keeps status 2.
        assertEquals(2, driver.server.store.find("tenantInspections", "SI1")!!.get("status").asInt)
        // tvConfirm is the dialog's confirm button; clicking it sends the pass.
        ShadowDialog.getLatestDialog().findViewById<TextView>(ResIds.tvConfirm).performClick()
        // The pass is stored as status 3 on the same record.
        driver.waitUntil(what = "the pass stored") { driver.server.store.find("tenantInspections", "SI1")!!.get("status").asInt == 3 }
        driver.waitFor(OperationNoticeActivity::class.java)
    }

    @Test
    fun aPassedRecordOffersNoMoreReview() {
        // The detail is opened directly, with the record's id in the id extra.
        ARouter.getInstance().build("/tenant/inspection/detail").withString("id", "SI1").navigation()
        val detail = driver.waitFor(ReviewDetailActivity::class.java)
        driver.waitUntil(what = "the record") { "审核通过" in driver.texts() }
        driver.later(1000)
        driver.tap("审核通过")
        driver.waitUntil(what = "the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(ResIds.tvConfirm).performClick()
        // Closing the notice page returns to the detail underneath.
        driver.waitFor(OperationNoticeActivity::class.java).finish()
        // The identity check needs the very detail activity opened above, not a new one, to show
        // the passed state.
        driver.waitUntil(what = "the passed record") { driver.top === detail && "已通过" in driver.texts() }
        // Once passed, the record offers no pass button.
        assertFalse("审核通过" in driver.texts())
    }
}
