package app.filter.holder

import android.view.ViewGroup

/**
 * 创建 ViewHolder
 */
class ViewHolderFactoryImpl : ViewHolderFactory {

    /**
     * Returns null from invoke while unset, so callers must fall back to another source.
     */
    var factory: Function2<ViewGroup, Int, NodeViewHolder?>? = null

    /**
     * 通过 factory 创建 ViewHolder
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return NodeViewHolder 如果未设置 factory 则返回 null
     */
    private fun createViewHolder(parent: ViewGroup, viewType: Int): NodeViewHolder? {
        return factory?.invoke(parent, viewType)
    }

    override fun invoke(parent: ViewGroup, viewType: Int): NodeViewHolder? {
        return createViewHolder(parent, viewType)
    }
}
