/*
 * Shows a bottom sheet with a close icon, an ignore button and a button that runs the caller's
 * action. The sheet's view is inflated once per instance and reused by each call to
 * showBottomSheet.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import app.menu.button.ButtonItem
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.DialogBottomSheetBinding
import ui.click.setDebouncedClickListener

class UploadTipDialog {

    /**
     * Inflated lazily with the application's inflater on first access, then kept for the life of
     * this instance.
     */
    val binding: DialogBottomSheetBinding by lazy {
        DialogBottomSheetBinding.inflate(
            Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )
    }

    /**
     * 底部弹框：忽略或执行 positiveAction
     */
    fun showBottomSheet(positiveAction: () -> Unit) {
        // Without a current activity nothing is shown and positiveAction never runs.
        val currentActivity = CommonUtils.getCurrentActivity() ?: return
        val dialog = MaterialDialog(currentActivity, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.customView(view = binding.root, noVerticalPadding = true)
        dialog.show()
        binding.ivClose.setDebouncedClickListener { dialog.dismiss() }
        binding.bottomButton.setButton(
            listOf(
                ButtonItem(
                    "忽略", "#333333", "#0D000B1A", ""
                ) {
                    dialog.dismiss()
                },
                ButtonItem(
                    "去开启", "#FFFFFF", "#2688FF", ""
                ) {
                    // The action runs before the sheet is dismissed.
                    positiveAction.invoke()
                    dialog.dismiss()
                }
            )
        )
    }
}
