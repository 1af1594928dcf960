/*
 * Issues a plan rule's task by hand through the assign page and reads what reaches the driver's
 * server store. A rule parsed by Gson is passed in the intent extra, and the form's time field is
 * expected to start at the rule's timeRequireNum. An oversize amount is then typed and the field
 * must hold 999 before submit. The stored issue is checked field by field, and the page must
 * finish.
 */
package com.belberio.cpms.task.lorroRia

import android.app.Application
import android.content.Intent
import app.model2.LorroRiaDetailResp
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Issuing a plan rule's task by hand: the rule's time limit is sent, an amount over 999 hours is capped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LorroRiaAssignActivityTest {

    @Test
    fun issuedTaskCarriesTheCappedTimeLimit() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // Gson reads the rule as a response would be read. timeRequire 3 is expected back in the
        // stored issue, and timeRequireNum 8 in the form's field.
        val rule = Gson().fromJson(
            """{"planId": "plan7", "planType": 1, "taskTypeName": "团队任务", "timeRequire": 3, "timeRequireNum": 8}""",
            LorroRiaDetailResp::class.java
        )
        val page = driver.launch(LorroRiaAssignActivity::class.java,
            Intent(driver.app, LorroRiaAssignActivity::class.java).putExtra("lorroRiaDetailItem", rule))
        val form = page.getViewBinding()
        assertEquals("8", form.etTime.text.toString())

        form.etTime.setText("1200")
        // Typing 1200 leaves 999 in the field, so the cap applies as the text is set, before any
        // submit.
        assertEquals("999", form.etTime.text.toString())
        form.btnSubmit.performClick()
        driver.waitUntil(what = "the issued task") { driver.server.store.list("planTaskIssues").isNotEmpty() }

        val issued = driver.server.store.list("planTaskIssues").single()
        assertEquals("plan7", issued.get("planId").asString)
        assertEquals(1, issued.get("sendType").asInt)
        assertEquals(3, issued.get("timeRequire").asInt)
        assertEquals(999, issued.get("timeRequireNum").asInt)
        // The page finishes only after the issue request returns, so the wait comes before the
        // final assertion.
        driver.waitUntil(what = "the page to close") { page.isFinishing }
        assertTrue(page.isFinishing)
    }
}
