package holder

import android.view.ViewGroup

/**
 * The bottom hint of a task list page (a hint text, or an error with retry) over the given container, under the
 * names the task list, search and plan job pages call (content., oi. and statusview. name it too); state.BottomContentHolder lays the states out.
 */
class BottomContentHolder(container: ViewGroup) {
    private val states = state.BottomContentHolder(container)

    fun show(tips: String? = null) = states.showEmpty(tips)

    fun showEmpty(tips: String? = null) = show(tips)

    fun showLoading(tips: String?) = show(tips)

    fun hide() = states.showContent()

    /** The content again, over the whole container (the compare pages pass the height as -1, match_parent). */
    fun showContent(layoutHeight: Int = -1) = hide()

    fun hideLoading() = hide()

    fun reset() = hide()

    fun clear() = hide()

    fun clearError() = hide()

    /** The empty state with its hint (the plan job lists' "nothing here" text). */
    fun showWithButton(tips: String?) = show(tips)

    fun showError(message: String?, retry: () -> Unit) = states.showError(message, retry)
}
