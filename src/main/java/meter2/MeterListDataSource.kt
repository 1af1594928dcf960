/*
 * Builds the fixed menu trees that filter the meter list and wraps the service calls for the
 * building tree and the paged meter list. The fixed trees are a current-month time node, shortcut
 * tags and meter type groups. Each build method creates new NodeModel objects on every call, so
 * callers get independent trees. Their leaf nodes carry filter values in nodeContext. The building
 * request is turned from a flow of responses into a flow of nodes, one node per response.
 */
package meter2

import app.meter.data.MeterService
import app.menu2.NodeMenuFactory
import app.nodecontext.NodeContextUtils
import app.nodecontext.NodeModelFactory
import com.belberio.lib.menu.model.NodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.ResponseResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MeterListDataSource {
    /**
     * Reads the clock once into a calendar so the title, year and month all describe the same
     * instant; the root holds a single, preselected page node.
     */
    fun buildTimeNode(): NodeModel {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val meterTime = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.time)
        // Calendar.MONTH counts from zero, so one is added: in March the calendar gives 2 and the
        // context stores 3, matching the MM in meterTime.
        val pageNode = NodeModel(
            title = meterTime,
            nodeType = 200,
            nodeContext = NodeContextUtils.contextOf(
                "meterTime" to meterTime,
                "year" to calendar[Calendar.YEAR],
                "month" to calendar[Calendar.MONTH] + 1
            ),
            selected = true
        )
        val root = NodeModelFactory.createNode(
            title = meterTime,
            type = 0,
            nodes = listOf(pageNode)
        )
        return root
    }

    fun buildShortcutNode(): NodeModel {
        // Status tags allow one choice at a time; each tag's statusList holds a single code, 0 or
        // 1, that becomes a filter value when picked.
        val meterStatus = NodeModel(
            title = "status",
            nodeType = 268431361,
            spanCount = 1,
            children = listOf(
                NodeModel(
                    title = "未完成",
                    nodeType = 101,
                    nodeContext = NodeContextUtils.contextOf("statusList" to listOf(0))
                ),
                NodeModel(
                    title = "已完成",
                    nodeType = 101,
                    nodeContext = NodeContextUtils.contextOf("statusList" to listOf(1))
                )
            ),
            multiSelectable = false
        )
        // Separator placed between the status and type groups in the root's node list.
        val bar = NodeModel(title = "|", nodeType = 11)
        // Type tags may be picked together; each sets its own flag key to the string "1", so
        // choosing both adds both keys.
        val meterType = NodeModel(
            title = "type",
            nodeType = 268431361,
            spanCount = 1,
            multiSelectable = true,
            children = listOf(
                NodeModel(
                    title = "入场",
                    nodeType = 101,
                    nodeContext = NodeContextUtils.contextOf("isShopEntrance" to "1")
                ),
                NodeModel(
                    title = "预离",
                    nodeType = 101,
                    nodeContext = NodeContextUtils.contextOf("isShopOffLine" to "1")
                )
            )
        )
        val root =
            NodeModelFactory.createNode(
                title = "快捷标签",
                type = 1,
                nodes = listOf(meterStatus, bar, meterType)
            )
        return root
    }

    /**
     * Two multi-select groups: meter sub-categories, preselected, whose children give one-element
     * meterTypeList codes, and intelligent or not, whose children give isIntelligentList codes.
     */
    fun buildTypeNode(): NodeModel {
        //仪表类型
        val meterCategroy = NodeModel(
            title = "仪表子类",
            nodeType = 103,
            spanCount = 2,
            children = listOf(
                NodeModel(
                    title = "普通水表",
                    nodeType = 104,
                    nodeContext = NodeContextUtils.contextOf("meterTypeList" to listOf(2))
                ),
                NodeModel(
                    title = "普通电表",
                    nodeType = 104,
                    nodeContext = NodeContextUtils.contextOf("meterTypeList" to listOf(0))
                ),
                NodeModel(
                    title = "分时电表",
                    nodeType = 104,
                    nodeContext = NodeContextUtils.contextOf("meterTypeList" to listOf(1))
                ),
                NodeModel(
                    title = "普通燃气表",
                    nodeType = 104,
                    nodeContext = NodeContextUtils.contextOf("meterTypeList" to listOf(3))
                )
            ),
            multiSelectable = true,
            selected = true
        )
        val intelli = NodeModel(
            title = "智能化",
            nodeType = 103,
            spanCount = 2,
            children = listOf(
                NodeModel(
                    title = "智能表",
                    nodeType = 104,
                    nodeContext = NodeContextUtils.contextOf("isIntelligentList" to listOf(1))
                ),
                NodeModel(
                    title = "非智能表",
                    nodeType = 104,
                    nodeContext = NodeContextUtils.contextOf("isIntelligentList" to listOf(0))
                )
            ),
            multiSelectable = true
        )
        val root = NodeModelFactory.createNode(
            title = "类型",
            type = 102,
            nodes = listOf(meterCategroy, intelli)
        )
        return root
    }

    fun requestBuilding(): Flow<NodeModel> {
        return MeterService.get().getLocationTree().mapBuildingFlow()
    }

    /**
     * Maps each response in the collecting coroutine, without buffering: every upstream
     * ResponseResult goes through NodeMenuFactory.resolveResponse with "暂无楼栋" as its text, and the
     * node is emitted downstream before the next response is read; collecting this flow again
     * collects the source again.
     */
    private fun Flow<ResponseResult<NodeModel>>.mapBuildingFlow(): Flow<NodeModel> = object : Flow<NodeModel> {
        override suspend fun collect(collector: FlowCollector<NodeModel>) {
            this@mapBuildingFlow.collect(object : FlowCollector<ResponseResult<NodeModel>> {
                override suspend fun emit(value: ResponseResult<NodeModel>) {
                    val node = NodeMenuFactory.resolveResponse(value, "暂无楼栋")
                    collector.emit(node)
                }
            })
        }
    }

    /**
     * Passes the page context map unchanged to the service; paging and filter keys are whatever
     * the caller put in it.
     */
    fun requestPage(pageContext: HashMap<String, Any>) = MeterService.get().queryMeterList(pageContext)
}
