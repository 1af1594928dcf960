/*
 * Supplies the data flows and filter menus for a tenant order list screen. improveList and
 * classifyMenu each call the tenant API and wrap the returned flow in a private Flow. That Flow's
 * collector rewrites each emitted response before passing it downstream, and it does this only
 * while the caller collects. The build*Filter methods make fixed NodeModel trees locally, with no
 * network call.
 */
package improve

import app.menu.node2.NodeModelFactory
import app.menu.node2.NodeParams
import app.menu.popup2.MenuModelHelper
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.common.bean.todos.TodoPageModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.MultiPage
import network.ResponseResult
import app.page.pageContextOf
import router.RouterHelper
import tenant.TenantService

class ImproveRepository {

  /**
   * @return flow 自动将 ResponseResult<MultiPage<TodoPageModel>> 转为 ResponseResult<PageModel<TodoCardModel>>,并在 extraInfo 中写入新建权限
   */
  fun improveList(pageContext: HashMap<String, Any>): Flow<ResponseResult<PageModel<TodoCardModel>>> {
    val flow = TenantService.api().listTenantOrders(HashMap<String, Any?>(pageContext))
    return ImproveListFlow(flow, pageContext)
  }

  /**
   * @return flow 自动构建问题分类列表节点
   */
  fun classifyMenu(): Flow<NodeModel> {
    val pageContextMap = pageContextOf(
      "type" to 1
    )
    val flow = TenantService.api().classifyTenantOrders(HashMap<String, Any?>(pageContextMap))
    return ClassifyFlow(flow)
  }

  private class ClassifyFlow(
    private val source: Flow<ResponseResult<NodeModel>>
  ) : Flow<NodeModel> {

    override suspend fun collect(collector: FlowCollector<NodeModel>) {
      // Upstream exceptions and cancellation reach the caller through this collect call unchanged.
      source.collect(ClassifyFlowCollector(collector))
    }

    private class ClassifyFlowCollector(
      private val collector: FlowCollector<NodeModel>
    ) : FlowCollector<ResponseResult<NodeModel>> {
      override suspend fun emit(value: ResponseResult<NodeModel>) {
        // Each response becomes a node through MenuModelHelper.createNodeOrTips. The helper is
        // given a message asking the user to have project IT enable problem types in the project
        // configuration.
        val node =
          MenuModelHelper.createNodeOrTips(value, "请联系项目 IT 在新门店系统“项目配置-租户整改单”中启用问题类型")
        collector.emit(node)
      }
    }
  }

  private class ImproveListFlow(
    private val source: Flow<ResponseResult<MultiPage<TodoPageModel>>>,
    private val pageContext: HashMap<String, Any>
  ) : Flow<ResponseResult<PageModel<TodoCardModel>>> {

    override suspend fun collect(collector: FlowCollector<ResponseResult<PageModel<TodoCardModel>>>) {
      source.collect(ImproveListFlowCollector(collector, pageContext))
    }

    private class ImproveListFlowCollector(
      private val collector: FlowCollector<ResponseResult<PageModel<TodoCardModel>>>,
      private val pageContext: HashMap<String, Any>
    ) : FlowCollector<ResponseResult<MultiPage<TodoPageModel>>> {

      override suspend fun emit(value: ResponseResult<MultiPage<TodoPageModel>>) {
        // When data is null, pageModel stays null and the permission step below is skipped.
        // Otherwise the page is converted with the same pageContext the request used.
        val pageModel = value.data?.let { TodoPageModel.toPageModel(it, pageContext) }

        pageModel?.let { model ->
          val extraInfo = pageContextOf()
          model.extraInfo?.let { extraInfo.putAll(it) }
          // The login service is looked up and the permission checked on every emission, so each
          // page load reflects the current permission.
          val loginService = RouterHelper.getInstance().navigation(ILoginService::class.java)
          val todoCreate = loginService.checkPermission("tenant:rectify:create")
          extraInfo["tenant:rectify:create"] = todoCreate
          model.extraInfo = extraInfo
        }

        // code and message pass through even when data was null, so callers still see failed
        // responses.
        val result = ResponseResult(value.code, value.message, pageModel)
        collector.emit(result)
      }
    }
  }

  fun buildTimeFilter(): NodeModel {
    // Each leaf pairs a label with one timeType value; for example, "本周" (this week) sends
    // timeType=NOW_W.
    val timeFilter1 = NodeModel("今天", 100, NodeParams.hashMapOf("timeType" to "TODAY"))
    val timeFilter2 = NodeModel("本周", 100, NodeParams.hashMapOf("timeType" to "NOW_W"))
    val timeFilter3 = NodeModel("本月", 100, NodeParams.hashMapOf("timeType" to "NOW_M"))
    val timeFilter4 = NodeModel("本季度", 100, NodeParams.hashMapOf("timeType" to "NOW_Q"))
    val timeFilter5 = NodeModel("本年", 100, NodeParams.hashMapOf("timeType" to "NOW_Y"))

    // The five leaves sit under a "创建时间" (creation time) parent, which is the only child of the
    // "筛选" (filter) root.
    val timeParent = NodeModel(
      "创建时间",
      268431362,
      null,
      4,
      listOf(timeFilter1, timeFilter2, timeFilter3, timeFilter4, timeFilter5)
    )

    return NodeModelFactory.create("筛选", 2, listOf(timeParent))
  }

  fun buildStatusFilter(): NodeModel {
    // "全部状态" (all statuses) has empty params, so it adds no status constraint. Each other option
    // sends a one-element statusList; for example, "待验收" sends [8].
    val statusFilter1 = NodeModel("全部状态", 104, NodeParams.hashMapOf())
    val statusFilter2 =
      NodeModel("待整改", 104, NodeParams.hashMapOf("statusList" to listOf(17)))
    val statusFilter3 =
      NodeModel("待验收", 104, NodeParams.hashMapOf("statusList" to listOf(8)))
    val statusFilter4 =
      NodeModel("已完成", 104, NodeParams.hashMapOf("statusList" to listOf(11)))
    val statusFilter5 =
      NodeModel("已作废", 104, NodeParams.hashMapOf("statusList" to listOf(99)))
    return NodeModelFactory.create(
      "状态",
      2,
      listOf(statusFilter1, statusFilter2, statusFilter3, statusFilter4, statusFilter5)
    )
  }

  fun buildSourceFilter(): NodeModel {
    // Each source option sets listQueryType. The first option and the root share the label "全部"
    // (all).
    val statusFilter1 = NodeModel("全部", 104, NodeParams.hashMapOf("listQueryType" to "ALL_RENT_REFORM_ORDER_LIST"))

    val statusFilter2 =
      NodeModel("我的店铺", 104, NodeParams.hashMapOf("listQueryType" to "MY_SHOP_REFORM_ORDER_LIST"))
    val statusFilter3 =
      NodeModel("我创建的", 104, NodeParams.hashMapOf("listQueryType" to "MY_SUBMITTED_REFORM_ORDER_LIST"))
    val statusFilter4 =
      NodeModel("我验收的", 104, NodeParams.hashMapOf("listQueryType" to "MY_ACCEPT_REFORM_ORDER_LIST"))
    return NodeModelFactory.create(
      "全部",
      2,
      listOf(statusFilter1, statusFilter2, statusFilter3, statusFilter4)
    )
  }
}
