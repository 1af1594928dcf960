package com.torrerex.mine.contact

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.MainActivity
import com.belberio.cpms.R
import com.torrerex.mine.contact.create.CreateContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.AppDriver

/**
 * The address book after the login: the outside contacts by letter, and a contact added through the form is kept by
 * the server and listed the next time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1200dp")
@LazyApplication(LazyLoad.ON)
class ContactAddressTest {

    @Suppress("UNCHECKED_CAST")
    private val listPage = Class.forName("com.torrerex.mine.contact.list.ContactAddressListActivity") as Class<Activity>

    private fun inputs(root: View): List<EditText> = when {
        root is EditText && root.id == R.id.input -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { inputs(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aContactAddedThroughTheFormIsKeptAndListed() {
        val driver = AppDriver()
        driver.startToLogin()
        driver.logIn("zhangwei", "Cpms@2024")
        driver.waitFor(MainActivity::class.java)
        ARouter.getInstance().build("/contact/address/list").navigation()
        val list = driver.reach(listPage)
        driver.waitUntil(what = "the outside contacts") { driver.texts().containsAll(listOf("王建国", "赵敏")) }
        assertFalse(driver.texts().toString(), "李娜" in driver.texts()) // staff

        driver.later(500)
        list.findViewById<View>(R.id.createButton).performClick()
        val form = driver.reach(CreateContactActivity::class.java)
        val (name, company, position) = inputs(form.window.decorView)
        name.setText("陈晓")
        company.setText("蓝天电梯公司")
        position.setText("维保工程师")
        form.findViewById<EditText>(R.id.etPhone).setText("13855556666")
        driver.tap("男")
        driver.later(500)
        form.findViewById<View>(R.id.done).performClick()
        driver.waitUntil(what = "the save") { form.isFinishing }
        val saved = driver.server.store.list("contacts").single { it.get("contactName").asString == "陈晓" }
        assertEquals("蓝天电梯公司", saved.get("company").asString)
        assertEquals("13855556666", saved.getAsJsonArray("contactNumberList")[0].asJsonObject.get("phoneCode").asString)

        ARouter.getInstance().build("/contact/address/list").navigation()
        driver.reach(listPage)
        driver.waitUntil(what = "the new contact") { "陈晓" in driver.texts() }
    }
}
