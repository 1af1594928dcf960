/*
 * Holds the popup menu controllers for a list page and turns their selections into two LiveData
 * parameter maps. classifyResults is built from the shop, brand, sort and date menus, and
 * filterResults from the category and status menus. Each show method opens its controller's popup
 * at the anchor view and wires a callback that rebuilds the matching map. The sort menu starts
 * empty and gets its root model only after observeNodeSelection starts collecting. requestPage
 * logs the context, then sets rectifyCreate as each page response passes through.
 */
package app.common.menu

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event2.stickyEvent
import app.util.collect as collectIn
import app.json.toJson
import app.log.AppLogger
import app.menu.popup.MenuPopupController
import app.page.util.dpToPx
import app.page2.PageParams
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import network.ResponseResult
import page.context.createPageContext

/**
 * 公共菜单组件的ViewModel
 */
class CommonMenuViewModel : ViewModel() {

    companion object {
        private const val TAG = "CommonMenuViewModel"
    }

    var shopNo: String? = null
    /**
     * Every controller with an initial root model gets it from this use case, and the sort menu's
     * later root models come from it too.
     */
    private val selection = CommonMenuUserCase()
    /**
     * Stays false until a response arrives, and is true only when the extra-info value is Boolean
     * true.
     */
    val rectifyCreate = MutableLiveData(false)

    /**
     * 分类选择器
     */
    val classifyResults = MutableLiveData<HashMap<String, Any>>()
    val shopMenu = MenuPopupController.create { config ->
        config.initRootModel(selection.createOrderListMenuAlt())
    }

    val brandMenu = MenuPopupController.create { config ->
        config.initRootModel(selection.createStatusMenu())
    }

    val sortMenu = MenuPopupController.create()  // 后续填充数据

    val dateMenu = MenuPopupController.create { config ->
        config.initRootModel(selection.createFilterMenu())
        // A sticky date event rebuilds classifyResults even when the popup's confirm button is
        // never pressed.
        config.dataProvider.context.stickyEvent<HashMap<String, Any?>>("com.node.selected.date.key").observe {
            updateClassifyResults()
        }
    }

    /**
     * 过滤选择器
     */
    val filterResults = MutableLiveData<HashMap<String, Any>>()
    val categoryMenu = MenuPopupController.create { config ->
        config.initRootModel(selection.createSortMenu())
    }

    val statusMenu = MenuPopupController.create { config ->
        config.initRootModel(selection.createOrderListMenu())
    }

    fun observeNodeSelection() {
        // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared. Each
        // emission replaces the sort menu's whole root model.
        collectIn(selection.menuThree(), viewModelScope) {
            sortMenu.dataProvider.setRootNodeModel(it)
        }
    }

    fun requestPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> {
        AppLogger.e(TAG, "pageContext:" + toJson(pageContext))
        return selection.loadPageModel(pageContext)
            .onEach { rsp ->
                val extraInfo = rsp.data?.extraInfo
                // Missing data, a missing key or a non-Boolean value such as the string "true" all
                // give false.
                val allowed = extraInfo?.get("xxx:rectify:create") == true
                rectifyCreate.value = allowed
            }
    }

    fun buildRequestParams(): HashMap<String, Any> {
        val base = createPageContext()
        // The shop number is added only when it is set; otherwise the key is absent rather than
        // null.
        shopNo?.let { base["shopNo"] = it }
        return PageParams.withDefaults(base)
    }

    fun updateFilterResults() {
        // Map plus lets later maps win on a shared key, so status params override category params.
        // The read-only result is then copied into a fresh mutable context.
        val merged = createPageContext() + categoryMenu.params + statusMenu.params
        filterResults.value = createPageContext().apply { putAll(merged) }
    }

    fun updateClassifyResults() {
        // 单个分类值也统一包装成列表
        val classifyId = sortMenu.params["classify_id"]
        // For example, a classify_id of 5 becomes classifyIdList [5], a list [1, 2] is kept as is,
        // and no classify_id means no classifyIdList key.
        val classifyList = if (classifyId != null) {
            if (classifyId is List<*>) classifyId else listOf(classifyId)
        } else {
            null
        }

        val rawParams = classifyList?.let {
            createPageContext("classifyIdList" to it)
        } ?: createPageContext()

        // Shop, brand and date params are merged in that order, and each overrides earlier keys,
        // including classifyIdList.
        val final = rawParams + shopMenu.params + brandMenu.params + dateMenu.params

        classifyResults.value = createPageContext().apply { putAll(final) }
    }

    fun showBrandMenu(anchor: View) {
        brandMenu
            .showTopPopup(anchor.context)
            .showAt(anchor) { menuPop ->
                menuPop.popupView.setHeight(-1)
                menuPop.popupView.setPadding(0, 0, 0, 16f.dpToPx().toInt())
                // Brand changes reach classifyResults only through this result listener, not on
                // every node click as in the shop menu.
                menuPop.setResultListener { updateClassifyResults() }
                menuPop.addResetButton()
                menuPop.addConfirmButton()
            }
    }

    fun showSortMenu(anchor: View) {
        sortMenu
            .showTopPopup(anchor.context)
            .showAt(anchor) { menuPop ->
                menuPop.popupView.setHeight(240f.dpToPx().toInt())
                menuPop.setResultListener { updateClassifyResults() }
                menuPop.addResetButton()
                menuPop.addConfirmButton()
            }
    }

    fun showCategoryMenu(anchor: View) {
        categoryMenu
            .showBottomPopup(anchor.context)
            .showAt(anchor) { menuPop ->
                menuPop.popupView.setHeight(-1)
                menuPop.popupView.setPadding(0, 0, 0, 16f.dpToPx().toInt())
                // There are no reset or confirm buttons here; filterResults is rebuilt on every
                // node click.
                menuPop.bindNodeClick { _, _ -> updateFilterResults() }
            }
    }

    fun showStatusMenu(anchor: View) {
        statusMenu
            .showBottomPopup(anchor.context)
            .showAt(anchor) { menuPop ->
                menuPop.popupView.setHeight(240f.dpToPx().toInt())
                menuPop.popupView.setPadding(0, 0, 0, 16f.dpToPx().toInt())
                menuPop.bindNodeClick { _, _ -> updateFilterResults() }
            }
    }

    fun openEditPage(anchor: View) {
        // Opens the edit page by its router path, using the anchor's context.
        ARouter.getInstance()
            .build("/tenant/improve/edit")
            .navigation(anchor.context)
    }

    fun showDateMenu(anchor: View) {
        dateMenu
            .showTopPopup(anchor.context)
            .showAt(anchor) { menuPop ->
                menuPop.popupView.setHeight(-1)
                menuPop.setResultListener { updateClassifyResults() }
                menuPop.addResetButton()
                menuPop.addConfirmButton()
                // A click on a node of type 202 closes the popup at once, while other nodes leave
                // it open for confirm or reset.
                menuPop.bindNodeClick(false) { _, menuNode ->
                    if (menuNode.nodeModel.nodeType == 202) {
                        dateMenu.dismissPopup()
                    }
                }
            }
    }
    fun showShopMenu(anchor: View) {
        shopMenu
            .showTopPopup(anchor.context)
            .showAt(anchor) { menuPop ->
                menuPop.popupView.setHeight(-1)
                menuPop.popupView.setPadding(0, 0, 0, 16f.dpToPx().toInt())
                // Each node click rebuilds classifyResults immediately, since this popup has no
                // confirm button.
                menuPop.bindNodeClick { _, _ -> updateClassifyResults() }
            }
    }


}
