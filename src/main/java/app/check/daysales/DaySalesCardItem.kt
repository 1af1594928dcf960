/*
 * Wraps one DaySalesModel as a list card. A click flips the model's difference flag, mirrors the
 * new value in diffChecked for data binding, and reports it through onToggled. onBind makes the
 * card the binding's viewModel and hands the host lifecycle owner to the binding, so LiveData
 * changes reach the view.
 */
package app.check.daysales

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardDaySalesViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder

/**
 * 日销售额卡片，可切换差异标记
 */
class DaySalesCardItem(
    model: DaySalesModel,
    private val onToggled: (vItem: DaySalesCardItem, isDiff: Boolean) -> Unit
) : BaseItem<DaySalesModel>(model), View.OnClickListener {

    /**
     * 差异标记勾选状态
     */
    val diffChecked = MutableLiveData(model.isDiffFlag)

    /**
     * 点击切换差异标记
     */
    override fun onClick(v: View) {
        // A null value counts as unchecked, so the first click yields true.
        val flag = !(diffChecked.value ?: false)
        diffChecked.value = flag

        model.isDiffFlag = flag
        onToggled.invoke(this, diffChecked.value ?: false)
    }

    override fun getLayoutId(): Int = R.layout.card_day_sales_view_model

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val binding = holder.getBinding<CardDaySalesViewModelBinding>() ?: return
        binding.viewModel = this
        holder.setHostCallback {
            binding.lifecycleOwner = it
        }
        // Applies the bindings now, so a recycled view shows this item's values at once.
        binding.executePendingBindings()
    }
}
