/*
 * Lists the current handlers of a work order under a fixed title, building one row for each
 * injected user id that has an entry in TraceInfoCache.
 */
package com.belberio.cpms.task.view.operation

import app.task.detail.TraceInfoCache
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.lib.common.view.ListPageActivity
import app.workorder2.UserListItem

@Route(path = "/task/go/user/list/view")
class TaskOperationUserListViewActivity : ListPageActivity<UserListItem>() {

    override fun getHeadTitle(): String = title

    /**
     * Recomputed on every read. Ids missing from the cache are dropped, the order of userIds is
     * kept, and a repeated id gives a repeated row.
     */
    override val items: List<UserListItem>
        get() = userIds.mapNotNull { id ->
            TraceInfoCache.getCache()[id]?.let { UserListItem(it) }
        }

    private val title = "当前处理人"

    /**
     * Filled from the "user_id_list" extra. Until then, the empty default yields no rows.
     */
    @JvmField
    @Autowired(name = "user_id_list")
    var userIds = arrayListOf<String>()

    companion object
}
