package app.todo.card

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.toSpannable
import app.core.setColor
import app.observable.ObservableValue
import app.router.RouterHelper
import app.task.resources.BindingIds
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoTenantViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoTenantItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import todo.card.TodoHeaderCard

class TodoTenantCard(model: TodoCardModel) :
    TodoCardBase<TodoTenantItemModel>(model) {

    val styleFlag = ObservableValue(model.styleType == 2)

    override fun createHeaderModel(): TodoHeaderCard {
        // With styleFlag true and a null item, the title passed to the header model is null. The
        // value is read once, when this method runs.
        val todoHeader = TodoHeaderCardModel(
            icon = DrawableIds.ic_todo_tenant,
            title = if (styleFlag.value == true) item?.problemTypeDesc else "租户整改类型",
            phaseStartTime = model.phaseStartTime,
        )
        return TodoHeaderCard(todoHeader)
    }

    override fun onClick(v: View) {
        RouterHelper
            .router()
            .build("/tenant/improve/detail")
            .withString("id", item?.tenantImproveId)
            .navigation()
    }

    override fun getLayoutId(): Int =
        ResourceIds.card_todo_tenant_view_model

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val bind =
            holder.bind<CardTodoTenantViewModelBinding>(holder.getView<View>(ViewIds.card_content))
                ?: return
        // The label takes the primary color, and the description follows in the default text
        // color. A null problemDesc adds nothing, so the view shows only the colored label.
        val colorPrimary = bind.desc.context.resources.getColor(BindingIds.color_primary)
        bind.desc.text = SpannableStringBuilder()
            .append("问题描述：".toSpannable().setColor(colorPrimary))
            .append(item?.problemDesc ?: "")
        bind.viewModel = this
        bind.executePendingBindings()
    }

}
