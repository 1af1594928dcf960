/*
 * Shows an exception list screen with an extra bottom bar for applying. It configures a shared
 * ObnoRexExceptionListViewModel from the routed type and work order item and from taskItemId. The
 * screen closes itself once the view model reports a successful submit.
 */
package com.belberio.cpms.task.obnorex.exceptions

import android.view.ViewGroup
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ViewBottomApplyExceptionBinding
import com.belberio.cpms.task.obnorex.exceptions.base.ObnoRexBaseExceptionListActivity
import app.obnorex.exception.ObnoRexExceptionListViewModel
import device.viewmodel.DeviceBaseViewModel
import form2.CreateWorkOrder

@Route(path = "/task/go/plan/exceptions/apply")
class ObnoRexApplyExceptionListActivity : ObnoRexBaseExceptionListActivity() {

    @JvmField
    @Autowired(name = "type")
    var listType: String? = null

    @JvmField
    @Autowired(name = "js_plan_job_item")
    var obnoRexItem: CreateWorkOrder? = null

    /**
     * This single instance is returned from createViewModel and bound into the bottom bar, so the
     * list and the bottom bar share its state.
     */
    val viewModel by viewModels<ObnoRexExceptionListViewModel>()

    /**
     * Inflated lazily on first use, so the binding gets the lifecycle owner and the same viewModel
     * before its root is attached.
     */
    val bottomBinding by lazy {
        ViewBottomApplyExceptionBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
    }

    override fun onInitView() {
        super.onInitView()
        // These values are copied once here, so later changes to listType or obnoRexItem do not
        // reach the view model.
        viewModel.setAction(listType)
        viewModel.obnoRex = obnoRexItem
        viewModel.applicationId = taskItemId
        // Only a true result closes the screen; false leaves it open so the user can retry.
        viewModel.submitResult.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        bindBottomView()
    }

    /**
     * Attaches the root of the single lazy bottomBinding. A View can have only one parent, so a
     * second call would throw IllegalStateException.
     */
    fun bindBottomView() {
        binding.bottomContainer.addView(
            bottomBinding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * The "taskItemId" key is added only when taskItemId is non-null; otherwise the map is left
     * unchanged.
     */
    override fun fillPageParams(context: HashMap<String, Any?>) {
        taskItemId?.let { context["taskItemId"] = it }
    }

    override fun createViewModel(): DeviceBaseViewModel {
        return viewModel
    }
}
