/*
 * Keeps the sort and filter popup states for the sales inspection shop list and turns their
 * selections into the request context published through pageParams. Both states are built from
 * MenuFactory trees, and the filter tree is seeded by the stored all_shop_default flag. When
 * either popup's resultListener fires, the whole context is rebuilt from the current extras of
 * both states. fetchShopPage passes a context through PageContextBuilders to TripartiteApi.
 */
package sales.inspect

import android.view.View
import android.view.ViewGroup
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.page.model.PageModel
import app.menu3.isLeaf
import network.ResponseResult
import app.page.pageContextOf
import app.page2.PageParams
import app.menu.window.PopupHelper
import app.request2.PageContextBuilders
import storage.KeyValueStore
import kotlinx.coroutines.flow.Flow
import app.extra.ShopListInfo
import app.request2.TripartiteApi
import dimen.dpToPx
import viewmodel.BaseViewModel
import viewmodel.ObservableValue
import java.util.HashMap

class ShopInspectViewModel : BaseViewModel() {
    private val menuFactory = MenuFactory()
    val sortState =
        PopupHelper.build { state ->
            state.applyRootModel(menuFactory.inspectSortMenu())
        }

    val filterState =
        PopupHelper.build { state ->
            state.applyRootModel(menuFactory.filterMenu(isAllShopDefault()))
        }

    /**
     * Must stay below sortState and filterState, because property initializers run in declaration
     * order and buildPageParams reads both states.
     */
    val pageParams = ObservableValue(buildPageParams())
    /**
     * False is the fallback, so until the key is written the filter starts on MY_SHOP.
     */
    fun isAllShopDefault() = KeyValueStore.getInstance().get("all_shop_default", false)

    // Request context: selected sort and filter extras plus fixed paging values
    private fun buildPageParams(): HashMap<String, Any> {
        return pageContextOf().apply {
            put("superimposingContents", listOf("SALES_INSPECT"))
            // When both maps share a key, the filter extras win over the sort extras. pageNo is
            // reset to 1 on every rebuild, so a new sort or filter restarts paging.
            putAll(sortState.extras + filterState.extras)
            put("pageNo", 1)
        }.let {
            pageContextOf(
                "params" to PageParams.withDefaults(it),
                "extraInfo" to ShopListInfo("saleCheck")
            )
        }
    }


    fun isMyShopSelected(): Boolean {
        return filterState.extras["shopRange"] == "MY_SHOP"
    }

    fun showFilterPopup(view: View) {
        view.context.run {
            filterState
                .createTopPopup(this)
                .showAt(view) {
                    it.popupView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    it.popupView.setHeight(450f.dpToPx().toInt())
                    it.addConfirmButton()
                    it.addResetButton()
                    // Rebuilds from both states, so the current sort is kept alongside the new
                    // filter.
                    it.resultListener = {
                        pageParams.value = buildPageParams()
                    }
                }
        }

    }

    fun showSortPopup(view: View) {
        view.context.run {
            sortState
                .createTopPopup(this)
                .showAt(view) {
                    it.popupView.setWidth((ViewGroup.LayoutParams.MATCH_PARENT))
                    // With auto = false, this handler does the selecting, and clicks on non-leaf
                    // group rows change nothing.
                    it.bindItemClick(auto = false) { _, node ->
                        // only one sort entry may be checked at a time
                        if (node.isLeaf()) {
                            sortState.dataProvider.clearSelection()
                            node.setPathChecked(true)
                        }
                    }
                    it.addConfirmButton()
                    it.addResetButton()
                    it.resultListener = {
                        pageParams.value = buildPageParams()
                    }
                }
        }
    }


    fun fetchShopPage(
        pageContext: HashMap<String, Any>,
    ): Flow<ResponseResult<PageModel<ShopCardModel>>> {
        return TripartiteApi.getInstance()
            .fetchShopCardPage(PageContextBuilders.putCheckInspectParams(pageContext) as HashMap<String, Any?>)
    }

    /**
     * Writes true whenever it is asked for true. False is written only while MY_SHOP is the
     * current filter choice, so passing false while ALL is selected leaves the stored value
     * unchanged.
     */
    fun setAllShopDefault(allShopdefault: Boolean) {
        if (allShopdefault) {
            KeyValueStore.getInstance().put("all_shop_default", true)
        } else if (isMyShopSelected()) {
            KeyValueStore.getInstance().put("all_shop_default", false)
        }
    }
}
