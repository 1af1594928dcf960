package app.todo.card

import android.view.View
import app.resource.ColorRes
import app.resource.DrawableRes
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoCheckViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoCheckItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import c3.ObservableValue
import androidx.core.content.res.ResourcesCompat
import q5.RouterHelper
import todo.card.TodoHeaderCard

/**
 * 检查管理卡片
 *
 */
class CheckTodoCard(model: TodoCardModel) : TodoCardBase<TodoCheckItemModel>(model) {
    /**
     * Holds a resolved color value, not a resource id; it is set in onBindViewHolder before the
     * binding reads this card.
     */
    val differenceColorRes = ObservableValue<Int>()
    /**
     * TURN_COMPLETED and COMPLETED share the completed icon; a null status arrives here from the
     * base class as the string "null" and falls to the default.
     */
    override fun getStatusIconRes(checkType: String?): Int {
        return when (checkType) {
            TodoCheckItemModel.Status.INVALIDATION.code -> DrawableRes.iconInvalidation
            TodoCheckItemModel.Status.TURN_COMPLETED.code, TodoCheckItemModel.Status.COMPLETED.code -> DrawableRes.iconCompleted
            else -> DrawableRes.iconDefault
        }
    }

    override fun getStatusColorRes(checkType: String?): Int {
        return when (checkType) {
            TodoCheckItemModel.Status.INVALIDATION.code -> ColorRes.colorInvalidation
            TodoCheckItemModel.Status.TURN_COMPLETED.code, TodoCheckItemModel.Status.COMPLETED.code -> ColorRes.colorCompleted
            else -> ColorRes.colorDefault
        }
    }

    /**
     * Only NO_SENSE_DIFF gets its own color; null or any other differenceType uses colorDiff.
     */
    fun getDifferenceColorRes(checkType: String?): Int {
        return if (checkType == TodoCheckItemModel.DiffType.NO_SENSE_DIFF.value) ColorRes.colorNoSenseDiff else ColorRes.colorDiff
    }

    override fun createHeaderModel(): TodoHeaderCard {
        return TodoHeaderCard(
            TodoHeaderCardModel(
                DrawableIds.headerIconS,
                item?.checkTypeText(),
                model.phaseStartTime
            )
        )
    }

    override fun onClick(v: View) {
        RouterHelper.getInstance()
            .build("/sale/check/home")
            .withBoolean("create", false)
            .withString("applyId", item?.applyId)
            .withString("shopId", item?.shopId)
            .navigation()
    }

    override fun getLayoutId(): Int {
        return ResourceIds.layoutCheckCard
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val resource = holder.itemView.resources
        differenceColorRes.setValue(ResourcesCompat.getColor(resource, getDifferenceColorRes(item?.differenceType), null))

        val view = holder.getView<View>(ViewIds.contentContainer)
        // If no binding is found, the card stops here and the content layout gets no view model.
        val binding = holder.bind<CardTodoCheckViewModelBinding>(view) ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
