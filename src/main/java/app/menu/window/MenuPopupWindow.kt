/*
 * Wraps a PopupView in an Android PopupWindow and ties its buttons and item clicks to the
 * DataProvider shared through PopupHelper. showAt recovers the provider, lets the view lay itself
 * out against the anchor, copies the content's layout size onto the window and shows it as a
 * drop-down. Reset, confirm and auto-committing item clicks all end by refreshing the helper and
 * dismissing. Dismissing clears the provider's observer, removes the click listener registered
 * under POPUP_TAG and unbinds the current node's layout.
 */
package app.menu.window

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.belberio.lib.menu.MenuNode
import menu.state.MenuManager as DataProvider

/**
 * Popup窗口 - 管理UI交互和状态
 */
@Suppress("MemberVisibilityCanBePrivate")
class MenuPopupWindow(
    private val helper: PopupHelper,
    val popupView: PopupView,
) : PopupWindow(popupView.getContext()) {

    /**
     * 辅助创建MenuPopupWindow
     */
    companion object {
        /**
         * Key under which bindItemClick registers its listener, so dismiss removes the listener
         * this window added.
         */
        private const val POPUP_TAG = "com.menu.popup.window"

        fun create(helper: PopupHelper, popupView: PopupView): MenuPopupWindow {
            return MenuPopupWindow(helper, popupView)
        }
    }

    // 结果回调
    var resultListener: ((HashMap<String, Any?>?) -> Unit)? = null

    // 核心状态数据
    val titleData = helper.titleData
    private val dataProvider = helper.dataProvider

    override fun dismiss() {
        super.dismiss()
        dataProvider.nodeObserver.clearObserver()
        dataProvider.nodeListener.removeListener(POPUP_TAG)
        // Uses a safe call, so nothing is unbound when there is no current node.
        dataProvider.currentNode?.unbindLayout()
    }

    /**
     * 添加重置按钮
     */
    fun addResetButton(text: String = "重 置", listener: ((DataProvider) -> Unit)? = null) {
        popupView.addResetButton(text) { view -> onButtonClick(listener, this, view) }
    }

    /**
     * 添加确定按钮
     */
    fun addConfirmButton(text: String = "确 定", listener: ((DataProvider) -> Unit)? = null) {
        popupView.addConfirmButton(text) { view -> onConfirmClick(listener, this, view) }
    }

    /**
     * 绑定节点点击回调
     * auto为true且节点不可多选时，自动提交结果、刷新状态并关闭弹窗
     */
    fun bindItemClick(auto: Boolean = true, listener: (View, MenuNode) -> Unit) {
        dataProvider.nodeListener.addClickListener(POPUP_TAG) { v, menuNode ->
            if (auto && !menuNode.multiSelectable()) {
                dataProvider.save()
                helper.refresh()
                dismiss()
            }
            listener(v, menuNode)
        }
    }

    /**
     * 应用默认窗口样式
     */
    fun applyWindowStyle() {
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        animationStyle = 0
        isOutsideTouchable = true
        isFocusable = true
    }


    fun showAt(anchor: View) {
        dataProvider.recover()
        popupView.showAtAnchor(anchor, this, dataProvider)
        // Read after showAtAnchor, so the window takes the size the view's layout params hold once
        // rendering is done.
        width = contentView.layoutParams.width
        height = contentView.layoutParams.height
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showAsDropDown(anchor, 0, 0)
    }

    // 重置按钮点击事件处理
    private fun onButtonClick(
        listener: ((DataProvider) -> Unit)?,
        window: MenuPopupWindow,
        view: View,
    ) {
        // invoke returns Unit, which is non-null, so the default block runs only when no listener
        // is given. That default resets, saves and reports null to resultListener.
        listener?.invoke(window.dataProvider) ?: run {
            window.dataProvider.reset()
            window.dataProvider.save()
            window.resultListener?.invoke(null)
        }

        window.helper.refresh()
        window.dismiss()
    }

    // 确定按钮点击事件处理
    private fun onConfirmClick(
        listener: ((DataProvider) -> Unit)?,
        window: MenuPopupWindow,
        view: View,
    ) {
        // Without a custom listener, the map returned by save goes to resultListener. A custom
        // listener gets only the provider, and this default does not run.
        listener?.invoke(window.dataProvider) ?: run {
            val result = window.dataProvider.save()
            window.resultListener?.invoke(result)
        }

        // Refreshing before dismissing lets the helper's title, path and count show the saved
        // state.
        window.helper.refresh()
        window.dismiss()
    }
}
