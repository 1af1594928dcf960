package todo

import app.report2.ReportManager
import base.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.cpms.task.todo.model.TodoTipsItemModel
import todo2.TodoTabViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TodoSharedViewModel : BaseViewModel() {

    val refreshFlow = MutableSharedFlow<String>()
    val cardCounts = HashMap<String, TodoTabViewModel>()
    val extras = HashMap<String, Any>()

    fun notifyRefresh(key: String = "refresh") {
        viewModelScope.launch {
            // This flow has no replay, so a key emitted while nothing collects is dropped.
            refreshFlow.emit(key)
        }
    }

    fun updateNodeContext(nodeContext: HashMap<String, Any>) {
        ReportManager.ReportManagerApi.track("CA02001003")
        extras.clear()
        extras.putAll(nodeContext)
        notifyRefresh()
    }

    fun setCardCount(value: String?, count: String) {
        // Skipped when no tab is registered under the key.
        cardCounts[value]?.cardCount?.o(count)
    }
    fun setTipsItem(value: String?, tipsItem: TodoTipsItemModel?) {
        cardCounts[value]?.tipsItem?.o(tipsItem)
    }
}
