package paging

import android.os.Binder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The rows of one page container list. It reaches PageContainerFragment as the "pageSourceBinder"
 * binder argument, so it is handed over within the process.
 */
abstract class PageSource<T> : Binder() {
    /** The layout of one row. */
    abstract val layoutId: Int

    /** Page [pageNum] (from 1) of [pageSize] rows with the page count; a throw is a failed load. */
    abstract suspend fun load(pageNum: Int, pageSize: Int): Pair<List<T>, Int>

    /** Fills one row. */
    abstract fun bind(holder: BaseViewHolder, item: T)
}
