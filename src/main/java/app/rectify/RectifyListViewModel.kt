/*
 * Holds the state for a list screen with four dropdown menus and a create action. Each dropdown is
 * a MenuPopupController. The order, status and filter trees come from RectifyListUseCase through
 * initRootModel lambdas, while the classify tree arrives through collectClassifyMenu. When a menu
 * reports a choice, updateQueryParams merges all four dropdowns' params into queryParams for
 * observers. requestList passes pages through from the use case and sets canCreate from the
 * permission flag each page carries.
 */
package app.rectify

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.page.model.PageModel
import app.page.util.dpToPx
import app.util.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import network.ResponseResult
import page.context.createPageContext
import app.page2.PageParams
import app.menu.popup.MenuPopupController

class RectifyListViewModel : ViewModel() {

    /**
     * Declared before the dropdowns, so it is already set whenever their initRootModel lambdas
     * call it.
     */
    val useCase = RectifyListUseCase()

    val queryParams = MutableLiveData<HashMap<String, Any>>()

    var shopNo: String? = null

    fun buildRequestParams(): HashMap<String, Any> {
        val params = createPageContext()
        // shopNo is added only when set; a null leaves the key out instead of storing null.
        shopNo?.let { shopNo -> params["shopNo"] = shopNo }
        return PageParams.withDefaults(params)
    }

    fun updateQueryParams() {
        // classify_id may be absent, a list or a single value. A single value 5 becomes listOf(5),
        // a list is kept as it is, and absence leaves classifyIdList out entirely.
        val classifyIdList = when (val value = classifyDropdown.params["classify_id"]) {
            null -> null
            is List<*> -> value
            else -> listOf(value)
        }

        // Map plus lets the right-hand map win on a duplicate key, so the merge order is status,
        // then filter, then order. listQueryType from the order menu therefore overrides the
        // filter menu's value.
        val params = (if (classifyIdList == null) {
            createPageContext()
        } else {
            createPageContext("classifyIdList" to classifyIdList)
        }).let { params ->
            params + statusDropdown.params + filterDropdown.params + orderDropdown.params
        }
        // Copies into a new context because plus yields a read-only Map while queryParams holds a
        // HashMap. Assigning a new object notifies observers on every call.
        queryParams.value = createPageContext().apply {
            putAll(params)
        }
    }

    val orderDropdown = MenuPopupController.create(
        initRootModel = { config ->
            config.initRootModel(useCase.buildOrderMenu())
        }
    )

    fun showClassifyMenu(view: View) {
        classifyDropdown.showTopPopup(view.context).showAt(view) { config ->
            config.popupView.setHeight(dpToPx(240f).toInt())
            config.popupView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            config.setResultListener {
                updateQueryParams()
            }
            config.addResetButton()
            config.addConfirmButton()
        }
    }

    /**
     * Created without initRootModel, so it depends on collectClassifyMenu to set its tree.
     */
    val classifyDropdown = MenuPopupController.create()



    fun openEditPage(view: View) {
        ARouter.getInstance().build("/tenant/improve/edit").navigation(view.context)
    }

    fun showOrderMenu(view: View) {
        orderDropdown.showTopPopup(view.context).showAt(view) { config ->
            config.popupView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            // The 16dp bottom padding is converted to whole pixels, dropping any fraction.
            config.popupView.setPadding(0, 0, 0, dpToPx(16f).toInt())
            config.bindNodeClick { _, _ ->
                updateQueryParams()
            }
        }
    }

    val statusDropdown = MenuPopupController.create(
        initRootModel = { config ->
            config.initRootModel(useCase.buildStatusMenu())
        }
    )

    fun showStatusMenu(view: View) {
        statusDropdown.showTopPopup(view.context).showAt(view) { config ->
            config.popupView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            config.popupView.setPadding(0, 0, 0, dpToPx(16f).toInt())
            config.bindNodeClick { _, _ ->
                updateQueryParams()
            }
        }
    }

    val filterDropdown = MenuPopupController.create(
        initRootModel = { config ->
            config.initRootModel(useCase.buildFilterMenu())
        }
    )

    fun showFilterMenu(view: View) {
        filterDropdown.showTopPopup(view.context).showAt(view) { config ->
            config.popupView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            config.setResultListener {
                updateQueryParams()
            }
            config.addResetButton()
            config.addConfirmButton()
        }
    }

    fun collectClassifyMenu() {
        collect(useCase.classifyMenuFlow(), viewModelScope) {
            // Each node the classify flow emits replaces the classify dropdown's root, so a later
            // emission overwrites an earlier tree.
            classifyDropdown.dataProvider.setRootNodeModel(it)
        }
    }

    /**
     * Starts false, so the create action stays off until a page arrives carrying the flag.
     */
    val canCreate = MutableLiveData(false)

    fun requestList(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> {
        return useCase.requestPage(pageContext).onEach { info ->
            val pageModel = info.data
            // Comparing with true turns a missing page, missing extraInfo, an absent key or a
            // non-Boolean value into false. LiveData.value must be set on the main thread, so this
            // flow has to be collected there.
            canCreate.value = pageModel?.extraInfo?.get("xxx:rectify:create") == true
        }
    }
}
