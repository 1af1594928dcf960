/*
 * Adds a mutable model of any type to the layout-based list item.
 */
package recycler.item

import androidx.recyclerview.widget.RecyclerView
import listitem.ModelHolder

abstract class ModelItem<Model, VH : RecyclerView.ViewHolder>(
    override var model: Model
) : LayoutItemAdapter<VH>(), ModelHolder<Model, VH>
