package ui.popup

import android.content.Context
import android.view.View
import app.core.ScreenUtils
import app.filter.data.NodeDataProvider

/**
 * 底部节点弹窗实现
 *
 * @constructor 创建底部节点弹窗
 * @param context 上下文
 * @param dataProvider 节点数据提供者
 */
class BottomNodePopupWindow(
    context: Context,
    dataProvider: NodeDataProvider
) : NodePopupWindow(
    context,
    dataProvider,
    NodeContainerAdapter(NodePopupViewHolder.createBottomViewHolder(context))
) {
    /**
     * 底部弹窗高度需要排除导航栏高度
     *
     * @param anchor 锚点视图
     * @return 可用窗口高度（屏幕高度 - 导航栏高度）
     */
    override fun calculateHeight(anchor: View): Int {
        // Screen height minus navigation bar, e.g. 2400 - 120 = 2280 px.
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - ScreenUtils.getNavigationBarHeight(anchor.context)
    }
}
