package todo

import android.view.View
import base.BaseViewModel
import base.ObservableValue
import com.belberio.cpms.task.todo.tab.TodoTabModel
import com.belberio.lib.menu.model.NodeModel
import todo2.TodoTabViewModel
import app.inspection.api.WorkOrderApi
import app.report2.ReportManager
import app.router.UrlSchemeRouter
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import util.ToastUtils2

class TodoHomeViewModel : BaseViewModel() {

    val selectedTab = ObservableValue<TodoTabViewModel>(null)

    fun fetchTabs(callback: (List<TodoTabViewModel>) -> Unit) {
        val defaultTabs = listOf(
            TodoTabModel(
                type = "MY_WAIT_HANDLE_LIST_V2",
                title = "待办",
                eventCode = "CA12001001"
            ),
            TodoTabModel(
                type = "MY_HANDLED_LIST_V2",
                title = "经办",
                eventCode = "CA12001002"
            )
        ).map { TodoTabViewModel(it) }
        // Invoked synchronously with the two fixed tabs; nothing is fetched remotely.
        callback.invoke(defaultTabs)
    }

    fun onSearchClick(view: View) {
        ToastUtils2.show("onSearch click")
    }

    fun onTipsClick(view: View) {
        val selectedTabVM = selectedTab.value
        val tipsItem =
            selectedTabVM?.tipsItem?.value
        val router = tipsItem?.router
        UrlSchemeRouter.createRequest(router).start()
    }

    fun fetchNodes(): Flow<ResponseResult<NodeModel>> = WorkOrderApi.api.getLabelList()

    fun logTabEvent() {
        // Does nothing when no tab is selected.
        selectedTab.value?.let { tabVM ->
            ReportManager.ReportManagerApi.track(tabVM.tabModel.eventCode)
        }
    }
}
