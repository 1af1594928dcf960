/*
 * Drives a paged pending-order list with status and category filter popups. Choices from both
 * menus are merged into a fresh page context and published through selectedFilters. Each page load
 * queries the repository and reports to the PageLoadListener, and failed refreshes also set the
 * page error state. Category options are bound only through loadMenuNodes.
 */
package app.pendingorder

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.nullToBlank
import app.menu.window.PopupHelper
import app.page.util.ensureGroups
import app.page3.PageErrorModel
import app.page3.PageStateViewModel
import app.page4.PageLoadListener
import app.router.RouterHelper
import app.util.collect
import observable.ObservableValue
import com.belberio.lib.page.data.PageError
import com.belberio.lib.page.data.PageParam
import page.context.createPageContext

class PendingWorkOrderViewModel : PageStateViewModel() {

    private val repository = PendingOrderUserCase()

    val loading3 = ObservableValue(false)
    /**
     * The status menu gets its root model from the repository when built, while the category menu
     * only gets a name and receives its nodes later.
     */
    val statusMenu = PopupHelper.build { it.applyRootModel(repository.buildStatusMenu()) }
    val categoryMenu = PopupHelper.build { it.name = "分类" }

    val selectedFilters = MutableLiveData<HashMap<String, Any>>()

    // 底部提示语
    val bottomTipsText = ObservableValue<String?>("")

    private fun collectFilters() {
        val context = createPageContext()
        // A new context is built on each call, so filters are replaced, not accumulated; on a
        // shared key the category extras win because the right map of plus overrides the left.
        context.putAll(statusMenu.extras + categoryMenu.extras)
        selectedFilters.value = context
    }

    fun showCategoryMenu(view: View) {
        categoryMenu.createTopPopup(view.context).showAt(view) {  menuPop->
            menuPop.resultListener = { collectFilters() }
            menuPop.addConfirmButton()
            menuPop.addResetButton()
        }
    }

    /** 打开待执行搜索页 */
    fun openPendingSearch(view: View) {
        RouterHelper.get()
            .build("/task/go/pending/order/search")
            .navigation()
    }

    fun showStatusMenu(view: View) {
        statusMenu.createTopPopup(view.context).showAt(view) { menuPop->
            menuPop.resultListener = { collectFilters() }
            menuPop.addConfirmButton()
            menuPop.addResetButton()
        }
    }

    fun loadPage(pageParam: PageParam, callback: PageLoadListener) {
        // Running in viewModelScope ties the query to this ViewModel's lifetime.
        collect(repository.queryOrderList(pageParam.pageContext), viewModelScope) { result ->

            when {
                result.isOkWithData() -> {
                    val listModel = result.data
                    // A missing bottomTips entry yields null, which clears the tip.
                    bottomTipsText.value = listModel?.extraInfo?.get("bottomTips")?.toString()
                    callback.onSuccess(listModel?.ensureGroups())
                    // Clearing the error after success hides an error page left by an earlier
                    // failed refresh.
                    error.value = null
                }

                else -> {
                    bottomTipsText.value = ""
                    // A null message becomes an empty string.
                    val pageError = PageError(result.code, result.message.orEmpty(), pageParam.mode, pageParam.mode, null)
                    callback.onError(pageError)

                    // Failures in other modes only reach the callback and leave the error state
                    // unchanged.
                    if (pageParam.mode == 1 || pageParam.mode == 2) {
                        // 刷新的时候，展示错误页面
                        error.value = PageErrorModel(result.code, result.message.nullToBlank())
                    }
                }
            }
        }
    }

    fun loadMenuNodes() {
        collect(repository.queryClassifyMenu(), viewModelScope) {
            // Each emitted classify result rebinds the category menu's data.
            categoryMenu.dataProvider.bindModel(it)
        }
    }

    fun openDetail(v: View, model: PendingOrderModel) {
        RouterHelper.get()
            .build("/task/go/detail")
            .withString("workOrderId", model.workOrderId)
            .navigation(v.context)
    }
}
