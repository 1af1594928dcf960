/*
 * Shows the install position picker as a full-screen, focusable popup whose layout binds to an
 * InstallPositionFilterController. showAt runs the caller's block first, so setItems and
 * setSelectionCallback reach the controller before the lazily inflated binding is first read for
 * contentView. Reset and confirm both dismiss and then report through the controller's callback;
 * tapping contentGroup only dismisses.
 */
package device.filter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.resource.ColorRes
import com.belberio.cpms.module_device.databinding.PopupInstallPositionFilterSelectLayoutBinding
import com.belberio.cpms.module_device.model.InstallPositionFilter
import popup.select.CompatPopupWindow

class InstallPositionFilterPopup(context: Context) : CompatPopupWindow(context) {
    private val controller = InstallPositionFilterController()

    private val binding by lazy {
        PopupInstallPositionFilterSelectLayoutBinding.inflate(LayoutInflater.from(context))
            .apply {
                viewModel = controller
            }
    }

    fun setSelectionCallback(callback: (List<String>) -> Unit) {
        controller.selectionCallback = callback
    }

    fun setItems(items: List<InstallPositionFilter>) {
        controller.setItems(items)
    }

    fun showAt(anchor: View, function: InstallPositionFilterPopup.() -> Unit) {
        function(this)
        contentView = binding.root
        setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, ColorRes.popupBackground))
        )
        isOutsideTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // The binding takes its lifecycle owner from the anchor's view tree;
        // ViewTreeLifecycleOwner.get returns null if none is set there.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(anchor)

        // Listeners are set on every showAt call, replacing earlier ones rather than stacking.
        binding.btnReset.setOnClickListener(this::onResetClick)
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
        binding.contentGroup.setOnClickListener(this::onCancelClick)
        showAnchored(anchor)
    }

    // Clears the selection, then reports the now empty result to the callback
    fun onResetClick(view: View) {
        controller.onReset(view)
        dismiss()
        controller.onConfirm(view)
    }

    fun onConfirmClick(view: View) {
        // Dismisses before reporting, so the callback runs with the popup already closed.
        dismiss()
        controller.onConfirm(view)
    }

    fun onCancelClick(view: View) {
        dismiss()
    }
}
