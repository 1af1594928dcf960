/*
 * Shows a card listing a model's shops in a nested recycler list and tells the host whenever that
 * list changes. The adapter is built once from model.shops. A shop leaves the list through its
 * row's delete callback, and the whole list is replaced by the picker result in onClick. Both
 * paths end by passing model.type and the current shops to callback. onBind makes this item the
 * binding's view model and attaches the shared adapter each time a holder is bound.
 */
package app.workbench.meter

import adapters.AdapterFactory
import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import observable.ObservableValue
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseItem
import app.core.CommonUtils
import app.core.startActivityForResult
import app.page.util.dpToPx
import app.workbench.metershop.MeterShopModel
import app.workbench.metershop.MiniShopItem
import com.belberio.cpms.module_workbench.databinding.CardShopListViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import list.decoration.VerticalSpacingDecoration
import logger.AppLogger
import recycler.BaseRecyclerAdapter
import res.LayoutIds
import router.RouterHelper

class ShopListCardItem(model: ShopListModel, private val callback: (type: Int, List<MeterShopModel>) -> Unit) :
    BaseItem<ShopListModel>(model) {
    /**
     * Starts from model.showCard and is not changed anywhere in this class.
     */
    val showCardState = ObservableValue(model.showCard)
    val adapter: BaseRecyclerAdapter<MeterShopModel, MiniShopItem> =
        BaseRecyclerAdapter<MeterShopModel, MiniShopItem> {
            // Each row gets a delete control only when the model is editable, and its removal is
            // routed to removeShop.
            return@BaseRecyclerAdapter MiniShopItem(
                it,
                deletable = model.editable
            ) { item ->
                removeShop(item)
            }
        }.apply {
            // With null shops the adapter starts empty.
            model.shops?.let { setData(it) }
        }

    override fun getLayoutId(): Int = LayoutIds.SHOP_LIST_CARD_VIEW

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        holder.getBinding<CardShopListViewModelBinding>()?.let {
            it.viewModel = this
            // If the context is not a LifecycleOwner, the binding gets null and has no lifecycle
            // to observe.
            it.lifecycleOwner = holder.itemView.context as? LifecycleOwner
            it.pageView.layoutManager = LinearLayoutManager(it.root.context)
            it.pageView.adapter = AdapterFactory.instance.create(adapter)
            // A recycled holder keeps its decorations, so adding one on every bind would stack the
            // 15dp spacing.
            if (it.pageView.itemDecorationCount <= 0) {
                it.pageView.addItemDecoration(VerticalSpacingDecoration(15f.dpToPx().toInt()))
            }
            // Applies the new bindings now rather than on the next frame, so the row shows current
            // values as soon as it is bound.
            it.executePendingBindings()
        }
    }

    // Removes the shop from the list and reports the remaining shops
    private fun removeShop(item: MiniShopItem) {
        adapter.items.indexOf(item).let {
            // indexOf returns -1 for an item that is not in the list, and that case is skipped.
            if (it in adapter.items.indices) {
                adapter.removeModel(it)
                AppLogger.p("MeterTag", "remove Shop:$it${item.model.title}")
            }
        }

        // The callback fires even when nothing was removed, with the unchanged list.
        adapter.items.map { it.model }.let {
            callback(model.type, it)
        }
    }

    // Opens the shop picker and applies the selected shops when it returns
    fun onClick(view: View) {
        // Read-only cards and views whose context is not an Activity cannot open the picker.
        if (!model.editable) return
        val activity = view.context as? Activity ?: return
        // Null ids are passed as the text "null", because toString is called on a nullable String.
        RouterHelper.getInstance().build("/meter/shop/list")
            .withInt("type", model.type)
            .withString("meterWellRecordId", model.meterWellRecordId.toString())
            .withString("meterId", model.meterId.toString())
            .withSerializable(
                "shopList",
                CommonUtils.toArrayList(adapter.data)
            ).startActivityForResult(activity) { data ->
                val location = data.getSerializableExtra("selectShop") as? ArrayList<MeterShopModel>
                // An empty or missing result, or one that fails the cast, leaves the current shops
                // and skips the callback.
                if (!location.isNullOrEmpty()){
                    adapter.setData(location)
                    callback(model.type, location)
                }
            }
    }
}
