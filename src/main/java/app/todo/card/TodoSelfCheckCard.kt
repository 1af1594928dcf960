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
import app.util.ToastUtils2
import com.belberio.cpms.task.databinding.CardTodoSelfCheckViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoSelfCheckItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import todo.card.TodoHeaderCard

class TodoSelfCheckCard(model: TodoCardModel) :
    TodoCardBase<TodoSelfCheckItemModel>(model) {

    /**
     * The flag is computed only from model at construction: a styleType of 2 gives true, and any
     * other value gives false. Wrapping it in ObservableValue lets the bound layout read it.
     */
    val styleFlag = ObservableValue(model.styleType == 2)

    override fun createHeaderModel(): TodoHeaderCard {
        // Icon and title read styleFlag.value when the header model is built, so a later change to
        // the flag does not alter a header already built. No time formatter is passed to this
        // header.
        val todoHeader = TodoHeaderCardModel(
            icon = if (styleFlag.value == true) 0 else DrawableIds.ic_todo_self_check,
            title = if (styleFlag.value == true) item?.classifyName else "商业管理",
            phaseStartTime = model.phaseStartTime,
            formatTimeSimple = false
        )
        return TodoHeaderCard(todoHeader)
    }

    override fun onClick(v: View) {
        // item.id takes priority over model.workOrderId. Because ?: only replaces null, an empty
        // item.id does not fall back. An empty or null result shows a toast and skips navigation.
        val selfCheckId = item?.id ?: model.workOrderId
        if (selfCheckId.isNullOrEmpty()) {
            ToastUtils2.show("租户自查单id为空")
        } else {
            RouterHelper
                .router()
                .build("/tenant/inspection/detail")
                .withString("id", selfCheckId)
                .navigation()
        }
    }

    override fun getLayoutId(): Int =
        ResourceIds.card_todo_self_check_view_model

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val bind =
            holder.bind<CardTodoSelfCheckViewModelBinding>(holder.getView<View>(ViewIds.card_content))
                ?: return
        // The label is colored with the primary color and the shop name follows in the default
        // text color. A null shop name adds nothing after the label.
        val colorPrimary = bind.desc.context.resources.getColor(BindingIds.color_primary)
        bind.desc.text = SpannableStringBuilder()
            .append("店铺名称：".toSpannable().setColor(colorPrimary))
            .append(item?.shopName ?: "")
        bind.viewModel = this
        bind.executePendingBindings()
    }

}
