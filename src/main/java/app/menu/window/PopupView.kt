/*
 * Contract for popup content: it supplies the window's Context, takes size and margins, hosts
 * reset and confirm buttons, and renders the provider's data aligned to an anchor.
 */
package app.menu.window

import android.content.Context
import android.view.View
import menu.state.MenuManager as DataProvider

/**
 * Popup视图基接口
 */
interface PopupView {

    fun getContext(): Context

    fun setHeight(height: Int)

    fun setWidth(width: Int)

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)

    fun addResetButton(text: String, listener: View.OnClickListener)

    fun addConfirmButton(text: String, listener: View.OnClickListener)

    // 渲染+对齐
    fun showAtAnchor(anchor: View, popupWindow: MenuPopupWindow, dataProvider: DataProvider)
}
