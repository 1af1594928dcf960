package com.belberio.cpms.task.todo

import androidx.fragment.app.Fragment
import app.task.resources.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityTodoOvertimeBinding
import com.belberio.cpms.task.todo.tab.TodoTabModel
import com.belberio.lib.common.base.BaseActivityV2
import app.page.pageContextOf

@Route(path = "/todo/go/biz/urge")
class TodoOvertimeActivity : BaseActivityV2<ActivityTodoOvertimeBinding>() {
    /**
     * Lazy, so the header title and the fragment route share one model instance.
     */
    private val tabModel = lazy {
        TodoTabModel(
            "MY_URGE_OVERTIME_LIST", "超时待办", pageContextOf(
                "workOrderCardTypeList" to listOf("OVERTIME_CARD")
            )
        )
    }

    override fun getHeadTitle(): String = tabModel.value.title

    override fun onInitView() {
        // replace leaves only this fragment in the container; the cast throws if navigation does
        // not return a Fragment.
        supportFragmentManager.beginTransaction()
            .replace(
                ViewIds.containerId,
                ARouter.getInstance().build(tabModel.value.path)
                    .withSerializable("todoInfo", tabModel.value)
                    .navigation() as Fragment
            ).commit()
    }

    /**
     * Left empty; the hosted fragment requests its own data.
     */
    override fun loadData() {

    }
}
