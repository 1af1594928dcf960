/*
 * Binds a live ExceptionInfoList to a RecyclerView. On every change it shows the view only when
 * infos is non-empty and submits infos to an adapter that builds one JobApproveStatusItem per
 * entry, all sharing the same view model. It then wraps that adapter in AuditCardAdapter. hideList
 * hides the view whatever the data holds.
 */
package audit

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import app.model2.ExceptionInfo
import app.model2.ExceptionInfoList
import app.mvvm.binding.ModelBinder
import androidx.lifecycle.MutableLiveData
import obnorex.list.ObnoRexDetailViewModel

class JobApproveListHolder(
    model: MutableLiveData<ExceptionInfoList>,
    rootView: RecyclerView,
    private val viewModel: ObnoRexDetailViewModel,
    lifecycleOwner: LifecycleOwner
) : ModelBinder<ExceptionInfoList>(model, rootView, lifecycleOwner) {
    private val approveAdapter = BaseRecyclerAdapter<ExceptionInfo, JobApproveStatusItem>() { data ->
        JobApproveStatusItem(data, viewModel)
    }

    fun hideList() {
        rootView.isVisible = false
    }

    override fun onModelChanged(model: ExceptionInfoList) {
        if (model.infos.isEmpty().not()) {
            rootView.isVisible = true
        } else {
            rootView.isVisible = false
        }
        // The list is submitted first, and a new AuditCardAdapter wrapper is then installed on
        // every model change.
        approveAdapter.submitList(model.infos)
        (rootView as? RecyclerView)?.apply {
            adapter = AuditCardAdapter(approveAdapter)
        }
    }
}
