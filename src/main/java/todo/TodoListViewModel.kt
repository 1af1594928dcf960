package todo

import android.os.Handler
import android.os.Looper
import base.BaseViewModel
import com.belberio.cpms.task.todo.model.TodoTipsItemModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.common.bean.todos.TodoPageModel
import com.belberio.lib.page.model.PageModel
import app.gson.SafeGson
import app.inspection.api.WorkOrderApi
import app.task.detail.OfflineTaskCacheManagerNew
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.MultiPage
import network.ResponseResult

class TodoListViewModel : BaseViewModel() {

    val timer by lazy(TimerSupplier)

    fun toPageModel(
        pageContext: HashMap<String, Any>,
        resp: ResponseResult<MultiPage<TodoPageModel>>
    ): ResponseResult<PageModel<TodoCardModel>> {
        val model = ResponseResult<PageModel<TodoCardModel>>()
        model.code = resp.code
        model.message = resp.message
        // Code and message are always copied; data stays null when the response has none.
        model.data = resp.data?.let { TodoPageModel.toPageModel(it, pageContext) }
        return model
    }

    fun formatCount(count: Int?): String {
        // Null counts as 0; for example -3 gives "0", 42 gives "42" and 150 gives "99+".
        return when (val value = count ?: 0) {
            in Int.MIN_VALUE..0 -> "0"
            in 1..99 -> value.toString()
            else -> "99+"
        }
    }

    fun parseTipsInfo(map: HashMap<String, Any>?): TodoTipsItemModel? {
        return map?.get("tipsInfo")?.let { SafeGson.safeGson.fromJson(SafeGson.safeGson.toJson(it), TodoTipsItemModel::class.java) }
    }

    fun requestTodoPage(pageContext: HashMap<String, Any>): Flow<ResponseResult<MultiPage<TodoPageModel>>> {
        return WorkOrderApi.api.getBacklogList(pageContext).map { resp ->
            if (resp.isAuthError()) {
                val orders = OfflineTaskCacheManagerNew.queryWorkOrders(pageContext)
                if (orders.isNotEmpty()) {
                    resp.markCachedFallback(false)
                    resp.data = MultiPage(null, 0, 0, 0, 0, TodoPageModel(0, orders, null))
                }
            }
            resp
        }
    }

    private object TimerSupplier : () -> TimerHandler {
        override fun invoke(): TimerHandler {
            return TimerHandler(
                60 * 1000L,
                Handler(Looper.getMainLooper())
            )
        }

    }
}
