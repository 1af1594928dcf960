// Renamed and minified BaseQuickAdapter of BaseRecyclerViewAdapterHelper (Kotlin callers): f_2
// whose minified members hand on to the real ones (e0/f0 convert, i0 createBaseViewHolder, L0 onCreateDefViewHolder,
// o0 getDefItemViewType, X onBindViewHolder, D/E/F recycle and window callbacks, m0 getData, x0 getItem,
// D0 getRecyclerView, Y0 setList, Z0 setNewInstance, S addData, z0 getLoadMoreModule, b notifyDataSetChanged, r notifyItemChanged, Q0 setDiffCallback,
// B0/C0 the item click and long-click listeners, t0 getHeaderLayoutCount, e1/b1 set the item and child click
// listeners, R addChildClickViewIds).
package n7

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class f_2<T, VH : BaseViewHolder>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    /** Subclasses override either e0 or convert under its real name. */
    protected open fun e0(holder: VH, item: T) {}

    protected open fun f0(holder: VH, item: T, payloads: List<Any>) = super.convert(holder, item, payloads)

    protected open fun i0(parent: ViewGroup, layoutResId: Int): VH = super.createBaseViewHolder(parent, layoutResId)

    protected open fun L0(parent: ViewGroup, layoutId: Int): VH = super.onCreateDefViewHolder(parent, layoutId)

    protected open fun o0(position: Int): Int = super.getDefItemViewType(position)

    open fun X(holder: VH, position: Int) = super.onBindViewHolder(holder, position)

    open fun D(holder: VH): Boolean = super.onFailedToRecycleView(holder)

    open fun E(holder: VH) = super.onViewAttachedToWindow(holder)

    open fun F(holder: VH) = super.onViewDetachedFromWindow(holder)

    override fun convert(holder: VH, item: T) = e0(holder, item)

    final override fun convert(holder: VH, item: T, payloads: List<Any>) = f0(holder, item, payloads)

    final override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): VH = i0(parent, layoutResId)

    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH = L0(parent, viewType)

    final override fun getDefItemViewType(position: Int): Int = o0(position)

    final override fun onBindViewHolder(holder: VH, position: Int) = X(holder, position)

    final override fun onFailedToRecycleView(holder: VH): Boolean = D(holder)

    final override fun onViewAttachedToWindow(holder: VH) = E(holder)

    final override fun onViewDetachedFromWindow(holder: VH) = F(holder)

    fun m0(): MutableList<T> = data

    fun x0(position: Int): T = getItem(position)

    fun D0(): RecyclerView = recyclerView

    fun Y0(list: Collection<T>?) = setList(list)

    fun Z0(list: MutableList<T>?) = setNewInstance(list)

    fun S(list: Collection<T>) = addData(list)

    fun z0(): LoadMore = LoadMore(loadMoreModule)

    fun b() = notifyDataSetChanged()

    fun Q0(callback: androidx.recyclerview.widget.DiffUtil.ItemCallback<T>) = setDiffCallback(callback)

    fun B0() = getOnItemClickListener()

    fun C0() = getOnItemLongClickListener()

    fun t0(): Int = headerLayoutCount

    fun r(position: Int) = notifyItemChanged(position)

    fun W(view: android.view.View) = addHeaderView(view)

    fun S0(view: android.view.View) = setEmptyView(view)

    /** Minified addChildClickViewIds. */
    fun R(vararg viewIds: Int) = addChildClickViewIds(*viewIds)

    /** Minified setOnItemClickListener. */
    fun e1(listener: (f_2<*, *>, android.view.View, Int) -> Unit) =
        setOnItemClickListener { adapter, view, position -> listener(adapter as f_2<*, *>, view, position) }

    /** Minified setOnItemChildClickListener. */
    fun b1(listener: (f_2<*, *>, android.view.View, Int) -> Unit) =
        setOnItemChildClickListener { adapter, view, position -> listener(adapter as f_2<*, *>, view, position) }
}

/**
 * The minified view of the load-more module that z0() hands out: x setAutoLoadMore, y setEnableLoadMore,
 * z setEnableLoadMoreIfNotFullPage, B setOnLoadMoreListener, t loadMoreEnd, s loadMoreComplete.
 */
class LoadMore(val module: BaseLoadMoreModule) {
    fun x(auto: Boolean) {
        module.isAutoLoadMore = auto
    }

    fun y(enable: Boolean) {
        module.isEnableLoadMore = enable
    }

    fun z(enable: Boolean) {
        module.isEnableLoadMoreIfNotFullPage = enable
    }

    fun B(listener: () -> Unit) = module.setOnLoadMoreListener { listener() }

    /** loadMoreEnd: no more pages (the footer hides when [gone]). */
    fun t(gone: Boolean) = module.loadMoreEnd(gone)

    /** loadMoreComplete: this page is in, more may follow. */
    fun s() = module.loadMoreComplete()
}
