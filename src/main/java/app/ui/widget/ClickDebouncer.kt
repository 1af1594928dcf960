/*
 * Refuses repeat clicks across all views: tryClick succeeds once, clears the shared enabled flag,
 * and posts ResetTask, so clicks handled before that task runs get false.
 */
package app.ui.widget

import android.view.View

object ClickDebouncer {

    private val resetTask = ResetTask

    @Volatile
    var enabled = true
        private set

    fun tryClick(view: View): Boolean {
        if (!enabled) return false
        enabled = false
        view.post(resetTask)
        return true
    }

    private object ResetTask: Runnable {
        override fun run() {
            enabled = true
        }
    }
}
