/*
 * Fills TaskOperationUserListViewActivity.userIds from the intent's serializable "user_id_list"
 * extra.
 */
package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

class `TaskOperationUserListViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TaskOperationUserListViewActivity
        // The unchecked cast replaces the default list outright, and the element types are not
        // checked at runtime.
        substitute.userIds = substitute.intent.getSerializableExtra("user_id_list") as ArrayList<String>
    }
}
