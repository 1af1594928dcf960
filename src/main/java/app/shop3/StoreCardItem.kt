/*
 * Renders one shop card from a ShopCardModel and picks one of two layouts by styleType. Each bind
 * fills in the logo, the status style, a grid of sale info cells and a horizontal row of risk
 * tags. The sale adapter and the risk tag provider are built from the model once per item and
 * reused on every rebind. The check dialog is created lazily from the top activity the first time
 * it is needed. Card taps, sale cell taps and risk tag taps each go through their own ordered
 * chain of handlers, ending in navigation, the check dialog or a risk bottom sheet.
 */
package app.shop3

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import observable.ObservableValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItem
import app.core.ImageLoader2
import app.page.bindDataProvider
import app.page.createPageProvider
import app.page.util.dpToPx
import app.provider.ProviderLazy
import app.remote.Navigator
import card.RichContainerCard
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.cpms.lib_common.databinding.CardShopRiskTagViewModelBinding
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.CardShopViewModelBinding
import com.belberio.cpms.module_shop.databinding.CardShopViewModelSecondBinding
import com.belberio.lib.common.bean.RichContainerInfo
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import com.belberio.lib.service.ILoginService
import list.decoration.GridSpacingDecoration
import page.core.toRecyclerAdapter
import shop.model.RiskInfo
import shopcheck.foodRoute
import shopcheck.saleRoute
import shopcheck.ShopCardCheckDialog
import ui.spacing.SpacingDecoration
import up.AdapterFactory
import vp.BaseRecyclerAdapter
import kotlin.math.max
import com.belberio.cpms.lib_common.R as CommonR

/**
 * If onFilter returns true, it consumes a card tap before any navigation; when onFilter is null,
 * taps always navigate.
 */
