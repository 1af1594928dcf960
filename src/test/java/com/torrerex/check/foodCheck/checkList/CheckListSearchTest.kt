/*
 * Seeds two food checks for one shop, a submitted one and a draft, each with inspect number SP
 * plus its id. It then opens the food check main page and its records tab, and from the search
 * button reaches the search page. Each test types a key into the page's first edit box and fires
 * the keyboard's search action. It then checks either that the draft is found and opens in the
 * edit, or that the empty tips show.
 */
package com.torrerex.check.foodCheck.checkList

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.R
import com.google.gson.JsonParser
import com.torrerex.check.foodCheck.edit.FoodEditActivity
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The food check records' search, from the records page's search button: a check number finds its check, a draft opens in the edit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckListSearchTest {
    private lateinit var driver: AppDriver
    private lateinit var box: EditText

    @Before
    fun setUp() {
        driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        // T7 is submitted and T8 is a draft; their inspect numbers come out as SPT7 and SPT8.
        for ((id, status) in listOf("T7" to "SUBMITTED", "T8" to "DRAFT")) driver.server.store.insert("foodChecks", JsonParser.parseString(
            """{"id": "$id", "taskId": "$id", "shopNo": "L1-01", "shopName": "川味小馆", "operateInspectNo": "SP$id", "status": "$status"}"""
        ).asJsonObject)
        ARouter.getInstance().build("/food/check/main").navigation()
        val main = driver.waitFor(CheckActivity::class.java)
        driver.tap("检查记录")
        driver.later(500)
        main.findViewById<View>(R.id.iv_search).performClick()
        val search = driver.waitFor(CheckListSearchActivity::class.java)
        // The search box is the first EditText found depth-first in the search page.
        box = edit(search.window.decorView)!!
    }

    private fun edit(root: View): EditText? = root as? EditText
        ?: (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }

    /**
     * Sets the key and fires IME_ACTION_SEARCH on the box, the action a keyboard's search key
     * sends.
     */
    private fun search(key: String) {
        box.setText(key)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aCheckNumberFindsItsDraftWhichOpensInTheEdit() {
        // SPT8 is T8's inspect number, so only the draft is expected, with no 已完成 text on screen.
        search("SPT8")
        driver.waitUntil(what = "the draft") { "草稿" in driver.texts() }
        assertFalse("已完成" in driver.texts())
        driver.later(500)
        // Tapping the draft's status opens it in FoodEditActivity, whose first step shows the
        // shop's name.
        driver.tap("草稿")
        driver.waitFor(FoodEditActivity::class.java)
        driver.waitUntil(what = "the draft's first step") { "川味小馆 · 1F 餐饮" in driver.texts() }
    }

    @Test
    fun aKeywordNothingMatchesShowsTheEmptyTips() {
        // A key matching no record shows the search's empty tips.
        search("无此店")
        driver.waitUntil(what = "the empty tips") { "搜索不到内容，请换个关键词试试" in driver.texts() }
    }
}
