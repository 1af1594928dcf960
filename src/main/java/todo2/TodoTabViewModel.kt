package todo2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.task.databinding.LayoutTodoTabItemBinding
import com.belberio.cpms.task.todo.model.TodoTipsItemModel
import com.belberio.cpms.task.todo.tab.TodoTabModel

class TodoTabViewModel(val model: TodoTabModel) {
    val selected = MutableLiveData(false)

    val count = MutableLiveData("0")

    val tips = MutableLiveData<TodoTipsItemModel?>(null)

    /**
     * A null count still shows the badge; only "0" hides it, and only for this one tab type.
     */
    fun shouldShowBadge(count: String?): Boolean {
        return this.model.type == "MY_WAIT_HANDLE_LIST_V2" && count != "0"
    }

    /**
     * The layout reads selected, count and tips through this view model.
     */
    fun inflate(layoutInflater: LayoutInflater) : ViewDataBinding {
        val binding = LayoutTodoTabItemBinding.inflate(layoutInflater)
        binding.viewModel = this
        return binding
    }
}
