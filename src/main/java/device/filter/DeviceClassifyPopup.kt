/*
 * Shows a full-screen tag picker over a masked background. Callers fill the tag list with
 * setTagItems, or replace its data with setTagData, and set the heading with setTypeTitle. A tag
 * click reports the chosen index through the callback and closes the popup.
 */
package device.filter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belberio.cpms.module_device.databinding.LayoutDeviceClassifyWindowBinding
import com.belberio.lib.common.R
import form2.ClassifyItem
import popup.select.CompatPopupWindow
import viewext.setDebouncedClickListener

class DeviceClassifyPopup constructor(context: Context) : CompatPopupWindow(context) {

    private val binding by lazy { LayoutDeviceClassifyWindowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }

    init {
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.popup_mask)))
        setContentView(binding.root)
        // Taps outside the window are not treated as outside touches. Being focusable lets the
        // popup take key events while it is shown.
        isOutsideTouchable = false
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivArrow.setDebouncedClickListener { dismiss() }
        // Both the arrow and the root layout close the picker without reporting a selection.
        binding.clRoot.setDebouncedClickListener { dismiss() }
    }

    fun setTagData(data: List<ClassifyItem>) {
        binding.tagList.refresh(data)
    }

    fun setTagItems(data: List<ClassifyItem>, callBack: (Int) -> Unit) {
        binding.tagList.initTagListItem(data){
            // The first selected index is passed on, or 0 when nothing is selected. Dismiss runs
            // after the callback.
            callBack(binding.tagList.getSelectedTagIndex().firstOrNull() ?: 0)
            dismiss()
        }
    }

    fun setTypeTitle(title:String) {
        binding.tvType.text = title
    }
}
