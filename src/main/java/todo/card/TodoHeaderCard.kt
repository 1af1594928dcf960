/*
 * Binds a to-do header card showing an optional icon, a phase start time formatted once at
 * construction, and a time text the owner pushes through updateTime. ObservableValue is imported
 * under the name MutableLiveData, so both fields are ObservableValue instances. The lifecycle
 * owner is assigned only when the holder's host callback fires, after the first
 * executePendingBindings.
 */
package todo.card

import android.text.SpannedString
import androidx.core.view.isVisible
import observable.ObservableValue as MutableLiveData
import app.common.formatWithPattern
import app.core.BaseItem
import app.logging.AppLogger
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardTodoHeaderViewModelBinding
import com.belberio.cpms.task.todo.card.item.TodoHeaderCardModel
import com.belberio.lib.page.adapter.PageViewHolder

class TodoHeaderCard(
    model: TodoHeaderCardModel,
    private val timeFormatter: ((Long) -> SpannedString?)? = null,
) : BaseItem<TodoHeaderCardModel>(model) {
    val timeText = MutableLiveData<SpannedString?>(null)
    /**
     * When formatTimeSimple is set, only the text before the first space is kept, so "12-05 09:30"
     * becomes "12-05". Otherwise the whole formatted text is kept.
     */
    val phaseTime = model.run {
        val t = formatWithPattern(phaseStartTime, formatTime)
        if (formatTimeSimple) MutableLiveData(t.split(' ').firstOrNull() ?: t)
        else MutableLiveData(t.toString())
    }

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        getViewBinding(holder)?.let { binding ->
            binding.icIcon.isVisible = model.icon != 0
            if (binding.icIcon.isVisible) {
                binding.icIcon.setImageResource(model.icon)
            }
            binding.viewModel = this
            binding.executePendingBindings()
            holder.setHostCallback {
                binding.lifecycleOwner = it
            }
        }
    }

    override fun getLayoutId(): Int = ResourceIds.cardTodoHeaderViewModel

    fun updateTime(timeMills: Long) {
        // Without a timeFormatter, every update sets the text to null.
        timeText.value = timeFormatter?.invoke(timeMills)
        AppLogger.info("HeaderCard", "timeText.value ${timeText.value}")
    }

    fun getViewBinding(holder: PageViewHolder): CardTodoHeaderViewModelBinding? =
        holder.bind(holder.getView(ViewIds.cardTodoHeaderRoot)) as CardTodoHeaderViewModelBinding?
}
