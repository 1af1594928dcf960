/*
 * List footer item that shows one of four load-more indicators, chosen by its state. bindView
 * hides every indicator, reveals the one that matches the state, sets the optional end text and
 * connects the failure view to the loadMore callback. The view holder binds the layout once for
 * each view.
 */
package app.ui.empty

import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.belberio.lib.page.mixc.R
import com.belberio.lib.page.mixc.databinding.LoadMoreBinding

import com.mikepenz.fastadapter.items.AbstractItem

class LoadMoreItem(private val state: Int = STATE_LOADING, private val loadEndTips: String? = null, private val loadMore: (() -> Unit)? = null): AbstractItem<LoadMoreItem.ViewHolder>() {

    /**
     * A fixed id serves as the view type, so all LoadMoreItem instances share one holder type.
     */
    override val type: Int
        get() = R.id.load_more_item

    override val layoutRes: Int get() {
        return R.layout.load_more
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.binding.apply {
            // Everything is hidden first because holders are recycled and may still show a
            // previous state's indicator. A state outside 0 to 3 leaves all indicators hidden.
            loadMoreLoadingView.isGone = true
            loadMoreLoadFailView.isGone = true
            loadMoreLoadCompleteView.isGone = true
            loadMoreLoadEndView.isGone = true
            when (state) {
                STATE_LOADING -> loadMoreLoadingView.isVisible = true
                STATE_LOADING_COMPLETE -> loadMoreLoadCompleteView.isVisible = true
                STATE_LOADING_FAIL -> loadMoreLoadFailView.isVisible = true
                // The end notice appears only when the adapter holds more than 10 items. With 10
                // or fewer items, or no adapter, nothing is shown.
                STATE_LOADING_END -> loadMoreLoadEndView.isVisible = (holder.bindingAdapter?.itemCount ?: 0) > 10
            }
            loadEndTips?.also { tvLoadEnd.text = it }
            // The listener is set on every bind. A tap on the failure view calls loadMore, and
            // does nothing when loadMore is null.
            loadMoreLoadFailView.setOnClickListener {
                loadMore?.invoke()
            }
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return LoadMoreItem.ViewHolder(v)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding = LoadMoreBinding.bind(view)
    }

    companion object {
        const val STATE_LOADING = 0
        const val STATE_LOADING_COMPLETE = 1
        const val STATE_LOADING_FAIL = 2
        const val STATE_LOADING_END = 3
    }
}
