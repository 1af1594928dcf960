// Renamed forms of BaseRecyclerViewAdapterHelper's load-more types (a served library), under the
// names and member names the code uses; each hands on to the library's own type.
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** An adapter that makes its own load-more module. */
interface LoadMoreFactory : LoadMoreModule {
    fun createLoadMoreHolder(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule? =
        BaseLoadMoreModule(baseQuickAdapter)

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        createLoadMoreHolder(baseQuickAdapter) ?: BaseLoadMoreModule(baseQuickAdapter)
}

/** The load-more footer's views. */
abstract class LoadMoreProvider : BaseLoadMoreView() {
    abstract fun createView(parent: ViewGroup): View
    abstract fun getCompleteView(holder: BaseViewHolder): View
    abstract fun getFailView(holder: BaseViewHolder): View
    abstract fun getEndView(holder: BaseViewHolder): View

    override fun getRootView(parent: ViewGroup): View = createView(parent)
    override fun getLoadComplete(holder: BaseViewHolder): View = getCompleteView(holder)
    override fun getLoadFailView(holder: BaseViewHolder): View = getFailView(holder)
    override fun getLoadEndView(holder: BaseViewHolder): View = getEndView(holder)
}
