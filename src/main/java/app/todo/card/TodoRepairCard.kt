package app.todo.card

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import app.core.formatDuration
import app.core.isWithinOneHour
import app.report2.ReportManager
import app.router.RouterHelper
import app.task.detail.OfflineTaskCacheManagerNew
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoRepairViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoOrderItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import todo.card.TodoHeaderCard

class TodoRepairCard(model: TodoCardModel) :
    TodoCardBase<TodoOrderItemModel>(model) {

    override fun createHeaderModel(): TodoHeaderCard {
        // The icon and title are fixed when the header is built, using the item at that moment. An
        // areaType of 1 selects the area icon, and any other value, including a null item, selects
        // the plain repair icon.
        val item = this.item
        val icon = if (item?.areaType == 1) DrawableIds.ic_todo_repair_area else DrawableIds.ic_todo_repair
        val title = "${item?.areaTypeName}报修"
        val todoHeader = TodoHeaderCardModel(
            icon = icon,
            title = title,
            phaseStartTime = model.phaseStartTime,
        )
        return TodoHeaderCard(todoHeader) { currentTime ->
            val item = this.item
            if (item != null)
                buildSpannedString {
                    // The branches are checked in order. A suspended order shows its suspended
                    // time even when it is also past overtimeSeconds, and timeout takes precedence
                    // over the about-to-time-out case.
                    when {
                        item.isSuspend() -> {
                            append("已挂起")
                            // This shows the time elapsed since hangUpTimeSeconds. With
                            // currentTime 5000 and hangUpTimeSeconds 2000, it appends
                            // formatDuration(3000).
                            append(formatDuration(currentTime - item.hangUpTimeSeconds))
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#99000000")),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        item.isTimeout(currentTime) -> {
                            append("已超时")
                            // A timed-out order counts upward from overtimeSeconds, which is the
                            // reverse subtraction of the will-timeout branch below.
                            append(formatDuration(currentTime - item.overtimeSeconds))
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF4A8B")),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        item.isWillTimeout(currentTime) -> {
                            // Only this branch passes extra arguments to formatDuration; the other
                            // branches leave them at their defaults.
                            append(formatDuration(item.overtimeSeconds - currentTime, false, 60))
                            append("后超时")
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF6B00")),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        item.hasBookTime() -> {
                            // intervalTime is the time left until the booked start. An empty
                            // formatted value switches to the arrival wording, and isWithinOneHour
                            // on the same value picks #FF6B00 over #99000000.
                            val intervalTime = item.bookTimeStartSeconds - currentTime
                            val formatTime = formatDuration(intervalTime)
                            if (formatTime.isEmpty())
                                append("预约时间已到")
                            else
                                append("预约")
                                    .append(formatTime)
                                    .append("后处理")
                            val color = if (isWithinOneHour(intervalTime)) "#FF6B00" else "#99000000"
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(color)),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        else -> {
                            // When no state matches, the builder is cleared, so the header gets an
                            // empty span rather than null.
                            clear()
                        }
                    }
                }
            else null
        }
    }

    /**
     * A single click sends the tracking event before navigation and saves the model to the offline
     * cache after it.
     */
    override fun onClick(v: View) {
        ReportManager.track("CA05003001")
        RouterHelper
            .router()
            .build("/task/go/detail")
            .withString("workOrderId", model.workOrderId)
            .navigation()
        OfflineTaskCacheManagerNew.saveWorkOrder(model)
    }

    override fun getLayoutId(): Int =
        ResourceIds.card_todo_repair_view_model

    /**
     * The binding order matches the other cards: base binding first, then this card as the
     * viewModel, applied at once.
     */
    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val bind =
            holder.bind<CardTodoRepairViewModelBinding>(holder.getView<View>(ViewIds.card_content))
                ?: return
        bind.viewModel = this
        bind.executePendingBindings()
    }

}
