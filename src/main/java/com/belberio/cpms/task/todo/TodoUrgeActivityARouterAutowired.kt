package com.belberio.cpms.task.todo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.todo.tab.TodoTabModel

class `TodoUrgeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: TodoUrgeActivity = target as TodoUrgeActivity
        // The "listQueryType" extra fills tabModels; a missing one leaves it null.
        substitute.tabModels = substitute.intent.getSerializableExtra("listQueryType") as java.util.ArrayList<TodoTabModel>?

        substitute.tabType =  if (substitute.intent.extras == null) substitute.tabType else
            substitute.intent.extras!!.getString("todoTabType",substitute.tabType)

    }
}
