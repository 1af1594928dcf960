/*
 * Shows a full-screen dropdown of strings the user can multi-select, driven by a
 * SelectionController whose adapter and state feed the inflated layout. Callers pass show a setup
 * block that calls bindItems and setOnResultCallback; that block runs before the content view and
 * listeners are set. Confirm and reset both dismiss the popup and then report the selected
 * positions, with reset reporting an empty array. Tapping the content group only dismisses.
 */
package popup.select

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.resource.ColorRes
import com.belberio.cpms.lib_common.databinding.PopupSingleColSelectLayoutBinding

class SingleColSelectPopup(context: Context) : CompatPopupWindow(context) {
    private val selectionController = SelectionController()
    /**
     * Inflated on first access, which happens in show, and wired to the controller as its
     * viewModel.
     */
    private val binding: PopupSingleColSelectLayoutBinding by lazy {
        val binding = PopupSingleColSelectLayoutBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = selectionController
        binding
    }

    fun setOnResultCallback(callback: (selectedTexts: IntArray) -> Unit) {
        this.selectionController.resultCallback = callback
    }

    /**
     * Fills the list. With checkedItems, the rows at those indices start checked and the
     * controller is seeded to match. For example, items A, B, C with checkedItems [2] check C, add
     * 2 to selectedPositions and set hasChecked true.
     */
    fun bindItems(items: Array<String>, checkedItems: IntArray?) {
        if (checkedItems == null) {
            selectionController.adapter.setList(items.map { SingleColSelectData(it) })
        } else {
            selectionController.adapter.setList(
                items.mapIndexed { index, s -> SingleColSelectData(s, checkedItems.contains(index)) })
            selectionController.selectedPositions.addAll(checkedItems.toList())
            selectionController.hasChecked.value = checkedItems.isNotEmpty()
        }
    }

    fun show(anchor: View, function: (SingleColSelectPopup.() -> Unit)) {
        function.invoke(this)
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.popup_background)))
        isOutsideTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // MATCH_PARENT is not WRAP_CONTENT, so CompatPopupWindow recomputes this height to the
        // space below the anchor.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Gives the binding the anchor's lifecycle owner so the layout can observe lifecycle-aware
        // values while shown.
        binding.lifecycleOwner = anchor.findViewTreeLifecycleOwner()
        binding.btnReset.setOnClickListener(::onResetClick)
        binding.btnConfirm.setOnClickListener(::onConfirmClick)
        binding.contentGroup.setOnClickListener(::onDismissClick)
        showAnchored(anchor)
    }

    /**
     * Clearing runs first, so the array submitted afterwards is empty.
     */
    private fun onResetClick(view: View) {
        selectionController.clearSelection(view)
        dismiss()
        selectionController.submitSelection(view)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        selectionController.submitSelection(view)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
