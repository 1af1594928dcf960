package todo2

import com.belberio.cpms.task.todo.tab.TodoTabModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The todo tab bar's badge: only the waiting tab shows its count, and not when it is "0". */
class TodoTabViewModelTest {
    @Test
    fun onlyTheWaitingTabShowsANonZeroCount() {
        val waiting = TodoTabViewModel(TodoTabModel(type = "MY_WAIT_HANDLE_LIST_V2", title = "待办", eventCode = "CA12001001"))
        val handled = TodoTabViewModel(TodoTabModel(type = "MY_HANDLED_LIST_V2", title = "经办", eventCode = "CA12001002"))
        assertTrue(waiting.isShowCount("3"))
        assertTrue(waiting.isShowCount(null))
        assertFalse(waiting.isShowCount("0"))
        assertFalse(handled.isShowCount("3"))
    }
}
