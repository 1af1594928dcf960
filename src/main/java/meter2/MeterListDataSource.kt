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
    fun buildTimeNode(): NodeModel {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Formats the current month as "yyyy-MM", e.g. March 2024 gives "2024-03"; this string is
        // both the node key and the "meterTime" filter value.
        val meterTime = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.time)
        val pageNode = NodeModel(
            key = meterTime,
            type = 200,
            context = NodeContextUtils.contextOf(
                "meterTime" to meterTime,
                "year" to calendar[Calendar.YEAR],
                "month" to calendar[Calendar.MONTH] + 1
            ),
            selectable = true
        )
        // The selectable time node is wrapped in a root of type 0 that shares its key, so the menu
        // has a single entry holding the current month.
        val root = NodeModelFactory.createNode(
            key = meterTime,
            type = 0,
            children = listOf(pageNode)
        )
        return root
    }

    fun buildShortcutNode(): NodeModel {
        // Exclusive: only one of the two status tags can be active at a time, and each sends its
        // value as a one-element "statusList".
        val meterStatus = NodeModel(
            key = "status",
            type = 268431361,
            spanCount = 1,
            children = listOf(
                NodeModel(
                    key = "未完成",
                    type = 101,
                    context = NodeContextUtils.contextOf("statusList" to listOf(0))
                ),
                NodeModel(
                    key = "已完成",
                    type = 101,
                    context = NodeContextUtils.contextOf("statusList" to listOf(1))
                )
            ),
            exclusive = true
        )
        // Separator node placed between the status group and the type group in the shortcut bar.
        val bar = NodeModel(key = "|", type = 11)
        // Unlike the status group this one is multi-select, so both flags can be sent together;
        // each flag is the string "1", not a number.
        val meterType = NodeModel(
            key = "type",
            type = 268431361,
            spanCount = 1,
            multi = true,
            children = listOf(
                NodeModel(
                    key = "入场",
                    type = 101,
                    context = NodeContextUtils.contextOf("isShopEntrance" to "1")
                ),
                NodeModel(
                    key = "预离",
                    type = 101,
                    context = NodeContextUtils.contextOf("isShopOffLine" to "1")
                )
            )
        )
        val root =
            NodeModelFactory.createNode(
                key = "快捷标签",
                type = 1,
                children = listOf(meterStatus, bar, meterType)
            )
        return root
    }

    fun buildTypeNode(): NodeModel {
        //仪表类型
        val meterCategroy = NodeModel(
            key = "仪表子类",
            type = 103,
            spanCount = 2,
            children = listOf(
                NodeModel(
                    key = "普通水表",
                    type = 104,
                    context = NodeContextUtils.contextOf("meterTypeList" to listOf(2))
                ),
                NodeModel(
                    key = "普通电表",
                    type = 104,
                    context = NodeContextUtils.contextOf("meterTypeList" to listOf(0))
                ),
                NodeModel(
                    key = "分时电表",
                    type = 104,
                    context = NodeContextUtils.contextOf("meterTypeList" to listOf(1))
                ),
                NodeModel(
                    key = "普通燃气表",
                    type = 104,
                    context = NodeContextUtils.contextOf("meterTypeList" to listOf(3))
                )
            ),
            multi = true,
            selectable = true
        )
        // Multi-select, so choosing both children sends both values; this group is not marked
        // selectable like the subtype group.
        val intelli = NodeModel(
            key = "智能化",
            type = 103,
            spanCount = 2,
            children = listOf(
                NodeModel(
                    key = "智能表",
                    type = 104,
                    context = NodeContextUtils.contextOf("isIntelligentList" to listOf(1))
                ),
                NodeModel(
                    key = "非智能表",
                    type = 104,
                    context = NodeContextUtils.contextOf("isIntelligentList" to listOf(0))
                )
            ),
            multi = true
        )
        val root = NodeModelFactory.createNode(
            key = "类型",
            type = 102,
            children = listOf(meterCategroy, intelli)
        )
        return root
    }

    fun requestBuilding(): Flow<NodeModel> {
        return MeterService.get().getLocationTree().mapBuildingFlow()
    }

    /**
     * Wraps each network result in a node through NodeMenuFactory.mapResponse, with "暂无楼栋" as the
     * empty text; one node is emitted for each result.
     */
    private fun Flow<ResponseResult<NodeModel>>.mapBuildingFlow(): Flow<NodeModel> = object : Flow<NodeModel> {
        override suspend fun collect(collector: FlowCollector<NodeModel>) {
            this@mapBuildingFlow.collect(object : FlowCollector<ResponseResult<NodeModel>> {
                override suspend fun emit(value: ResponseResult<NodeModel>) {
                    val node = NodeMenuFactory.mapResponse(value = value, emptyTip = "暂无楼栋")
                    collector.emit(node)
                }
            })
        }
    }

    /**
     * The page context holds the merged filters built in MeterListViewModel.applyFilters.
     */
    fun requestPage(pageContext: HashMap<String, Any>) = MeterService.get().queryMeterList(pageContext)
}
