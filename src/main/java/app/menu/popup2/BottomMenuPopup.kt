/*
 * Supplies popup content from an inflated bottom-window layout. attachTo installs the binding root
 * as the popup's content, fills the title, wires the close and placeholder taps to dismiss, and
 * binds the data provider to the content area. The size, padding and background setters touch only
 * contentView. The binding is inflated lazily on first access, so those setters may run before or
 * after attachTo. Text and icon items are accepted but add nothing here.
 */
package app.menu.popup2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.menu.popup.MenuPopupWindow
import app.menu.popup.PopupView
import app.nodefactory.bindDataProvider
import com.belberio.cpms.lib_common.databinding.MenuPopupBottomWindowBinding
import menu.MenuDataProvider

class BottomMenuPopup(override val context: Context) : PopupView {

    /**
     * Inflated once, on first access, with no parent, so the root gets its layout params in
     * attachTo.
     */
    val binding by lazy { MenuPopupBottomWindowBinding.inflate(LayoutInflater.from(context)) }

    private fun onCloseClick(popupWindow: MenuPopupWindow, view: View) {
        popupWindow.dismiss()
    }

    private fun onPlaceholderClick(popupWindow: MenuPopupWindow, view: View) {
        popupWindow.dismiss()
    }

    override fun setItemVisibility(value: Int) {
        // The value is applied as the content area's background color.
        binding.contentView.setBackgroundColor(value)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.contentView.setPadding(left, top, right, bottom)
    }

    override fun setHeight(height: Int) {
        // These are minimum sizes, so the content can still grow past them.
        binding.contentView.minimumHeight = height
    }

    override fun setWidth(width: Int) {
        binding.contentView.minimumWidth = width
    }

    override fun attachTo(anchor: View, popup: MenuPopupWindow, dataProvider: MenuDataProvider) {
        val root = binding.root
        popup.contentView = root
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The title comes from the provider's root node model. Only when that chain yields null
        // does it fall back to popup.titleState's value, cast to a nullable CharSequence.
        binding.title.text = dataProvider.rootNode?.nodeModel?.title ?: popup.titleState.value as CharSequence?
        binding.close.setOnClickListener { onCloseClick(popup, it) }
        // The placeholder dismisses on tap only when outside touches are allowed; otherwise it
        // gets no listener here.
        if (popup.isOutsideTouchable) {
            binding.placeholder.setOnClickListener { onPlaceholderClick(popup, it) }
        }
        binding.contentView.bindDataProvider(dataProvider)
    }

    override fun addTextItem(text: String, onClick: View.OnClickListener) {
    }

    override fun addIconItem(text: String, onClick: View.OnClickListener) {
    }
}
