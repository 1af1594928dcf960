package app.todo.card

import android.view.View
import app.remote.Navigator
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoEhsViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoEhsItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import pl.ToastUtils2
import todo.card.TodoHeaderCard

class EhsTodoCard(model: TodoCardModel) : TodoCardBase<TodoEhsItemModel>(model) {
    override fun createHeaderModel(): TodoHeaderCard {
        return TodoHeaderCard(
            TodoHeaderCardModel(
                DrawableIds.headerIconT,
                "EHS",
                model.phaseStartTime
            )
        )
    }

    /**
     * cleanId falls back to an empty string; title joins shopName and shopNo with a middle dot,
     * and timeRange joins the start and end times with "至".
     */
    fun navigateShopClean() {
        val params = mapOf(
            "cleanId" to (item?.id ?: ""),
            "taskStatus" to (item?.status.toString()),
            "title" to (item?.shopName +  "·" + item?.shopNo),
            "timeRange" to (item?.startTime + " 至 " + item?.endTime)
        )
        if (item?.isCleanAudit() == true) {
            // 店铺清洁-复核
            Navigator.getRouterHelperHolder().go("/shop/ehs/clean/audit", params)
        } else if (item?.isCleanExecute() == true){ // 店铺清洁-现场清洁检查
            Navigator.getRouterHelperHolder().go("/shop/ehs/clean/check", params)
        } else {
            ToastUtils2.showToast("类型错误" + "closeStatus ${item?.closeStatus}")
        }
    }

    fun navigateStoreClose() {
        val params = mapOf(
            "ehsId" to (item?.id ?: ""),
            "taskStatus" to (item?.status.toString())
        )

        // Checks run in order and the first match wins. Any status other than "4" goes to the done
        // page, and a null item gives "null", so it lands there too. The later flags therefore
        // only matter for status "4".
        if (item?.status.toString() != "4") {
            Navigator.getRouterHelperHolder().go("/shop/ehs/detail/done", params)
            return
        }

        if (item?.shopCloseStatus == 1) {
            Navigator.getRouterHelperHolder().go("/shop/ehs/detail", params)
            return
        }

        if (item?.closeStatus == 6) {
            Navigator.getRouterHelperHolder().go("/shop/ehs/door", params)
            return
        }

        // Example: status "4", shopCloseStatus 0, closeStatus 5 and closeType 2 reach this point
        // and open the detail route.
        if (item?.closeType == 1) {
            Navigator.getRouterHelperHolder().go("/shop/ehs/door", params)
        } else if (item?.closeType == 2) {
            Navigator.getRouterHelperHolder().go("/shop/ehs/detail", params)
        } else {
            ToastUtils2.showToast("类型错误")
        }
    }

    override fun onClick(v: View) {
        if (item?.moduleType == "shopClean") {
            navigateShopClean()
        } else if (item?.moduleType == "storeClose") {
            navigateStoreClose()
        } else {
            ToastUtils2.showToast("类型不支持moduleType=" + item?.moduleType)
        }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.layoutEhsCard
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)

        val view = holder.getView<View>(ViewIds.contentContainer)
        val binding = holder.bind<CardTodoEhsViewModelBinding?>(view) ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
