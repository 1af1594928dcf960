package app.todo.card

import android.view.View
import app.model2.StatusCodeMapper
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoBizViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoBizItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import pl.ToastUtils2
import todo.card.TodoHeaderCard

class BizTodoCard(model: TodoCardModel) : TodoCardBase<TodoBizItemModel>(model) {
    /**
     * Maps "100" to "4" and "200" to "11"; any other value, null included, becomes "0", so "200"
     * reaches mapCodeToKind as "11".
     */
    override fun getStatusIconRes(checkType: String?): Int {
        return StatusCodeMapper.instance.mapCodeToKind(
            when (checkType) {
                "100" -> "4"
                "200" -> "11"
                else -> "0"
            }
        )
    }

    /**
     * Uses the same table as getStatusIconRes, so icon and color stay in step for one checkType.
     */
    override fun getStatusColorRes(checkType: String?): Int {
        return StatusCodeMapper.instance.mapCodeToGrade(
            when (checkType) {
                "100" -> "4"
                "200" -> "11"
                else -> "0"
            }
        )
    }

    override fun createHeaderModel(): TodoHeaderCard {
        return TodoHeaderCard(
            TodoHeaderCardModel(
                DrawableIds.headerIconS,
                "商业管理",
                model.phaseStartTime
            )
        )
    }

    override fun onClick(v: View) {
        ToastUtils2.showToast("页面暂未上线，请前往PC处理")
    }

    override fun getLayoutId(): Int {
        return ResourceIds.layoutBizCard
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val view = holder.getView<View>(ViewIds.contentContainer)
        val binding = holder.bind<CardTodoBizViewModelBinding?>(view) ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
