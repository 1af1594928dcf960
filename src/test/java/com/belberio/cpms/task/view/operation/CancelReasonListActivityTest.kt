/*
 * Starts the cancel reason list directly with Robolectric rather than through the router. It
 * clicks the row of one reason and checks the result it sets before closing: code 201 and the
 * reason's text under the common_data extra.
 */
package com.belberio.cpms.task.view.operation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.RouterHelper
import testing.AppDriver

/** Voiding a work order: the reason the user picks goes back to the operation page, and the list closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelReasonListActivityTest {

    /**
     * Depth-first search for the first TextView whose text equals the given text; returns null if
     * no view in the tree matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun pickedReasonIsHandedBack() {
        val driver = AppDriver()
        RouterHelper.init(driver.app)
        // Resets the shared click debouncer, so the row's click below is not dropped because of
        // earlier clicks in the same process.
        ui.click.ClickDebouncer.reset()
        val activity = Robolectric.buildActivity(CancelReasonListActivity::class.java).setup().get()
        // Runs posted main-thread work, such as the list's rows being bound, before the view tree
        // is searched.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        assertTrue(find(root, "重复单") != null)
        var row = find(root, "由第三方处理")!!
        // The matching TextView need not be clickable itself; climbing to the first ancestor with
        // a click listener reaches the row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(201, shadowOf(activity).resultCode)
        assertEquals("由第三方处理", shadowOf(activity).resultIntent.getStringExtra("common_data"))
        assertTrue(activity.isFinishing)
    }
}
