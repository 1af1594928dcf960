/*
 * Copies string extras from the intent into the matching TaskOperationNoticeActivity fields, keyed
 * by each field's Autowired name. If an extra is missing, the field keeps its current value.
 */
package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskOperationNoticeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with any other type of target.
        val substitute = target as TaskOperationNoticeActivity
        // getString with a default returns the field's current value when the key is absent, and
        // the elvis covers an intent with no extras bundle.
        substitute.noticeType = substitute.intent.extras?.getString("notice_type", substitute.noticeType)
            ?: substitute.noticeType
        substitute.noticeName = substitute.intent.extras?.getString("notice_name", substitute.noticeName)
            ?: substitute.noticeName
        substitute.noticeOperation = substitute.intent.extras?.getString("notice_operation", substitute.noticeOperation)
            ?: substitute.noticeOperation
        substitute.workOrderId = substitute.intent.extras?.getString("workOrderId", substitute.workOrderId)
            ?: substitute.workOrderId
        substitute.workOrderNo = substitute.intent.extras?.getString("workOrderNo", substitute.workOrderNo)
            ?: substitute.workOrderNo
    }
}
