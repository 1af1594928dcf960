package stateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.page3.StatusViewController
import com.belberio.cpms.lib_common.databinding.LayoutStatusGroupBinding

/**
 * Shows the error state over this view (the status group is added to it once, found again by its tag): the message,
 * if any, and a retry button that puts the content back and runs [retry].
 */
fun View.showRetryError(message: String?, retry: () -> Unit) {
    val parent = this as? ViewGroup ?: return
    val group = parent.findViewWithTag<View>(RETRY_GROUP_TAG)?.let { LayoutStatusGroupBinding.bind(it) }
        ?: LayoutStatusGroupBinding.inflate(LayoutInflater.from(context), parent, false).also {
            it.root.tag = RETRY_GROUP_TAG
            parent.addView(it.root)
        }
    val controller = StatusViewController(group, null)
    controller.showStatusLayout()
    controller.errorBinding.layoutError.visibility = View.VISIBLE
    message?.let { controller.errorBinding.textTips.text = it }
    controller.errorBinding.retry.setOnClickListener {
        controller.showContent()
        retry()
    }
}

private const val RETRY_GROUP_TAG = "retry_status_group"
