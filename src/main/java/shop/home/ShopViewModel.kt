/*
 * Holds the shop list's filter state, a selected business node plus the sort and business states
 * from ShopFilterViewModel, and builds the list request parameters from them. Selecting a business
 * resets the sort root to that node's model and clears businessState, then postPageParams pushes
 * the rebuilt parameters. requestTags clears the business and wraps the tag request in a flow that
 * turns each response into one NodeModel, using the builder's default model when a response is not
 * OK with data.
 */
package shop.home

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.model.CommunityInfo
import app.page2.PageParams
import app.report2.ReportManager
import app.request2.TripartiteApi
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.filter.model.NodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.ResponseResult
import app.filter.util.MapUtils
import page.context.createPageContext
import page.context.pageContextOf
import sales.inspect.ShopFilterViewModel

class ShopViewModel : ShopFilterViewModel() {
    val filterState = MutableLiveData<CommunityInfo?>(null)

    /**
     * setBusiness(null) runs when requestTags is called, not when the returned flow is collected.
     */
    fun requestTags(): Flow<NodeModel> = run {
        // 清空主态
        setBusiness(null)
        NodeFlow(TripartiteApi.api.fetchShopTags(), this)
    }

    // 商业态
    val businessLiveData = MutableLiveData<BaseNode?>(null)

    /**
     * The selected business id, or null; setBusiness passes it to findModel to choose the sort
     * root.
     */
    override val defaultSuperimposing: String?
        get() = businessLiveData.value?.nodeModel?.id

    /**
     * 设置搜索业态
     * @param business 主态项
     */
    fun setBusiness(business: BaseNode?) {
        businessLiveData.value = business
        // Must follow the assignment above, because defaultSuperimposing reads businessLiveData.
        sortState.setRootModel(nodeBuilder.findModel(defaultSuperimposing))
        NodeLogger.instance.logWithTag("ShopViewModel", "business.clean()")
        businessState.clear()
    }

    /**
     * 搜索入口请求基础参数
     */
    override fun buildBaseParams(): HashMap<String, Any?> {
        // Falls back to a fresh pageContextOf() when no business or no nodeContext is set.
        return businessLiveData.value?.nodeModel?.nodeContext ?: pageContextOf()
    }

    /**
     * 列表请求参数
     */
    override fun buildPageParams(): HashMap<String, Any?> {
        // superimposingContents is set first, so a key of the same name in any map merged below
        // replaces it.
        val result = createPageContext()
        // 查询范围固定为不叠加
        result["superimposingContents"] = listOf("DEFAULT")
        // 是否有主态
        businessLiveData.value?.let {
            // A business that is set but not selected adds nothing.
            if (it.getSelectableState().isSelected()) {
                // nodeModel!! throws if a selected business has no model; a null nodeContext is
                // just skipped.
                it.nodeModel!!.nodeContext?.let { p -> result.putAll(MapUtils.toHashMap(p)) }
            }
        }
        // 是否附加排序
        result.putAll(sortState.buildNodeContext())
        // 是否有nodContext
        result.putAll(businessState.buildNodeContext())
        // Written after all merges, so none of the merged maps can change the page number.
        result["pageNo"] = 1
        // The merged map goes through PageParams.withDefaults and is nested under the "params"
        // key.
        return pageContextOf("params" to PageParams.withDefaults(result))
    }

    /**
     * 跳转搜索
     */
    fun onSearchClick(view: View) {
        ARouter.getInstance().build("/shop/search").navigation()
    }

    /**
     * 业态选择事件
     */
    fun onBusinessSelected(business: BaseNode?) {
        business?.nodeModel?.title?.let {
            // Reported only when the node has a title; a null business still clears the selection
            // below.
            ReportManager.trackEvent("CA13001003", mapOf("tag" to it))
        }

        setBusiness(business)
        // Comes after setBusiness, so the posted parameters already reflect the new business and
        // the cleared businessState.
        postPageParams()
    }

    private class NodeFlow(
        private val flow: Flow<ResponseResult<NodeModel>>,
        private val viewModel: ShopViewModel
    ) :
        Flow<NodeModel> {
        /**
         * Each collect starts a fresh collection of the wrapped request flow.
         */
        override suspend fun collect(collector: FlowCollector<NodeModel>) {
            flow.collect(NodeFlowCollector(collector, viewModel))
        }
    }

    /**
     * 业态接口转换器
     */
    private class NodeFlowCollector(
        private val collector: FlowCollector<NodeModel>,
        private val viewModel: ShopViewModel
    ) :
        FlowCollector<ResponseResult<NodeModel>> {
        override suspend fun emit(value: ResponseResult<NodeModel>) {
            // Any result where isOkWithData() is false falls back to findModel(null).
            val result = if (value.isOkWithData()) {
                value.data!!
            } else {
                viewModel.nodeBuilder.findModel(null)
            }
            // Exactly one NodeModel is emitted per upstream result.
            collector.emit(result)
        }
    }
}
