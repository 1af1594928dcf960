/*
 * Supplies the data behind a list screen: a flow of classify menu nodes, three menu trees built in
 * code, and a page of list items. Each menu tree is a NodeModel hierarchy whose leaves carry query
 * keys in nodeContext, such as listQueryType, timeType and statusList. The classify flow wraps the
 * TemplateApi result in MenuFlowMapper, which turns each response into one node. requestPage wraps
 * buildPageModel in a one-item flow, and that page stores a create-permission flag in extraInfo,
 * keyed by the permission string itself.
 */
package app.rectify

import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import app.menu.popup2.MenuModelHelper
import app.menu.node2.NodeModelFactory
import app.menu.node2.NodeParams
import network.ResponseResult
import page.context.createPageContext
import app.template.TemplateApi
import app.template.TemplateInfoModel

class RectifyListUseCase {

    fun classifyMenuFlow(): Flow<NodeModel> {
        // classifyTemplates is invoked here, when this method runs, not when the returned flow is
        // collected; the mapper only transforms what that flow emits.
        val params = createPageContext("type" to 1)

        return MenuFlowMapper(
            TemplateApi.getApi().classifyTemplates(params)
        )
    }

    fun buildFilterMenu(): NodeModel {
        // This group starts on its second option, MY_SHOP. Every option in it writes the same
        // listQueryType key to its nodeContext.
        val shopMenu = NodeModel(
            title = "全部店铺",
            nodeType = 268431362,
            spanCount = 4,
            children = arrayListOf(
                NodeModel(
                    title = "全部",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("listQueryType" to "ALL")
                ),
                NodeModel(
                    title = "我的店铺",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("listQueryType" to "MY_SHOP"),
                    selected = true
                ),
                NodeModel(
                    title = "我创建的",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("listQueryType" to "MY_SUBMITTED")
                )
            )
        )

        // Each time option writes timeType, and the first, TODAY, starts selected. Titles are
        // passed by position here, unlike in the shop group.
        val timeMenu = NodeModel(
            title = "创建时间",
            nodeType = 268431362,
            spanCount = 4,
            children = listOf(
                NodeModel(
                    "今天",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("timeType" to "TODAY"),
                    selected = true
                ), NodeModel(
                    "本周",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("timeType" to "NOW_W")
                ), NodeModel(
                    "本月",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("timeType" to "NOW_M")
                ), NodeModel(
                    "本季度",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("timeType" to "NOW_Q")
                ), NodeModel(
                    "本年",
                    nodeType = 100,
                    nodeContext = NodeParams.hashMapOf("timeType" to "NOW_Y")
                )
            )
        )

        // Puts the shop and time groups under one root, so listQueryType and timeType both belong
        // to the same dropdown.
        return NodeModelFactory.create(
            name = "筛选",
            type = 2,
            children = listOf(shopMenu, timeMenu)
        )
    }

    fun buildPageModel(): PageModel<Any> {
        val mList = ArrayList<Any>()
        mList.add(TemplateInfoModel(title = "标题1", content = "内容1"))
        mList.add(TemplateInfoModel(title = "标题2", content = "内容2"))
        mList.add(TemplateInfoModel(title = "标题3", content = "内容3"))
        val model = PageModel.fromCollection(mList, 0)

        val extraInfo = createPageContext()
        // Any existing extraInfo is copied into a fresh context first, so adding the flag below
        // keeps earlier keys; a null extraInfo copies nothing.
        model.extraInfo?.let { extraInfo.putAll(it) }

        // The login service is looked up through ARouter on every call rather than cached.
        val loginService: ILoginService = ARouter.getInstance().navigation(ILoginService::class.java)
        val permission = "xxx:rectify:create"
        // The flag below carries whatever checkPermission answers.
        val hasPermission = loginService.checkPermission(permission)
        // The permission string is also the map key. RectifyListViewModel.requestList reads the
        // same literal, so both must change together.
        extraInfo[permission] = hasPermission
        // Assigning back is needed because the copy, not the original map, holds the flag.
        model.extraInfo = extraInfo

        return model
    }

    fun requestPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> {
        // buildPageModel runs when requestPage is called, so every collection of this flow replays
        // the same PageModel instance in a single result with code 0.
        return flowOf(
            ResponseResult(
                code = 0,
                message = "success",
                data = buildPageModel()
            )
        )
    }

    fun buildOrderMenu(): NodeModel {
        // Unlike the status menu, no child here is marked selected. These options write the same
        // listQueryType key as the filter menu's shop group.
        // RectifyListViewModel.updateQueryParams adds the order menu's params last, so
        // ALL_RENT_REFORM_ORDER_LIST, for example, replaces ALL when both are present.
        return NodeModelFactory.create(
            name = "全部",
            type = 2,
            children = listOf(
                NodeModel(
                    title = "全部",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf("listQueryType" to "ALL_RENT_REFORM_ORDER_LIST")
                ),
                NodeModel(
                    title = "我的店铺",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf("listQueryType" to "MY_SHOP_REFORM_ORDER_LIST")
                ),
                NodeModel(
                    title = "我创建的",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf("listQueryType" to "MY_SUBMITTED_REFORM_ORDER_LIST")
                ),
                NodeModel(
                    title = "我验收的",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf("listQueryType" to "MY_ACCEPT_REFORM_ORDER_LIST")
                )
            )
        )
    }

    fun buildStatusMenu(): NodeModel {
        // The first, preselected option has an empty nodeContext and so carries no statusList key.
        // Each other option carries a one-element statusList.
        return NodeModelFactory.create(
            name = "状态",
            type = 2,
            children = listOf(
                NodeModel(
                    title = "全部状态",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf(),
                    selected = true
                ),
                NodeModel(
                    title = "待整改",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf(
                        "statusList" to listOf(17)
                    )
                ),
                NodeModel(
                    title = "待验收",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf(
                        "statusList" to listOf(8)
                    )
                ),
                NodeModel(
                    title = "已完成",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf(
                        "statusList" to listOf(11)
                    )
                ),
                NodeModel(
                    title = "已作废",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf(
                        "statusList" to listOf(99)
                    )
                )
            )
        )
    }
}

/**
 * Collecting this flow collects source once and re-emits each ResponseResult as exactly one
 * NodeModel, the same as mapping each value. Nothing catches or buffers between the two flows.
 */
private class MenuFlowMapper(
    private val source: Flow<ResponseResult<NodeModel>>
) : Flow<NodeModel> {
    override suspend fun collect(collector: FlowCollector<NodeModel>) {
        source.collect(TipsCollector(collector))
    }

    private class TipsCollector(
        private val downstream: FlowCollector<NodeModel>
    ) : FlowCollector<ResponseResult<NodeModel>> {
        override suspend fun emit(value: ResponseResult<NodeModel>) {
            // Every response is passed to createNodeOrTips with the "tips" string. Emission runs
            // in the collector's own coroutine, with no context switch.
            downstream.emit(MenuModelHelper.createNodeOrTips(value, "tips"))
        }
    }
}
