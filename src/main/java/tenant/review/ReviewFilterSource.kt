package tenant.review

import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.common.bean.todos.TodoPageModel
import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import app.nodecontext.createNode
import app.nodecontext.nodeContextForKey
import app.nodecontext.nodeContextOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import tenant.TenantService

/**
 * Has no fields, so each call returns a newly built tree and calls share no state.
 */
class ReviewFilterSource {
   /**
    * Four groups hang under the root in this order: scope, status, business type and a date range.
    * Scope and status each start with one leaf marked selected ("我的店铺" and "全部"), so a fresh menu
    * already has a choice in both. Business type starts with none selected.
    */
   fun createFilterMenu(): NodeModel {
        // The "全部" status leaf has an empty context, so picking it adds no statusList key, while
        // each other status leaf puts a one-element list. Business type is the only group marked
        // multiSelectable. Each of its values is the label without the inner space: for example,
        // "儿 童" carries "儿童". The date group has spanCount 0 and one "dateRange" node whose
        // children are keyed "startTime" and "endTime"; the "至" child carries no context.
        return createNode(
            "筛选", 2,
            listOf(
                NodeModel(
                    "范围", 268431362, spanCount = 4,
                    children = listOf(
                        NodeModel(
                            "全部店铺", 100,
                            nodeContextOf("dataRange" to "ALL_SHOP"),
                        ),
                        NodeModel(
                            "我的店铺", 100,
                            nodeContextOf("dataRange" to "MY_SHOP"),
                            selected = true
                        ),
                    ),

                ),
                NodeModel(
                    "状态", 268431362, spanCount = 4,
                    children = listOf(
                        NodeModel(
                            "全部", 100,
                            nodeContextOf(),
                            selected = true
                        ),
                        NodeModel(
                            "待审核", 100,
                            nodeContextOf("statusList" to listOf("7")),
                        ),
                        NodeModel(
                            "已通过", 100,
                            nodeContextOf("statusList" to listOf("11")),
                        ),
                        NodeModel(
                            "未通过", 100,
                            nodeContextOf("statusList" to listOf("14")),
                        ),

                        ),

                    ),
                NodeModel(
                    "业种",
                    268431362,
                    spanCount = 4,
                    multiSelectable = true,
                    children = listOf(
                        NodeModel(
                            "个人护理", 100,
                            nodeContextOf("businessType" to listOf("个人护理")),
                        ),
                        NodeModel(
                            "儿 童", 100,
                            nodeContextOf("businessType" to listOf("儿童")),
                        ),
                        NodeModel(
                            "娱乐运动", 100,
                            nodeContextOf("businessType" to listOf("娱乐运动")),
                        ),
                        NodeModel(
                            "服 务", 100,
                            nodeContextOf("businessType" to listOf("服务")),
                        ),
                        NodeModel(
                            "服 装", 100,
                            nodeContextOf("businessType" to listOf("服装")),
                        ),
                        NodeModel(
                            "生活方式", 100,
                            nodeContextOf("businessType" to listOf("生活方式")),
                        ),
                        NodeModel(
                            "百 货", 100,
                            nodeContextOf("businessType" to listOf("百货")),
                        ),
                        NodeModel(
                            "皮 具", 100,
                            nodeContextOf("businessType" to listOf("皮具")),
                        ),
                        NodeModel(
                            "超 市", 100,
                            nodeContextOf("businessType" to listOf("超市")),
                        ),
                        NodeModel(
                            "配 饰", 100,
                            nodeContextOf("businessType" to listOf("配饰")),
                        ),
                        NodeModel(
                            "餐 饮", 100,
                            nodeContextOf("businessType" to listOf("餐饮")),
                        ),
                    )
                ),
                NodeModel(
                    "自查日期范围",
                    268431362,
                    spanCount = 0,
                    children = listOf(
                        NodeModel(
                            "选择日期", 202, nodeContextForKey("dateRange"),
                            children = listOf(
                                NodeModel("起始时间", 0, nodeContextForKey("startTime")),
                                NodeModel("至", 0),
                                NodeModel("终止时间", 0, nodeContextForKey("endTime")),
                            )
                        )
                    )
                ),
            )
        )
    }

    /**
     * The service gets a shallow copy of pageContext, so entries it adds or removes on its map do
     * not reach the caller's map. toPageModel still receives the caller's original map.
     */
    fun getPageData(pageContext: HashMap<String, Any>): Flow<ResponseResult<PageModel<TodoCardModel>>> =
        TenantService.instance().listSafeInspects(HashMap(pageContext))
            .map {
                // Code and message pass through unchanged; when data is null the mapped result's
                // data is null too and toPageModel is not called.
                ResponseResult(it.code, it.message, it.data?.let { data ->
                    TodoPageModel.toPageModel(data, pageContext)
                })
            }

    /**
     * The root is labelled "创建时间" and has two leaves. "降序" carries sortType "20" and starts
     * selected; "升序" carries "10".
     */
    fun createSortMenu(): NodeModel {
        return createNode(
            "创建时间",
            2,
            listOf(
                NodeModel(
                    "降序", 104,
                    nodeContextOf("sortType" to "20"),
                    selected = true
                ),
                NodeModel(
                    "升序", 104,
                    nodeContextOf("sortType" to "10")
                )
            )
        )
    }
}
