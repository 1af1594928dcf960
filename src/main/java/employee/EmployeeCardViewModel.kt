package employee

import androidx.recyclerview.widget.GridLayoutManager
import app.common.model.FoodHealthInfo
import app.core.BaseItem
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardFoodEmployeeViewModelBinding
import com.belberio.cpms.module_check.databinding.CardFoodPrinoDorBinding
import com.belberio.lib.common.constant.ARouterPath
import com.belberio.lib.page.adapter.PageViewHolder
import itemadapter.BaseRecyclerAdapter
import up.AdapterFactory

/**
 * The shop staff's health certificate card of the food check edit (first step): title and head count of its
 * [FoodHealthInfo], one cell per status count, and a tap opens the health page with the employees.
 */
open class EmployeeCardViewModel(model: FoodHealthInfo) : BaseItem<FoodHealthInfo>(model) {
    /** The model under the name the layout binds. */
    val data: Any? get() = model

    override fun getLayoutId(): Int = R.layout.card_food_employee_view_model

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        val binding = holder.bindingOf<CardFoodEmployeeViewModelBinding>() ?: return
        binding.viewModel = this
        val statuses = BaseRecyclerAdapter<FoodHealthInfo.Status, StatusItem> { StatusItem(it) }
        statuses.setData(model.status.orEmpty())
        binding.page.layoutManager = GridLayoutManager(binding.page.context, maxOf(1, model.status?.size ?: 1))
        binding.page.adapter = AdapterFactory.create(statuses)
        binding.root.setOnClickListener {
            ARouter.getInstance().build(ARouterPath.FOOD_CHECK_EDIT_HEALTH)
                .withSerializable("employees", ArrayList(model.employees.orEmpty()))
                .navigation(it.context)
        }
        binding.executePendingBindings()
    }

    class StatusItem(model: FoodHealthInfo.Status) : BaseItem<FoodHealthInfo.Status>(model) {
        override fun getLayoutId(): Int = R.layout.card_food_health_cert

        override fun bind(holder: PageViewHolder, payloads: List<Any>) {
            holder.bindingOf<CardFoodPrinoDorBinding>()?.apply {
                this.model = this@StatusItem.model
                executePendingBindings()
            }
        }
    }
}
