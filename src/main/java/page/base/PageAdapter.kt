/*
 * Base adapter for plain view holders, owning a LoadMorePage that only this class can replace.
 */
package page.base

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import n7.f_2
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class PageAdapter<T>(
    private val layoutResId: Int,
    data: List<T>? = null
) : f_2<T, BaseViewHolder>(layoutResId, data?.toMutableList()),
    LoadMoreModule {
    var pageInfo = LoadMorePage()
        private set

    init {
        z0().x(true)
        z0().z(false)
    }

    /**
     * A null count keeps the current pageCount; any other value, zero included, overwrites it.
     */
    fun updatePageCount(count: Int?) {
        count?.let { pageInfo.pageCount = it }
    }
}
