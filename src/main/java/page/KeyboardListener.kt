package page

import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import app.page3.addKeyboardListener as observeKeyboard
import app.page3.removeKeyboardListener as stopObservingKeyboard

/** app.page3's keyboard observer, called with the activity as the first argument. */
fun addKeyboardListener(
    activity: ComponentActivity,
    onChange: (visible: Boolean, height: Int) -> Unit
): ViewTreeObserver.OnGlobalLayoutListener = activity.observeKeyboard(onChange)

fun removeKeyboardListener(activity: ComponentActivity, listener: ViewTreeObserver.OnGlobalLayoutListener) =
    activity.stopObservingKeyboard(listener)
