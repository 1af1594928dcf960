package com.belberio.cpms.task.lorroRia

import android.view.View
import android.view.inputmethod.EditorInfo
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The plan rule list's search (cards registered by the task module): a rule's name, of any status, finds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class)
@LazyApplication(LazyLoad.ON)
class LorroRiaSearchTest {

    @Test
    fun aRulesNameFindsItWhateverItsStatus() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/plan/rule/list").navigation()
        val list = driver.waitFor(LorroRiaListActivity::class.java)
        driver.waitUntil(what = "the rules") { "消防设施月度巡检" in driver.texts() }
        driver.later(500)
        list.findViewById<View>(R.id.button_right).performClick()
        val search = driver.waitFor(LorroRiaSearchActivity::class.java)
        search.getViewBinding().etSearch.apply {
            setText("配电房")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        driver.waitUntil(what = "the stopped rule found") { "配电房每周巡检" in driver.texts() }
        assertFalse("消防设施月度巡检" in driver.texts())
    }
}
