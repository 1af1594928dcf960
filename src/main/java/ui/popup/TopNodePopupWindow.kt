package ui.popup

import android.content.Context
import android.view.View
import app.filter.data.NodeDataProvider

/**
 * 顶部节点弹窗实现
 *
 * @constructor 创建顶部节点弹窗
 * @param context 上下文
 * @param dataProvider 节点数据提供者
 */
internal class TopNodePopupWindow(
    context: Context,
    dataProvider: NodeDataProvider
) : NodePopupWindow(
    context,
    dataProvider,
    NodeContainerAdapter(NodePopupViewHolder.createTopViewHolder(context))
) {
    /**
     * 顶部弹窗可使用可用窗口高度
     *
     * @param anchor 锚点视图
     * @return 可用窗口高度
     */
    override fun calculateHeight(anchor: View): Int {
        // Uses PopupWindow's largest height that fits below the anchor, with no navigation bar
        // adjustment.
        return getMaxAvailableHeight(anchor)
    }
}
