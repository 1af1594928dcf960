/*
 * Hosts the first step of the food-check edit page as a card holding its own nested recycler list.
 * On first bind it loads the page models through FoodEditUseCase and records in the page data
 * provider whether the load succeeded. It shows a retry error on failure and hands successful
 * items to cardFactory, which maps each model type to a card. As a PageDataCollector interceptor,
 * it gathers results from the list items that are collectors.
 */
package foodcheck

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.check2.CheckSelectContactCard
import app.checker.ContactRole
import app.common.model.FoodEditStepModel
import app.common.model.FoodHealthInfo
import app.common.model.FoodShopInfo
import app.context.observable.putBoolean
import app.core.BaseItem
import app.core.ImageLoader2
import app.core.logIfFailed
import app.page.LifecycleCardViewModel
import app.page.recycler.PageViewHolder2
import app.page.recycler.lifecycleOwner
import app.page2.PageDataCollector
import app.report2.ReportManager
import app.resource.ResourceIds
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.SelectDateCard
import card.TextInputCard
import cardadapter.AdapterFactory
import itemadapter.BaseRecyclerAdapter
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardFoodShopViewModelBinding
import com.belberio.cpms.module_check.databinding.SubpageFoodEditOneBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page2.card.CardBuilder
import foodhealth.FoodHealthCard
import form.FormTextErrorConfig
import form2.FormHeaderText
import form2.FormItemSelectContact
import form2.FormItemSelectDate
import form2.FormItemTextInput
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import page.core.notifyInserted
import stateview.showRetryError

/**
 *   食安检查编辑 - 第一步卡片
 */
class FoodEditOneCard(builder: CardBuilder) : LifecycleCardViewModel<FoodEditStepModel>(builder),
    PageDataCollector.Interceptor {

    private val pageLoader = FoodEditUseCase()

    /**
     * Each model type picks its card; contact pickers use the checker role and read the shop id,
     * empty when absent; any other type maps to null.
     */
    private val cardFactory = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> {
        when (it) {
            is DividerModel -> DividerCard(it)
            is FormHeaderText -> FormHeaderCard(it)
            is FormItemSelectDate -> SelectDateCard(it, true)
            is FormItemTextInput -> TextInputCard(it, FormTextErrorConfig(true))
            is FormItemSelectContact -> {
                CheckSelectContactCard(it, FormTextErrorConfig(true), checkerType = ContactRole.CHECKER) { it.shopId.orEmpty() }
            }
            is FoodShopInfo -> object :BaseItem<FoodShopInfo>(it){
                override fun getLayoutId() = R.layout.card_food_shop_view_model

                override fun onBind(
                    viewHolder: PageViewHolder,
                    payloads: List<Any>
                ) {
                    super.onBind(viewHolder, payloads)
                    // If the binding is of another type nothing is bound; otherwise the logo loads
                    // from iconUrl, empty when absent, with the shared logo placeholder.
                    val b= viewHolder.bindingOf<CardFoodShopViewModelBinding>()
                    b?.let { b->
                        b.model=model
                        val view=b.ivLogo
                        ImageLoader2.instance().load(view.context,model.iconUrl.orEmpty(),view,
                            ResourceIds.logoPlaceholder)
                    }

                }

            }
            is FoodHealthInfo -> FoodHealthCard(it)
            else -> null
        }
    }

    override fun getLayoutId(): Int = R.layout.subpage_food_edit_one

    override fun getPageName(): String = ""

    override fun onContextAttached(context: Context) {
        super.onContextAttached(context)
        ReportManager.trackEvent("CA21003001")
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        (viewHolder.binding as? SubpageFoodEditOneBinding)?.apply {
            viewModel = this@FoodEditOneCard
            // This returns from onBindCard itself, not just from apply, once items exist, so a
            // rebind keeps the loaded list without a second request; a failed load leaves data
            // empty and the next bind loads again.
            if (cardFactory.data.isNotEmpty()) return@onBindCard
            page.adapter = AdapterFactory.create(cardFactory)

            (viewHolder.lifecycleOwner)?.lifecycleScope?.launch {
                // Runs in the view holder's lifecycle scope; if the holder has no owner, nothing
                // is launched and nothing loads.
                pageLoader.loadEditPage(model.pageContext)
                    .filter {
                        // The flag is written for every result, failures included, before the
                        // filter drops failures, so it reflects the latest outcome.
                        pageDataProvider.putBoolean("com.food.check.state.step.load", it.isSuccess)
                        if (it.isFailure) {
                            it.logIfFailed()
                            subpage.showRetryError(it.exceptionOrNull()?.message) {
                                // Retry re-notifies the provider at this card's group position,
                                // relying on the still-empty list so the next onBindCard starts a
                                // fresh load.
                                pageDataProvider.notifyInserted(group.position())
                            }
                        }
                        it.isSuccess
                    }
                    .collect {
                        it.getOrNull()?.let { items -> cardFactory.setData(items) }
                    }
            }
        }
    }

    override fun intercept(strategy: PageDataCollector.Strategy): Flow<Array<Result<HashMap<String, Any>>>> {
        // Ignores the strategy and collects only from current list items that implement Collector;
        // before items arrive there is nothing to collect from.
        return PageDataCollector.create(cardFactory.items.filterIsInstance<PageDataCollector.Collector>()).collectResults()
    }

    fun interceptKey(): String? = null

}
