/*
 * Reuses the base exception list screen but backs it with an ObnoRexExceptionRelateViewModel and
 * passes applicationId as the page parameter.
 */
package com.belberio.cpms.task.obnorex.exceptions

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.obnorex.exceptions.base.ObnoRexBaseExceptionListActivity
import app.obnorex.exception.ObnoRexExceptionRelateViewModel
import device.viewmodel.DeviceBaseViewModel

@Route(path = "/task/go/plan/exceptions/simple")
class ObnoRexSimpleExceptionListActivity : ObnoRexBaseExceptionListActivity() {

    val viewModel3 by viewModels<ObnoRexExceptionRelateViewModel>()

    override fun fillPageParams(context: HashMap<String, Any?>) {
        // The "applicationId" key is written only when the value is non-null.
        applicationId?.let { context["applicationId"] = it }
    }

    override fun createViewModel(): DeviceBaseViewModel {
        return viewModel3
    }
}
