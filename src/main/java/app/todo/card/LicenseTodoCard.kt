package app.todo.card

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.core.formatDuration
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoLicenseViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.cpms.task.todo.model.TodoLicenseItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.adapter.PageViewHolder
import q5.RouterHelper
import todo.card.TodoHeaderCard

class LicenseTodoCard(model: TodoCardModel) : TodoCardBase<TodoLicenseItemModel>(model) {
    override fun createHeaderModel(): TodoHeaderCard {
        return TodoHeaderCard(
            TodoHeaderCardModel(
                DrawableIds.headerIconT,
                "证照办理",
                model.phaseStartTime
            ),
            { time ->
                item?.let {
                    // With a null item the lambda yields null; otherwise the builder's content is
                    // copied into an immutable SpannedString at the end.
                    SpannableStringBuilder().run {
                        if (it.isTimeout(time)) {
                            append("已超时")
                            // Time elapsed past the deadline: time 1000 with overtimeSeconds 400
                            // formats 600.
                            append(formatDuration(time - it.overtimeSeconds))
                            // The span covers the whole text built so far, from 0 to length.
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF4A8B")),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else if (it.isWillTimeout(time)) {
                            append(formatDuration(it.overtimeSeconds - time, false, 60))
                            append("后超时")
                            setSpan(
                                ForegroundColorSpan(Color.parseColor("#FF6B00")),
                                0,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            // Neither case applies, so the result is an empty string.
                            clear()
                        }

                        SpannedString.valueOf(this)
                    }
                }
            }
        )
    }

    override fun onClick(v: View) {
        RouterHelper.getInstance()
            .build("/task/go/license/handle/detail")
            .withString("workOrderId", model.workOrderId)
            .navigation()
    }

    override fun getLayoutId(): Int {
        return ResourceIds.layoutLicenseCard
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)

        val view = holder.getView<View>(ViewIds.contentContainer)
        val binding = holder.bind<CardTodoLicenseViewModelBinding?>(view) ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
