package com.belberio.cpms.task.obnorex

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resource.ResIds
import com.belberio.cpms.CpmsApplication
import com.belberio.lib.common.view.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * The plan-job list as the workbench opens it (its cards registered by the task module): the seeded plan jobs under
 * their status tags (a tag narrows the list), and one opens on its own task items under its tabs, its task number on
 * the info tab; a task item's form opens to fill with the hash the server gave, unless another user holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class ObnoRexListTest {

    private fun shownOnScreen(root: View, text: String): Boolean {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root)?.getGlobalVisibleRect(Rect()) == true
    }

    @Test
    fun theListShowsThePlanJobsAndOneOpensOnItsTasks() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/plan/job/list").navigation()
        val list = driver.waitFor(ObnoRexListActivity::class.java)
        driver.waitUntil(what = "the plan jobs") { driver.texts().containsAll(listOf("计划描述：3月消防设施巡检", "计划描述：3月配电房巡检")) }
        // the status tags, on the screen above the list: 有漏检 keeps the missed jobs only
        val tags = list.getViewBinding().tagList
        assertTrue(shownOnScreen(tags, "有漏检"))
        driver.later(500)
        driver.tap("有漏检", tags)
        driver.waitUntil(what = "the missed jobs") { "计划描述：3月消防设施巡检" !in driver.texts() && "计划描述：3月空调巡检" in driver.texts() }
        driver.later(500)
        driver.tap("有漏检", tags)
        driver.waitUntil(what = "all the plan jobs") { "计划描述：3月消防设施巡检" in driver.texts() }

        driver.later(500)
        driver.tap("计划描述：3月消防设施巡检")
        val detail = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "its task items") { "1号楼消防栓检查" in driver.texts(detail.window.decorView) }
        // the chosen job in the header, above its two tabs
        assertTrue(driver.texts(detail.window.decorView).containsAll(listOf("2号楼配电房巡检", "3月消防设施巡检", "任务项 1/3", "基础信息")))
        // a task item's form: the server holds it for the user and the form opens with the hash it gave
        driver.later(500)
        driver.tap("去填写", detail.window.decorView)
        val form = driver.waitFor(WebViewActivity::class.java)
        val hash = driver.server.store.find("planFormEdits", "pti1", "taskItemId")!!.get("commitHash").asString
        assertTrue(form.webUrl!!.startsWith("https://h5.example/plan/form?taskItemId=pti1&commitHash=$hash"))
        form.finish()
        // the info tab: the task number row with its copy action
        driver.tap("基础信息", detail.window.decorView)
        driver.waitUntil(what = "the info tab") { "任务编号" in driver.texts(detail.window.decorView) }

        // a form another user holds: the server's refusal in the single-button dialog
        RouterHelper.getInstance().build("/plantask/go/detail").withString("taskId", "pj7").withString("workOrderId", "wo-pj7").navigation()
        val held = driver.waitFor(ObnoRexDetailActivity::class.java)
        driver.waitUntil(what = "its task item") { "去填写" in driver.texts(held.window.decorView) }
        driver.later(500)
        driver.tap("去填写", held.window.decorView)
        driver.waitUntil(what = "the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("该任务表单正被李娜编辑，请等待对方完成编辑后再次尝试", dialog.findViewById<TextView>(ResIds.tvContent).text.toString())
        dialog.findViewById<View>(ResIds.tvConfirm).performClick()
        assertTrue(!dialog.isShowing)
    }
}
