/*
 * Footer row for a FastAdapter list that shows one of four views chosen by an integer state and
 * calls onRetry from the failure view. bindView hides all four views before revealing one, so a
 * recycled holder keeps no view from an earlier bind.
 */
package app.page2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.LoadMoreBinding
import ui.click.setDebouncedClickListener
import com.mikepenz.fastadapter.items.AbstractItem

/**
 * 列表底部的加载更多条目
 */
internal class LoadMoreItem(
    // 0 加载中, 1 加载完成, 2 加载失败, 3 没有更多; default 加载中
    private val state: Int = 0,
    private val endText: String? = null,
    private val onRetry: (() -> Unit)? = null,
) : AbstractItem<LoadMoreItem.ViewHolder>() {

    override val type: Int
        get() = R.id.load_more_item

    override val layoutRes: Int
        get() = R.layout.load_more

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val binding = holder.binding

        binding.loadMoreLoadingView.visibility = View.GONE
        binding.loadMoreLoadFailView.visibility = View.GONE
        binding.loadMoreLoadCompleteView.visibility = View.GONE
        binding.loadMoreLoadEndView.visibility = View.GONE
        when (state) {
            0 -> {
                binding.loadMoreLoadingView.visibility = View.VISIBLE
            }

            1 -> {
                binding.loadMoreLoadCompleteView.visibility = View.VISIBLE
            }

            2 -> {
                binding.loadMoreLoadFailView.visibility = View.VISIBLE
            }

            // With 10 adapter items, 10 > 10 is false and the end view stays hidden; with 11 items
            // it shows; no bound adapter counts as 0.
            3 -> {
                // 条目数超过 10 时才显示“没有更多”
                binding.loadMoreLoadEndView.visibility =
                    if ((holder.bindingAdapter?.itemCount ?: 0) > 10) View.VISIBLE else View.GONE
            }

            else -> {
            }
        }
        // A null endText leaves any text set by an earlier bind in place.
        if (endText != null) {
            binding.tvLoadEnd.text = endText
        }

        // The listener is set for every state, but the fail view only takes clicks while state is
        // 2 and it is visible.
        binding.loadMoreLoadFailView.setDebouncedClickListener { onRetry?.invoke() }
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: LoadMoreBinding = LoadMoreBinding.bind(view)
    }

    companion object
}
