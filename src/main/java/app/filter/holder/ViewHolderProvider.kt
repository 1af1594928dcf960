package app.filter.holder

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.filter.node.NodeLogger

/**
 * ViewHolder 提供者
 */
class ViewHolderProvider(private val cache: SparseArray<Function2<ViewGroup, Int, NodeViewHolder?>> = SparseArray()) {

    /**
     * 缓存 ViewHolder 构造接口
     * @param viewType 视图类型
     * @param viewHolderFactory ViewHolder 构造接口
     */
    fun cacheFactory(viewType: Int, viewHolderFactory: Function2<ViewGroup, Int, NodeViewHolder?>?) {
        if (viewHolderFactory == null) {
            return
        }
        // The first factory registered for a view type wins; later ones are ignored, even from a
        // different node.
        val index = cache.indexOfKey(viewType)
        if (index >= 0) {
            return
        }
        cache.put(viewType, viewHolderFactory)
    }

    /**
     * 创建 View 实例
     * @param parent 父视图组
     * @param resLayoutId 布局 ID
     * @return 新的 View 实例
     */
    fun inflateView(parent: ViewGroup, resLayoutId: Int): View {
        // An ID in the invalid set, including 0, yields an empty View instead of an inflate that
        // would fail.
        return if (resLayoutId in invalidLayoutIds) {
            // 如果是无效的布局 ID，返回一个空的 View
            NodeLogger.instance.logWithTag("makeDefView", "INVALIDATE_LAYOUT $resLayoutId")
            View(parent.context)
        } else {
            // 根据布局 ID 创建列表项视图
            LayoutInflater.from(parent.context).inflate(resLayoutId, parent, false)
        }
    }

    /**
     * 根据 View 包裹创建 View ViewHolder
     * @param itemView 要包装成 ViewHolder 的 View 实例
     * @return 包含给定 View 的 NodeViewHolder 实例
     */
    fun wrapView(itemView: View): NodeViewHolder {
        return NodeViewHolder(itemView)
    }

    /**
     * 根据给定的视图组和类型创建 ViewHolder
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 新的 NodeViewHolder 实例
     */
    fun createViewHolderFromFactories(
        parent: ViewGroup,
        viewType: Int,
        layoutViewHolderFactory: Function2<ViewGroup, Int, NodeViewHolder?>,
        layoutViewModel: Function2<ViewGroup, Int, NodeViewHolder?>
    ): NodeViewHolder {
        return layoutViewHolderFactory.invoke(parent, viewType)
            ?: layoutViewModel.invoke(parent, viewType)
            ?: wrapView(inflateView(parent, viewType))
    }

    fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
        viewHolderFactory: Function2<ViewGroup, Int, NodeViewHolder?>
    ) : NodeViewHolder {
        // If the view type is not a layout ID and no factory handles it, inflation of that ID
        // fails.
        return viewHolderFactory.invoke(parent, viewType)
            ?: cache.get(viewType)?.invoke(parent, viewType)
            ?: wrapView(inflateView(parent, viewType))
    }
}
