/*
 * Tests the contact address book against the driver's fake server after an account login. openList
 * logs in and routes to the list page, whose class is loaded by name. searchAndOpen goes on from
 * there to the search page and the detail of one found contact. inputs collects the form's text
 * fields by their shared id in view order, and the tests destructure or filter that list. Each
 * test then works through the form, detail or list page and checks either the server's contacts
 * collection or the texts on screen, with later(500) before clicks that must pass a debounce.
 */
package com.torrerex.mine.contact

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.torrerex.mine.contact.create.CreateContactActivity
import com.torrerex.mine.contact.detail.ContactAddressDetailActivity
import com.torrerex.mine.contact.search.ContactAddressSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/**
 * The address book after the login: the outside contacts by letter, and a contact added through the form is kept by
 * the server, listed the next time and shown with its masked mobile; a contact found by the search shows its detail,
 * where the full mobile shows once the server has taken note of the view, and where its creator edits or deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1200dp")
@LazyApplication(LazyLoad.ON)
class ContactAddressTest {

    /**
     * The list activity is named only by its qualified name; the unchecked cast lets it be handed
     * to driver.reach like the imported pages.
     */
    @Suppress("UNCHECKED_CAST")
    private val listPage = Class.forName("com.torrerex.mine.contact.list.ContactAddressListActivity") as Class<Activity>

    /**
     * Walks the view tree depth first, so fields come back in layout order and only EditTexts with
     * the input id count.
     */
    private fun inputs(root: View): List<EditText> = when {
        root is EditText && root.id == R.id.input -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { inputs(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lazy, so the driver is built on first use inside a test rather than when the test class is
     * created.
     */
    private val driver by lazy { AppDriver() }

    private fun openList(): Activity {
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        ARouter.getInstance().build("/contact/address/list").navigation()
        // The list page is opened through its route and returned only once the driver has reached
        // it.
        return driver.reach(listPage)
    }

    /** The list's search, the [name] found by [words], and its detail page. */
    private fun searchAndOpen(words: String, name: String): Activity {
        // The search container opens the search page, where setting the words starts the search.
        openList().findViewById<View>(R.id.searchContainer).performClick()
        driver.reach(ContactAddressSearchActivity::class.java).findViewById<EditText>(R.id.etSearch).setText(words)
        driver.waitUntil(what = "the found contact") { name in driver.texts() }
        // Half a second lets the result list's click gate pass before the name is tapped.
        driver.later(500)
        driver.tap(name)
        return driver.reach(ContactAddressDetailActivity::class.java)
    }

    @Test
    fun aContactAddedThroughTheFormIsKeptAndListed() {
        val list = openList()
        // Only the outside contacts are expected, so a staff name must be absent.
        driver.waitUntil(what = "the outside contacts") { driver.texts().containsAll(listOf("王建国", "赵敏")) }
        assertFalse(driver.texts().toString(), "李娜" in driver.texts()) // staff

        driver.later(500)
        list.findViewById<View>(R.id.createButton).performClick()
        val form = driver.reach(CreateContactActivity::class.java)
        // Destructuring takes the first three fields in layout order as name, company and
        // position; a form with fewer would throw.
        val (name, company, position) = inputs(form.window.decorView)
        name.setText("陈晓")
        company.setText("蓝天电梯公司")
        position.setText("维保工程师")
        form.findViewById<EditText>(R.id.etPhone).setText("13855556666")
        // The gender option is chosen by tapping its label text.
        driver.tap("男")
        driver.later(500)
        form.findViewById<View>(R.id.done).performClick()
        driver.waitUntil(what = "the save") { form.isFinishing }
        // single fails if no stored contact or more than one has this name, so the save must have
        // added exactly one.
        val saved = driver.server.store.list("contacts").single { it.get("contactName").asString == "陈晓" }
        assertEquals("蓝天电梯公司", saved.get("company").asString)
        // The mobile is kept as the phoneCode of the first entry in the contact's number list.
        assertEquals("13855556666", saved.getAsJsonArray("contactNumberList")[0].asJsonObject.get("phoneCode").asString)

        ARouter.getInstance().build("/contact/address/list").navigation()
        driver.reach(listPage)
        driver.waitUntil(what = "the new contact") { "陈晓" in driver.texts() }
        driver.later(500)
        driver.tap("陈晓")
        driver.reach(ContactAddressDetailActivity::class.java)
        // On the detail the new mobile shows behind the country code with its middle four digits
        // masked.
        driver.waitUntil(what = "the new contact's masked mobile") { "+86 - 138****6666" in driver.texts() }
    }

    @Test
    fun aFoundContactsDetailShowsTheFullMobileOnceTheViewIsReported() {
        val detail = searchAndOpen("恒安", "王建国")
        // Before the view is reported, the detail shows the mobile only in its masked form.
        driver.waitUntil(what = "the detail") { driver.texts().containsAll(listOf("恒安消防工程公司", "+86 - 137****2222")) }
        detail.findViewById<View>(R.id.see).performClick()
        // Clicking see reports the view, and the full mobile must then replace the masked one.
        driver.waitUntil(what = "the full mobile") { "+86 - 13711112222" in driver.texts() }
    }

    @Test
    fun anotherUsersContactCantBeChangedAndARefusedReportKeepsTheMobileHidden() {
        val detail = searchAndOpen("绿源", "赵敏")
        driver.waitUntil(what = "the detail") { "+86 - 136****4444" in driver.texts() }
        // The edit button is hidden for a contact the user did not create.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.createButton).visibility)
        detail.findViewById<View>(R.id.see).performClick() // the seed holds no full mobile for the report
        driver.waitUntil(what = "the refusal") { driver.latestToast() == "号码为空" }
        // After the refusal the masked mobile is still what shows.
        assertTrue("+86 - 136****4444" in driver.texts())
    }

    @Test
    fun theCreatorEditsAContactAndDeletesIt() {
        val detail = searchAndOpen("王建", "王建国")
        driver.waitUntil(what = "the detail") { "项目经理" in driver.texts() }
        detail.findViewById<View>(R.id.createButton).performClick()
        var form = driver.reach(CreateContactActivity::class.java)
        // The position field is found by its current text rather than by its place in the form.
        inputs(form.window.decorView).single { it.text.toString() == "项目经理" }.setText("总经理")
        driver.later(500)
        form.findViewById<View>(R.id.done).performClick()
        driver.waitUntil(what = "the edit") { form.isFinishing }
        // c2 is the stored id of the edited contact, which is opened again by that id below.
        assertEquals("总经理", driver.server.store.find("contacts", "c2")!!.get("position").asString)

        // the contact opened again, as the list opens it
        ARouter.getInstance().build("/contact/address/detail").withString("type", "2").withString("id", "c2").navigation()
        val again = driver.reach(ContactAddressDetailActivity::class.java)
        driver.waitUntil(what = "the detail read again") { "总经理" in driver.texts() }
        again.findViewById<View>(R.id.createButton).performClick()
        form = driver.reach(CreateContactActivity::class.java)
        // Returns the first Button met in a depth-first walk of the form, or null when there is
        // none.
        fun button(v: View): Button? = v as? Button ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        // Clicking the form's first button is expected to start the delete and its confirmation
        // dialog.
        button(form.window.decorView)!!.performClick()
        // The confirm label, with its inner space, is tapped only inside the confirmation dialog.
        driver.tap("确 认", (ShadowDialog.getLatestDialog() as MaterialDialog).window!!.decorView)
        driver.waitUntil(what = "the delete") { form.isFinishing }
        // After the confirmed delete the server no longer finds c2.
        assertNull(driver.server.store.find("contacts", "c2"))
    }
}
