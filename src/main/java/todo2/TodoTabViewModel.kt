package todo2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.task.databinding.LayoutTodoTabItemBinding
import com.belberio.cpms.task.todo.model.TodoTipsItemModel
import com.belberio.cpms.task.todo.tab.TodoTabModel

class TodoTabViewModel(val model: TodoTabModel) {
    val selected = c3.p_2(false)

    val count = c3.p_2("0")

    /** The count under the name the shared todo view model sets. */
    val cardCount get() = count

    val tips = c3.p_2<TodoTipsItemModel?>(null)

    /**
     * The badge shows only for the MY_WAIT_HANDLE_LIST_V2 tab with a count other than "0": "3"
     * shows it, "0" hides it, and a null count also shows it.
     */
    fun shouldShowBadge(count: String?): Boolean {
        return this.model.type == "MY_WAIT_HANDLE_LIST_V2" && count != "0"
    }

    /** The tab's model under the other names its readers use. */
    val tabModel get() = model

    val item get() = model

    fun getTabInfo() = model

    val tipsItem get() = tips

    val isSelected get() = selected

    fun isShowCount(count: String?) = shouldShowBadge(count)

    fun createBinding(layoutInflater: LayoutInflater) = inflate(layoutInflater)

    fun inflate(layoutInflater: LayoutInflater) : ViewDataBinding {
        // Inflated without a parent, so the caller attaches the root.
        val binding = LayoutTodoTabItemBinding.inflate(layoutInflater)
        binding.viewModel = this
        return binding
    }
}
