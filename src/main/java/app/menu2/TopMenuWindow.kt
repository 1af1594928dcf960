/*
 * Drop-down PopupView that sizes its content area through layout params and can show reset and
 * confirm buttons in a bottom bar. MenuPopupWindow calls the setters and add-button methods, then
 * showAtAnchor. showAtAnchor makes the root the window's content, sizes it from the anchor, hooks
 * up placeholder dismissal and attaches the MenuManager to the content view.
 */
package app.menu2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belberio.cpms.lib_common.databinding.MenuPopupTopWindowBinding

import menu.state.MenuManager
import app.menu.window.MenuPopupWindow
import app.menu.window.PopupView

import app.menu3.attachDataProvider

class TopMenuWindow(private val context: Context): PopupView {
    private val binding by lazy {
        MenuPopupTopWindowBinding.inflate(LayoutInflater.from(context))
    }


    override fun getContext(): Context {
        return context
    }

    override fun setWidth(width: Int) {
        // This needs the content view to already have layout params; the changed params are set
        // again so the new width is applied.
        binding.contentView.layoutParams.let {
            it.width = width
            binding.contentView.layoutParams = it
        }
    }

    override fun setMargins(marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int) {
        binding.contentView.setPadding(marginLeft,marginTop,marginRight,marginBottom)
    }

    override fun setHeight(height: Int) {
        // Like setWidth, this needs existing layout params, and the height set here is exact, not
        // a minimum.
        binding.contentView.layoutParams.let {
            it.height = height
            binding.contentView.layoutParams = it
        }
    }

    override fun addResetButton(text: String, onClick: View.OnClickListener) {
        // Either button makes the bottom bar visible, while the other button keeps the visibility
        // its layout gives it.
        binding.bottomLayout.visibility = View.VISIBLE
        binding.negative.visibility = View.VISIBLE
        binding.negative.text = text
        binding.negative.setOnClickListener(onClick)
    }

    override fun addConfirmButton(text: String, onClick: View.OnClickListener) {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.positive.visibility = View.VISIBLE
        binding.positive.text = text
        binding.positive.setOnClickListener(onClick)
    }

    override fun showAtAnchor(anchor: View, window: MenuPopupWindow,
                              provider: MenuManager) {


        window.contentView = binding.root

        // The width matches the parent, and the height is the window's available height for this
        // anchor plus 20.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,window.getMaxAvailableHeight(anchor)+20)


        // There is no title or close button here, so the placeholder is the only way this view
        // dismisses the window, and only when the window is outside-touchable.
        if (window.isOutsideTouchable){
            binding.placeholder.setOnClickListener {
                dismissOnPlaceholder(window,it)
            }
        }
        binding.contentView.attachDataProvider(provider)
    }

    private fun dismissOnPlaceholder(window: MenuPopupWindow,view: View) {
        window.dismiss()
    }

}
