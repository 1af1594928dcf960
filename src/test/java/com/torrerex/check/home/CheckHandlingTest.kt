/*
 * Tests the retail sales check home page on checks kept in the fake server's saleChecks store.
 * Setup signs in and stores the user info in the preferences. add() copies the seeded draft 9001
 * under a new id and number, with the given fields changed. Each test opens the shop's check list,
 * taps a check by number and drives one feature of the home page. These are the handling sheet,
 * the transfer with its picker result handed over by hand, the records dialog, the more menu's
 * popup, and step four's difference form, which pick, row and attachEvidence fill in. The
 * assertions read back the objects add() inserted.
 */
package com.torrerex.check.home

import android.app.Application
import android.app.Instrumentation
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.torrerex.check.checker.SelectCheckerActivity
import java.io.File
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.resource.ResIds
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.google.gson.JsonParser
import com.torrerex.check.list.CheckListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * What the check home page offers besides the steps, on checks opened from the shop's check list: the creator of a
 * check its transferee has handled agrees to it (it goes to approval) or rejects it (back to the transferee); the
 * transferee of a check handed to them fills in its difference and submits it, back to its creator; a check under
 * approval shows its records; the creator deletes a draft from the more menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class CheckHandlingTest {
    private lateinit var driver: AppDriver

    /**
     * Wraps driver.waitUntil so that a timeout first prints the screen's texts, the latest toast
     * and the top activity, then rethrows.
     */
    private fun wait(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast() + " TOP " + driver.top); throw e
    }

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        // Stores the user info under user_info in the sp_cpms preferences, where it is expected to
        // tell the pages who is signed in.
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    /**
     * Finds a check by its applyId, or null, as after the delete test.
     */
    private fun check(id: String) = driver.server.store.find("saleChecks", id, "applyId")

    /** A check of L1-01 like the draft 9001 (its goods, sales and items), with [changes]. */
    private fun add(id: String, vararg changes: Pair<String, String>) = check("9001")!!.deepCopy().apply {
        // Only the id's last digit goes into the number: 9006 gives JC202611006, and 9010 gives
        // JC202611000. The changes are then set as string properties over the copied ones.
        addProperty("applyId", id); addProperty("applyNo", "JC20261100" + id.last())
        changes.forEach { (key, value) -> addProperty(key, value) }
    }.also { driver.server.store.insert("saleChecks", it) }

    /**
     * Returns the decor view of the latest dialog. It throws when no dialog was shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun openList() {
        ARouter.getInstance().build("/sale/check/list/activity").withString("shopNo", "L1-01").navigation()
        driver.waitFor(CheckListActivity::class.java)
    }

    /** The check [applyNo] from the shop's check list, on its first step. */
    private fun open(applyNo: String): CheckHomePageActivity {
        wait(what = "the check list") { // the rows below the page's end come up as the list is scrolled
            // Each try scrolls the first RecyclerView of the top page to its last row, so rows
            // below the screen get bound and their numbers show up.
            find(driver.top!!.window.decorView, RecyclerView::class.java)?.run { scrollToPosition(adapter!!.itemCount - 1) }
            driver.idle()
            applyNo in driver.texts()
        }
        driver.later(500)
        driver.tap(applyNo)
        val home = driver.waitFor(CheckHomePageActivity::class.java)
        // A check opened from the list starts on step 1 of 4, whose next button reads 下一步(1/4).
        wait(what = "the check's first step") { "川味小馆·L1-01" in driver.texts() && "下一步(1/4)" in driver.texts() }
        return home
    }

    private fun confirm(question: String) {
        wait(what = question) { ShadowDialog.getLatestDialog()?.isShowing == true && question in driver.texts(dialog()) }
        // Confirms by clicking the dialog's tvConfirm view, after the wait has made sure the
        // question is on screen.
        ShadowDialog.getLatestDialog().findViewById<View>(ResIds.tvConfirm).performClick()
    }

    /** [choice] of the handling sheet (处理) of the check [applyNo], which the transferee handled. */
    private fun handle(applyNo: String, choice: String, question: String) {
        val home = open(applyNo)
        wait(what = "the handle button") { "处理" in driver.texts() }
        driver.later(500)
        driver.tap("处理")
        wait(what = "the handling sheet") { ShadowDialog.getLatestDialog()?.isShowing == true && choice in driver.texts(dialog()) }
        driver.tap(choice, dialog())
        confirm(question)
        wait(what = "handled") { home.isFinishing }
        assertEquals("已处理", driver.latestToast())
        // Finishing alone does not run the destroy step here, so the test calls it for the page.
        Instrumentation().callActivityOnDestroy(home) // leaving the page refreshes the list
    }

    @Test
    fun theCreatorAgreesToOneHandledCheckAndRejectsAnother() {
        val agreed = add("9006", "applyStatus" to "turn_completed", "applyStatusName" to "转办已处理")
        val rejected = add("9007", "applyStatus" to "turn_completed", "applyStatusName" to "转办已处理")
        openList()
        handle("JC202611006", "同意单据", "确认同意此零售额稽查单？")
        // Agreeing moves the check on to processing.
        assertEquals("processing", agreed.get("applyStatus").asString)
        handle("JC202611007", "驳回单据", "确认驳回此零售额稽查单？")
        // Rejecting sends the check back to turn_processing, the transferee's status.
        assertEquals("turn_processing", rejected.get("applyStatus").asString)
    }

    @Test
    fun theCreatorTransfersARegionalCheckWhoseDifferenceAwaitsToAColleague() {
        val check = add("9008", "applyStatus" to "draft_affirm", "inspectSubType" to "regionInspect", "diffType" to "diff_await", "diffTypeName" to "数据差异-待确认")
        // All three first steps are marked saved, which is why next only moves on through them.
        check.add("savedSteps", JsonParser.parseString("""["stepOne", "stepTwo", "stepThree"]"""))
        openList()
        val home = open("JC202611008")
        for (step in 1..3) { // a signed draft's first steps only move on
            wait(what = "step $step") { "下一步($step/4)" in driver.texts() }
            driver.later(500)
            driver.tap("下一步($step/4)")
        }
        wait(what = "step four's transfer") { "转办" in driver.texts() && "数据差异-待确认" in driver.texts() }
        // The evidence is attached before the first transfer tap, so the only refusal left is the
        // missing reason.
        attachEvidence(home)
        driver.later(500)
        driver.tap("转办") // the difference needs its reason and description
        wait(what = "the reason required") { "请选择差异原因" in driver.texts() }
        driver.later(500)
        // Picks the first difference reason. The description is then typed into the EditText of
        // the 差异说明 row.
        pick(home, "差异原因", 0)
        (find(row(home, "差异说明") { it is EditText }, EditText::class.java)!!).apply { requestFocus(); setText("私装"); clearFocus() }
        driver.later(500)
        driver.tap("转办")
        val picker = driver.waitFor(SelectCheckerActivity::class.java)
        wait(what = "the colleagues") { "选择转办人" in driver.texts() && "李娜" in driver.texts() }
        driver.later(500)
        driver.tap("李娜")
        driver.later(500)
        picker.findViewById<View>(R.id.btn).performClick()
        wait(what = "the choice") { picker.isFinishing }
        // Robolectric does not hand the picker's result to the page, so the test passes on its
        // result code and intent with request code 200.
        shadowOf(home).callOnActivityResult(200, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The question names the picked colleague with their login.
        confirm("确认将单据转办给 李娜(lina) ？")
        wait(what = "transferred") { home.isFinishing }
        assertEquals("转办成功", driver.latestToast())
        assertEquals("turn_processing", check.get("applyStatus").asString)
        // The handler becomes the picked colleague's login.
        assertEquals("lina", check.get("handler").asString)
    }

    @Test
    fun aCheckUnderApprovalShowsItsRecords() {
        // The check is created by another login, and its two flows give the records the dialog
        // should list, in order.
        add("9009", "applyStatus" to "processing", "applyStatusName" to "审核中", "createBy" to "lina").add("flows", JsonParser.parseString(
            """[{"nodeName": "提交审批", "handlerFullName": "李娜", "finishAt": "2026-11-20 10:00:00"}, {"nodeName": "区域审核", "handlerFullName": "王强", "finishAt": "2026-11-21 09:30:00"}]"""))
        openList()
        val home = open("JC202611009")
        driver.later(500)
        home.findViewById<View>(R.id.iv_operate).performClick()
        wait(what = "the records") { ShadowDialog.getLatestDialog()?.isShowing == true && "单据处理过程" in driver.texts(dialog()) }
        driver.later(100)
        // Each record shows as the handler's name, then the node. The filter keeps only the texts
        // ending in 审批 or 审核, which leaves out the dialog's title.
        assertEquals(listOf("李娜 提交审批", "王强 区域审核"), driver.texts(dialog()).filter { it.endsWith("审批") || it.endsWith("审核") })
    }

    @Test
    fun theCreatorDeletesADraftFromTheMoreMenu() {
        openList()
        val home = open("JC202611001")
        driver.later(500)
        // The more button opens a popup menu in a window of its own, which pickFromPopup searches.
        home.findViewById<View>(R.id.iv_more_action).performClick()
        pickFromPopup("删除")
        confirm("确认删除此稽查单据？")
        wait(what = "deleted") { home.isFinishing }
        // The seeded draft itself is deleted, so finding 9001 in the store must return null.
        assertNull(check("9001"))
    }

    @Test
    fun theTransfereeHandlesACheckHandedToThemAndItGoesBackToItsCreator() {
        // The check is created by another login and handed to the signed-in user, with turnFlag Y
        // and a difference still to confirm.
        val check = add("9010", "applyStatus" to "turn_processing", "applyStatusName" to "转办处理中", "createBy" to "lina", "handler" to "zhangwei",
            "turnFlag" to "Y", "inspectSubType" to "regionInspect", "diffType" to "diff_await", "diffTypeName" to "数据差异-待确认")
        check.add("savedSteps", JsonParser.parseString("""["stepOne", "stepTwo", "stepThree"]"""))
        openList()
        wait(what = "the handed check") { "JC202611000" in driver.texts() && "转办处理中" in driver.texts() }
        driver.later(500)
        // The row is tapped directly rather than through open(), which waits for step one. A
        // transferee starts on step four instead.
        driver.tap("JC202611000")
        val home = driver.waitFor(CheckHomePageActivity::class.java)
        wait(what = "step four, where the transferee starts") { driver.texts().containsAll(listOf("数据差异-待确认", "转办")) }
        driver.later(500)
        // Picks the first difference type. It is expected to be 合理差异, stored as diff_rational, and
        // it brings up the submit button.
        pick(home, "差异类型", 0)
        wait(what = "the submit") { "合理差异" in driver.texts() && "提交审批" in driver.texts() }
        driver.later(500)
        pick(home, "差异原因", 0)
        (find(row(home, "差异说明") { it is EditText }, EditText::class.java)!!).apply { requestFocus(); setText("补录"); clearFocus() }
        attachEvidence(home)
        driver.later(500)
        driver.tap("提交审批")
        confirm("确认提交单据审批")
        wait(what = "handled") { home.isFinishing }
        // Submitting sends the check back to its creator as turn_completed, with the chosen type
        // and the typed description saved.
        assertEquals("turn_completed", check.get("applyStatus").asString)
        assertEquals("diff_rational", check.get("diffType").asString)
        assertEquals("补录", check.get("diffReasonDesc").asString)
    }

    /** Picks the [index]th choice of the form row [label]'s list. */
    private fun pick(home: CheckHomePageActivity, label: String, index: Int) {
        // Taps the row's own 选择 text. The row search climbs from the label until it holds that
        // text, so the tap cannot hit another row's 选择.
        driver.tap("选择", row(home, label) { it is TextView && it.text.toString() == "选择" })
        // The choices are taken from the first ListView under the page's decor view.
        val choices = find(home.window.decorView, ListView::class.java)!!
        // Clicks the choice with a view freshly made by the adapter, using the position as the id.
        choices.performItemClick(choices.adapter.getView(index, null, choices), index, index.toLong())
        driver.idle()
    }

    /** A picture from the gallery as the check's evidence. */
    private fun attachEvidence(home: CheckHomePageActivity) {
        // The picker's first grid cell is clicked to start adding a picture.
        val grid = find(find(home.window.decorView, MixcImagePicker::class.java)!!, RecyclerView::class.java)!!
        driver.later(500)
        // The click opens a dialog. The next lines choose its second item and press the positive
        // button of the dialog that follows.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        driver.idle()
        // Writes an 8 by 8 JPEG into the cache, a real file the picker can hand on.
        val photo = File(driver.app.cacheDir, "evidence.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) } }
        // Hands the file straight to the picture selector's result listener, as the gallery would
        // on a choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(driver.app, photo.absolutePath)))
        shadowOf(driver.app).nextStartedActivity // the gallery, whose choice was handed back above
    }

    /**
     * Searches the tree depth first for the first view of the class that also passes test, or
     * returns null.
     */
    private fun <T : View> find(v: View, cls: Class<T>, test: (T) -> Boolean = { true }): T? = if (cls.isInstance(v) && test(cls.cast(v)!!)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls, test) } }

    /** The form row of the shown title [label]: its nearest parent holding a view that passes [test]. */
    private fun row(home: CheckHomePageActivity, label: String, test: (View) -> Boolean): View {
        // Starts from the first shown TextView whose text is the label. It throws when no such
        // label is on screen.
        var row: View = find(home.window.decorView, TextView::class.java) { it.isShown && it.text.toString() == label }!!
        // Climbs the parents until the subtree holds a view passing test. Casting the parent fails
        // if the top is reached without a match.
        while (find(row, View::class.java, test) == null) row = row.parent as View
        return row
    }

    /** Picks [title] in the popup menu on screen (its items are a list in a window of its own). */
    private fun pickFromPopup(title: String) {
        driver.idle()
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reads the root view of every window from WindowManagerGlobal's private mViews list.
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Collects every ListView under a view, depth first.
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        // Takes the last ListView of all the windows, in window order, which is the popup opened
        // last.
        val list = roots.filterIsInstance<View>().flatMap(::lists).last()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // Clicks the child at the same position as the item, which relies on the list showing its
        // items from the first one.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
    }
}
