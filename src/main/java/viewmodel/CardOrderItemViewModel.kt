package viewmodel

import android.view.View
import app.inspect.summary.OrderInfoModel
import com.alibaba.android.arouter.launcher.ARouter
import app.page.recycler.PageViewHolder2
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardOrderItemViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import recycler.lifecycleOwner

/** One related work order of a food check: its number and description. */
class CardOrderItemViewModel(builder: CardBuilder) : GenericCardViewModel<OrderInfoModel>(builder) {

    override fun getLayoutId(): Int = R.layout.card_order_item_view_model

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as CardOrderItemViewModelBinding? ?: return
        binding.lifecycleOwner = viewHolder.lifecycleOwner()
        binding.viewModel = this
        binding.executePendingBindings()
    }

    /** A tap on the order (the layout's handler) opens its work order. */
    fun openWorkOderDetail(view: View) {
        ARouter.getInstance().build("/task/go/detail").withString("workOrderId", model.workOrderId).navigation(view.context)
    }
}
