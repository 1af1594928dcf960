/*
 * Displays a finance card whose status background, status text colour and tips text colour come
 * from resource ids on FinanceCardModel. On each bind those ids are resolved into real values,
 * stored in LiveData fields, and exposed to the data-binding layout by setting this item as its
 * viewModel.
 */
package app.finance.card

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import com.torrerex.shop.finance.model.FinanceCardModel
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.CardFinanceInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder

class FinanceCardItem(
    val data: FinanceCardModel
) : BaseItem<FinanceCardModel>(data), View.OnClickListener {

    override fun getLayoutId() = R.layout.card_finance_info

    /**
     * Written on every bind and read by the layout through the binding, so after a rebind the card
     * shows the current model's resources.
     */
    val statusBackground = MutableLiveData<Drawable>()
    val statusTextColor = MutableLiveData<Int>()
    val tipsTextColor = MutableLiveData<Int>()

    override fun onClick(v: View?) {

    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // If the holder has no binding of this type, the method returns before any LiveData is
        // set, so the fields keep their previous values.
        val binding = holder.getBinding<CardFinanceInfoBinding>() ?: return
        val resources = holder.itemView.resources
        statusBackground.setValue(ResourcesCompat.getDrawable(resources, data.statusBackground(), null))
        statusTextColor.setValue(ResourcesCompat.getColor(resources, data.statusTextColor(), null))
        tipsTextColor.setValue(ResourcesCompat.getColor(resources, data.tipsTextColor(), null))
        // The lifecycle owner is set through the host callback so the binding can observe the
        // LiveData fields; setValue itself must run on the main thread.
        holder.setHostCallback { binding.lifecycleOwner = it }
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
