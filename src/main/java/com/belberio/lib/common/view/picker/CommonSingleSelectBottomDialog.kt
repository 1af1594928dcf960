/*
 * Shows a full-width bottom sheet with up to three option rows and a cancel row, built on a
 * MaterialDialog whose content is an inflated view binding. Each call to show creates a new dialog
 * and fills the rows from itemTextList by position. It wires each row to close the sheet before
 * running that row's callback. The no-argument constructor and the desc and demo overrides let the
 * class serve as a PickerMarker, and demo opens a real sheet over the current activity.
 */
package com.belberio.lib.common.view.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.DialogCommonBottomSingleSelectBinding
import app.core.CommonUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ScreenUtils
import app.menu.button.PickerMarker
import ui.setDebouncedClickListener

class CommonSingleSelectBottomDialog(val context: Context, val itemTextList: List<String>) :
    PickerMarker {

    /**
     * Uses the application context and no labels, so rows shown from this instance would keep the
     * layout's own text.
     */
    constructor() : this(Utils.getApp(), emptyList())

    override fun desc(): String {
        return "底部选项弹框：比如选择照片时底部弹框（仿iOS）"
    }

    override fun demo(): View? {
        return TextView(Utils.getApp()).apply {
            text = "点击展示弹框"
            setDebouncedClickListener {
                // Does nothing when no activity is current; both callbacks are empty, so the demo
                // only displays the sheet.
                val activity = CommonUtils.getCurrentActivity() ?: return@setDebouncedClickListener
                CommonSingleSelectBottomDialog(activity, listOf("选择相片","拍照"))
                    .show(
                        itemOne = { },
                        itemTwo = { },
                    )
            }
        }
    }

    fun show(
        itemOne: () -> Unit,
        itemTwo: () -> Unit,
        itemThree: (() -> Unit)? = null
    ) {
        MaterialDialog(context).apply {
            applyStyle()

            val binding by lazy {
                DialogCommonBottomSingleSelectBinding.inflate(LayoutInflater.from(context))
            }

            setContentView(binding.root)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Lets the content container grow up to the whole screen height.
            maxHeightContainer().setMaxHeight(ScreenUtils.getScreenHeight())

            // Copies the current window attributes and changes only the width, so every other
            // window setting is kept.
            window?.attributes = WindowManager.LayoutParams().apply {
                copyFrom(window?.attributes)
                // 宽度铺满屏幕
                width = ScreenUtils.getScreenWidth()
            }

            // Labels go by position: with five entries only the first three are used, and with one
            // entry rows two and three keep their layout text.
            itemTextList.forEachIndexed { index, s ->
                when (index) {
                    0 -> { binding.tvItemOne.text = s }
                    1 -> { binding.tvItemTwo.text = s }
                    2 -> { binding.tvItemThree.text = s }
                }
            }

            binding.tvCancel.setDebouncedClickListener { dismissDialog() }
            // Each row dismisses first and then runs its callback, so anything the callback opens
            // appears after this sheet has closed.
            binding.tvItemOne.setDebouncedClickListener {
                dismissDialog()
                itemOne()
            }
            binding.tvItemTwo.setDebouncedClickListener {
                dismissDialog()
                itemTwo()
            }

            // The third row is shown only when itemThree is given; its label from itemTextList is
            // set either way.
            binding.tvItemThree.visibility = if (itemThree != null) View.VISIBLE else View.GONE
            itemThree?.run {
                binding.tvItemThree.setDebouncedClickListener {
                    dismissDialog()
                    itemThree()
                }
            }
        }.show()
    }

    /**
     * Lets the cancel and item clicks close the sheet without each one checking whether it is
     * still showing.
     */
    fun MaterialDialog.dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }

}
