package com.torrerex.check.foodCheck.edit

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The food-safety check edit, opened by its route for a draft the server holds: the first step is saved and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodEditTest {
    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        driver.server.store.insert("foodChecks", JsonParser.parseString(
            """{"id": "T1", "taskId": "T1", "taskItemId": "IT1", "shopNo": "L1-01", "selectedChecker": [{"userName": "张伟", "userId": "10001"}]}"""
        ).asJsonObject)
    }

    private fun open(): FoodEditActivity {
        ARouter.getInstance().build("/food/check/edit")
            .withString("taskId", "T1").withString("shopNo", "L1-01").withString("shopName", "川味小馆").navigation()
        val page = driver.waitFor(FoodEditActivity::class.java)
        driver.waitUntil(what = "first step loaded") { "川味小馆 · 1F 餐饮" in driver.texts() }
        return page
    }

    private fun partnerInput(root: View): EditText? = when (root) {
        is EditText -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { partnerInput(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theFirstStepIsSavedAndReadBackAndAnEmptyPartnerIsRefused() {
        val page = open()
        driver.tap("下一步")
        // the tenant partner is required: the step is not sent
        driver.waitUntil(what = "partner refused") { "请输入租户配合人" in driver.texts() }
        assertNull(driver.server.store.find("foodChecks", "T1")!!.get("tenantPartner"))

        partnerInput(page.window.decorView)!!.setText("刘洋")
        driver.later(500) // the next button takes one tap per 400 ms
        driver.tap("下一步")
        driver.waitUntil(what = "draft saved") { driver.server.store.find("foodChecks", "T1")!!.get("tenantPartner") != null }
        val saved = driver.server.store.find("foodChecks", "T1")!!
        assertEquals("刘洋", saved.get("tenantPartner").asString)
        assertEquals("10001", saved.getAsJsonArray("selectedChecker")[0].asJsonObject.get("userId").asString)

        page.finish()
        val again = open()
        driver.waitUntil(what = "partner read back") { partnerInput(again.window.decorView)?.text?.toString() == "刘洋" }
    }
}
