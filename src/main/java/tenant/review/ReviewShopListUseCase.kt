/*
 * Builds the filter and sort menus for a shop review list and wraps the paged shop query. Menus
 * are NodeModel trees whose leaves carry, in nodeContext, the query fields they stand for, such as
 * queryScope, businessType or sortedBy. Group nodes carry titles, span counts and selection flags.
 * queryPageData passes a page context to listSafeInspectShops and adapts its ResponseResult flow
 * into a Flow of Result.
 */
package tenant.review

import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page2.model.PageModel
import app.nodecontext.createNode
import app.nodecontext.nodeContextOf
import network.ResponseResult
import tenant.TenantService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewShopListUseCase {

    /**
     * Scope offers ALL and MY_SHOP, with MY_SHOP selected by default. The business type group is
     * multiSelectable, and each leaf's businessType is a one-element list. Several titles put a
     * space between characters while the values have none, so the title is not the value sent.
     */
    fun buildFilterMenu(): NodeModel {
        return createNode(
            title = "筛选",
            childType = 2,
            children = listOf(
                NodeModel(
                    title = "范围",
                    nodeType = 268431362,
                    spanCount = 4,
                    children = listOf(
                        NodeModel(title = "全部店铺", nodeType = 100, nodeContext = nodeContextOf("queryScope" to "ALL")),
                        NodeModel(
                            title = "我的店铺",
                            nodeType = 100,
                            nodeContext = nodeContextOf("queryScope" to "MY_SHOP"),
                            selected = true
                        )
                    )
                ),
                NodeModel(
                    title = "业种",
                    nodeType = 268431362,
                    spanCount = 4,
                    multiSelectable = true,
                    children = listOf(
                        NodeModel(title = "个人护理", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("个人护理"))),
                        NodeModel(title = "儿 童", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("儿童"))),
                        NodeModel(title = "娱乐运动", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("娱乐运动"))),
                        NodeModel(title = "服 务", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("服务"))),
                        NodeModel(title = "服 装", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("服装"))),
                        NodeModel(title = "生活方式", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("生活方式"))),
                        NodeModel(title = "百 货", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("百货"))),
                        NodeModel(title = "皮 具", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("皮具"))),
                        NodeModel(title = "超 市", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("超市"))),
                        NodeModel(title = "配 饰", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("配饰"))),
                        NodeModel(title = "餐 饮", nodeType = 100, nodeContext = nodeContextOf("businessType" to listOf("餐饮")))
                    )
                )
            )
        )
    }

    /**
     * The check-count criterion is written out in full so that both it and its descending leaf are
     * selected, making descending TENANT_CHECK_COUNT the default. The other three criteria come
     * from buildSortNode, with nothing selected.
     */
    fun buildSortMenu(): NodeModel {
        return createNode(
            title = "排序",
            childType = 102,
            children = listOf(
                NodeModel(
                    title = "近期自查次数",
                    nodeType = 103,
                    nodeContext = null,
                    spanCount = 2,
                    children = listOf(
                        NodeModel(
                            title = "降序",
                            nodeType = 104,
                            nodeContext = nodeContextOf(
                                "sortedBy" to listOf(
                                    nodeContextOf("sortType" to "DESC", "fieldType" to "TENANT_CHECK_COUNT")
                                )
                            ),
                            selected = true
                        ),
                        NodeModel(
                            title = "升序",
                            nodeType = 104,
                            nodeContext = nodeContextOf(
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
     * The criterion node has a null nodeContext, so only its two leaves carry query fields. Each
     * leaf's sortedBy list holds one map: sortType merged with the caller's context by map plus.
     * For example, fieldType=AREA gives {sortType=DESC, fieldType=AREA} for the first child. Plus
     * returns a new map and the right-hand value wins on a duplicate key, so a context holding
     * sortType would replace the leaf's.
     */
    fun buildSortNode(title: String, context: HashMap<String, Any>): NodeModel {
        return NodeModel(
            title = title,
            nodeType = 103,
            nodeContext = null,
            spanCount = 2,
            children = listOf(
                NodeModel(
                    title = "降序",
                    nodeType = 104,
                    nodeContext = nodeContextOf(
                        "sortedBy" to listOf(
                            nodeContextOf("sortType" to "DESC") + context
                        )
                    )
                ),
                NodeModel(
                    title = "升序",
                    nodeType = 104,
                    nodeContext = nodeContextOf(
                        "sortedBy" to listOf(
                            nodeContextOf("sortType" to "ASC") + context
                        )
                    )
                )
            )
        )
    }

    /**
     * The service method is called as soon as queryPageData runs. Its flow is only collected once
     * the returned PageDataFlow is collected.
     */
    fun queryPageData(
        pageContext: HashMap<String, Any?>
    ): Flow<Result<PageModel>> {
        // Every upstream item is handed on as value.toResult(): a failed response as Result.failure.
        return PageDataFlow(TenantService.service.listSafeInspectShops(pageContext))
    }

    /**
     * collect subscribes upstream with a collector that converts and forwards each value in the
     * same coroutine, so order follows the upstream. Exceptions thrown by the upstream reach the
     * caller unconverted; only emitted ResponseResult values become Result.
     */
    private class PageDataFlow(private val flow: Flow<ResponseResult<PageModel>>) :
        Flow<Result<PageModel>> {
        override suspend fun collect(collector: FlowCollector<Result<PageModel>>) {
            flow.collect(PageDataCollector(collector))
        }

        private class PageDataCollector(private val collector: FlowCollector<Result<PageModel>>) :
            FlowCollector<ResponseResult<PageModel>> {
            /**
             * emit suspends until downstream has handled the converted value, so a slow collector
             * also slows the upstream.
             */
            override suspend fun emit(value: ResponseResult<PageModel>) {
                collector.emit(value.toResult())
            }

        }

    }

}
