/*
 * Base list item storing an id, selected and enabled flags, an optional adapter reference and a
 * recyclable flag. Equality and hash use only the id and exact runtime class, so items of one
 * class with equal ids compare equal whatever their other state, including items still at NO_ID.
 * Lifecycle callbacks do nothing, and failed recycling returns false.
 */
package recycler.item

import androidx.recyclerview.widget.RecyclerView
import listitem.ListItem
import listitem.ViewHolderFactory

/**
 * 列表项基础实现 保存id、选中与启用状态
 */
abstract class SelectableItem<VH : RecyclerView.ViewHolder> : ListItem<VH> {
    /**
     * 视图持有者工厂的引用
     */
    override var adapter: ViewHolderFactory<VH>? = null

    /**
     * 是否可回收
     */
    var recyclable: Boolean = true

    /**
     * 是否启用的状态
     */
    private var enabled: Boolean = true


    override fun setItemId(itemId: Long) {
        this.itemId = itemId
    }

    /**
     * id
     */
    private var itemId: Long = RecyclerView.NO_ID
    override fun getItemId(): Long = itemId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return (other as? SelectableItem<*>).let { that ->
            that != null && getItemId() == that.getItemId()
        }
    }

    override fun hashCode() = getItemId().hashCode()


    //region 选中实现
    /**
     * 标记选中
     */
    open var selected: Boolean = false


    /**
     * 处理viewHolder的选中视觉效果
     */
    override fun bindViewHolder(holder: VH, payloads: List<Any>) {
        // Mirrors selected into View.isSelected so state-based drawables follow it. Payloads are
        // ignored.
        holder.itemView.isSelected = this@SelectableItem.selected
    }
    //endregion

    //region 生命周期
    override fun isEnabled() = this.enabled

    open fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onViewAttachedToWindow(holder: VH) {
    }

    override fun onViewDetachedFromWindow(holder: VH) {
    }

    override fun onViewRecycled(holder: VH) {
    }

    override fun onFailedToRecycleView(holder: VH): Boolean = false
    //endregion
}