class StoreCardItem(
    model: ShopCardModel,
    private val onFilter: ((StoreInfo?) -> Boolean)? = null
) : BaseItem<ShopCardModel>(model), View.OnClickListener {

    private val loginService: Lazy<ILoginService> = ProviderLazy(null, ILoginService::class)

    /**
     * These ids are captured at construction and used by onSaleInfoClick, while openShopDetail
     * reads model.storeInfo again at tap time.
     */
    private val shopId = model.storeInfo?.shopId
    private val shopNo = model.storeInfo?.shopNo


    /**
     * Created on first access from whichever activity is on top then; that activity must be an
     * AppCompatActivity, or the cast throws.
     */
    private val activityHelperLazy = lazy {
        ShopCardCheckDialog(ActivityUtils.getTopActivity() as AppCompatActivity)
    }

    /**
     * Built on the first getAdapter call and filled with model.infos. The factory turns each
     * RichContainerInfo into a RichContainerCard wired to this item's click handlers, and any
     * other type into null.
     */
    private val adapterLazy = lazy {
        BaseRecyclerAdapter<Any, RichContainerCard>({

            when (it) {
                is RichContainerInfo -> RichContainerCard(
                    it,
                    onItemClick = { saleInfo, viewModel ->
                        onSaleInfoClick(saleInfo, viewModel)
                    },
                    onDetailClick = {
                        openRouter(it)
                    }
                )

                else -> null
            }
        }).also {
            model.infos?.let { list ->
                it.addAll(list)
            }
        }
    }


    /**
     * Each RiskInfo is bound into the risk tag layout, and tapping any tag opens the risk bottom
     * sheet.
     */
    private val riskTagCard = createPageProvider { builder ->

        builder.makeCard<RiskInfo>(CommonR.layout.card_shop_risk_tag_view_model, { card, it ->

            val vm = card.model
            val binding = it.binding as CardShopRiskTagViewModelBinding?
            binding?.model = vm
            it.itemView.setOnClickListener { v ->
                onRiskTagClick(v.context)
            }
        })

    }.also { provider ->
        val tags = model.tagInfos()
        // The page is set once, with one group per tag info; if tagInfos() is null, the provider
        // gets no page.
        tags?.let {
            provider.setPage(
                PageModel(groups = tags.map { info -> GroupModel.createGroup(0, info) })
            )
        }
    }

    /**
     * Both flags are computed once at construction, so later changes to the model do not update
     * them.
     */
    private val hasInfos: Boolean = !model.infos.isNullOrEmpty()
    private val hasTags: Boolean = !model.tagInfos().isNullOrEmpty()
    private val statusText = ObservableValue<String>(model.statusText)


    internal fun getActivityHelper(): ShopCardCheckDialog {
       return activityHelperLazy.value
    }

    fun isHasInfos(): Boolean = hasInfos

    fun isHasTags(): Boolean = hasTags

    fun getAdapter() = adapterLazy.value

    fun getStatusText2() = statusText

    /**
     * Only styleType 2 opens the sale check home with create=true and this shop's id, and returns
     * true so callers stop there; any other style returns false.
     */
    private fun navigateSaleCheck(): Boolean {
        when (model.styleType) {
            2 -> {
                val storeInfo = model.storeInfo

                ARouter.getInstance().build("/sale/check/home")
                    .withBoolean("create", true)
                    .withString("shopId", storeInfo?.shopId)
                    .navigation()
                return true
            }

            else -> return false
        }
    }

    /**
     * Tries handleRouter first, then sale check navigation, and otherwise opens the shop page with
     * the ids captured at construction.
     */
    private fun onSaleInfoClick(
        it: RichContainerInfo,
        richContainerCard: RichContainerCard
    ) {
        val styleType = model.styleType
        if (handleRouter(it, styleType)) return

        if (navigateSaleCheck()) return

        Navigator.instance().openPage(
            shopId,
            shopNo
        )

    }

    private fun handleRouter(
        it: RichContainerInfo,
        styleType: Int
    ): Boolean {
        // Either condition is enough; for example, a styleType 2 card with a null router still
        // goes to openRouter and returns true.
        when {
            it.router?.contains(saleRoute) == true || styleType == 2 -> {
                openRouter(it)
                return true
            }

            else -> return false
        }
    }

    private fun openRouter(it: RichContainerInfo) {
        // Routers containing foodRoute bind the info and fetch; all others, including a null
        // router, bind the info and refresh.
        when {
            it.router?.contains(foodRoute) == true -> getActivityHelper().bindDataAndFetch(
                it
            )

            else -> getActivityHelper().bindDataAndRefresh(
                it
            )
        }
    }


    /**
     * Order matters: the filter may consume the tap first, then styleType 2 goes to sale check,
     * and otherwise the shop detail page opens.
     */
    override fun onClick(v: View?) {
        if (onFilter?.invoke(model.storeInfo) == true) return

        if (navigateSaleCheck()) return

        openShopDetail()
    }

    private fun openShopDetail() {
        Navigator.instance().openPage(
            model.storeInfo?.shopId,
            model.storeInfo?.shopNo
        )
    }

    /**
     * bind switches on the same styleType, so the binding class it asks for matches the inflated
     * layout.
     */
    override fun getLayoutId(): Int = when (model.styleType) {
        2 -> R.layout.card_shop_view_model_second
        else -> R.layout.card_shop_view_model
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        when (model.styleType) {
            2 -> {
                bindSecondCard(holder)
            }

            else -> {
                bindShopCard(holder)
            }
        }
    }

    private fun bindShopCard(holder: PageViewHolder) {

        // If the holder has no binding of this type, nothing is bound.
        val binding = holder.getBinding<CardShopViewModelBinding>()
        val withData = binding ?: return

        ImageLoader2.getInstance().load(
            withData.ivLogo.context,
            model?.storeInfo?.logoUrl ?: "",
            withData.ivLogo,
            CommonR.drawable.ic_shop_logo_default
        )

        model.style?.applyStyle(withData.tvStatus)

        val list = model.infos
        if (list != null) {
            // Each sale info gets its own column, with at least one: 3 infos give 3 spans and an
            // empty list gives 1. Only grids with more than one column get the 8dp spacing.
            val spanCount = max(list.size, 1)
            withData.rvSaleData.layoutManager =
                GridLayoutManager(withData.root.context, spanCount)
            // getAdapter returns the same lazily built adapter on every bind, so the sale cells
            // come from model.infos as read at first use.
            withData.rvSaleData.adapter = AdapterFactory.instance.wrap(getAdapter())
            clearItemDecorations(withData.rvSaleData)
            if (spanCount > 1)
                withData.rvSaleData.addItemDecoration(
                    GridSpacingDecoration(
                        8f.dpToPx().toInt(),
                        0
                    )
                )
        }

        // Only null is checked, so an empty tag list still sets up the row, even though hasTags is
        // false.
        if (model.tagInfos() != null) {
            withData.rvRiskTag.layoutManager =
                LinearLayoutManager(withData.root.context, RecyclerView.HORIZONTAL, false)

            // Old decorations are cleared first, so spacing does not stack up on every rebind.
            clearItemDecorations(withData.rvRiskTag)
            SpacingDecoration.builder()
                .addVerticalEdges(4f.dpToPx().toInt())
                .attachTo(withData.rvRiskTag)

            // The same riskTagCard provider is bound on every rebind.
            withData.rvRiskTag.bindDataProvider(riskTagCard)
        }


        // The binding gets its lifecycle owner whenever the holder's host callback supplies one.
        holder.setHostCallback {
            withData.lifecycleOwner = it
        }

        // executePendingBindings applies the new viewModel right away, so a recycled view does not
        // briefly show the previous shop.
        withData.viewModel = this
        withData.executePendingBindings()
    }


    /**
     * Repeats bindShopCard's steps against the second layout's binding, so any change to one
     * should be made in both.
     */
    private fun bindSecondCard(holder: PageViewHolder) {
        val binding = holder.getBinding<CardShopViewModelSecondBinding>()
        val withData = binding ?: return

        ImageLoader2.getInstance()
            .load(
                withData.ivLogo.context,
                model?.storeInfo?.logoUrl ?: "",
                withData.ivLogo,
                CommonR.drawable.ic_shop_logo_default
            )

        model.style?.applyStyle(withData.tvStatus)

        val list = model.infos
        if (list != null) {
            val spanCount = max(list.size, 1)
            withData.rvSaleData.layoutManager =
                GridLayoutManager(withData.root.context, spanCount)
            withData.rvSaleData.adapter = AdapterFactory.instance.wrap(getAdapter())
            clearItemDecorations(withData.rvSaleData)
            if (spanCount > 1)
                withData.rvSaleData.addItemDecoration(
                    GridSpacingDecoration(
                        8f.dpToPx().toInt(),
                        0
                    )
                )
        }

        if (model.tagInfos() != null) {
            withData.rvRiskTag.layoutManager =
                LinearLayoutManager(withData.root.context, RecyclerView.HORIZONTAL, false)

            clearItemDecorations(withData.rvRiskTag)
            SpacingDecoration.builder()
                .addVerticalEdges(4f.dpToPx().toInt())
                .attachTo(withData.rvRiskTag)

            withData.rvRiskTag.bindDataProvider(riskTagCard)
        }


        holder.setHostCallback {
            withData.lifecycleOwner = it
        }

        withData.viewModel = this
        withData.executePendingBindings()
    }

    private fun clearItemDecorations(view: RecyclerView) {
        // Always removes index 0, because indices shift after each removal; looping by count until
        // zero clears every decoration.
        while (view.itemDecorationCount > 0) {
            view.removeItemDecorationAt(0)
        }
    }

    /**
     * Each tap builds a new bottom sheet with its own provider filled from model.riskPage(); a
     * null page leaves the list empty.
     */
    private fun onRiskTagClick(context: Context) {
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            title(text = "店铺风险")
            setPeekHeight(10000)
            val provider = createPageProvider(ShopCardMaker)
            model.riskPage()?.let {
                provider.setPage(it)
            }

            customListAdapter(provider.toRecyclerAdapter())

            val spacing = 8f.dpToPx().toInt()
            val paddingSpacing = 16f.dpToPx().toInt()
            // Items are spaced 8dp apart, and the edge rect uses 16dp on all four sides of the
            // list.
            SpacingDecoration.builder()
                .addEdgeRect(spacing, Rect(
                    paddingSpacing, paddingSpacing,
                    paddingSpacing, paddingSpacing
                )).attachTo(getRecyclerView())
            // show() runs last, after the adapter and decoration are attached.
            show()
        }
    }

}
