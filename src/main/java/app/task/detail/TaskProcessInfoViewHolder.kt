/*
 * Binds a LiveData-held ProcessInfo to the process-info card nested in a larger root view. Each
 * bindModel call applies the same fields and hidden tags as TaskProcessInfoItem.
 */
package app.task.detail

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.mvvm.binding.ModelBinder
import app.task.resources.ViewIds
import com.belberio.cpms.task.databinding.CardProcessInfoBinding
import text.util.setTextOrDash

class TaskProcessInfoViewHolder(data: MutableLiveData<ProcessInfo>, rootView: View, lifecycleOwner: LifecycleOwner) : ModelBinder<ProcessInfo>(data, rootView, lifecycleOwner) {
    /**
     * Resolved once at construction, so card_process_info must already exist under rootView.
     */
    private val binding: CardProcessInfoBinding = CardProcessInfoBinding.bind(rootView.findViewById(ViewIds.card_process_info))
    override fun bindModel(model: ProcessInfo) {
        binding.tvValueClassify.setTextOrDash(model.classify)
        binding.tvValueMajorMan.text = model.majorMan
        binding.tvTagSecondClassify.isVisible = false
        binding.tvTagAssistant.isVisible = false
        binding.tvTagProcessTime.isVisible = false
        binding.tvTagTotalProcessTime.isVisible = false
    }

    override fun recycle() {

    }
}
