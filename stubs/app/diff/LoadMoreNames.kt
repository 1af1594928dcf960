// BaseRecyclerViewAdapterHelper's load-more module under the renamed names the diff callback reads
// (footerModule: the adapter's load-more module, null when it has none).
package app.diff

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

val BaseQuickAdapter<*, *>.footerModule: BaseLoadMoreModule? get() = if (this is LoadMoreModule) loadMoreModule else null
