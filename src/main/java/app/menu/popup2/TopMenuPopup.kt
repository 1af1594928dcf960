/*
 * Builds a popup from a top-window layout whose root, in attachTo, fills the width and is 20
 * taller than the anchor's available height. The placeholder dismisses the popup when outside
 * touches are allowed. addTextItem and addIconItem each fill one fixed button, negative or
 * positive, and reveal the bottom bar. A second call therefore replaces the earlier text and
 * listener instead of adding a button. Height and width set the content view's exact layout size
 * rather than a minimum.
 */
package app.menu.popup2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.menu.popup.MenuPopupWindow
import app.menu.popup.PopupView
import app.nodefactory.bindDataProvider
import com.belberio.cpms.lib_common.databinding.MenuPopupTopWindowBinding
import menu.MenuDataProvider

class TopMenuPopup(override val context: Context) : PopupView {

    val binding by lazy { MenuPopupTopWindowBinding.inflate(LayoutInflater.from(context)) }

    private fun onCloseClick(popupWindow: MenuPopupWindow, view: View) {
        popupWindow.dismiss()
    }

    override fun addTextItem(text: String, onClick: View.OnClickListener) {
        // Either item call shows the bar; it stays hidden if neither runs.
        binding.bottomLayout.visibility = View.VISIBLE
        binding.negative.visibility = View.VISIBLE
        binding.negative.text = text
        binding.negative.setOnClickListener(onClick)
    }

    override fun setItemVisibility(value: Int) {
        binding.contentView.setBackgroundColor(value)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.contentView.setPadding(left, top, right, bottom)
    }

    override fun addIconItem(text: String, onClick: View.OnClickListener) {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.positive.visibility = View.VISIBLE
        binding.positive.text = text
        binding.positive.setOnClickListener(onClick)
    }

    override fun setHeight(height: Int) {
        // Writes the height into the existing params and assigns them back, which makes the view
        // request a new layout.
        binding.contentView.layoutParams.let {
            it.height = height
            binding.contentView.layoutParams = it
        }
    }

    override fun setWidth(width: Int) {
        binding.contentView.layoutParams.let {
            it.width = width
            binding.contentView.layoutParams = it
        }
    }

    override fun attachTo(anchor: View, popup: MenuPopupWindow, dataProvider: MenuDataProvider) {
        val root = binding.root
        popup.contentView = root
        // The height is popup.getMaxAvailableHeight for the anchor plus 20 px; for example, 1500
        // available gives 1520.
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20 + popup.getMaxAvailableHeight(anchor))
        if (popup.isOutsideTouchable) {
            // The placeholder reuses the dismiss handler.
            binding.placeholder.setOnClickListener { onCloseClick(popup, it) }
        }
        binding.contentView.bindDataProvider(dataProvider)
    }
}
