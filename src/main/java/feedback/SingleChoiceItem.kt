/*
 * Binds a single-choice row that shows a position's name and keeps its checked box in step with
 * the item's checked value. The observer is attached only when the holder hands the host callback
 * a non-null owner. It is stored as a tag on the text view, keyed by the layout id, so a later
 * bind of the same view can detach it first.
 */
package feedback

import androidx.lifecycle.Observer
import app.core.BaseItem
import app.model.PositionInfo
import app.resource.LayoutIds
import c3.p_2
import com.belberio.cpms.lib_common.databinding.LayoutSingleChoiceItemBinding
import com.belberio.lib.page.adapter.PageViewHolder

class SingleChoiceItem(val position: PositionInfo) :
    BaseItem<PositionInfo>(position) {

    /**
     * Starts unchecked; the row reflects every later change to it while the observer is attached.
     */
    val checked = p_2(false)

    override fun getLayoutId(): Int = LayoutIds.layout_single_choice_item

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        val bind = LayoutSingleChoiceItemBinding.bind(holder.itemView)
        super.onBindViewHolder(holder, payloads)
        bind.tvCheck.text = position.positionName
        holder.setHostCallback {
            it?.let {
                // The observer of this view's previous bind is kept on the view and removed here,
                // so an earlier item's checked state no longer reaches it.
                @Suppress("UNCHECKED_CAST")
                val previous = bind.tvCheck.getTag(getLayoutId()) as? Pair<p_2<Boolean>, Observer<Boolean?>>
                previous?.let { (data, observer) -> data.removeObserver(observer) }
                val observer = Observer<Boolean?> { checked ->
                    bind.tvCheck.isChecked = checked!!
                }
                checked.observe(it, observer)
                bind.tvCheck.setTag(getLayoutId(), checked to observer)
            }
        }
    }

}
