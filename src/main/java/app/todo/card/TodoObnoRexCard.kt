package app.todo.card

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import app.core.formatDuration
import app.core.isWithinOneHour
import app.router.RouterHelper
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoObnoRexViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoPlanItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import todo.card.TodoHeaderCard

class TodoObnoRexCard(model: TodoCardModel) :
    TodoCardBase<TodoPlanItemModel>(model) {

    /**
     * The timeFormatter reads item each time it is called, so the text follows the current item. A
     * null item makes the formatter return null rather than an empty span.
     */
    override fun createHeaderModel(): TodoHeaderCard {
        return TodoHeaderCard(
            model = TodoHeaderCardModel(
                icon = DrawableIds.ic_todo_plan_job,
                title = "作业任务",
                phaseStartTime = model.phaseStartTime,
            ),
            timeFormatter = { currentTime ->
                item?.let { item ->
                    buildSpannedString {
                        // A started job with an end time counts down to taskEndTimeSeconds, and
                        // a waiting job counts down to taskStartTimeSeconds. Any other state clears
                        // the text and leaves the builder early.
                        val (expectTime, method) =
                            if (item.isStartedJob(currentTime) && item.hasEndTime())
                                // With currentTime 1000 and taskEndTimeSeconds 4600, expectTime is
                                // 3600 and the text is formatDuration(3600) followed by the end
                                // suffix. The started check runs first, so it wins over the
                                // waiting check.
                                item.taskEndTimeSeconds - currentTime to "结束"
                            else if (item.isWaitingJob(currentTime))
                                item.taskStartTimeSeconds - currentTime to "开始"
                            else
                                return@buildSpannedString clear()

                        // When formatDuration returns an empty string, the fixed imminent wording
                        // is used instead, so the text never begins with a bare suffix.
                        val formatTime = formatDuration(expectTime)
                        if (formatTime.isEmpty())
                            append("即将${method}")
                        else
                            append(formatTime)
                                .append("后${method}")
                        // The color is chosen from the same expectTime, and the span runs from 0
                        // to length, so the whole text is colored in both branches above.
                        val color = if (isWithinOneHour(expectTime)) "#FF6B00" else "#99000000"
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(color)),
                            0,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        )
    }

    /**
     * taskId comes from item and is passed as null when item is null, while workOrderId always
     * comes from the card model.
     */
    override fun onClick(v: View) {
        RouterHelper
            .router()
            .build("/plantask/go/detail")
            .withString("taskId", item?.taskId)
            .withString("workOrderId", model.workOrderId)
            .navigation()
    }

    override fun getLayoutId(): Int =
        ResourceIds.card_todo_plan_job_view_model

    /**
     * super runs first, so base binding happens before this card's own binding. If no binding is
     * found for the card_content view, nothing more is set, and executePendingBindings applies the
     * viewModel at once rather than on the next frame.
     */
    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val bind =
            holder.bind<CardTodoObnoRexViewModelBinding>(holder.getView<View>(ViewIds.card_content))
                ?: return
        bind.viewModel = this
        bind.executePendingBindings()
    }

}
