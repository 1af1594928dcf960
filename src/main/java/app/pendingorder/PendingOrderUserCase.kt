/*
 * Turns the pending-order list response into a pageable list of display models, and builds the
 * filter menus whose node contexts carry parameters back into that query. queryOrderList maps each
 * emitted response, and toOrderPageModel converts the body through toPendingOrder and
 * buildDateInfo, then attaches the next page's request map. queryClassifyMenu and buildStatusMenu
 * build NodeModel trees whose contexts hold classifyIdList, secondClassifyIdList or statusList
 * entries. No state is kept between calls.
 */
package app.pendingorder

import app.inspection.api.WorkOrderApi
import app.menu2.NodeMenuFactory
import app.nodecontext.NodeModelFactory
import app.nodecontext.copyMap
import app.nodecontext.nodeContextOf
import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import form2.WorkOrderClassify
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ListPage
import network.MultiPage
import network.ResponseResult
import page.context.createPageContext as pageContextOf
import request.CommunityTypeRequest

class PendingOrderUserCase {
    fun queryOrderList(context: HashMap<String, Any>): Flow<ResponseResult<PageModel<PendingOrderModel>>> {
        // Only the data is rebuilt; code and message pass through unchanged, and the request
        // context also serves as the base for the next page's request.
        return WorkOrderApi.getApi().getSuspendOrderList(context).map {
            ResponseResult(it.code, it.message, toOrderPageModel(context, it.data))
        }
    }

    private fun toOrderPageModel(context: HashMap<String, Any>, page: MultiPage<ListPage<PendingWorkOrder>>?): PageModel<PendingOrderModel>? {
        // A missing page or a missing list yields null data rather than an empty page, so the
        // caller gets the response code with no model.
        if (page == null) return null
        val list = page.data?.list ?: return null
        val orders = list.map { order ->
            toPendingOrder(order)
        }
        return PageModel.fromCollection(orders, 0).apply {
            extraInfo = pageContextOf("bottomTips" to "共 ${page.total} 条")
            // Paging continues while pageNum is below pageCount: with pageNum 2 and pageCount 3
            // the next request carries pageNum 3, and on page 3 nextPageContext is null, which
            // ends the list.
            nextPageContext = if (page.pageNum < page.pageCount) {
                copyMap(context).apply {
                    put("pageNum", page.pageNum + 1)
                }
            } else {
                null
            }
        }
    }

    private fun toPendingOrder(order: PendingWorkOrder): PendingOrderModel {
        return PendingOrderModel(
            workOrderId = order.workOrderId,
            title = "工单编号: ${order.workOrderNo}",
            status = order.status,
            statusDesc = order.statusDesc,
            source = order.sourceName,
            area = order.areaTypeName,
            location = order.locationShop,
            description = "问题描述: ${order.problemSketch}",
            reason = "挂起原因: ${order.suspendReason?.value ?: "无"}",
            dates = buildDateInfo(order)
        )
    }

    private fun buildDateInfo(order: PendingWorkOrder): List<SectionDate> {
        val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
        // Timestamps arrive in seconds and are multiplied by 1000 because Date expects
        // milliseconds; formatting uses the device's default time zone.
        return listOf(
            SectionDate("报单:", dateFormat.format(Date(order.submitTimeSeconds * 1000))),
            SectionDate("挂起:", dateFormat.format(Date(order.suspendApprovedTimeSeconds * 1000))),
            SectionDate("挂起时长:", "${formatHours(order.suspendHoldSeconds)}小时"),
        )
    }

    // Converts seconds to hours with one decimal place; values below 0.1 show as "0".
    private fun formatHours(seconds: Long): String {
        val df = DecimalFormat("#.0", DecimalFormatSymbols(Locale.US))
        val value = df.format(seconds / 3600f).toDouble()
        // For example, 5400 seconds gives 1.5 and prints "1.5", while 120 seconds gives 0.033,
        // which the pattern renders as ".0", parses as 0.0 and returns "0".
        return if (value < 0.1) {
            "0"
        } else {
            String.format(Locale.CHINA, "%.1f", value)
        }
    }

    fun queryClassifyMenu(): Flow<NodeModel> {
        return WorkOrderApi.getApi().getFaultList(CommunityTypeRequest.createByType()).map { resp ->
            if (resp.isOkWithData() && !resp.data.isNullOrEmpty()) {
                buildClassifyNode(resp.data!!)
            } else {
                NodeMenuFactory.createEmptyNode("暂无分类")
            }
        }
    }

    private fun buildClassifyNode(list: List<WorkOrderClassify>): NodeModel {
        return NodeModelFactory.createNode(
            "分类",
            101,
            selected = true,
            nextNodes = buildClassifyNodes(list),
        )
    }

    private fun buildClassifyNodes(list: List<WorkOrderClassify>): List<NodeModel> {
        return list.map {
            // This one map is shared by the first-level node and its leading catch-all child, so
            // choosing that child filters by the first-level id only.
            val first = nodeContextOf("classifyIdList" to listOf(it.classifyId))
            NodeModel(
                it.name, 102, selected = true, depth = 2, context = first,
                nextNodes = buildSecondClassifyNodes(first, it.children)
            )
        }
    }

    private fun buildSecondClassifyNodes(context: HashMap<String, Any>, list: List<WorkOrderClassify>?): List<NodeModel>? {
        // A category with null children gets null nextNodes; otherwise the catch-all entry comes
        // first, then one node per child carrying only its own secondClassifyIdList.
        return list?.run {
            val children = map {
                NodeModel(
                    it.name, 104,
                    context = nodeContextOf("secondClassifyIdList" to listOf(it.classifyId))
                )
            }
            listOf(
                NodeModel("全部", 105, context = context)
            ) + children
        }
    }

    fun buildStatusMenu(): NodeModel {
        return NodeModelFactory.createNode(
            "状态", 2, selected = true, nextNodes = listOf(
                NodeModel("预处理", 104, context = nodeContextOf("statusList" to listOf(1))),
                NodeModel("待领取", 104, context = nodeContextOf("statusList" to listOf(2))),
                NodeModel("待处理", 104, context = nodeContextOf("statusList" to listOf(4))),
                NodeModel("处理中", 104, context = nodeContextOf("statusList" to listOf(5))),
                NodeModel("已挂起", 104, context = nodeContextOf("statusList" to listOf(6))),
                NodeModel("待响应", 104, context = nodeContextOf("statusList" to listOf(12))),
                NodeModel("待审核", 104, context = nodeContextOf("statusList" to listOf(7))),
                NodeModel("待验收", 104, context = nodeContextOf("statusList" to listOf(8))),
                NodeModel("待评价", 104, context = nodeContextOf("statusList" to listOf(9))),
                NodeModel("待回访", 104, context = nodeContextOf("statusList" to listOf(10))),
                NodeModel("已完成", 104, context = nodeContextOf("statusList" to listOf(11))),
                NodeModel("已作废", 104, context = nodeContextOf("statusList" to listOf(99))),
            )
        )
    }
}
