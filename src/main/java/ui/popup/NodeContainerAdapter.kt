package ui.popup

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes

/**
 * Sheet视图适配器
 *
 * @constructor 创建Sheet视图适配器
 * @param viewHolder ViewHolder
 */
internal class NodeContainerAdapter(
    override val viewHolder: NodePopupViewHolder
) : NodeSheetHost {
    /**
     * 设置背景资源ID
     *
     * @param resId 资源ID
     */
    override fun setBackgroundRes(@DrawableRes resId: Int) {
        viewHolder.contentLayout.setBackgroundResource(resId)
    }

    /**
     * 设置内边距
     *
     * @param left 左边距
     * @param top 上边据
     * @param right 右边据
     * @param bottom 底边据
     */
    override fun setPadding2(left: Int, top: Int, right: Int, bottom: Int) {
        viewHolder.contentLayout.run {
            setPadding(left, top, right, bottom)
        }
    }

    /**
     * 设置大小
     *
     * @param height 高度
     * @param width 宽度
     */
    override fun setSize(height: Int, width: Int) {
        viewHolder.contentLayout.run {
            // The cast keeps the container's existing params type so the parent still accepts
            // them; it fails if the container has no params yet.
            val params = layoutParams as ViewGroup.LayoutParams
            params.height = height
            params.width = width
            layoutParams = params
        }
    }

    /**
     * 设置内容
     *
     * @param contentView 内容视图
     */
    override fun setContent(contentView: View) {
        viewHolder.contentLayout.run {
            // Old content is removed first, so the container holds only one child view.
            removeAllViews()
            // Content is added at full width (-1) and wraps its height (-2).
            addView(contentView, ViewGroup.LayoutParams(-1, -2))
        }
    }
}
