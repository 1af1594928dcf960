/*
 * Binds to-do task rows, picks the action button label and adds a locked look when another user is
 * editing the task. Each bind runs in a fixed order: data binding, status tag, label, click
 * listeners bound again, then the locked hint. Because the hint runs last, its label wins over the
 * one set just before it. The first row bound fixes the button's default text colours. They are
 * kept in one field shared by all rows and restored on unlocked rows.
 */
package device.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.module_device.databinding.ItemDeviceTodoBinding
import com.belberio.lib.common.view.ConfirmSingleDialog
import device.network.DrawableIds
import device.network.LayoutIds
import device.network.TodoLabelIds
import device.network.ViewIds
import form2.TodoTask
import page.base.DataBindingPageAdapter
import ui.click.setDebouncedClickListener
import util.ResourceUtil

/**
 * When editable is true, the label depends only on whether the task was edited. When it is false,
 * the task's button value chooses the label.
 */
class DeviceTodoAdapter(private val editable: Boolean) :
    DataBindingPageAdapter<ItemDeviceTodoBinding, TodoTask>(LayoutIds.itemDeviceTodo) {

    init {
        addChildClickViewIds(ViewIds.actionButton)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDeviceTodoBinding>,
        item: TodoTask
    ) {
        holder.dataBinding?.item = item

        holder.setTextColorRes(ViewIds.statusTagText, item.getStatusCode())
            .setBackgroundResource(ViewIds.statusTagText, item.getStatusLevel())

        val actionText = if (editable) {
            if (item.isEdited()) ResourceUtil.getString(TodoLabelIds.editFormLabel) else ResourceUtil.getString(TodoLabelIds.fillFormLabel)
        } else {
            // With editable false, "SCAN_CODE" gives the scan label even for an edited task. A
            // null or unknown value falls back to the fill label.
            when (item.getButtonVal()) {
                "FILL_FORM" -> {
                    if (item.isEdited()) ResourceUtil.getString(TodoLabelIds.editFormLabel) else ResourceUtil.getString(TodoLabelIds.fillFormLabel)
                }

                "EDIT_FORM" -> ResourceUtil.getString(TodoLabelIds.editFormLabel)
                "SCAN_CODE" -> ResourceUtil.getString(TodoLabelIds.scanCodeLabel)
                else -> ResourceUtil.getString(TodoLabelIds.fillFormLabel)
            }
        }
        holder.setText(ViewIds.actionButton, actionText)
        // A recycled row may still hold a locked task's row tap and unclickable button, so the
        // adapter's click listeners are bound again before the locked hint.
        bindViewClickListener(holder, holder.itemViewType)
        showLockedHint(holder.itemView, item)
    }

    /**
     * Null until the first showLockedHint call. After that it holds the colours read from the
     * first row bound, and nothing resets it.
     */
    private var actionTextColors: ColorStateList? = null

    // Marks the task as locked while another user is editing its form.
    private fun showLockedHint(
        view: View,
        task: TodoTask
    ) {
        val actionButton = view.findViewById<TextView>(ViewIds.actionButton)
        // The layout's colour, taken before any row is locked.
        if (actionTextColors == null) actionTextColors = actionButton?.textColors
        // A null or empty editUser means no one else is editing, so the normal button is shown.
        if (task.getEditUser().isNullOrEmpty()) {
            actionButton?.apply {
                actionTextColors?.let(::setTextColor)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            return
        }
        // Replaces the label with fixed text and a fixed colour and adds the editing icon. Setting
        // isClickable to false stops the button from reporting its child click.
        actionButton?.apply {
            text = "他人编辑中"
            setTextColor(Color.parseColor("#FFFAAD14"))
            setCompoundDrawablesWithIntrinsicBounds(DrawableIds.editingIcon, 0, 0, 0)
            isClickable = false
        }
        // The whole row now opens a one-button dialog that names the editing user. The empty
        // lambda means confirming only closes the dialog.
        view.setDebouncedClickListener {
            val builder = ConfirmSingleDialog()
            val currentActivity = ActivityUtils.getTopActivity()
            builder.show(
                currentActivity,
                null,
                "该任务表单正被${task.getEditUser()}编辑，请等待对方完成编辑后再次尝试",
                {},
            )
        }
    }
}
