/*
 * Detects the soft keyboard showing and hiding by checking the height of the decor view's visible
 * frame on each global layout. The add function returns its listener, and that same object must be
 * passed to remove to stop it.
 */
package app.page3

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity

fun ComponentActivity.addKeyboardListener(onChange: (visible: Boolean, height: Int) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val rootView = window.decorView
    val rect = Rect()
    var lastHeight = 0
    // The first layout only records a baseline. After that, a change of 200 or less keeps the old
    // baseline. For example, going from 1800 to 1000 reports (true, 800) and sets the baseline to
    // 1000, and going back to 1800 then reports (false, 0).
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        rootView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()

        // 可见区域缩小超过200视为键盘弹出，增大超过200视为键盘收起
        if (lastHeight == 0)
            lastHeight = visibleHeight
        else if (lastHeight - visibleHeight > 200) {
            onChange(true, lastHeight - visibleHeight)
            lastHeight = visibleHeight
        } else if (lastHeight - visibleHeight < -200) {
            onChange(false, 0)
            lastHeight = visibleHeight
        }
    }
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}

fun ComponentActivity.removeKeyboardListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    val decorView = window.decorView
    decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
