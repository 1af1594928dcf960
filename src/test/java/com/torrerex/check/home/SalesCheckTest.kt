package com.torrerex.check.home

import android.app.Application
import android.app.Instrumentation
import android.view.View
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.resource.ResIds
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belberio.lib.common.view.HintDialogActivity
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.github.gcacace.signaturepad.views.SignaturePad
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.torrerex.check.view.CheckUserSignActivity
import java.io.File
import com.torrerex.check.list.CheckListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import testing.SignedIn

/**
 * The sales check of a draft, opened from the shop's check list: step one is saved on to step two, whose sales the
 * server holds; the shop's figure is entered, saved with the step and read back when the check is opened again;
 * step three's answers go only with both signatures, signed on the pad; step four submits the signed check for
 * approval once its evidence is attached, and the list reads it as under approval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class SalesCheckTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    private fun edits(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun wait(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast()); throw e
    }

    /** From the list's row to step two, through step one's save. */
    private fun openStepTwo(): CheckHomePageActivity {
        ARouter.getInstance().build("/sale/check/list/activity").withString("shopNo", "L1-01").navigation()
        driver.waitFor(CheckListActivity::class.java)
        driver.waitUntil(what = "the check list") { "JC202611001" in driver.texts() }
        driver.tap("JC202611001")
        val home = driver.waitFor(CheckHomePageActivity::class.java)
        wait("step one") { "下一步(1/4)" in driver.texts() && "川味小馆·L1-01" in driver.texts() }
        driver.tap("下一步(1/4)")
        wait("step two") { "52000.00" in driver.texts() }
        return home
    }

    @Test
    fun aDraftIsFilledStepByStepSignedOnThePadAndSubmittedForApproval() {
        val home = openStepTwo()
        driver.later(500) // the next button takes one tap per 400 ms
        driver.tap("下一步(2/4)")
        // the shop's figure is required: the step is not sent
        wait("empty sales refused") { "请输入销售额" in driver.texts() }
        assertEquals("有未填项，请检查", driver.latestToast())
        assertNull(month().get("shopSaleSum"))

        // typed, then left: the row keeps the figure once the field loses focus
        edits(home.window.decorView).single().apply { requestFocus(); setText("51800"); clearFocus() }
        driver.later(500)
        driver.tap("下一步(2/4)")
        // the step is marked saved after its figures are stored
        wait("sales saved") { driver.server.store.find("saleChecks", "9001")!!.getAsJsonArray("savedSteps")?.any { it.asString == "stepTwo" } == true }
        assertEquals("51800", month().get("shopSaleSum").asString)

        home.finish()
        val again = openStepTwo()
        assertEquals("51800", edits(again.window.decorView).single().text.toString())

        // step three lists the check's items from the server; an answer without both signatures is refused, nothing sent
        driver.later(500)
        driver.tap("下一步(2/4)")
        wait("step three") { "1.收银台使用商场收银系统" in driver.texts() && "下一步(3/4)" in driver.texts() }
        driver.later(500)
        driver.tap("是")
        driver.later(500)
        driver.tap("下一步(3/4)")
        wait("signatures required") { "请完成签字信息" in driver.texts() }
        val check = driver.server.store.find("saleChecks", "9001")!!
        assertNull(check.get("tenantSignUrlList"))
        assertTrue(check.getAsJsonArray("savedSteps").none { it.asString == "stepThree" })

        // both sides sign on the pad; the answers and signatures are saved with the step and the draft counts as signed
        sign(again, "刘洋")
        sign(again, "张伟")
        driver.later(500)
        driver.tap("下一步(3/4)")
        // step four comes with the answer, after everything is stored
        wait("step four") { "提交审批" in driver.texts() && "无差异" in driver.texts() }
        assertTrue(check.getAsJsonArray("savedSteps").any { it.asString == "stepThree" })
        assertEquals("yes", check.getAsJsonArray("inspectItems")[0].asJsonObject.get("completeStatus").asString)
        assertEquals("draft_affirm", check.get("applyStatus").asString)

        // step four: the server's difference type; the evidence is required, a submit without it sends nothing
        driver.later(500)
        driver.tap("提交审批")
        wait("evidence required") { "附件（包含不限于稽核过程取证文件）" in driver.texts() }
        assertEquals("draft_affirm", check.get("applyStatus").asString)

        // a picture from the gallery, the submit confirmed: the check goes to approval and the list reads it so
        val grid = find(find(again.window.decorView, MixcImagePicker::class.java)!!, RecyclerView::class.java)!!
        driver.later(500)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        driver.idle()
        val photo = File(driver.app.cacheDir, "evidence.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(driver.app, photo.absolutePath)))
        shadowOf(driver.app).nextStartedActivity // the gallery, whose choice was handed back above
        driver.later(500)
        driver.tap("提交审批")
        wait("the confirm") { ShadowDialog.getLatestDialog()?.findViewById<View>(ResIds.tvConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(ResIds.tvConfirm).performClick()
        wait("submitted") { again.isFinishing }
        assertEquals("processing", check.get("applyStatus").asString)
        assertEquals(1, check.getAsJsonArray("attachments").size())
        driver.waitFor(HintDialogActivity::class.java)
        wait("the hint") { "稽查单已提交" in driver.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        driver.tap("我知道了", ShadowDialog.getLatestDialog().window!!.decorView)
        Instrumentation().callActivityOnDestroy(again) // leaving the page refreshes the list
        driver.waitFor(CheckListActivity::class.java)
        wait("the list read again") { "审核中" in driver.texts() }
    }

    @Test
    fun aFigureTypedOverTheSelectedFigureReplacesIt() {
        val home = openStepTwo()
        val amount = edits(home.window.decorView).single().apply { requestFocus(); setText("52000") }
        amount.text.replace(0, 5, "51800") // the whole figure selected and typed over
        amount.clearFocus()
        driver.later(500)
        driver.tap("下一步(2/4)")
        wait("sales saved") { driver.server.store.find("saleChecks", "9001")!!.getAsJsonArray("savedSteps")?.any { it.asString == "stepTwo" } == true }
        assertEquals("51800", month().get("shopSaleSum").asString)
    }

    private fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    private fun sign(home: CheckHomePageActivity, signer: String) {
        driver.later(500)
        driver.tap(signer)
        val page = driver.waitFor(CheckUserSignActivity::class.java)
        val pad = find(page.window.decorView, SignaturePad::class.java)!!
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, 20f + i * 40, 20f + i * 30, 0))
        }
        driver.later(500)
        driver.tap("确认")
        wait("the signature uploaded") { page.isFinishing }
        shadowOf(home).callOnActivityResult(200, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        driver.idle()
    }

    private fun month() = driver.server.store.find("saleChecks", "9001")!!.getAsJsonObject("sales")
        .getAsJsonArray("performanceGroupList")[0].asJsonObject.getAsJsonArray("performanceMonthList")[0].asJsonObject
}
