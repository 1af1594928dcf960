package detail

import app.menu.button.ButtonBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import network.ResponseResult
import tenant.TenantService
import viewmodel.TabPagerDetailViewModel

/**
 * The tenant detail pages' view model (the tab pager detail layout's): [onRequest] loads the detail as [M]; a loaded
 * rectification order or self-inspection fills the page's title, header and footer, an order's buttons not shown outside make the more menu;
 * revert and urge act on the order.
 */
abstract class ViewModel<M> : TabPagerDetailViewModel() {
    private val moreMenu = MoreMenu()

    abstract fun onRequest(pageContext: HashMap<String, Any>): Flow<ResponseResult<M>>

    fun getMoreMenu(): MoreMenu = moreMenu

    fun getDetail(pageContext: HashMap<String, Any>): Flow<ResponseResult<M>> =
        onRequest(pageContext).onEach { result ->
            (result.data as? ImproveDetailModel)?.let { show(it) }
            (result.data as? DetailItem)?.let { show(it) }
        }

    /** A self-inspection: its title, the shop under it, its status and whether it has buttons. */
    private fun show(detail: DetailItem) {
        title.value = detail.title
        tabState.title.value = detail.desc
        tabState.status.text.value = detail.statusDesc
        buttonState.hasButtons.value = !detail.buttons.isNullOrEmpty()
    }

    /** The page title, the order's title with its status and urgent mark, and the footer as the order's buttons ask. */
    private fun show(detail: ImproveDetailModel) {
        moreMenu.setButtons(detail.getButtons())
        title.value = detail.title
        tabState.title.value = detail.improveTitle
        tabState.status.text.value = detail.statusDesc
        tabState.visible.value = detail.isUrgent
        buttonState.hasButtons.value = !detail.getButtons().isNullOrEmpty()
        buttonState.hasInside.value = moreMenu.getItems().isNotEmpty()
    }

    fun fetchDetail(pageContext: HashMap<String, Any>): Flow<ResponseResult<M>> = getDetail(pageContext)

    fun revert(workOrderId: String?): Flow<ResponseResult<Any>> =
        TenantService.api().revokeTenantOrder(hashMapOf("workOrderId" to workOrderId.orEmpty()))

    fun urge(workOrderId: String?): Flow<ResponseResult<Any>> =
        TenantService.api().urgeTenantOrder(hashMapOf("workOrderId" to workOrderId.orEmpty()))

    /** The buttons of the more menu: those whose showArea is not "OUTSIDE". */
    class MoreMenu {
        private var items: List<ButtonBean> = emptyList()

        fun getItems(): List<ButtonBean> = items

        fun setButtons(buttons: List<ButtonBean>?) {
            items = buttons.orEmpty().filter { it.showArea != "OUTSIDE" }
        }
    }
}
