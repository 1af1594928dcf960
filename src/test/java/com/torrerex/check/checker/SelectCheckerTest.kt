/*
 * Runs the inspection flow through AppDriver from the check list to step one of a check, then into
 * the inspector picker and back. A signed-in user's info is stored in preferences before any page
 * opens. The first test taps the last head in the contact list to open the picker. It tries to
 * unselect the signed-in inspector, chooses another person, and confirms. It then hands the
 * picker's result to the check page by hand. The second test opens the picker directly in
 * multi-select mode and checks a row's boxes.
 */
package com.torrerex.check.checker

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checker.ContactRole
import app.checker.SelectCheckerConfig
import app.storage.PreferenceStore
import auth.AuthApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.R
import com.torrerex.check.home.CheckHomePageActivity
import com.torrerex.check.list.CheckListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/**
 * Choosing the check's inspectors (SelectCheckerActivity, /sale/check/select/contact) from step one's 现场稽核人
 * card: the picker lists the people with the signed-in inspector chosen, who can't be unchosen; another one chosen
 * joins the card beside them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class SelectCheckerTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        // Logs in, fetches the user's info through AuthApi, and saves it under user_info in the
        // sp_cpms preferences.
        val user = runBlocking { SignedIn.logIn().createService(AuthApi::class.java).getUserInfo() }.data
        PreferenceStore(RuntimeEnvironment.getApplication(), "sp_cpms").putObject("user_info", user)
    }

    @Test
    fun anInspectorChosenInThePickerJoinsTheCheckAndTheSignedInOneStays() {
        ARouter.getInstance().build("/sale/check/list/activity").withString("shopNo", "L1-01").navigation()
        driver.waitFor(CheckListActivity::class.java)
        waitDbg(what = "the check list") { "JC202611001" in driver.texts() }
        driver.tap("JC202611001")
        val home = driver.waitFor(CheckHomePageActivity::class.java)
        waitDbg(what = "step one") { "下一步(1/4)" in driver.texts() && "张伟" in driver.texts() }
        // Waits half a second, then clicks the first child of the list's last item, which opens
        // the picker.
        val heads = home.findViewById<RecyclerView>(R.id.contact_list)
        driver.later(500)
        (heads.findViewHolderForAdapterPosition(heads.adapter!!.itemCount - 1)!!.itemView as ViewGroup).getChildAt(0).performClick()

        val picker = driver.waitFor(SelectCheckerActivity::class.java)
        waitDbg(what = "the people") { listOf("选择现场稽核人", "张伟", "李娜", "王芳").all { it in driver.texts() } }
        driver.later(500)
        driver.tap("张伟")
        // Tapping the signed-in inspector leaves them chosen and shows this toast.
        assertEquals("张伟不可反选", driver.latestToast())
        driver.later(500)
        driver.tap("李娜")
        driver.later(500)
        // btn confirms the choice and finishes the picker.
        picker.findViewById<View>(R.id.btn).performClick()
        waitDbg(what = "the choice") { picker.isFinishing }
        // The picker's result code and intent are passed to the check page by hand, under request
        // code 200.
        shadowOf(home).callOnActivityResult(200, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitDbg(what = "the chosen on the card") { "李娜" in driver.texts() && "张伟" in driver.texts() }
    }

    @Test
    fun aMultiSelectPickerShowsEachPersonsMultiSelectBox() {
        ARouter.getInstance().build("/sale/check/select/contact")
            .withSerializable("common_data", SelectCheckerConfig(ContactRole.CHECK, multiSelectable = true)).navigation()
        val picker = driver.waitFor(SelectCheckerActivity::class.java)
        waitDbg(what = "the people") { "李娜" in driver.texts() }
        // Finds the first TextView, depth-first, whose text is exactly the given name.
        fun View.named(name: String): View? = if (this is TextView && text.toString() == name) this
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).named(name) } }
        // The row is taken as the name text's direct parent, where both boxes are looked up.
        val row = picker.window.decorView.named("李娜")!!.parent as View
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.checkboxMulti).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.checkboxSingle).visibility)
    }

    /**
     * Wraps waitUntil: on a failed wait it prints the visible texts, the latest toast and the top
     * activity, then rethrows the AssertionError.
     */
    private fun waitDbg(what: String, check: () -> Boolean) = try { driver.waitUntil(what = what, check = check) } catch (e: AssertionError) {
        println("TEXTS " + driver.texts() + " TOAST " + driver.latestToast() + " TOP " + driver.top); throw e
    }
}
