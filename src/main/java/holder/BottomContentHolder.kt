package holder

import android.view.ViewGroup

/**
 * The bottom hint of a task list page (a hint text, or an error with retry) over the given container, under the
 * names the task list and search pages call; state.BottomContentHolder lays the states out.
 */
class BottomContentHolder(container: ViewGroup) {
    private val states = state.BottomContentHolder(container)

    fun show(tips: String? = null) = states.showEmpty(tips)

    fun showEmpty(tips: String? = null) = show(tips)

    fun showLoading(tips: String?) = show(tips)

    fun hide() = states.showContent()

    fun hideLoading() = hide()

    fun reset() = hide()

    fun showError(message: String?, retry: () -> Unit) = states.showError(message, retry)
}
