package app.filter.holder

import android.view.ViewGroup

/**
 * 外部创建 ViewHolder
 */
class DefaultViewHolderFactory : ViewHolderDelegate {

    /**
     * Returns null from invoke while unset, the default delegate used by
     * DelegatingViewHolderFactory.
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
