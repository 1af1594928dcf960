/*
 * Rejects self-check record SI1 from its review detail. After login, setUp registers the card
 * module's initializer so the detail can show its cards. The test opens the detail by id and taps
 * the reject button, which opens ReviewOperationCheckActivity. There the commit button stays
 * disabled until a reason is typed. After the click gate's wait, the commit stores status 4 with
 * the reason in approvalOpinions, and the page finishes.
 */
package com.torrerex.tenant.review

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.tenant.review.operation.ReviewOperationCheckActivity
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

/** Rejecting a tenant's self-inspection from the review detail's reject button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewRejectTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // the detail's cards, as the app's start registers them
        page.card.CardModuleInitializer().onCreate(driver.app)
    }

    @Test
    fun aRejectionCarriesItsReasonToTheReview() {
        ARouter.getInstance().build("/tenant/inspection/detail").withString("id", "SI1").navigation()
        driver.waitFor(com.torrerex.tenant.review.detail.ReviewDetailActivity::class.java)
        // The test waits for the reject button's label, which shows once the record has loaded.
        driver.waitUntil(what = "the record's buttons") { "审核不通过" in driver.texts() }
        driver.tap("审核不通过")
        val page = driver.waitFor(ReviewOperationCheckActivity::class.java)
        val commit = page.findViewById<TextView>(com.belberio.cpms.R.id.btnCommit)
        // no reason yet: the rejection cannot be sent
        assertFalse(commit.isEnabled)
        // Typing the reason is the only change made before the commit.
        page.findViewById<EditText>(com.belberio.cpms.R.id.inputEdit).setText("消防通道仍有堆放")
        // the click gate lets one click through in a while
        driver.later(1000)
        commit.performClick()
        // The rejection is stored as status 4 on record SI1.
        driver.waitUntil(what = "rejection stored") { driver.server.store.find("tenantInspections", "SI1")!!.get("status").asInt == 4 }
        // The typed reason is stored as written in approvalOpinions.
        assertEquals("消防通道仍有堆放", driver.server.store.find("tenantInspections", "SI1")!!.get("approvalOpinions").asString)
        // The page closes itself after a rejection is sent.
        driver.waitUntil(what = "page closed") { page.isFinishing }
    }
}
