/*
 * Connects a food-check editing page to its form cards, the FoodPageRepository and app navigation.
 * collectPageResult and startPageCheck read data from a card that implements
 * PageDataCollector.Interceptor. They merge that data into the caller's pageContext map, change it
 * in place and return it. request, onSave and onSubmit each return a repository flow, and the
 * first two also pass update-time text to autoSaveText as they emit. navigateToResult posts a
 * refresh event before it routes to the result page.
 */
package app.common.model

import app.event.EventBus
import app.selravo.FoodEditResult
import app.page2.PageDataCollector
import app.page2.collectWith
import app.page2.resultFlow
import c3.p_2
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FoodEditViewModel : ViewModel() {
    private val repository = FoodPageRepository()

    val title = p_2("食品安全检查")
    val form = PageState()
    val autoSaveText = p_2<String?>("")

    fun collectPageResult(
        pageContext: HashMap<String, Any?>,
        source: CardViewModel?
    ): Flow<HashMap<String, Any?>> {
        // A card that is not an Interceptor still gives callers one emission: the context,
        // unchanged.
        val model = source as? PageDataCollector.Interceptor ?: return flowOf(pageContext)
        return model.resultFlow().map { result ->
            pageContext.putAll(result)
            pageContext
        }
    }

    fun startPageCheck(
        pageContext: HashMap<String, Any?>,
        source: CardViewModel?
    ): Flow<Result<HashMap<String, Any?>>> {
        // Unlike collectPageResult, a missing interceptor is returned as a failed Result instead
        // of the context.
        val model = source as? PageDataCollector.Interceptor
            ?: return flowOf(Result.failure(IllegalArgumentException("当前页面没有表单数据")))
        return model.collectWith().map { result ->
            result.map { data ->
                data?.let { pageContext.putAll(it) }
                pageContext
            }
        }
    }

    fun navigateToResult(result: FoodEditResult?) {
        // The event is posted before navigation, so listeners receive it even if routing fails.
        EventBus.post("event_food_check_refresh")
        ARouter.getInstance()
            .build("/food/check/edit/result")
            .withSerializable("tag_result", result)
            .withString("from", "food_check")
            .navigation()
    }

    fun request(pageContext: HashMap<String, Any?>): Flow<PageModel> {
        return repository.buildPageModel(pageContext).onEach { model ->
            autoSaveText.o(model.extraInfo?.get("updateTimeText")?.toString())
        }
    }

    fun onSave(pageContext: HashMap<String, Any?>): Flow<Result<FoodEditResult>> {
        // The page is read when onSave is called, not when the returned flow is collected.
        val page = form.currentPage()
        return repository.loadStepData(page, pageContext).map { request ->
            notifyAutoSaved(request.data?.updateTimeText)
            request.toResult()
        }
    }

    fun onSubmit(pageContext: Map<String, Any?>): Flow<Result<FoodEditResult>> {
        return repository.submitFormData(pageContext).map { request ->
            notifyAutoSaved(request.data?.updateTimeText)
            request.toResult()
        }
    }

    fun onDelete(taskId: String): Flow<Result<String>> {
        return repository.fetchTaskSummary(taskId).map { request -> request.toResult() }
    }

    private fun notifyAutoSaved(text: String?) {
        // A null or empty time leaves the current text in place; "10:30" becomes the prefixed
        // message.
        if (text.isNullOrEmpty()) return
        autoSaveText.o("已自动保存：$text")
    }
}
