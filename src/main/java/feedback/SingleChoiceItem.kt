package feedback

import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import app.model.PositionInfo
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.LayoutSingleChoiceItemBinding
import com.belberio.lib.page.adapter.PageViewHolder

class SingleChoiceItem(model: PositionInfo) :
    BaseItem<PositionInfo>(model) {

    val checked = MutableLiveData(false)

    override val layoutId: Int
        get() = LayoutIds.layout_single_choice_item

    override fun bindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        // Binding is taken from the existing itemView, not inflated, so the layout must be
        // layout_single_choice_item.
        val bind = LayoutSingleChoiceItemBinding.bind(holder.itemView)
        super.bindViewHolder(holder, payloads)
        bind.tvCheck.text = data.positionName
        // The observer is attached only once the host LifecycleOwner is delivered; a null host
        // leaves the check box unobserved.
        holder.setHostCallback {
            it?.let {
                // checked starts as false, so the non-null assertion holds unless null is posted
                // later.
                checked.observe(it) { checked ->
                    bind.tvCheck.isChecked = checked!!
                }
            }
        }
    }

}
