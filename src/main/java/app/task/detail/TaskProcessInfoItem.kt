/*
 * Fills the shared process-info card from a ProcessInfo with only the category and lead person. It
 * hides the second-category, assistant and both time tags, and reports view type 3 like
 * TaskAssistantInfoItem.
 */
package app.task.detail

import androidx.core.view.isVisible
import app.core.BaseBindingCard
import com.belberio.cpms.task.databinding.CardProcessInfoBinding
import text.util.setTextOrDash

class TaskProcessInfoItem(data: ProcessInfo) : BaseBindingCard<ProcessInfo, CardProcessInfoBinding>(data) {

    override val type: Int = 3

    override fun bindViews(binding: CardProcessInfoBinding, payloads: List<Any>) {
        binding.tvValueClassify.setTextOrDash(data.classify)
        // The lead person is set as-is, without the dash fallback the category gets.
        binding.tvValueMajorMan.text = data.majorMan
        binding.tvTagSecondClassify.isVisible = false
        binding.tvTagAssistant.isVisible = false
        binding.tvTagProcessTime.isVisible = false
        binding.tvTagTotalProcessTime.isVisible = false
    }
}
