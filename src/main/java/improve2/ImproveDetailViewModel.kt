/*
 * Loads a tenant improvement-order detail and reshapes it for the detail page. onRequest wraps the
 * service flow in ImproveDetailFlow, and collecting that flow collects the service flow. For each
 * value, ImproveDetailFlowCollector emits a new ResponseResult with the same code and message and
 * with data converted by toCardModel. Two further calls request work-order data and status keyed
 * by the given id.
 */
package improve2

import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import detail.ImproveDetailModel
import detail.ViewModel
import improve.ImproveDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.ResponseResult
import params.pageParamOf
import tenant.TenantService

class ImproveDetailViewModel : ViewModel<ImproveDetailModel?>() {
    override fun onRequest(pageContext: HashMap<String, Any>): Flow<ResponseResult<ImproveDetailModel?>> {
        return ImproveDetailFlow(TenantService.provider
            .getImproveDetail(pageContext), this)
    }

    private fun toCardModel(owner: ImproveDetail?): ImproveDetailModel? {
        // A missing detail maps to null data, while the code and message still pass through.
        if (owner == null) return null
        val subtitle = owner.subtitle
        // Each non-null subtitle entry becomes its own group of type 200001; for example, [a,
        // null, b] gives two groups. A null subtitle list leaves subtitlePage null.
        val subtitlePage = if (subtitle != null) PageModel(
            groups = subtitle.filterNotNull().map { model ->
                GroupModel.createGroup(200001, model)
            }) else null

        return ImproveDetailModel(
            id = owner.id,
            title = "租户整改单详情",
            improveTitle = owner.title,
            isUrgent = owner.urgent,
            status = owner.status,
            statusDesc = owner.statusDesc,
            subtitlePage = subtitlePage,
            subpages = owner.subpage,
            buttons = owner.buttons)
    }

    /**
     * 获取工单数据
     */
    fun fetchWorkOrderData(workOrderId: String?): Flow<ResponseResult<Any?>> =
        pageParamOf("querySource" to 20, "workOrderId" to (workOrderId ?: "")).let {
            TenantService.provider
                .getWorkOrderData(it)
        }

    /**
     * 获取工单状态
     */
    fun fetchWorkOrderStatus(workOrderId: String?): Flow<ResponseResult<Any?>> =
        pageParamOf("querySource" to 20, "workOrderId" to (workOrderId ?: "")).let {
            TenantService.provider.getWorkOrderStatus(it)
        }

    internal class ImproveDetailFlow(
        private val upstream: Flow<ResponseResult<ImproveDetail?>>,
        private val owner: ImproveDetailViewModel
    ) : Flow<ResponseResult<ImproveDetailModel?>> {
        override suspend fun collect(collector: FlowCollector<ResponseResult<ImproveDetailModel?>>) {
            upstream.collect(ImproveDetailFlowCollector(collector, owner))
        }
    }

    internal class ImproveDetailFlowCollector(
        private val collector: FlowCollector<ResponseResult<ImproveDetailModel?>>,
        private val owner: ImproveDetailViewModel
    ) : FlowCollector<ResponseResult<ImproveDetail?>> {
        /**
         * Maps and forwards values one at a time, in upstream order, within the coroutine
         * collecting the outer flow.
         */
        override suspend fun emit(value: ResponseResult<ImproveDetail?>) {
            val cardModel = ResponseResult<ImproveDetailModel?>(
                code = value.code,
                message = value.message,
                data = mapToCardModel(owner, value.data)
            )

            collector.emit(cardModel)
        }

    }

    companion object {
        @JvmStatic
        private fun mapToCardModel(owner: ImproveDetailViewModel, data: ImproveDetail?) =
            owner.toCardModel(data)
    }
}
