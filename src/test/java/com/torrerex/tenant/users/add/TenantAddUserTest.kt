/*
 * Drives the add-person page end to end under Robolectric. It routes to the page for shop L1-01,
 * fills the two text fields, picks the second entry of the position list and commits, then reads
 * the stub server's store to see what was saved. Both private helpers walk the view tree depth
 * first, one gathering every view of a type and one finding the first view with a click listener,
 * because the test reaches the form's inner views by type rather than by id. The router is
 * initialised and the session signed in before navigating, since the page is opened through
 * ARouter.
 */
package com.torrerex.tenant.users.add

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.form.FormSelectView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** Adding a shop's person, as the tenant user picker's add button opens the page for its shop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class TenantAddUserTest {

    /**
     * Returns matches in depth-first order, and a match's own children are not searched further.
     * The destructuring of edit texts below relies on this order putting the name field before the
     * phone field.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Returns the first view in depth-first order that has a click listener, or null if none has
     * one, so a row whose listener sits on an inner child is still found.
     */
    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theNewPersonIsStoredWithTheChosenPosition() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // The shop number passed here is what the stored person's shopNo is checked against at the
        // end.
        ARouter.getInstance().build("/tenant/add/user").withString("shopNo", "L1-01").navigation()
        val page = driver.waitFor(TenantAddUserActivity::class.java)
        // Waiting for a known label of the form keeps the field search below from running before
        // the form is shown.
        driver.waitUntil(what = "the form") { "营业额提报权限" in driver.texts() }
        // Destructuring takes the first two EditTexts found; a list with fewer than two throws
        // here.
        val (name, tel) = all(page.window.decorView, EditText::class.java)
        name.setText("赵敏")
        tel.setText("13900000109")
        // the position row opens the list of the dictionary's positions
        clickable(all(page.window.decorView, FormSelectView::class.java).single())!!.performClick()
        driver.waitUntil(what = "the positions") { all(page.window.decorView, ListView::class.java).isNotEmpty() }
        val list = all(page.window.decorView, ListView::class.java).single()
        // Checking the entry at index 1 before clicking it makes a reordered position list fail
        // here, instead of storing some other position.
        assertEquals("店员", list.adapter.getItem(1))
        // Position 1 and id 1 match the entry checked on the line above.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1L)
        driver.idle()
        // the click gate lets one click through in a while
        driver.later(1000)
        page.findViewById<View>(com.belberio.cpms.R.id.btnCommit).performClick()
        // The wait is on the server's store rather than on the page, and the match by name
        // tolerates other people already stored for the shop.
        driver.waitUntil(what = "the stored person") { driver.server.store.list("shopPersons").any { it.get("name")?.asString == "赵敏" } }
        val person = driver.server.store.list("shopPersons").first { it.get("name")?.asString == "赵敏" }
        assertEquals("13900000109", person.get("tel").asString)
        assertEquals("店员", person.get("position").asString)
        assertEquals("L1-01", person.get("shopNo").asString)
        // The page finishing comes after the store holds the person, so it is checked last.
        driver.waitUntil(what = "the page closed") { page.isFinishing }
    }
}
