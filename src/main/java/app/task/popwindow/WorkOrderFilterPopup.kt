/*
 * Shows a full-screen, single-choice filter over four option views, tv1 to tv4, and hands the
 * chosen label to a ConfirmListener. The constructor's type string decides which extra options
 * become visible, or how tv2 is labelled, before bindViews wires the clicks. Tapping an option
 * clears every check, checks that option and stores its text in selectedText. confirm then passes
 * that text on and dismisses. Reset moves selectedText back to tv1's label before confirming, so a
 * reset reports the first option.
 */
package app.task.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.belberio.cpms.task.databinding.LayoutWorkOrderWindowFilterBinding
import popup.select.CompatPopupWindow
import app.task.resources.ResourceIdsB
import app.resource.ColorRes
import ui.setDebouncedClickListener
import util.ResourceUtil

/**
 * 工单筛选弹窗
 */
class WorkOrderFilterPopup(context: Context, type: String) : CompatPopupWindow(context) {
    companion object {
    }

    private var listener: ConfirmListener? = null
    private val type: String
    /**
     * Starts empty, so confirming before any option is tapped sends "" to the listener.
     */
    private var selectedText: String = ""
    private val binding: LayoutWorkOrderWindowFilterBinding = LayoutWorkOrderWindowFilterBinding
        .inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    /**
     * 确认监听
     */
    interface ConfirmListener {
        fun onSelected(selected: String)
    }

    init {
        this.type = type
        setContentView(binding.root)
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.POPUP_BACKGROUND)))
        isOutsideTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        // With both sizes set to match the parent, clRoot spans the whole popup, and a tap
        // anywhere on it dismisses.
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        bindViews()
    }

    /**
     * Returns the same binding root that init sets as content.
     */
    override fun getContentView(): View {
        return binding.root
    }

    /**
     * 确认筛选
     */
    private fun confirm() {
        if (this.listener != null) (this.listener ?: return).onSelected(this.selectedText)
        dismiss()
    }

    private fun bindViews() {
        // Only these three values change the inflated layout. "work_order_list_type" reveals tv3
        // and tv4, "plan_job_list_type" reveals tv3 alone, and any other type keeps the layout as
        // inflated.
        when (this.type) {
            "work_order_list_type" -> {
                binding.tv3.visibility = View.VISIBLE
                binding.tv4.visibility = View.VISIBLE
            }

            "plan_job_list_type" -> {
                binding.tv3.visibility = View.VISIBLE
            }

            "license_list_type" -> {
                binding.tv2.text = ResourceUtil.getString(ResourceIdsB.LICENSE_TYPE)
            }
        }

        // Each option handler calls resetSelection before assigning selectedText. In the reverse
        // order, resetSelection would overwrite the choice with tv1's label.
        binding.tv1.setOnClickListener {
            this.resetSelection()
            binding.tv1.isChecked = true
            this.selectedText = binding.tv1.text.toString()
        }
        binding.tv2.setOnClickListener {
            this.resetSelection()
            binding.tv2.isChecked = true
            this.selectedText = binding.tv2.text.toString()
        }
        binding.tv3.setOnClickListener {
            this.resetSelection()
            binding.tv3.isChecked = true
            this.selectedText = binding.tv3.text.toString()
        }
        binding.tv4.setOnClickListener {
            this.resetSelection()
            binding.tv4.isChecked = true
            this.selectedText = binding.tv4.text.toString()
        }
        binding.btnConfirm.setDebouncedClickListener {
            this@WorkOrderFilterPopup.confirm()
        }
        // After resetSelection, selectedText holds tv1's label, so the listener receives that
        // label rather than "".
        binding.btnReset.setDebouncedClickListener {
            this@WorkOrderFilterPopup.resetSelection()
            this@WorkOrderFilterPopup.confirm()
        }
        // Dismisses without calling confirm, so the listener hears nothing and the current checks
        // stay as they are.
        binding.clRoot.setDebouncedClickListener {
            this@WorkOrderFilterPopup.dismiss()
        }
    }

    /**
     * 重置选择状态
     */
    private fun resetSelection() {
        binding.tv1.isChecked = false
        binding.tv2.isChecked = false
        binding.tv3.isChecked = false
        binding.tv4.isChecked = false
        // tv1's label becomes the default selection after a reset.
        selectedText = binding.tv1.text.toString()
    }

    /**
     * 设置监听
     */
    fun setListener(confirmListener: ConfirmListener?) {
        // With null, confirm only dismisses the popup.
        this.listener = confirmListener
    }
}
