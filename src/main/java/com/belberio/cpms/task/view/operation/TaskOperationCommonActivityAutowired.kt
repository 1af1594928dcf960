/*
 * Copies the router's intent extras into the activity's two @Autowired fields when ARouter injects
 * it. Each field keeps its current value when there are no extras or the key is missing.
 */
package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskOperationCommonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val activity = `object` as TaskOperationCommonActivity
        activity.workOrderId =
            if (activity.intent.extras == null) activity.workOrderId else activity.intent.extras!!.getString("workOrderId", activity.workOrderId)
        activity.noticeType = if (activity.intent.extras == null) activity.noticeType else activity.intent.extras!!.getString("notice_type", activity.noticeType)
    }
}
