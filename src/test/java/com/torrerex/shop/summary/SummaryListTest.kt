/*
 * Opens the note list by its route with a shop number and name, waits for one of that shop's
 * notes, then checks a second note of it is listed and a note kept for another shop is not, so the
 * list is filtered by the number passed.
 */
package com.torrerex.shop.summary

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** A shop's communication notes (/summary/list): the list shows the notes the server keeps for that shop. */
@RunWith(RobolectricTestRunner::class)
class SummaryListTest {

    @Test
    fun theListShowsTheShopsNotes() {
        val driver = AppDriver()
        SignedIn.logIn()
        RouterHelper.init(driver.app)
        ARouter.getInstance().build("/summary/list").withString("shopNo", "L1-01").withString("shopName", "川味小馆").navigation()
        driver.waitFor(SummaryListActivity::class.java)
        driver.later(500)
        driver.waitUntil(what = "the notes") { "续租意向沟通" in driver.texts() }
        val texts = driver.texts()
        assertTrue(texts.toString(), "油烟整改" in texts)
        assertFalse(texts.toString(), "新品推广" in texts) // another shop's
    }
}
