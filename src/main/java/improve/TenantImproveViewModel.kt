/*
 * Backs a filtered list of rectification orders. Four popup menus hold filter selections, and
 * confirming or clicking in them runs loadQueryParams, which merges every menu's params into one
 * map for queryParams. requestTodoPage fetches pages and updates createEnabled from each response.
 * The classify menu gets its tree only from loadClassifyTree.
 */
package improve

import android.view.View
import c3.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page.model.PageModel
import app.page.util.dpToPx
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import network.ResponseResult
import paging.createPageContext
import params.withDefaults
import app.menu.popup.MenuPopupController
import com.alibaba.android.arouter.launcher.ARouter
import util.collect

/**
 * 整改单 ViewModel
 */
class TenantImproveViewModel : ViewModel() {

    private val filterState = ImproveRepository()

    //决定每个页面的刷新条件
    val queryParams = p_2<HashMap<String, Any?>>()

    val ownerMenu: MenuPopupController = MenuPopupController.create { config ->
        config.initRootModel(filterState.buildSourceFilter())
    }

    val classifyMenu = MenuPopupController.create()

    val statusMenu = MenuPopupController.create { config ->
        config.initRootModel(filterState.buildStatusFilter())
    }

    val rectifyMenu = MenuPopupController.create { config ->
        config.initRootModel(filterState.buildTimeFilter())
    }

    val createEnabled = p_2(false)

    var shopNo: String? = null

    /**
     * shopNo is put only when non-null, and withDefaults is then applied to the page context.
     */
    fun buildParams(): HashMap<String, Any?> {
        return createPageContext().apply {
            shopNo?.let { put("shopNo", it) }
        }.withDefaults()
    }

    private fun loadQueryParams() {
        // A single selection is wrapped so classifyIdList is always a list: "12" becomes ["12"],
        // while ["12", "15"] passes through unchanged.
        val classifyIds = classifyMenu.params["classifyId"]?.let { if (it is List<*>) it else listOf(it) }
        // On key clashes the later map wins, so owner params override rectify, rectify overrides
        // status, and status overrides classify.
        val filterParams = (classifyIds?.let { createPageContext("classifyIdList" to it) } ?: createPageContext())
            .plus(statusMenu.params)
            .plus(rectifyMenu.params)
            .plus(ownerMenu.params)
        // plus yields a Map while queryParams holds a HashMap, so the entries are copied into a
        // fresh page context.
        queryParams.o(createPageContext().apply { putAll(filterParams) })
    }

    fun loadClassifyTree() {
        filterState.classifyMenu().collect(viewModelScope) {
            // The tree is marked multi-select before it reaches the menu, which is why classifyId
            // may arrive as a list.
            it.multiSelectable = true
            classifyMenu.dataProvider.setRootNodeModel(it)
        }
    }

    fun showClassifyMenu(view: View) {
        classifyMenu.showTopPopup(view.context).showAt(view) {
            it.popupView.setWidth(dpToPx(240f).toInt())
            it.popupView.setHeight(-1)
            // Unlike the status and owner menus, these filters are reapplied only through the
            // result listener, not on each node click.
            it.setResultListener { loadQueryParams() }
            it.addResetButton()
            it.addConfirmButton()
        }
    }

    fun showRectifyMenu(view: View) {
        rectifyMenu.showTopPopup(view.context).showAt(view) {
            it.popupView.setHeight(-1)
            it.setResultListener { loadQueryParams() }
            it.addResetButton()
            it.addConfirmButton()
        }
    }

    fun showStatusMenu(view: View) {
        statusMenu.showTopPopup(view.context).showAt(view) {
            it.popupView.setHeight(-1)
            it.popupView.setPadding(0, 0, 0, dpToPx(16f).toInt())
            // Each node click reapplies the filters at once, with no confirm step.
            it.bindNodeClick { _, _ -> loadQueryParams() }
        }
    }

    fun showOwnerMenu(view: View) {
        ownerMenu.showTopPopup(view.context).showAt(view) {
            it.popupView.setHeight(-1)
            it.popupView.setPadding(0, 0, 0, dpToPx(16f).toInt())
            it.bindNodeClick { _, _ -> loadQueryParams() }
        }
    }

    fun openEditPage(view: View) {
        ARouter.getInstance().build("/tenant/improve/edit").navigation(view.context)
    }

    fun openSearchPage(view: View) {
        ARouter.getInstance().build("/tenant/improve/search")
            .withString("shopNo", shopNo)
            .navigation(view.context)
    }

    fun requestTodoPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<TodoCardModel>>> {
        @Suppress("UNCHECKED_CAST")
        return filterState.improveList(pageContext as HashMap<String, Any>).onEach {
            // The flag is true only when extraInfo's "tenant:rectify:create" is Boolean true. Null
            // data, a missing key or the string "true" all set it false.
            createEnabled.o(it.data?.extraInfo?.get("tenant:rectify:create") == true)
        }
    }
}
