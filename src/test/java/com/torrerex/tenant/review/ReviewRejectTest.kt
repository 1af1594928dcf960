package com.torrerex.tenant.review

import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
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

/** Rejecting a tenant's self-inspection, as the review detail's reject button opens the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewRejectTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
    }

    @Test
    fun aRejectionCarriesItsReasonToTheReview() {
        val intent = Intent(driver.app, ReviewOperationCheckActivity::class.java).putExtra("workOrderId", "SI1")
        val page = driver.launch(ReviewOperationCheckActivity::class.java, intent)
        val commit = page.findViewById<TextView>(com.belberio.cpms.R.id.btnCommit)
        // no reason yet: the rejection cannot be sent
        assertFalse(commit.isEnabled)
        page.findViewById<EditText>(com.belberio.cpms.R.id.inputEdit).setText("消防通道仍有堆放")
        driver.idle()
        commit.performClick()
        driver.waitUntil(what = "rejection stored") { driver.server.store.find("tenantInspections", "SI1")!!.get("status").asInt == 4 }
        assertEquals("消防通道仍有堆放", driver.server.store.find("tenantInspections", "SI1")!!.get("approvalOpinions").asString)
        driver.waitUntil(what = "page closed") { page.isFinishing }
    }
}
