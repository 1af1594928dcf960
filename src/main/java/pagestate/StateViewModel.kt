package pagestate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pagestate.PageHandler
import app.pagestate.PageState
import app.widget.BottomContentHolder
import empty.EmptyTextHelper

/**
 * The states of a page view's list as its page loader reports them: refreshing while a pull-down
 * refresh runs, and the empty prompt (a tap retries) when a first page leaves the list empty. A
 * failed first page takes the prompt away and leaves the error to the page, which shows its own.
 */
class StateViewModel(
    private val states: BottomContentHolder,
    private val emptyText: EmptyTextHelper,
    private val isEmpty: () -> Boolean,
) : PageHandler {
    private val refreshing = MutableLiveData(false)

    /** Run by a tap on the empty prompt. */
    var retry: () -> Unit = {}

    fun refreshingState(): LiveData<Boolean> = refreshing

    override fun showLoading(state: PageState) {
        if (state.mode == 2) refreshing.value = true
    }

    override fun hideLoading() {
        refreshing.value = false
    }

    override fun showState(state: PageState) {
        if (!state.loadMore && state.mode != 3) states.hide()
    }

    override fun showEmpty() {
        if (isEmpty()) states.showEmpty(emptyText.text()) { retry() } else states.hide()
    }
}
