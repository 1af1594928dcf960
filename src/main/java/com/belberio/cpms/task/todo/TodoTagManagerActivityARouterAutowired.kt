package com.belberio.cpms.task.todo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.menu.model.NodeModel

class `TodoTagManagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TodoTagManagerActivity = target as TodoTagManagerActivity
        // A missing extra yields null; an extra of another type makes the cast throw.
        substitute.commonData = substitute.intent.getSerializableExtra("common_data") as java.util.ArrayList<NodeModel>?

    }
}
