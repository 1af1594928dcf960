/*
 * Fetches the approval trace of a task and shows it as a list in a bottom sheet. The binding and
 * the dialog are both lazy. The first use inflates the layout and wires its RecyclerView to the
 * adapter. The dialog is built the first time it is shown. The request runs in the lifecycle scope
 * of the context, so a context that is not a LifecycleOwner sends nothing.
 */
package audit

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.tenant.adapter.PlanAuditAdapter
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.belberio.cpms.task.databinding.LayoutAuditDetailBottomSheetBinding
import toast.ToastUtil
import util.collect
import app.inspection.api.WorkOrderApi

class AuditDetailSheet(context: Context) {
    private val adapter = PlanAuditAdapter()
    private val binding by lazy {
        LayoutAuditDetailBottomSheetBinding.inflate(LayoutInflater.from(context))
            .apply {
                recycleView.layoutManager = LinearLayoutManager(context)
                recycleView.adapter = adapter
            }
    }
    /**
     * The cancel listener is set while the dialog is built. dismissDialog can only be reached
     * through that button, so the lazy dialog already exists whenever it is dismissed.
     */
    private val dialog by lazy {
        binding.tvCancel.setOnClickListener { dismissDialog() }

        MaterialDialog(
            context, BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            lifecycleOwner(context as? LifecycleOwner)
            customView(view = binding.root, noVerticalPadding = true)
        }
    }

    private fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * The sheet is shown only after a successful response with data. A failure shows the server
     * message as a toast; a null taskId asks for the empty id.
     */
    fun loadAuditDetail(taskId: String?) {
        (binding.root.context as? LifecycleOwner)?.lifecycleScope?.let { scope ->
            WorkOrderApi.instance().getTaskItemApproveTrace(
                taskId.orEmpty()
            ).collect(scope) {
                // Only a successful result with data fills the list and shows the sheet. Later
                // calls reuse the same adapter and dialog.
                if (it.isOkWithData()) {
                    adapter.setList(it.data!!)
                    dialog.show()
                } else {
                    // On failure the sheet stays hidden.
                    ToastUtil.show(it.message)
                }
            }
        }
    }

}
