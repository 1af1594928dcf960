/*
 * Builds the menu trees and the demo page model for a list screen. Most methods assemble NodeModel
 * trees by hand: a root made by NodeModelFactory.create, group nodes of type 103 or 268431362, and
 * leaf options of type 104 or 100 whose nodeContext holds the query parameters a chosen option
 * contributes. buildPageModel wraps three fixed TemplateInfoModel items into a PageModel and
 * records a permission check in its extraInfo, and loadPageModel hands that model back as a
 * one-shot successful flow. menuThree is the only method that reads remote data: it turns each
 * TemplateApi response into one NodeModel through MenuThreeFlow.
 */
package app.common.menu

import app.menu.node2.NodeModelFactory
import app.menu.node2.NodeParams
import app.menu.popup2.MenuModelHelper
import app.template.TemplateApi
import app.template.TemplateInfoModel
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import network.ResponseResult
import page.context.createPageContext
import router.RouterHelper

/**
 * The class has no fields, so its methods share no state and can be called in any order.
 */
class CommonMenuUserCase {

    /**
     * build demo page model
     */
    fun buildPageModel(): PageModel<Any> {
        // The demo items keep this order in the page model, so the first TemplateInfoModel with
        // title "标题1" comes first.
        val modelList = mutableListOf<Any>(
            TemplateInfoModel(
                title = "标题1",
                content = "内容1"
            ), TemplateInfoModel(
                title = "标题2",
                content = "内容2"
            ), TemplateInfoModel(
                title = "标题3",
                content = "内容3"
            )
        )
        val model = PageModel.fromCollection(modelList, 0)
        // A new context is created instead of mutating the model's extraInfo in place. The entries
        // already there are copied in first.
        val context = createPageContext()

        // Copying the existing extraInfo before the permission entry is written means that a key
        // already present under the same name is overwritten by the fresh check result and not the
        // other way round. A null extraInfo simply leaves the context with only the permission
        // entry.
        model.extraInfo?.let {
            context.putAll(it)
        }
        val loginService = RouterHelper.getRouter().navigation(ILoginService::class.java)
        // The result of this permission check is stored in the context below under this key.
        val canCreate = loginService.checkPermission("xxx:rectify:create")

        context.put("xxx:rectify:create",canCreate)
        // Assigning the merged context replaces the previous extraInfo object. Readers of
        // model.extraInfo therefore see both the copied entries and the permission flag.
        model.extraInfo = context
        return model
    }

    /**
     * The request context carries type = 1. The upstream flow is only collected when the returned
     * flow is collected, and each response it emits becomes exactly one NodeModel downstream.
     */
    fun menuThree(): Flow<NodeModel> {
        return MenuThreeFlow(
            TemplateApi.getApi()
                .classifyTemplates(createPageContext("type" to 1))
        )
    }

