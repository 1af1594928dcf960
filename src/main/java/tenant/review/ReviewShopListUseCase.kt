package tenant.review

import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page2.model.PageModel
import app.nodecontext.createNode
import app.nodecontext.nodeContextOf
import network.ResponseResult
import tenant.TenantService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the filter and sort menu trees for the shop review list and turns the paged query result
 * into a Flow of Result.
 */
class ReviewShopListUseCase {

    fun buildFilterMenu(): NodeModel {
        // Two groups: scope (defaults to "MY_SHOP", the only preselected option) and business
        // type. Each leaf carries the query fields it contributes through its context.
        return createNode(
            text = "筛选",
            type = 2,
            children = listOf(
                NodeModel(
                    text = "范围",
                    type = 268431362,
                    spanCount = 4,
                    children = listOf(
                        NodeModel(text = "全部店铺", type = 100, context = nodeContextOf("queryScope" to "ALL")),
                        NodeModel(
                            text = "我的店铺",
                            type = 100,
                            context = nodeContextOf("queryScope" to "MY_SHOP"),
                            selected = true
                        )
                    )
                ),
                NodeModel(
                    text = "业种",
                    type = 268431362,
                    spanCount = 4,
                    isGroupExpand = true,
                    children = listOf(
                        NodeModel(text = "个人护理", type = 100, context = nodeContextOf("businessType" to listOf("个人护理"))),
                        NodeModel(text = "儿 童", type = 100, context = nodeContextOf("businessType" to listOf("儿童"))),
                        NodeModel(text = "娱乐运动", type = 100, context = nodeContextOf("businessType" to listOf("娱乐运动"))),
                        NodeModel(text = "服 务", type = 100, context = nodeContextOf("businessType" to listOf("服务"))),
                        NodeModel(text = "服 装", type = 100, context = nodeContextOf("businessType" to listOf("服装"))),
                        NodeModel(text = "生活方式", type = 100, context = nodeContextOf("businessType" to listOf("生活方式"))),
                        NodeModel(text = "百 货", type = 100, context = nodeContextOf("businessType" to listOf("百货"))),
                        NodeModel(text = "皮 具", type = 100, context = nodeContextOf("businessType" to listOf("皮具"))),
                        NodeModel(text = "超 市", type = 100, context = nodeContextOf("businessType" to listOf("超市"))),
                        NodeModel(text = "配 饰", type = 100, context = nodeContextOf("businessType" to listOf("配饰"))),
                        NodeModel(text = "餐 饮", type = 100, context = nodeContextOf("businessType" to listOf("餐饮")))
                    )
                )
            )
        )
    }

    /**
     * "近期自查次数" descending is the default sort, preselected on both the group and its descending
     * child. The other fields use buildSortNode, which preselects nothing.
     */
    fun buildSortMenu(): NodeModel {
        return createNode(
            text = "排序",
            type = 102,
            children = listOf(
                NodeModel(
                    text = "近期自查次数",
                    type = 103,
                    context = null,
                    spanCount = 2,
                    children = listOf(
                        NodeModel(
                            text = "降序",
                            type = 104,
                            context = nodeContextOf(
                                "sortedBy" to listOf(
                                    nodeContextOf("sortType" to "DESC", "fieldType" to "TENANT_CHECK_COUNT")
                                )
                            ),
                            selected = true
                        ),
                        NodeModel(
                            text = "升序",
                            type = 104,
                            context = nodeContextOf(
                                "sortedBy" to listOf(
                                    nodeContextOf("sortType" to "ASC", "fieldType" to "TENANT_CHECK_COUNT")
                                )
                            ),
                        )
                    ),
                    selected = true
                ),
                buildSortNode(
                    "开业时间",
                    context = nodeContextOf("fieldType" to "OPEN_TIME"),
                ),
                buildSortNode(
                    "面积",
                    context = nodeContextOf("fieldType" to "AREA"),
                ),
                buildSortNode(
                    "楼层",
                    context = nodeContextOf("fieldType" to "FLOOR"),
                )
            )
        )
    }

    /**
     * Each leaf's sortedBy entry is the sortType map plus the caller's context. For example, "面积"
     * descending gives {"sortType":"DESC","fieldType":"AREA"}. Because the caller's map is added
     * last, a "sortType" key in it would replace the one set here.
     */
    fun buildSortNode(title: String, context: HashMap<String, Any>): NodeModel {
        return NodeModel(
            text = title,
            type = 103,
            context = null,
            spanCount = 2,
            children = listOf(
                NodeModel(
                    text = "降序",
                    type = 104,
                    context = nodeContextOf(
                        "sortedBy" to listOf(
                            nodeContextOf("sortType" to "DESC") + context
                        )
                    )
                ),
                NodeModel(
                    text = "升序",
                    type = 104,
                    context = nodeContextOf(
                        "sortedBy" to listOf(
                            nodeContextOf("sortType" to "ASC") + context
                        )
                    )
                )
            )
        )
    }

    fun queryPageData(
        pageContext: HashMap<String, Any?>
    ): Flow<Result<PageModel>> {
        // Every upstream item is wrapped as Result.success. Failure shows up only through whatever
        // value.toResult() yields or throws, never as Result.failure from this wrapper.
        return PageDataFlow(TenantService.service.getPageData(pageContext))
    }

    /**
     * A hand-written Flow that forwards each upstream emission through PageDataCollector in the
     * same order. Collecting it again collects the service flow again.
     */
    private class PageDataFlow(private val flow: Flow<ResponseResult<PageModel>>) :
        Flow<Result<PageModel>> {
        override suspend fun collect(collector: FlowCollector<Result<PageModel>>) {
            flow.collect(PageDataCollector(collector))
        }

        private class PageDataCollector(private val collector: FlowCollector<Result<PageModel>>) :
            FlowCollector<ResponseResult<PageModel>> {
            override suspend fun emit(value: ResponseResult<PageModel>) {
                collector.emit(Result.success(value.toResult()))
            }

        }

    }

}
