/*
 * Bottom-sheet PopupView whose layout binding MenuPopupWindow sizes and pads before showAtAnchor.
 * showAtAnchor makes the root the window's content, sets the title, wires dismissal and attaches
 * the MenuManager so the content view shows the menu data. The reset and confirm buttons have no
 * effect here.
 */
package app.menu2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belberio.cpms.lib_common.databinding.MenuPopupBottomWindowBinding

import menu.state.MenuManager
import app.menu.window.MenuPopupWindow
import app.menu.window.PopupView

import app.menu3.attachDataProvider

class BottomMenuWindow(private val context: Context):PopupView {
    /**
     * The binding is inflated on first use, so a setter called before showAtAnchor inflates it,
     * and later calls work on the same views.
     */
    private val binding by lazy {
        MenuPopupBottomWindowBinding.inflate(LayoutInflater.from(context))
    }

    override fun getContext(): Context {
        return context
    }

    override fun setWidth(width: Int) {
        // The width value is set on the content view's layout params, in pixels.
        binding.contentView.layoutParams = binding.contentView.layoutParams.apply { this.width = width }
    }

    override fun setMargins(marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int) {
        // Margins become the content view's padding, not layout margins.
        binding.contentView.setPadding(marginLeft,marginTop,marginRight,marginBottom)
    }


    override fun setHeight(height: Int) {
        // This is only a minimum, so the content can still grow taller.
        binding.contentView.minimumHeight = height
    }

    override fun addResetButton(text: String, onClick: View.OnClickListener) {

    }

    override fun addConfirmButton(text: String, onClick: View.OnClickListener) {

    }

    override fun showAtAnchor(
        anchor: View,
        window: MenuPopupWindow,
        provider: MenuManager
    ) {

        window.contentView = binding.root
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        // The title comes from the current node's model and falls back to the window's titleData
        // value when either is null.
        binding.title.text = provider.currentNode?.nodeModel?.title
            ?:window.titleData.value
        binding.close.setOnClickListener {
            dismissOnClose(window,it)
        }
        // Taps on the placeholder close the window only when it is outside-touchable; otherwise no
        // listener is set.
        if (window.isOutsideTouchable){
            binding.placeholder.setOnClickListener {
                dismissOnPlaceholder(window,it)
            }
        }
        binding.contentView.attachDataProvider(provider)

    }


    private fun dismissOnClose(window: MenuPopupWindow, view: View) {
        window.dismiss()
    }

    private fun dismissOnPlaceholder(window: MenuPopupWindow,view: View) {
        window.dismiss()
    }


}
