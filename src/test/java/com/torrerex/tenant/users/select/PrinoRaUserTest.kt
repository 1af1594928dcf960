/*
 * Before each test, opens the clerk picker for shop L1-01 and waits until the three seeded clerks
 * show, so every test starts from a loaded list. One test taps two clerks in turn and checks that
 * only the last tap stays picked and is handed back as the activity's result. The other types a
 * search term and checks that the list narrows. The result is read through Robolectric's shadow of
 * the activity, which records the code and intent given to setResult.
 */
package com.torrerex.tenant.users.select

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import form2.TenantUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The clerk picker, opened for a shop as the violation and rectification forms open it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1600dp")
class PrinoRaUserTest {
    /**
     * Made anew in setUp for each test and shared by that test's steps.
     */
    private lateinit var driver: AppDriver
    private lateinit var page: PrinoRaUserActivity

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/tenant/select/user").withString("shopNo", "L1-01").navigation()
        // Kept so the tests can look up views of the page by id.
        page = driver.waitFor(PrinoRaUserActivity::class.java)
        driver.waitUntil(what = "the shop's clerks") { driver.texts().containsAll(listOf("李娜", "王芳", "陈刚")) }
    }

    @Test
    fun oneClerkIsPickedAtATimeAndHandedBack() {
        driver.tap("李娜")
        // the click gate lets one click through in a while
        driver.later(1000)
        // After the wait, a second clerk is tapped; the confirm label then counts one, which shows
        // the first pick was replaced rather than added.
        driver.tap("王芳")
        driver.waitUntil(what = "one picked") { "确定(已选1人)" in driver.texts() }
        // Waits again so the confirm click is not held back by the click gate after the last tap.
        driver.later(1000)
        page.findViewById<View>(com.belberio.cpms.R.id.btnConfirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        @Suppress("UNCHECKED_CAST")
        val users = shadowOf(page).resultIntent.getSerializableExtra("tenantUserInfos") as List<TenantUser>
        assertEquals(listOf("王芳"), users.map { it.name })
        assertTrue(page.isFinishing)
    }

    @Test
    fun theSearchNarrowsTheClerksByName() {
        page.findViewById<EditText>(com.belberio.cpms.R.id.et_search).apply {
            setText("陈")
            // The search is started through the editor's search action, as the keyboard's search
            // key would start it.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Waiting for one clerk to vanish before checking the others keeps the asserts from
        // running ahead of the filtered answer.
        driver.waitUntil(what = "the others gone") { "李娜" !in driver.texts() }
        assertFalse("王芳" in driver.texts())
        assertTrue("陈刚" in driver.texts())
    }
}
