/*
 * Collects a close reason for a set of selected exceptions and submits it. Routed values are
 * handed to ObnoRexExceptionCloseViewModel, and the text input feeds hasReason and note. The
 * submitting flag shows or hides a loading dialog, and a true submitSuccess finishes the screen.
 */
package com.belberio.cpms.task.obnorex.exceptions

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityPlanExceptionCloseBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.dialog3.LoadingDialogHelper
import app.obnorex.exception.ObnoRexExceptionCloseViewModel
import form2.PlanExceptionModel
import ui.click.setDebouncedClickListener

@Route(path = "/task/go/plan/exceptions/close")
class ObnoRexExceptionCloseActivity : BaseActivityV2<ActivityPlanExceptionCloseBinding>() {

    @JvmField
    @Autowired(name = "applicationId")
    var applicationId: String? = null

    @JvmField
    @Autowired(name = "exceptionsListData")
    var exceptions: ArrayList<PlanExceptionModel>? = null

    val viewModel by viewModels<ObnoRexExceptionCloseViewModel>()

    override fun onInitView() {
        viewModel.selectedExceptions = exceptions
        viewModel.reason = applicationId
        // True shows the loading dialog and false dismisses it, so each submit cycle should emit
        // true and then false.
        viewModel.submitting.observe(this, CloseResultHandler::handleResult)
        viewModel.submitSuccess.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun loadData() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The debounced listener stops rapid repeated taps from starting several submits.
        binding.submit.setDebouncedClickListener {
            viewModel.submit()
        }
        // The input accepts at most 100 characters.
        binding.input.initView(
            title = "关闭原因",
            maxInput = 100,
            hint = "请输入",
            checkInputListener = {
                binding.input.result().let { result ->
                    viewModel.hasReason.value = result.isNullOrEmpty().not()
                    // note takes the raw result, which can be null or empty.
                    viewModel.note = result
                }
            }
        )
    }

    /**
     * A stateless object, so the method reference passed to observe holds no reference to the
     * activity.
     */
    private object CloseResultHandler {
        fun handleResult(loading: Boolean) {
            if (loading) {
                LoadingDialogHelper.showDialog()
            } else {
                LoadingDialogHelper.dismissDialog()
            }
        }
    }
}
