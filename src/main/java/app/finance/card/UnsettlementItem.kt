/*
 * Binds an unsettlement finance card by resolving a colour resource from the model's card type
 * into the textColor LiveData. It then hands this item to the data-binding layout as its
 * viewModel, with the lifecycle owner supplied through the holder's host callback.
 */
package app.finance.card

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import com.belberio.cpms.module_shop.databinding.CardFinanceInfoUnsettlementBinding
import com.belberio.lib.page.adapter.PageViewHolder
import finance.card.FinanceCardUnSettlementModel

class UnsettlementItem protected constructor() :
    BaseItem<FinanceCardUnSettlementModel?>(null), View.OnClickListener {
    /**
     * Must be assigned from outside before the first bind, because the item never initialises it.
     */
    lateinit var textColor: MutableLiveData<Int>

    override fun getLayoutId() = 0

    override fun onClick(v: View?) {
    }

    override fun bindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindViewHolder(holder, payloads)
        // When the holder has no binding of this type, the method returns before the force-unwrap
        // below, so a missing model does not throw on that path.
        val binding = holder.getBinding<CardFinanceInfoUnsettlementBinding>() ?: return
        val resources = holder.itemView.resources
        // model is force-unwrapped, so binding before model is assigned throws. The lateinit
        // textColor must also be assigned first.
        textColor.setValue(ResourcesCompat.getColor(resources, model!!.getCardType(), null))
        holder.setHostCallback { binding.setLifecycleOwner(it) }
        // The layout reads textColor through this viewModel, and executePendingBindings applies it
        // during this bind instead of on the next frame.
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
