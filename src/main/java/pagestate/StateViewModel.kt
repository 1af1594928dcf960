package pagestate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pagestate.PageHandler
import app.pagestate.PageState
import empty.EmptyTextHelper
import holder.BottomContentHolder

/**
 * The states of a page view's list as its page loader reports them: refreshing while a pull-down
 * refresh runs, the empty prompt when a first page leaves the list empty, and an error with a retry
 * when a first page fails (a failed load-more is left to the list's footer).
 */
class StateViewModel(
    private val states: BottomContentHolder,
    private val emptyText: EmptyTextHelper,
    private val isEmpty: () -> Boolean,
) : PageHandler {
    private val refreshing = MutableLiveData(false)

    /** Run by the error state's retry button. */
    var retry: () -> Unit = {}

    fun refreshingState(): LiveData<Boolean> = refreshing

    override fun showLoading(state: PageState) {
        states.hide()
        if (state.mode == 2) refreshing.value = true
    }

    override fun hideLoading() {
        refreshing.value = false
    }

    override fun showState(state: PageState) {
        if (state.loadMore || state.mode == 3) return
        states.showError(state.msg) { retry() }
    }

    override fun showEmpty() {
        if (isEmpty()) states.showEmpty(emptyText.text()) else states.hide()
    }
}
