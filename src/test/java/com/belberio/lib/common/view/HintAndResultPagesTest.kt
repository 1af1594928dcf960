/*
 * Opens three small pages, by helper call or by route, and checks what they show and when they
 * close. showHintDialog starts HintDialogActivity, which shows a dialog. The tests read that
 * dialog's view tree through ShadowDialog and click its 不再提示 text. The withText extension searches
 * a view tree depth-first for a TextView whose text equals the string exactly, and returns null
 * when none does. CheckResultActivity hides the parts it is given empty strings for.
 * OperationNoticeActivity finishes on its own after a delay.
 */
package com.belberio.lib.common.view

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.showHintDialog
import com.belberio.lib.common.appEngine.commonPage.OperationNoticeActivity
import app.preference.getPreferences
import form2.HintDialogData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver

/** The hint dialog page (/hint/transparent/dialog), the check result page (/check/edit/result) and the operation notice (/common/operation/notice), opened by route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HintAndResultPagesTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(RuntimeEnvironment.getApplication())
    }

    private fun View.withText(text: String): TextView? = (this as? TextView)?.takeIf { it.text.toString() == text }
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    @Test
    fun notShowingAgainIsRemembered() {
        // The third value is the preference key. The read below defaults to true, so it only
        // passes once the click has stored false under that key.
        val data = HintDialogData("巡检提醒", "请先拍照再提交", "hint_photo_first")
        showHintDialog(data)
        driver.waitFor(HintDialogActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()!!
        val window = dialog.window!!.decorView
        assertTrue(window.withText("巡检提醒") != null && window.withText("请先拍照再提交") != null)
        window.withText("不再提示")!!.performClick()
        assertFalse(getPreferences().getBoolean("hint_photo_first", true))

        // once stored, the hint page is not opened again
        showHintDialog(data)
        driver.idle()
        assertNull(shadowOf(driver.app).nextStartedActivity)
    }

    @Test
    fun notShowingAgainClosesTheHintPage() {
        showHintDialog(HintDialogData("盘点提醒", "请先核对数量", "hint_count_first"))
        val page = driver.waitFor(HintDialogActivity::class.java)
        ShadowDialog.getLatestDialog()!!.window!!.decorView.withText("不再提示")!!.performClick()
        // Clicking 不再提示 must also finish the hint page, not just close its dialog.
        assertTrue(page.isFinishing)
    }

    @Test
    fun theResultPageHidesWhatItIsNotGiven() {
        // The main button and warning get empty strings. The main button's text must then be
        // missing or not visible, while 查看详情 stays visible and closes the page.
        RouterHelper.getInstance().build("/check/edit/result")
            .withString("detailUrl", "https://example.com/detail")
            .withString("mainButtonText", "")
            .withString("warningText", "")
            .navigation()
        val page = driver.waitFor(CheckResultActivity::class.java)
        val root = page.window.decorView
        assertNull(root.withText("发起租户整改单")?.takeIf { it.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, root.withText("查看详情")!!.visibility)
        root.withText("查看详情")!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theOperationNoticeShowsItsTextsAndClosesByItself() {
        RouterHelper.getInstance().build("/common/operation/notice")
            .withString("notice_title", "提交成功").withString("notice_sub_title", "整改单已发送租户")
            .navigation()
        val page = driver.waitFor(OperationNoticeActivity::class.java)
        assertTrue(driver.texts().containsAll(listOf("提交成功", "整改单已发送租户")))
        // After 3000 ms on the driver's clock the notice page must be finishing without any tap.
        driver.later(3000)
        assertTrue(page.isFinishing)
    }
}
