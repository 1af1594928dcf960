/*
 * Drives the meter replacement page end to end under Robolectric and checks what the driver's
 * server store holds afterwards. open() routes to the page with meter "m-z1" on well "w-1" and
 * returns once the old meter's code has loaded. newMeter() leaves step one and fills step two's
 * selects and fields, but leaves out the photo so that each test can add it or omit it. The step
 * fragments' views are reached through the fragment manager and searched by walking the view tree.
 * The success test goes through step four and reads the meter back through MeterService, while the
 * refusal test stops at step two.
 */
package com.belberio.cpms.workbench.meter.replace

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.meter.data.MeterService
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.belberio.cpms.workbench.meter.replace.fragments.MeterReplaceFourFragment
import com.belberio.cpms.workbench.meter.replace.fragments.MeterReplaceThreeFragment
import com.belberio.cpms.workbench.meter.replace.fragments.MeterReplaceTwoFragment
import com.belberio.lib.common.view.form.FormSelectView
import com.belberio.lib.common.view.picker.ImagePicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import meter.model.GarsaRelInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.io.File

/** Replacing a meter (/meter/detail/exchange, as the well page's menu opens it): the four steps, what is stored, a step refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1800dp")
class MeterReplaceActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own driver and server.
     */
    private val driver = AppDriver()

    /**
     * Router setup and sign-in must come before navigation, because the page is opened through
     * ARouter as a signed-in user.
     */
    private fun open(): MeterReplaceActivity {
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/meter/detail/exchange")
            .withSerializable("meterInfo", GarsaRelInfoModel("m-z1", "w-1", null, null, nextMeterRecordId = null))
            .navigation(driver.app)
        val page = driver.waitFor(MeterReplaceActivity::class.java)
        // Waiting for the old meter's code ensures the page's first data has loaded before any
        // step is driven.
        driver.waitUntil(what = "the old meter") { "DB-0101" in driver.texts() }
        return page
    }

    /**
     * single() fails unless exactly one fragment of type T is attached, and requireView() fails if
     * its view is not created yet, so call this only once the step is shown.
     */
    private inline fun <reified T : Fragment> MeterReplaceActivity.step(): View =
        supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    /**
     * Walks depth-first and lists v itself before its children, so results come in layout order;
     * choose() relies on this order for its row index.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList()

    /**
     * Fails if no field, or more than one field, carries the hint.
     */
    private fun input(root: View, hint: String) = views(root, EditText::class.java).single { it.hint?.toString() == hint }

    /** A photo taken for the step's picture card, handed to its picker as the page hands it saved pictures. */
    private fun photo(root: View, name: String) {
        // Only the file's path reaches the picker, so a few bytes in the cache directory are
        // enough.
        val file = File(driver.app.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 0, 16)) }
        // Replaces the picker's data with this one path; the step must hold exactly one
        // ImagePicker.
        views(root, ImagePicker::class.java).single().selector.updateData(listOf(file.absolutePath))
        // Goes on only once the picker counts exactly one selection.
        driver.waitUntil(what = "the photo in the picker") { views(root, ImagePicker::class.java).single().getSelectedCount() == 1 }
    }

    /** Picks [label] in the bottom sheet that the step's select row number [row] (type, fee type, status) opens. */
    private fun choose(root: View, row: Int, label: String) {
        // The selects are counted in layout order, so in newMeter row 0 gets 电表, row 2 gets 在用,
        // and row 1 is left as it is; inside the row, the first view with a click listener (the
        // row itself included) is clicked.
        views(views(root, FormSelectView::class.java)[row], View::class.java).first { it.hasOnClickListeners() }.performClick()
        driver.later(500)
        driver.waitUntil(what = "the sheet of $label") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Searching only the dialog's decor view keeps a same-named label on the page from being
        // tapped instead.
        driver.tap(label, ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Taps [text] as a finger does, then waits out the click gate (a second tap within 400 ms is dropped). */
    private fun tap(text: String) {
        driver.tap(text)
        driver.later(500)
    }

    /** Passes the old meter's step (an intelligent meter reads itself) and fills the new meter's form but its photo. */
    private fun newMeter(page: MeterReplaceActivity): View {
        tap("下一步")
        // The old meter's code on step two shows the page has moved past step one.
        driver.waitUntil(what = "step two") { "原表号：DB-0101" in driver.texts() }
        val two = page.step<MeterReplaceTwoFragment>()
        // The step's view model holds the lists behind the type and status sheets.
        val lists = page.supportFragmentManager.fragments.filterIsInstance<MeterReplaceTwoFragment>().single().viewModel
        // Choosing before both lists arrive would open sheets without the needed rows.
        driver.waitUntil(what = "the types and states") { lists.popTypeList != null && lists.popStatusList != null }
        choose(two, 0, "电表")
        choose(two, 2, "在用")
        input(two, "请输入表号").setText("DB-0201")
        input(two, "请输入倍率").setText("1")
        input(two, "请输入生产厂家").setText("正泰")
        input(two, "请输入型号").setText("DTSU666")
        // Returns step two's root so the caller can add the photo or leave it out.
        return two
    }

    /**
     * Null when no toast was shown or it has no custom view; otherwise it is the first TextView
     * text in that view.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { views(it, TextView::class.java) }?.firstOrNull()?.text?.toString()

    @Test
    fun aMeterIsReplacedAndReadsAsTheNewOneWithItsFirstReading() {
        val page = open()
        val two = newMeter(page)
        photo(two, "new-meter.jpg")
        tap("下一步")
        // The view model's index reads 3 on step three; the refusal test checks that it stays 2.
        driver.waitUntil(what = "step three") { page.replaceViewModel.currentIndexLive.value == 3 }
        driver.waitUntil(what = "the meter to check") { "B1配电房总表" in driver.texts(page.step<MeterReplaceThreeFragment>()) }
        tap("信息确认")
        val four = page.step<MeterReplaceFourFragment>()
        driver.waitUntil(what = "the new meter's dials") { "新表读数" in driver.texts(four) }
        // first() takes the earliest field with id editText in layout order as the new meter's
        // dial.
        views(four, EditText::class.java).first { it.id == R.id.editText }.setText("3.5")
        photo(four, "first-reading.jpg")
        tap("完成")
        // the photo's upload shows its loading dialog first
        driver.waitUntil(what = "the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvConfirm) != null }
        // Confirming in the dialog is what sends the replacement.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm).performClick()
        // The page finishing is taken as the sign that the replacement was stored.
        driver.waitUntil(what = "the replacement stored") { page.isFinishing }

        // single() also proves the submission was stored exactly once.
        val replace = driver.server.store.list("meterReplaces").single()
        assertEquals("DB-0201", replace.getAsJsonObject("equipmentMeter").get("meterCode").asString)
        // The one attachment is the first-reading photo added on step four.
        assertEquals(1, replace.getAsJsonObject("newMeterReading").getAsJsonArray("attachmentList").size())
        assertTrue(driver.server.store.list("files").any { it.get("fileName").asString == "first-reading.jpg" })
        // Reads the meter's relation again, this time without the well id; first() takes the
        // flow's first emission.
        val next = runBlocking { MeterService.instance.getGarsaRel(GarsaRelInfoModel("m-z1", null, null, null, nextMeterRecordId = null)).first() }
        assertEquals("DB-0201", next.data!!.meterCode)
        // The new meter's only previous reading is the 3.5 entered on step four.
        assertEquals("3.5", next.data!!.preReadings!!.single().reading)
    }

    @Test
    fun theNewMeterWithoutItsPhotoIsRefusedAndStaysOnItsStep() {
        val page = open()
        newMeter(page)
        // Step two's photo was never added, so this tap must be refused.
        tap("下一步")
        driver.waitUntil(what = "the refusal") { toast() != null }
        assertEquals("请上传照片", toast())
        assertEquals(2, page.replaceViewModel.currentIndexLive.value)
        // No file record shows that nothing was uploaded for the refused step.
        assertTrue(driver.server.store.list("files").isEmpty())
    }
}
