/*
 * Switches a page between its content view and a status overlay holding empty and error layouts.
 * showStatusLayout resets the overlay: it hides both sub-layouts, shows the overlay and hides the
 * content. The empty and loading states build on that reset, and showContent reverses it and
 * dismisses the shared loading dialog.
 */
package app.page3

import android.view.View
import android.widget.FrameLayout
import app.dialog3.LoadingDialogHelper
import com.belberio.cpms.lib_common.databinding.LayoutStatusGroupBinding

class StatusViewController(private val stateView: LayoutStatusGroupBinding,private val root: View?): EmptyViewHost {

    val emptyBinding = stateView.emptyView
    val errorBinding = stateView.errorView

    val root2: View?
        get() = root

    /**
     * Only non-null arguments touch their views. So an icon, title, details or button left by an
     * earlier call stays, because showStatusLayout hides only the outer empty layout.
     */
    override fun showEmptyView(title: String?, details: String?, btn: String?, icon: Int?, listener: View.OnClickListener?) {
        showStatusLayout()
        emptyBinding.layoutEmpty.visibility = View.VISIBLE
        icon?.let { emptyBinding.img.setImageResource(it) }
        title?.let { emptyBinding.textTips.text = it }
        details?.let {
            emptyBinding.textDetails.visibility = View.VISIBLE
            emptyBinding.textDetails.text = it
        }
        btn?.let {
            emptyBinding.btn.visibility = View.VISIBLE
            emptyBinding.btn.text = it
            emptyBinding.btn.setOnClickListener(listener)
        }
    }

    fun showContent() {
        LoadingDialogHelper.dismissDialog()
        stateView.statusView.visibility = View.GONE
        // With a null root, only the overlay is hidden.
        root2?.visibility = View.VISIBLE
    }

    fun showStatusLayout() {
        emptyBinding.layoutEmpty.visibility = View.GONE
        errorBinding.layoutError.visibility = View.GONE

        stateView.statusView.visibility = View.VISIBLE

        root2?.visibility = View.GONE
    }

    /**
     * Shows the bare overlay, with neither the empty nor the error layout visible, under the
     * loading dialog.
     */
    fun showLoadingState() {
        showStatusLayout()
        LoadingDialogHelper.showDialog()
    }

    fun getGroupRoot(): FrameLayout {
        return stateView.root
    }
}
