package app.menu.popup

import android.content.Context
import android.view.View
import menu.MenuDataProvider

/**
 * 所有弹窗视图的统一接口。
 * 提供了添加文本项、图标项、边距、可见性等能力。
 */
interface PopupView {
    /**
     * 获取当前弹窗视图的上下文对象。
     */
    val context: Context

    /**
     * 添加一条纯文本项到弹窗中。
     *
     * @param text 显示的文字内容
     * @param listener 点击事件监听器
     */
    fun addTextItem(text: String, listener: View.OnClickListener)

    /**
     * 设置条目的可见性。
     *
     * @param visibility View 的可见性常量（View.VISIBLE / View.GONE / View.INVISIBLE）
     */
    fun setItemVisibility(visibility: Int)

    /**
     * 设置弹窗内容区域的内边距。
     *
     * @param left 左边距
     * @param top 上边距
     * @param right 右边距
     * @param bottom 下边距
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * 添加一个带图标的菜单项。
     *
     * @param text 菜单显示的文字
     * @param listener 点击事件监听器
     */
    fun addIconItem(text: String, listener: View.OnClickListener)

    /**
     * 设置弹窗内容区域的高度。
     */
    fun setHeight(height: Int)

    /**
     * 设置弹窗内容区域的宽度。
     */
    fun setWidth(width: Int)

    /**
     * 将弹窗视图与锚视图、弹窗及数据提供者关联。
     *
     * @param anchorView 当前锚视图
     * @param faceDialog 当前弹窗
     * @param dataProvider 菜单数据提供者
     */
    fun attachTo(anchorView: View, faceDialog: MenuPopupWindow, dataProvider: MenuDataProvider)
}
