package state

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belberio.cpms.lib_common.databinding.LayoutStatusGroupBinding

/**
 * The empty and error states of a list, laid over the given container: the state group is added to
 * the container the first time a state shows, and showContent hides it again.
 */
class BottomContentHolder(private val container: ViewGroup) {

    private val stateView by lazy {
        LayoutStatusGroupBinding.inflate(LayoutInflater.from(container.context), container, false).also {
            container.addView(it.root)
        }
    }

    fun showContent() {
        stateView.statusView.visibility = View.GONE
    }

    fun showEmpty(tips: String? = null) {
        show()
        stateView.emptyView.layoutEmpty.visibility = View.VISIBLE
        tips?.let { stateView.emptyView.textTips.text = it }
    }

    /** The empty state of a search that found nothing. */
    fun showSearchEmpty() = showEmpty("搜索不到内容，请换个关键词试试")

    fun showError(message: String?, retry: () -> Unit) {
        show()
        stateView.errorView.layoutError.visibility = View.VISIBLE
        message?.let { stateView.errorView.textTips.text = it }
        stateView.errorView.retry.setOnClickListener {
            showContent()
            retry()
        }
    }

    private fun show() {
        stateView.emptyView.layoutEmpty.visibility = View.GONE
        stateView.errorView.layoutError.visibility = View.GONE
        stateView.statusView.visibility = View.VISIBLE
    }
}
