/*
 * Copies routing extras from the launching intent into CheckResultActivity's @Autowired fields,
 * following ARouter's ISyringe injection contract. Each string field keeps its current value when
 * the intent has no extras bundle or lacks the key. exceptionPageParams is read as a Serializable
 * extra.
 */
package com.belberio.lib.common.view

import app.draft.TaskExceptionsPageModel
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `CheckResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterHelper.getInstance()
            .navigation(SerializationService::class.java)
        val activity = target as CheckResultActivity
        // Bundle.getString with a default returns the field's own initializer when the key is
        // absent. For example, warningText then stays at its built-in message.
        activity.fromPage =
            if (activity.intent.extras == null) activity.fromPage else activity.intent.extras!!
                .getString("from", activity.fromPage)
        activity.detailUrl =
            if (activity.intent.extras == null) activity.detailUrl else activity.intent.extras!!
                .getString("detailUrl", activity.detailUrl)
        activity.warningText =
            if (activity.intent.extras == null) activity.warningText else activity.intent.extras!!
                .getString("warningText", activity.warningText)
        activity.mainButtonText =
            if (activity.intent.extras == null) activity.mainButtonText else activity.intent.extras!!
                .getString("mainButtonText", activity.mainButtonText)
        activity.secondaryButtonText =
            if (activity.intent.extras == null) activity.secondaryButtonText else activity.intent.extras!!
                .getString("secondaryButtonText", activity.secondaryButtonText)
        // The cast to a nullable type yields null when the extra is missing. A Serializable of
        // another type would throw ClassCastException.
        activity.exceptionPageParams =
            activity.intent.getSerializableExtra("exceptionPageParams") as TaskExceptionsPageModel?
    }
}
