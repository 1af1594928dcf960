package todo

import base.BaseViewModel
import com.belberio.cpms.task.todo.tab.TodoTabModel
import com.belberio.lib.common.view.SegmentItem
import todo2.TodoTabViewModel
import app.page.pageContextOf

/**
 * 管理 Tab 列表
 *
 */
class TodoTabsViewModel : BaseViewModel() {

    /**
     * 加载所有的 tab，为空时使用 [defaultTabs]
     */
    fun loadTabs(
        newTabs: ArrayList<TodoTabModel>?,
        callback: (List<TodoTabViewModel>) -> Unit
    ) {
        val vms = newTabs?.map { TodoTabViewModel(it) }
        // Null and empty lists both fall back to the defaults.
        if (vms.isNullOrEmpty()) {
            callback(defaultTabs().map { TodoTabViewModel(it) })
        } else {
            callback(vms)
        }
    }

    fun toTabItems(tabViewModels: ArrayList<TodoTabViewModel>): List<SegmentItem> {
        // Keeps the order of the tab view models, so segment positions match tab indexes.
        return tabViewModels.map { SegmentItem(it.tabModel.title, it.tabModel.type) }
    }

    /**
     * 查询指定的卡片类型对应的 tab 下标
     * @param cardType 卡片类型 URGE_CARD:催办,OVERTIME_CARD:超时
     */
    fun indexOfCardType(cardType: String?, viewModels: List<TodoTabViewModel>): Int {
        if (cardType.isNullOrEmpty()) {
            return 0
        }
        viewModels.forEachIndexed { index, tabVM ->
            val tabModel = tabVM.tabModel
            val itemCradTypeList = tabModel.pageContext.get("workOrderCardTypeList") as? List<*>
            // The first matching tab wins; for example, OVERTIME_CARD with the default tabs gives
            // index 2. A missing or non-list entry never matches, and no match falls back to the
            // first tab, index 0.
            if (itemCradTypeList?.contains(cardType) == true) {
                return index
            }
        }
        return 0
    }

    /**
     * 默认的 Tab 列表
     * @see TodoTabModel
     */
    fun defaultTabs() = pageContextOf().let { pageContext ->
        listOf(
            TodoTabModel("MY_URGE_OVERTIME_LIST", "全部", pageContext, id = "0"),
            TodoTabModel(
                "MY_URGE_OVERTIME_LIST",
                "催办",
                pageContextOf("workOrderCardTypeList" to listOf("URGE_CARD")),
                id = "1"
            ),
            TodoTabModel(
                "MY_URGE_OVERTIME_LIST",
                "已超时",
                pageContextOf("workOrderCardTypeList" to listOf("OVERTIME_CARD")),
                id = "2"
            )
        )
    }
}
