/*
 * Adapter for card items whose layout id is also their view type: o0 caches a view factory
 * supplied by the item, L0 builds holders from it or by inflating the layout, binding goes to the
 * item, and holder lifecycle callbacks go to the holder.
 */
package page.multitype

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.page.card.CardItemBase
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel
import n7.f_2

open class MultiTypeCardAdapter<VM : CardItemBase<out CardModel<*>>> :
    f_2<VM, PageViewHolder>(0, null) {

    /**
     * Keyed by layout id; o0 adds an entry the first time an item of that id supplies a non-null
     * factory, and none are removed.
     */
    val layoutFactories = SparseArray<(ViewGroup, Int) -> View>()

    init {
        Q0(ViewTypeRegistry() as DiffUtil.ItemCallback<VM>)
    }

    override fun X(viewHolder: PageViewHolder, position: Int) {
        super.X(viewHolder, position)

        // Called on every X, so the holder's listeners are set again each time it is bound.
        bindClickListeners(viewHolder)
    }

    override fun o0(position: Int): Int {
        val item = x0(position)
        val viewType = item.getLayoutId()

        // indexOfKey is negative when the key is absent; a null factory caches nothing, so the
        // next item of that id is asked again.
        if (layoutFactories.indexOfKey(viewType) < 0) {
            item.createViewFactory(viewType)?.let { layoutFactories.put(viewType, it) }
        }

        return viewType
    }

    open fun bindClickListeners(viewHolder: PageViewHolder) {
        // Wired only when B0() is null; C0() plays the same role for long clicks below.
        if (B0() == null) {
            viewHolder.itemView.setOnClickListener { view ->
                val position = viewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Position is read at click time; subtracting t0() maps it to a data index, e.g.
                // adapter position 3 with t0() of 1 gives item 2.
                val index: Int = position - t0()
                val item = x0(index)
                item.onItemClick(view, index)
            }
        }

        if (C0() == null) {
            viewHolder.itemView.setOnLongClickListener { view ->
                val position = viewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long click unconsumed.
                    return@setOnLongClickListener false
                }
                val index: Int = position - t0()
                val item = x0(index)
                item.onItemLongClick(view, index)
            }
        }
    }

    override fun e0(holder: PageViewHolder, viewModel: VM) {
        viewModel.bindViewHolder(holder)
    }

    override fun f0(
        holder: PageViewHolder,
        viewModel: VM,
        payloads: List<Any>,
    ) {
        // Payloads are ignored, so every partial bind is a full rebind.
        viewModel.bindViewHolder(holder)
    }

    open fun createView(parent: ViewGroup, layoutId: Int): View {
        return inflateView(parent, layoutId)
    }

    fun inflateView(parent: ViewGroup, layoutId: Int): View = if (layoutId == 0) {
        // No layout id: an empty placeholder view
        View(parent.context)
    } else {
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun L0(parent: ViewGroup, layoutId: Int): PageViewHolder {
        val factory = layoutFactories.get(layoutId)
        val view = factory?.invoke(parent, layoutId)

        // With no cached factory, or one that returns null, createView builds the view, which by
        // default inflates layoutId.
        return PageViewHolder(view ?: createView(parent, layoutId))
    }

    override fun D(holder: PageViewHolder): Boolean = holder.onFailedToRecycle()

    override fun E(holder: PageViewHolder) {
        super.E(holder)
        holder.onViewAttached()
    }

    override fun F(holder: PageViewHolder) {
        super.F(holder)
        holder.onViewDetached()
    }
}
