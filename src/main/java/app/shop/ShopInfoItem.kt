/*
 * Shows a shop card on a check form, filled from the model's store info, or an empty placeholder
 * that opens shop search. A picked shop goes to onShopSelected and, only if approved, is copied
 * into the model and pushed to the host. Tag and detail taps list the store details, and onCollect
 * adds shop fields to the submit parameters.
 */
package app.shop

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkreceipt.buildStatusTags
import app.checkreceipt.buildStoreInfoItems
import app.check2.StoreCheckTextItem
import app.core.BaseItem
import app.core.ImageLoader2
import app.core.startActivityForResult
import app.inspect.FormItemText
import app.inspect.FormShopInfo
import app.page2.PageCollector
import app.resource.ResourceIds
import app.retail.check.SaleCheckViewModel2
import app.shop.risk.RiskDetailItem
import app.shop.risk.RiskTitleItem
import card.DividerCard
import card.DividerModel
import com.belberio.cpms.module_check.databinding.CardCheckShopInfoBinding
import com.belberio.lib.common.bean.shop.LabelInfo
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.common.view.ListBottomDialog
import com.belberio.lib.page.adapter.PageViewHolder
import java.io.Serializable
import tb.LayoutIds
import ui.click.setDebouncedClickListener

/**
 * A null onShopSelected means a picked shop is never applied, and a null host skips the view model
 * updates.
 */
class ShopInfoItem(
    private val host: SaleCheckViewModel2?,
    model: FormShopInfo,
    private val onShopSelected: ((shopInfo: StoreInfo, result: (Boolean) -> Unit) -> Unit)?
) : BaseItem<FormShopInfo>(model),
    PageCollector<MutableMap<String, Any?>> {

    /**
     * Each tag's click opens the store detail dialog from the clicked view; a null view is
     * ignored.
     */
    private val tagAdapter = vp.c_2<ShopTagInfo, ShopTagItem> { info ->
        ShopTagItem(info) { view -> view?.let { showShopList(it) } }
    }

    /**
     * Computed on first access, which happens in init.
     */
    private val shopTagsLazy = lazy {
        model.storeInfo?.buildStoreInfoItems(model.labelInfos)
    }

    /**
     * Any other data type maps to null.
     */
    private val cardAdapter: vp.c_2<Any, BaseItem<out Serializable>> = vp.c_2 { data ->
        when (data) {
            is DividerModel -> DividerCard(data)
            is LabelInfo -> RiskTitleItem(data)
            is LabelInfo.Label -> RiskDetailItem(data)
            is FormItemText -> StoreCheckTextItem(data)
            else -> null
        }
    }

    /**
     * Filled once from the lazily built items; applyShop does not refill it.
     */
    init {
        getShopTags()?.let { cardAdapter.C(it) }
    }

    override fun getLayoutId(): Int = viewType
    private val viewType = LayoutIds.card_check_shop_info
    /**
     * Null store info gives null != true, which is true, so only store info that is present but
     * empty makes the card inactive.
     */
    override fun isActive(): Boolean = model.storeInfo?.isEmpty() != true

    /**
     * Null store info counts as empty and shows the placeholder.
     */
    private fun bindShopInfo(viewBinding: CardCheckShopInfoBinding, shopInfo: StoreInfo?) {
        val isEmpty = shopInfo?.isEmpty() ?: true
        viewBinding.layoutEmpty.root.isVisible = isEmpty
        viewBinding.layoutShopInfo.isVisible = !isEmpty
        viewBinding.tvShopTitle.text = shopInfo?.getShopInfoText("·").orEmpty()
        loadLogo(viewBinding, shopInfo?.logoUrl)
        // Clearing first keeps repeated binds from stacking duplicate tags.
        tagAdapter.clear()
        refreshTags()
        tagAdapter.fastAdapter?.notifyAdapterDataSetChanged()
    }


    fun getOnShopSelected() = onShopSelected

    private fun getShopTags() = shopTagsLazy.value

    /**
     * Label infos win when present; otherwise status tags come from the store info, and nothing is
     * added when both are absent.
     */
    private fun refreshTags() {
        val shopTags = if (!model.labelInfos.isNullOrEmpty()) {
            model.toLabelItems()
        } else {
            model.storeInfo?.buildStatusTags()
        }
        shopTags?.let {
            tagAdapter.C(it)
        }
    }


    private fun loadLogo(viewBinding: CardCheckShopInfoBinding, logoUrl: String?) {
        ImageLoader2.getInstance().load(
            viewBinding.ivLogo.context,
            logoUrl.orEmpty(),
            viewBinding.ivLogo,
            ResourceIds.defaultShopLogo
        )
    }

    /**
     * The card flag is written only when present, while rentType is always written and is empty
     * when missing.
     */
    override fun onCollect(
        param: MutableMap<String, Any?>,
        uploadCompleteCardList: List<String>
    ): MutableMap<String, Any?> {
        model.storeInfo?.prepaidCardOpenStatus?.let {
            param["mixcCardFlag"] = it
        }
        param["rentType"] = model.storeInfo?.rentType.orEmpty()
        return param
    }

    /**
     * Returns quietly without an Activity context or a StoreInfo result, and applies the shop only
     * when the callback answers true.
     */
    fun openShopSearch(viewBinding: CardCheckShopInfoBinding) {
        val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/shop/search")
            .withBoolean("selectShop", true)
        val context = viewBinding.ivLogo.context as? Activity ?: return
        postcard.startActivityForResult(context) { result ->
            val shopInfo = result.getSerializableExtra("storeInfo") as? StoreInfo ?: return@startActivityForResult
            getOnShopSelected()?.invoke(shopInfo) { ok ->
                if (ok) applyShop(viewBinding, shopInfo)
            }
        }
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val viewBinding = holder.getBinding() as? CardCheckShopInfoBinding ?: return
        // The layout manager and adapter are replaced on every bind.
        viewBinding.rvShopTag.layoutManager = LinearLayoutManager(
            viewBinding.rvShopTag.context,
            RecyclerView.HORIZONTAL,
            false
        )
        viewBinding.rvShopTag.adapter = up.b_2.w.i(tagAdapter)
        bindShopInfo(viewBinding, model.storeInfo)
        viewBinding.layoutEmpty.root.setDebouncedClickListener { openShopSearch(viewBinding) }
        viewBinding.clShopDetail.setDebouncedClickListener { showShopList(this) }
        viewBinding.viewModel = this
        viewBinding.executePendingBindings()
    }

    private fun showShopList(view: View) {
        ListBottomDialog(view.context).show("店铺信息", up.b_2.w.i(cardAdapter))
    }

    /**
     * Stores a copy, rebinds, notifies the host's rule repository and republishes applyLiveData
     * with another copy; a null applyLiveData value stays null.
     */
    private fun applyShop(viewBinding: CardCheckShopInfoBinding, shopInfo: StoreInfo) {
        model.storeInfo = shopInfo.copy()
        bindShopInfo(viewBinding, model.storeInfo)
        host?.let { vm ->
            vm.ruleRepository.notify(shopInfo)
            vm.applyLiveData.value = vm.applyLiveData.value?.copy(storeInfo = model.storeInfo?.copy())
        }
    }
}
