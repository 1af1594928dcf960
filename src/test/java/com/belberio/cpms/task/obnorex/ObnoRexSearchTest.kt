package com.belberio.cpms.task.obnorex

import android.view.View
import android.view.inputmethod.EditorInfo
import com.belberio.cpms.CpmsApplication
import com.belberio.cpms.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The plan-job list's search (its cards registered by the task module): a name typed and searched finds its job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CpmsApplication::class, qualifiers = "h1600dp")
@LazyApplication(LazyLoad.ON)
class ObnoRexSearchTest {

    @Test
    fun theSearchFindsOnlyTheJobsWhoseNameHoldsTheKeyword() {
        val driver = AppDriver()
        driver.agree()
        SignedIn.logIn()
        RouterHelper.getInstance().build("/task/go/plan/job/list").navigation()
        val list = driver.waitFor(ObnoRexListActivity::class.java)
        driver.waitUntil(what = "the plan jobs") { "计划描述：3月配电房巡检" in driver.texts() }
        driver.later(500)
        list.findViewById<View>(R.id.button_right).performClick()
        val search = driver.waitFor(ObnoRexSearchActivity::class.java)
        val box = search.getViewBinding().etSearch
        box.setText("配电房")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the page's first load lists every job; the search narrows it to the one found
        driver.waitUntil(what = "the job found, alone") {
            driver.texts().let { "计划描述：3月配电房巡检" in it && "计划描述：3月消防设施巡检" !in it }
        }
    }
}
