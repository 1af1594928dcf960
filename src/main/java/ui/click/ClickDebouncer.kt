/*
 * Lets one tryClick call through, then refuses every call until a runnable posted 400 ms later on
 * that view re-enables the shared flag.
 */
package ui.click

import android.view.View

object ClickDebouncer {

    @Volatile
    var enabled: Boolean = true

    private val resetRunnable = Runnable {
        reset()
    }

    fun reset() {
        enabled = true
    }

    fun tryClick(view: View): Boolean {
        if (!enabled) return false

        enabled = false
        view.postDelayed(resetRunnable, 400L)
        return true
    }
}
