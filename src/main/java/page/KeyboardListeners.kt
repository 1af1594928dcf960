package page

import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import app.page3.addKeyboardListener
import app.page3.removeKeyboardListener

/** Calls [onChange] when the soft keyboard of [activity] shows or hides. */
fun addKeyboardListener(
    activity: ComponentActivity,
    onChange: (visible: Boolean, height: Int) -> Unit
): ViewTreeObserver.OnGlobalLayoutListener = activity.addKeyboardListener(onChange)

fun removeKeyboardListener(activity: ComponentActivity, listener: ViewTreeObserver.OnGlobalLayoutListener) =
    activity.removeKeyboardListener(listener)