    /**
     * The status menu holds two groups of type 103 with spanCount 2, each with three leaves of
     * type 104, followed by three top-level leaves of type 104. Group leaves set "status_sub" and
     * top-level leaves set "statusList", always as a one-element list. For example, choosing "已完成"
     * contributes statusList = [11], and choosing the second child of the first group contributes
     * status_sub = [2].
     */
    fun createStatusMenu(): NodeModel {
        // Default selection is set here. The first group and its first child are both marked
        // selected. In the second group only its first child carries selected = true, and the
        // group itself does not.
        val nodeList = listOf(

            NodeModel(
                title = "全部状态", nodeType = 103, nodeContext = NodeParams.hashMapOf(), spanCount = 2,
                children = listOf(
                    NodeModel(
                        title = "子状态1",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("status_sub" to listOf(1)),
                        spanCount = 0,
                        selected = true
                    ), NodeModel(
                        title = "子状态2",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("status_sub" to listOf(2))
                    ), NodeModel(
                        title = "子状态3",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("status_sub" to listOf(3))
                    )
                ),
                selected = true
            ),
            NodeModel(
                title = "全部状态2",
                nodeType = 103,
                nodeContext = NodeParams.hashMapOf(),
                spanCount = 2,
                children = listOf(
                    NodeModel(
                        title = "子状态3",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("status_sub" to listOf(4)),
                        spanCount = 0, selected = true
                    ), NodeModel(
                        title = "子状态4",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("status_sub" to listOf(5))
                    ), NodeModel(
                        title = "子状态5",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("status_sub" to listOf(6))
                    )
                )
            ),

            NodeModel(
                title = "待验收", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                    // 状态
                    "statusList" to listOf(8),
                )
            ),



            NodeModel(
                title = "已完成", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                    // 状态
                    "statusList" to listOf(11),
                )
            ),
            NodeModel(
                title = "已作废", nodeType = 104,
                nodeContext = NodeParams.hashMapOf(
                    // 状态
                    "statusList" to listOf(99),
                )
            ),

            )
        // The root node gets the title "状态" and type 102, the same root type used by
        // createSortMenu.
        return NodeModelFactory.create(
            "状态", 102, nodeList
        )
    }

    /**
     * 获取编表列表菜单排序节点
     */
    fun createSortNode(name: String, type: HashMap<String, Any>) =
        NodeModel(
            name, 103, null, 2, listOf(
                NodeModel(
                    title = "降序",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf("sortedBy" to listOf(
                        NodeParams.hashMapOf("sortType" to "DESC") + type
                    )),
                ),
                NodeModel(
                    title = "升序",
                    nodeType = 104,
                    nodeContext = NodeParams.hashMapOf("sortedBy" to listOf(
                        NodeParams.hashMapOf("sortType" to "ASC") + type
                    ))
                )

            )
        )

    /**
     * 获取编表列表菜单（三层级）
     * ───────────────────────────────
     *           根节点Tab or Group
     * ───────────────────────────────
     * 排序 ( Tab/Group )
     *  │
     *  ├─ ▪ 营运自查日期 【默认】 (TaskGroup)
     *  │      ├─ ◦ 降序（targetParams）
     *  │      └─ ◦ 升序（targetParams）
     *  │
     *  ├─ ▪ 联合稽查日期 (TaskGroup)
     *  │      ├─ ◦ 降序（targetParams）
     *  │      └─ ◦ 升序（targetParams）
     *  │
     *  ├─ ▪ 不合理差异   (TaskGroup)
     *  │      ├─ ◦ 降序（targetParams）
     *  │      └─ ◦ 升序（targetParams）
     *  │
     *  ├─ ▪ 开业时间 (TaskGroup)
     *  │      ├─ ◦ 降序（targetParams）
     *  │      └─ ◦ 升序（targetParams）
     *  │
     *  ├─ ▪ 面积 (TaskGroup)
     *  │      ├─ ◦ 降序（targetParams）
     *  │      └─ ◦ 升序（targetParams）
     *  ▪ 楼层 (TaskGroup)
     *         ├─ ◦ 降序（targetParams）
     *         └─ ◦ 升序（targetParams）
     * ───────────────────────────────
     */
    fun createSortMenu(): NodeModel {
        // Only this first group is written out inline rather than through createSortNode, because
        // it is the default: the group and its ascending child are marked selected, and
        // createSortNode never sets selected. The other five groups come from createSortNode,
        // which merges the given map into each sort entry. For example, createSortNode("面积",
        // {fieldType: AREA}) gives the descending leaf sortedBy = [{sortType: DESC, fieldType:
        // AREA}] and the ascending leaf sortedBy = [{sortType: ASC, fieldType: AREA}].
        val nodeList = listOf(
            NodeModel(
                title = "营运自查日期",
                nodeType = 103, nodeContext = NodeParams.hashMapOf(), spanCount = 2,
                children = listOf(
                    NodeModel(
                        title = "降序",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("sortedBy" to listOf(NodeParams.hashMapOf(
                            "sortType" to "DESC",
                            "fieldType" to "SERVICE_INSPECT"
                        ))),
                    ),
                    NodeModel(
                        title = "升序",
                        nodeType = 104,
                        nodeContext = NodeParams.hashMapOf("sortedBy" to listOf(NodeParams.hashMapOf(
                            "sortType" to "ASC",
                            "fieldType" to "SERVICE_INSPECT"
                        ))),
                        selected = true
                    )
                ),
                selected = true,
            ),
            createSortNode("联合稽查日期", NodeParams.hashMapOf("fieldType" to "UNION_INSPECT")),
            createSortNode("不合理差异", NodeParams.hashMapOf("fieldType" to "UNREASONABLE_DIFF_COUNT")),
            createSortNode("开业时间", NodeParams.hashMapOf("fieldType" to "OPEN_DATE")),
            createSortNode("面积", NodeParams.hashMapOf("fieldType" to "AREA")),
            createSortNode("楼层", NodeParams.hashMapOf("fieldType" to "FLOOR"))
        )
        // The sort root is titled "排序" with type 102 and has six groups, each with a descending
        // and an ascending leaf.
        return NodeModelFactory.create(
            "排序", 102, nodeList
        )
    }

    /**
     * 获取编表列表菜单
     */
    fun createOrderListMenu(): NodeModel {
        // The root uses type 2 rather than 102 and has four leaves of type 104 directly under it,
        // with no group level. Each leaf sets a single listQueryType value, and no leaf is marked
        // selected.
        return NodeModelFactory.create(
            "全部", 2, listOf(
                NodeModel(
                    title = "全部", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "ALL_RENT_REFORM_ORDER_LIST"
                    ),
                ),
                NodeModel(
                    title = "我的店铺", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "MY_SHOP_REFORM_ORDER_LIST"
                    ),
                ),
                NodeModel(
                    title = "我创建的", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "MY_SUBMITTED_REFORM_ORDER_LIST"
                    ),
                ),
                NodeModel(
                    title = "我验收的", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "MY_ACCEPT_REFORM_ORDER_LIST"
                    ),
                )
            )
        )
    }

    /**
     * 获取编表列表菜单
     */
    fun createOrderListMenuAlt(): NodeModel {
        // This builds the same tree as createOrderListMenu, with the same titles, types and
        // listQueryType values in the same order.
        return NodeModelFactory.create(
            "全部", 2, listOf(
                NodeModel(
                    title = "全部", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "ALL_RENT_REFORM_ORDER_LIST"
                    ),
                ),
                NodeModel(
                    title = "我的店铺", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "MY_SHOP_REFORM_ORDER_LIST"
                    ),
                ),
                NodeModel(
                    title = "我创建的", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "MY_SUBMITTED_REFORM_ORDER_LIST"
                    ),
                ),
                NodeModel(
                    title = "我验收的", nodeType = 104, nodeContext = NodeParams.hashMapOf(
                        "listQueryType" to "MY_ACCEPT_REFORM_ORDER_LIST"
                    ),
                )
            )
        )
    }


    /**
     * The filter menu has three groups of type 268431362. The first two use spanCount 4 and hold
     * leaves of type 100; their defaults are "我的店铺" (listQueryType_sub = MY_SHOP) and "今天"
     * (timeType = TODAY). The third group uses spanCount 0 and holds one node of type 202, keyed
     * through createKeyParams("dateRange"). That node's children are a start node keyed
     * "startTime", a label node "至" with no nodeContext, and an end node keyed "endTime", all of
     * type 0.
     */
    fun createFilterMenu(): NodeModel {
        return NodeModelFactory.create(
            "筛选", 2, listOf(
                NodeModel(
                    title = "全部店铺", nodeType = 268431362, spanCount = 4, children = arrayListOf(
                        NodeModel(
                            title = "全部", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "listQueryType_sub" to "ALL"
                            ),
                        ),
                        NodeModel(
                            title = "我的店铺", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "listQueryType_sub" to "MY_SHOP"
                            ),
                            selected = true
                        ),
                        NodeModel(
                            title = "我创建的", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "listQueryType_sub" to "MY_SUBMITTED"
                            ),
                        )
                    )
                ),
                NodeModel(
                    title = "创建时间", nodeType = 268431362, spanCount = 4, children = listOf(
                        NodeModel(
                            title = "今天", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "timeType" to "TODAY"
                            ),
                            selected = true
                        ), NodeModel(
                            title = "本周", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "timeType" to "NOW_W"
                            ),
                        ), NodeModel(
                            title = "本月", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "timeType" to "NOW_M"
                            ),
                        ), NodeModel(
                            title = "本季度", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "timeType" to "NOW_Q"
                            ),
                        ), NodeModel(
                            title = "本年", nodeType = 100, nodeContext = NodeParams.hashMapOf(
                                "timeType" to "NOW_Y"
                            ),
                        )

                    )
                ), NodeModel(
                    title = "自查日期范围", nodeType = 268431362, spanCount = 0, children = listOf(
                        NodeModel(
                            title = "选择日期", nodeType = 202, nodeContext = NodeParams.createKeyParams(
                                "dateRange"
                            ), children = listOf(
                                NodeModel(
                                    title = "起始时间",
                                    nodeType = 0,
                                    nodeContext = NodeParams.createKeyParams("startTime")
                                ),
                                NodeModel(title = "至", nodeType = 0),
                                NodeModel(
                                    title = "终止时间",
                                    nodeType = 0,
                                    nodeContext = NodeParams.createKeyParams("endTime")
                                )
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * 加载页面模型
     */
    fun loadPageModel(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> {
        // pageContext is not read, so every call yields the same single emission: code 0, message
        // "success" and a newly built page model. flowOf takes an already computed value, so
        // buildPageModel runs when loadPageModel is called, not when the flow is collected.
        return flowOf(ResponseResult(0, "success", buildPageModel()))
    }

    /**
     * 菜单第三层数据流
     */
    class MenuThreeFlow(private val upstream: Flow<ResponseResult<NodeModel>>) :
        Flow<NodeModel> {

        /**
         * The downstream collector is wrapped rather than transformed with an operator. Upstream
         * values pass one at a time through MenuThreeCollector, and collection ends when upstream
         * completes.
         */
        override suspend fun collect(collector: FlowCollector<NodeModel>) {
            upstream.collect(MenuThreeCollector(collector))
        }

        /**
         * 菜单第三层数据获取器
         */
        class MenuThreeCollector<T : ResponseResult<NodeModel>>(private val collector: FlowCollector<NodeModel>) :
            FlowCollector<T> {

            /**
             * Every upstream value yields exactly one downstream emission, whatever the response
             * code is. Nothing here catches exceptions, so a failure in upstream, in the helper or
             * in the downstream collector propagates to whoever collects the outer flow.
             */
            override suspend fun emit(value: T) {
                // The response is converted by MenuModelHelper.createNodeOrTips, which is passed
                // the literal "tips".
                val nodes = MenuModelHelper.createNodeOrTips(value, "tips")
                collector.emit(nodes)
            }

        }

    }
}
