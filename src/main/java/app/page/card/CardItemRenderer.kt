/*
 * Contract for a card item: the layout resource id it uses and how it binds data into a view
 * holder.
 */
package app.page.card

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

interface CardItemRenderer<T: RecyclerView.ViewHolder> {

    @LayoutRes
    fun getLayoutId(): Int

    /**
     * 绑定视图
     */
    fun bindViewHolder(viewHolder: T)
}
