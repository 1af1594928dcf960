/*
 * Shows a WorkOrderCard in the detail header through view binding and keeps the header hidden
 * until the first model arrives. Each model change rewrites the name, status colours, times,
 * processor, tag strip and urgent icon. The optional label texts replace the layout's labels only
 * when they are present.
 */
package app.workorder

import android.graphics.Color
import android.view.View
import com.belberio.cpms.task.databinding.HeaderWorkOrderDetailInfoBinding
import app.task.detail.OfflineTaskCacheManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import task.link.linkifyPlain
import app.mvvm.binding.ModelBinder
import app.task.resources.ViewIds
import text.util.setBackgroundColorRes
import text.util.setLinkTextOrGone
import text.util.setTextColorRes
import text.util.setTextOrGone
import text.util.setVisibleIfNotEmpty

class WorkOrderInfoHeader(
    model: MutableLiveData<WorkOrderCard>,
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : ModelBinder<WorkOrderCard>(model, rootView, lifecycleOwner) {
    private val binding by lazy {
        HeaderWorkOrderDetailInfoBinding.bind(rootView.findViewById(ViewIds.workOrderInfoHeader))
    }

    override fun initView() {
        binding.root.visibility = View.GONE
    }

    override fun onModelChanged(model: WorkOrderCard) {
        binding.root.visibility = View.VISIBLE
        binding.tvName.text = model.name
        binding.tvStatus.text = model.status
        binding.tvStatus.setTextColorRes(model.statusColor)
        binding.tvStatus.setBackgroundColorRes(model.statusBackground)
        // A non-null suffix is appended directly, so a createTime of "A" with suffix "B" shows
        // "AB".
        binding.tvValueCreateTime.setLinkTextOrGone(
            if (model.createTimeSuffix == null) {
                model.createTime
            } else {
                model.createTime + model.createTimeSuffix
            }
        )
        model.createTimeTag?.also { binding.tvTagCreateTime.text = it }
        binding.tvValueTerminatedTime.setTextOrGone(model.terminatedTime)
        // Posted to the view's queue, so this visibility is applied after onModelChanged returns.
        binding.root.post {
            binding.tvTagTerminatedTime.setVisibleIfNotEmpty(model.terminatedTime)
        }

        binding.tvTagProcessor.setVisibleIfNotEmpty(model.processorName)
        binding.tvValueProcessor.linkifyPlain(model.processorName)
        // Makes the press highlight on the linkified processor text invisible.
        binding.tvValueProcessor.highlightColor = Color.TRANSPARENT
        model.processorLabel?.also { binding.tvTagProcessor.text = it }
        // The tag strip shows only for a non-empty tags value that OfflineTaskCacheManager reports
        // as cached.
        binding.tagContainer.visibility =
            if (model.tags.isNullOrEmpty().not() && OfflineTaskCacheManager.isCached(model.tags))
                View.VISIBLE
            else View.GONE

        binding.ivUrge.visibility = if (model.isUrgent) View.VISIBLE else View.GONE
    }
}
