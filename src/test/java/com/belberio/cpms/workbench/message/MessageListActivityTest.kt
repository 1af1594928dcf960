package com.belberio.cpms.workbench.message

import android.app.Application
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn

/** The message list, opened the way the workbench header opens it: the user's notices, and "全部已读" stores them read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageListActivityTest {

    @Test
    fun listsTheNoticesAndMarksThemAllRead() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        SignedIn.logIn()
        ARouter.getInstance().build("/message/list").navigation(driver.app)
        val page = driver.waitFor(MessageListActivity::class.java)
        driver.waitUntil(what = "the notices") { "五月抄表开始" in driver.texts() }
        assertTrue("工单超时提醒" in driver.texts())

        page.findViewById<View>(R.id.tvReadAll).performClick()
        driver.waitUntil(what = "the notices stored read") {
            driver.server.store.list("notices").all { n -> n.getAsJsonArray("readBy").any { it.asString == "10001" } }
        }
        assertEquals(2, driver.server.store.list("notices").size)
        // The answer clears the count and refreshes the list: let that finish here, not in the next test's set-up.
        driver.idle(1000)
    }
}
