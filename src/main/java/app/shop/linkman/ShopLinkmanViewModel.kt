/*
 * Drives a shop staff form. It supplies the form cards, loads the position dictionary used by the
 * picker, and submits the filled form. fetchLinkmen and showLinkmanPicker both cache the position
 * list in linkmen, so the picker makes a request only while nothing is cached. selectEvent carries
 * the list together with the caller's callback, and saveSuccess receives true after a submit
 * request completes.
 */
package app.shop.linkman

import app.core.CommonUtils
import app.page2.PageCollector
import app.page3.PageStateViewModel
import app.remote.DictResponse
import app.remote.WorkOrderApi
import app.util.collect
import c3.p_2
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.belberio.lib.common.view.ToastDialog
import com.belberio.lib.page.model.CardModel
import tenant.TenantService
import com.mikepenz.fastadapter.adapters.ModelAdapter

class ShopLinkmanViewModel : PageStateViewModel() {

    /**
     * Stays null until a dictionary request succeeds. A failed fetchLinkmen leaves it null, so
     * showLinkmanPicker requests the list again.
     */
    private var linkmen: List<DictResponse>? = null

    private val cardBuilder = ShopLinkmanCards()

    val saveSuccess = p_2<Boolean>()

    /**
     * Pairs the position list with the callback that was passed to showLinkmanPicker.
     */
    val selectEvent = p_2<Pair<List<DictResponse>, (Any, String?) -> Unit>>()

    /**
     * Gathers every PageCollector item in the adapter into one map, adds shopNo, converts the map
     * with TenantService and sends it. Items of other types are skipped.
     */
    fun submitLinkmen(
        adapter: ModelAdapter<*, *>,
        shopNo: String?,
    ) {
        val params = HashMap<String, Any>()
        for (item in adapter.itemList.items) {
            if (item is PageCollector<*>) {
                // any invalid form item cancels the whole submit
                if (!item.isActive()) return
                // Each collector writes its own entries into the one shared params map. The cast
                // assumes that map takes String keys.
                @Suppress("UNCHECKED_CAST") (item as PageCollector<MutableMap<String, Any>>).onCollect(params)
            }
        }
        // It is set after collection, so this value overrides any shopNo a form item wrote. When
        // it is null, no shopNo key is sent at all.
        if (shopNo != null) params["shopNo"] = shopNo
        val body = TenantService.buildQuickAddPersonParams(params)
        CommonUtils.launchRequest(
            WorkOrderApi.api.sendTripartiteRequest(body),
            scope = viewModelScope,
        ) {
            // Runs inside the request's completion block, so the toast and saveSuccess follow the
            // response rather than the submit call.
            ToastDialog().show(Utils.getApp(), "提交成功")
            saveSuccess.o(true)
        }
    }

    /**
     * Staff cards come before permission cards, and both sections share the same enabled flag.
     */
    fun buildFormCards(enabled: Boolean): List<CardModel<Any>> =
        cardBuilder.buildStaffInfoCards(enabled) + cardBuilder.buildPermissionCards(enabled)

    /**
     * Preloads the position dictionary. A response that is not isOk is ignored and leaves any
     * cached list unchanged.
     */
    fun fetchLinkmen() {
        WorkOrderApi.api
            .queryDictionary(WorkOrderApi.buildDictParams(mapOf("dictType" to "BASE_SHOP_LINKMAN_POSITION")))
            .collect(scope = viewModelScope) {
                if (it.isOk) {
                    linkmen = it.data
                }
            }
    }

    /**
     * Emits the cached list at once when one exists. Otherwise it makes the same dictionary
     * request, caches the data and then emits it, so later calls skip the network.
     */
    fun showLinkmanPicker(selectCallback: (Any, String?) -> Unit) {
        val cached = linkmen
        if (cached != null) {
            selectEvent.o(Pair(cached, selectCallback))
        } else {
            CommonUtils.launchRequest(
                WorkOrderApi.api
                    .queryDictionary(
                        WorkOrderApi.buildDictParams(mapOf("dictType" to "BASE_SHOP_LINKMAN_POSITION")),
                    ),
                scope = viewModelScope,
            ) { data ->
                linkmen = data
                selectEvent.o(Pair(data, selectCallback))
            }
        }
    }
}
