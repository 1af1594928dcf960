package com.belberio.cpms.task.todo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.todo.tab.TodoTabModel

class `TodoListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TodoListFragment
        substitute.todoInfo = substitute.arguments!!.getSerializable("todoInfo") as TodoTabModel?
    }
}
