/*
 * Base for filter node popups that span the screen width and drop below an anchor view. Callers
 * chain configure and setOnShowListener, may set an anchor offset, then call showNode. showNode
 * builds the node view into the adapter's content container, runs the caller's init, shows the
 * window and fires the show listener. Subclasses supply only the window height, while the holder's
 * root becomes the content view.
 */
package ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import app.binding.BaseBinder
import app.filter.data.NodeDataProvider
import app.filter.node.NodeLogger

/**
 * 节点弹窗基类，用于组织节点界面的弹窗实现
 *
 * @property dataProvider 节点数据提供者
 * @constructor 创建节点弹窗，构造同[PopupWindow]，另加如下参数:
 * @param dataProvider 节点数据提供者
 * @param nodeAdapter 用于管理节点弹窗的容器布局
 */
sealed class NodePopupWindow(
    context: Context,
    private val dataProvider: NodeDataProvider,
    private val nodeAdapter: NodeSheetHost
) : PopupWindow(context) {

    /** Node面板自动点击范围外关闭 */
    private var dismissOnOutsideTouch = true

    /** anchor底部偏移 */
    private var anchorOffset: Int? = null

    /** 弹窗显示回调 */
    private var onShowListener: (() -> Unit)? = null

    /**
     * 配置Adapter
     */
    open fun configure(init: NodeSheetHost.() -> Unit): NodePopupWindow {
        nodeAdapter.init()
        return this
    }

    /**
     * 设置弹窗显示回调
     *
     * @param listener 回调
     */
    fun setOnShowListener(listener: () -> Unit): NodePopupWindow {
        onShowListener = listener
        return this
    }

    /**
     * 设置anchor底部偏移量
     *
     * @param offset 偏移量
     */
    fun setAnchorOffset(offset: Int) {
        anchorOffset = offset
    }

    /**
     * 显示Node弹窗
     *
     * @param anchor 锚点视图
     */
    fun showPopup(anchor: View) {
        val rootView = nodeAdapter.viewHolder.rootView
        contentView = rootView
        // Outside touches only dismiss a PopupWindow while it is focusable, so both settings
        // follow the same flag.
        this.isOutsideTouchable = dismissOnOutsideTouch
        this.isFocusable = dismissOnOutsideTouch
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        this.height = calculateHeight(anchor)
        // The root gets the window size as its layout params, so the full width and the calculated
        // height apply to it.
        rootView.layoutParams = ViewGroup.LayoutParams(width, height)
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = 0
        nodeAdapter.viewHolder.anchorView.setOnClickListener { dismissIfClickable(this, it) }
        // With no offset set, the y-offset is the anchor's height, which moves the popup one more
        // anchor height below the anchor's bottom. For example, a 120px anchor gives a popup 120px
        // below its bottom edge.
        anchorOffset?.let {
            this.showAsDropDown(anchor, 0, it)
        } ?: this.showAsDropDown(anchor, 0, anchor.height)
    }

    /**
     * 显示Node面板
     *
     * @param anchor 弹窗生成的活动锚点
     * @param nodeLayout 节点筛选界面容器Layout
     */
    open fun showNode(
        anchor: View,
        nodeLayout: FrameLayout = nodeAdapter.viewHolder.contentLayout,
        initNode: BaseBinder.(PopupWindow) -> Unit = {}
    ): NodePopupWindow {
        // A non-empty container means a node view was already built. The call logs, returns
        // without showing and skips the listener, so a repeat call on the same popup does nothing.
        if (nodeLayout.childCount > 0) {
            NodeLogger.instance.logWithTag(
                "NodePopupWindow",
                "初始化失败，当前容器已添加子View，请检查传递的nodeLayout是否正确!"
            )
            return this
        }

        // The provider hooks bracket binding the node view into the container, so onNodeCreated
        // runs with the view already built.
        dataProvider.onBeforeNodeCreate()
        val nodeRoot = BaseBinder(dataProvider)
            .bindFrameLayout(nodeLayout)
        dataProvider.onNodeCreated()

        // 生成Node基础视图后执行初始Node筛选内容
        initNode.invoke(nodeRoot, this)

        // Showing comes after initNode, so the initial filter content exists when the window
        // appears.
        showPopup(anchor)

        // 弹窗显示回调
        onShowListener?.invoke()
        return this
    }

    /**
     * 计算弹窗展示高度
     *
     * @param anchor 锚点视图
     * @return 弹窗高度
     */
    abstract fun calculateHeight(anchor: View): Int

    companion object {

        /**
         * 创建一个底部Node筛选弹窗
         *
         * @param context 上下文
         * @param dataProvider 节点数据提供者
         * @return 底部Node弹窗
         */
        fun createBottomPopup(context: Context, dataProvider: NodeDataProvider): NodePopupWindow =
            BottomNodePopupWindow(context, dataProvider)

        /**
         * 创建一个顶部Node筛选弹窗
         *
         * @param context 上下文
         * @param dataProvider 节点数据提供者
         * @return 顶部Node弹窗
         */
        fun createTopPopup(context: Context, dataProvider: NodeDataProvider): NodePopupWindow =
            TopNodePopupWindow(context, dataProvider)

        /**
         * 点击范围外是否隐藏弹窗
         *
         * @param popup 弹窗
         * @param v 点击的View
         */
        private fun dismissIfClickable(popup: NodePopupWindow, v: View) {
            // Only the flag decides; the clicked view is not checked.
            if (popup.dismissOnOutsideTouch) {
                popup.dismiss()
            }
        }
    }
}
