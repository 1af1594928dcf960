package statusview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.page3.StatusViewController
import com.belberio.cpms.lib_common.databinding.LayoutStatusGroupBinding

/**
 * Shows the error state in place of this page view when its data could not be loaded: the status
 * group is added to the parent once (found again by its tag) and this view is hidden.
 */
fun View.updateStatusView() {
    val parent = parent as? ViewGroup ?: return
    val group = parent.findViewWithTag<View>(STATUS_GROUP_TAG)?.let { LayoutStatusGroupBinding.bind(it) }
        ?: LayoutStatusGroupBinding.inflate(LayoutInflater.from(context), parent, false).also {
            it.root.tag = STATUS_GROUP_TAG
            parent.addView(it.root)
        }
    StatusViewController(group, this).apply {
        showStatusLayout()
        errorBinding.layoutError.visibility = View.VISIBLE
    }
}

/** The same error state under the name the food check detail calls. */
fun View.showStatusView() = updateStatusView()

/** The error state in place of [view] (a page whose data could not be loaded). */
fun showStatus(view: View) = view.updateStatusView()

private const val STATUS_GROUP_TAG = "status_group"

/** The list's bottom hint under the name the plan job form lists and the device list import. */
typealias BottomContentHolder = holder.BottomContentHolder
