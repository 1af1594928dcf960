/*
 * Wraps an inflated node popup layout and looks up its content container and outside area by id
 * once, at construction. Each factory inflates the bottom or top layout and passes its root here,
 * so both layouts must contain both ids or construction throws.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.resource.ResIds
import com.belberio.cpms.lib_common.databinding.NodeBottomPopupWindowLayoutBinding
import com.belberio.cpms.lib_common.databinding.NodeTopPopupWindowLayoutBinding

/**
 * 节点弹窗相关的ViewHolder
 *
 * @property rootView 根视图
 * @property contentLayout 内容容器
 * @property anchorView 锚定视图
 */
class NodePopupViewHolder(itemView: View) {
    val rootView: View = itemView
    val contentLayout: FrameLayout = itemView.findViewById(ResIds.nodeContainer)
    /**
     * Clicking this view is what NodePopupWindow uses to dismiss the popup.
     */
    val anchorView: View = itemView.findViewById(ResIds.outsideArea)

    companion object {
        /**
         * 创建底部弹出布局的ViewHolder
         *
         * @param context 上下文
         * @return 底部弹出布局的ViewHolder
         */
        fun createBottomViewHolder(context: Context): NodePopupViewHolder =
            NodePopupViewHolder(NodeBottomPopupWindowLayoutBinding.inflate(LayoutInflater.from(context)).root)

        /**
         * 创建顶部弹出布局的ViewHolder
         *
         * @param context 上下文
         * @return 顶部弹出布局的ViewHolder
         */
        fun createTopViewHolder(context: Context): NodePopupViewHolder =
            NodePopupViewHolder(NodeTopPopupWindowLayoutBinding.inflate(LayoutInflater.from(context)).root)
    }
}
