package paging

import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Shows a failed page in the list itself: a failed later page turns the load-more footer into its
 * retry; a failed first page shows a retry over the empty list, and a tap there calls [retry].
 */
fun handleLoadFailure(adapter: BaseQuickAdapter<*, *>, reset: Boolean, retry: () -> Unit) {
    if (!reset) {
        adapter.loadMoreModule.loadMoreFail()
        return
    }
    adapter.setEmptyView(TextView(Utils.getApp()).apply {
        text = "加载失败，点击重试"
        gravity = Gravity.CENTER
        setOnClickListener { retry() }
    })
}
