/*
 * Runs step three of the food inspection edit page as a list of cards. After a context is attached
 * it requests the card data for the current task id. Each emission is a pair of a task item id and
 * a model list, and TaskItemCollector handles it. The first emission fills pageAdapter, and later
 * emissions only swap in a new FoodAbnormalInfo. PresenterFactory turns each model into its card.
 * intercept gathers form data from any card that implements PageDataCollector.Collector, and
 * onBindCard attaches the same pageAdapter to the page's recycler view.
 */
package foodcheck

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common.model.FoodAbnormalInfo
import app.common.model.FoodEditStepModel
import app.common.model.getTaskId
import app.core.BaseItem
import app.inspect.CheckSignModel
import app.page.LifecycleCardViewModel
import app.page.toPageContext
import app.page.recycler.PageViewHolder2
import app.page2.PageDataCollector
import app.router.UrlSchemeRouter
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import com.belberio.cpms.module_check.databinding.CardFoodAbnormalInfoBinding
import com.belberio.cpms.module_check.databinding.SubpageFoodEditThreeBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page2.card.CardBuilder
import form2.FormHeaderText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import sign.SignInfoCard
import logger.AppLogger
import res.LayoutIds
import ui.click.setDebouncedClickListener
import adapter.AdapterFactory
import itemadapter.BaseRecyclerAdapter
import java.io.Serializable

/**
 * 食品检查编辑 Step3
 */
internal class FoodEditThreeViewModel(builder: CardBuilder) :
    LifecycleCardViewModel<FoodEditStepModel>(
        builder
    ),
    PageDataCollector.Interceptor {

    val itemSource: FoodEditItemsBuilder = FoodEditItemsBuilder()

    /**
     * Holds both the raw models and the cards PresenterFactory builds from them; it is shared by
     * the collector, intercept and onBindCard.
     */
    val pageAdapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>>(PresenterFactory)

    override fun getLayoutId(): Int = LayoutIds.FOOD_EDIT_THREE

    /**
     * The strategy is ignored here; only cards present in the adapter at call time are collected,
     * so an empty adapter yields an empty collection.
     */
    override fun intercept(strategy: PageDataCollector.Strategy): Flow<Array<Result<HashMap<String, Any>>>> {
        // 收集卡片的表单数据
        return PageDataCollector.create(
            pageAdapter.items.filterIsInstance<PageDataCollector.Collector>()
        ).collectResults()
    }

    override fun onPaused() {
        // After clearing, the adapter is empty, so the next emission from itemSource is treated as
        // a first load and replaces the whole list.
        pageAdapter.clear()
    }

    override fun getPageName(): String = ""

    override fun onContextAttached(context: Context) {
        val id = pageDataProvider.getTaskId()
        // Without a task id no request is made and the page stays empty.
        if (id.isNullOrEmpty()) return
        AppLogger.p("FoodEditThree", "taskId:$id")
        // The pageContext map is copied so that adding taskId does not change the model's own map.
        val params = HashMap(model.pageContext)
        params["taskId"] = id
        // The request runs only when the context is a LifecycleOwner, and the coroutine is
        // cancelled with that lifecycle.
        if (context is LifecycleOwner) {
            context.lifecycleScope.launch {
                itemSource.requestEditPage(params).collect(TaskItemCollector())
            }
        }
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as? SubpageFoodEditThreeBinding ?: return
        binding.viewModel = this@FoodEditThreeViewModel
        binding.page.adapter = AdapterFactory.defaultInstance.create(pageAdapter)
    }

    inner class TaskItemCollector : FlowCollector<Pair<String, List<Any>>> {
        override suspend fun emit(value: Pair<String, List<Any>>) {
            collectItem(value)
        }

        /**
         * 接收整个卡片列表内容
         */
        private fun collectItem(item: Pair<String, List<Any>>) {
            // This runs before either branch, so every emission updates taskItemId, including ones
            // whose cards are ignored.
            pageDataProvider.pageInfo["taskItemId"] = item.first
            // 首次加载卡片
            if (pageAdapter.items.isEmpty()) {
                pageAdapter.setData(item.second)
                return
            }
            // 这里只做了异常信息卡片的更新, 其他卡片直接忽略
            var position = -1
            // The labelled run lets return@breaking stop the loop at the first FoodAbnormalInfo,
            // so at most one card is replaced. Old and new lists are matched by index: with old
            // models [divider, header, abnormal] and a new list whose index 2 is a
            // FoodAbnormalInfo, position becomes 2; if index 2 holds another type, nothing
            // changes.
            kotlin.run breaking@{
                pageAdapter.models.forEachIndexed { index, data ->
                    if (data is FoodAbnormalInfo) {
                        val next = item.second.getOrNull(index)
                        if (next is FoodAbnormalInfo) {
                            position = index
                            pageAdapter.removeAt(index)
                            pageAdapter.add(index, next)
                        }
                        return@breaking
                    }
                }
            }
            if (position >= 0) {
                // recyclerAdapter is null until the adapter is attached to a view, and then no
                // refresh is sent.
                pageAdapter.recyclerAdapter?.notifyItemChanged(position) // 更新视图
            }
        }
    }

    /**
     * Any model type not listed here maps to null.
     */
    private object PresenterFactory : (Any) -> BaseItem<out Serializable>? {
        override fun invoke(data: Any): BaseItem<out Serializable>? {
            return when (data) {
                is DividerModel -> DividerCard(data)
                is FormHeaderText -> FormHeaderCard(data)
                is FoodAbnormalInfo -> AbnormalInfoCardPresenter(data, LayoutIds.FOOD_ABNORMAL_INFO_CARD)
                is CheckSignModel -> SignInfoCard(data)
                else -> null
            }
        }

        class AbnormalInfoCardPresenter(model: FoodAbnormalInfo, private val layoutId: Int) : BaseItem<FoodAbnormalInfo>(model) {
            override fun getLayoutId() = layoutId

            override fun onBind(viewHolder: PageViewHolder, payloads: List<Any>) {
                super.onBind(viewHolder, payloads)
                val data = model
                val binding = viewHolder.bindingOf<CardFoodAbnormalInfoBinding>() ?: return
                binding.model = data
                // A debounced tap opens the route carried by this card's data.
                binding.detail.setDebouncedClickListener {
                    UrlSchemeRouter.createRequest(data.route).start()
                }
            }
        }

    }
}
