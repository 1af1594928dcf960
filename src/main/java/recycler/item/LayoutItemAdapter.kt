/*
 * Turns a layout resource into a view holder. onCreateViewHolder uses the parent's context to
 * inflate getLayoutRes through createItemView without attaching it, since RecyclerView attaches
 * it. It then hands the view to createViewHolder. Subclasses supply the resource and holder, and
 * may override createItemView.
 */
package recycler.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listitem.ViewHolderFactory

/**
 * Base implementation focusing on layout handling.
 */
abstract class LayoutItemAdapter<VH : RecyclerView.ViewHolder> : SelectableItem<VH>(), ViewHolderFactory<VH> {



    /**
     * 由布局创建vh
     */
    override fun onCreateViewHolder(parent: ViewGroup): VH = parent.context.run {
        return createViewHolder(createItemView(this, parent))
    }


    /**
     * 加载子项布局
     */
    open fun createItemView(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(getLayoutRes(), parent, false)




    abstract fun getLayoutRes(): Int


    /**
     * 创建vh实例
     */
    abstract fun createViewHolder( v :View):VH
}
