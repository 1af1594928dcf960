/*
 * Shows a full-screen popup with a tag list built from the given condition strings, and reports
 * the selected tags through the callback. The tag list is set up once, during construction.
 * Confirm passes the current selection and closes. Reset clears the list, passes the selection
 * left after clearing, and closes. Tapping the root area only dismisses the popup and does not
 * call back.
 */
package app.task.popwindow

import android.app.Service
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belberio.cpms.task.databinding.LayoutCustomConditionWindowBinding
import popup.select.CompatPopupWindow
import app.resource.ColorRes
import ui.setDebouncedClickListener

class ConditionWindow(
    context: Context,
    private val conditions: List<String>,
    private val selectionMode: Int = 1,
    private val singleChoice: Boolean = false,
    private val callBack: (List<String>) -> Unit

) : CompatPopupWindow(context) {

    private val binding by lazy {
        LayoutCustomConditionWindowBinding.inflate(context.getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.windowBackground)))
        setContentView(binding.root)
        isOutsideTouchable = true
        isFocusable = true
        this.width=ViewGroup.LayoutParams.MATCH_PARENT
        this.height=ViewGroup.LayoutParams.MATCH_PARENT
        setupListeners()
    }
    private fun setupListeners() = binding.run {

        clRoot.setDebouncedClickListener {

            dismiss()
        }

        with(tagList) {
            // selectionMode goes to the tag list as maxSelected and singleChoice as
            // firstItemSelected, so the defaults pass a limit of 1 and false.
            initTagList(
                tags = conditions, maxSelected = selectionMode,
                firstItemSelected = singleChoice
            )
        }
        btnConfirm.setDebouncedClickListener {

            callBack(tagList.getSelectedTag())
            dismiss()
        }
        btnReset.setDebouncedClickListener {
            resetSelection()
            dismiss()
        }
    }

    private fun resetSelection() {
        binding.tagList.reset()
        // The selection is read after reset, so the callback gets what the list holds now rather
        // than the earlier choice.
        callBack(binding.tagList.getSelectedTag())
    }

    /**
     * Unlike the reset button, this clears the tags without calling back or dismissing.
     */
    fun resetTags() {
        binding.tagList.reset()
    }

}
