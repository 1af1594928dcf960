package check.filter

import app.check.CheckApi
import app.checkreceipt.CheckReceiptListResponse
import app.checkreceipt.DiffType
import app.collection.convertToArrayList
import app.common.formatWithPattern
import app.inspect.InspectorInfoModel
import app.provider.ProviderLazy
import app.utils.MapUtils
import com.belberio.lib.common.bean.RichText
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 稽查管理 数据源
 */
class CheckListDataSource {
    private val loginService: Lazy<ILoginService> = ProviderLazy(null, ILoginService::class)

    /**
     * Keeps cardType and styleType unchanged and maps only the item; a null item stays null
     * without calling transform.
     */
    fun <T, R> CardModel<T>.mapCardModel(transform: (T) -> R): CardModel<R> {
        return CardModel(
            cardType = this.cardType,
            styleType = this.styleType,
            item = item?.let { transform(it) }
        )
    }

    /**
     * Each card keeps its layout while its receipt is turned into the row model the list shows.
     */
    private fun convertItems(items: ArrayList<CardModel<CheckReceiptListResponse>>): ArrayList<CardModel<InspectorInfoModel>> {
        return items.map { response ->
            response.mapCardModel {
                InspectorInfoModel(
                    id = it.applyId,
                    shopId = it.shopId,
                    date = formatTime(it.createDateTime),
                    status = it.applyStatusName.toString(),
                    state = it.applyStatus,
                    title = it.inspectSubTypeName,
                    shopName = it.shopLabel,
                    detailRows = buildDetailRows(it),
                    applyNo = it.applyNo
                )
            }
        }.convertToArrayList()
    }

    /**
     * The login service is resolved on first use, so building filters is the first place it is
     * loaded.
     */
    fun getLoginService(): ILoginService {
        return loginService.value
    }

    /**
     * The sibling groups are combined into one type panel; each leaf's params are merged into the
     * request when that leaf is picked.
     */
    fun buildTypeFilter(): NodeModel {
        return NodeModel(
            displayName = "类型筛选",
            params = null,
            columnCount = 2,
            children = arrayListOf(
                // 稽查单类型
                NodeModel(
                    displayName = "稽查类型",
                    params = null,
                    itemViewType = 104,
                    columnCount = 4,
                    children = arrayListOf(
                        NodeModel(
                            displayName = "全部",
                            itemViewType = 10001,
                            params = MapUtils.paramsOf()
                        ),
                        NodeModel(
                            displayName = "营运自查",
                            itemViewType = 10001,
                            params = MapUtils.paramsOf("inspectSubType" to listOf("serviceInspect"))
                        ),
                        NodeModel(
                            displayName = "联合稽查",
                            itemViewType = 10001,
                            params = MapUtils.paramsOf("inspectSubType" to listOf("unionInspect"))
                        ),
                        NodeModel(
                            displayName = "大区抽查",
                            itemViewType = 10001,
                            params = MapUtils.paramsOf("inspectSubType" to listOf("regionInspect"))
                        ),
                        NodeModel(
                            displayName = "总部抽查",
                            itemViewType = 10001,
                            params = MapUtils.paramsOf("inspectSubType" to listOf("headquartersInspect"))
                        ),
                    )
                ),
                NodeModel(
                    displayName = "差异金额范围（元）",
                    params = null,
                    itemViewType = 104,
                    columnCount = 11,
                    children = arrayListOf(
                        NodeModel(
                            displayName = "金额输入框",
                            params = null,
                            itemViewType = 100,
                            children = arrayListOf(
                                NodeModel(
                                    displayName = "最低金额",
                                    itemId = "low",
                                    params = MapUtils.paramsOf("diffStartSum" to 0)
                                ),
                                NodeModel(
                                    displayName = "最高金额",
                                    itemId = "high",
                                    params = MapUtils.paramsOf("diffEndSum" to 0)
                                ),
                            )
                        )
                    )
                ),
                // 现场稽查人
                NodeModel(
                    displayName = "现场稽查人",
                    params = null,
                    itemViewType = 104,
                    columnCount = 4,
                    children = arrayListOf(
                        NodeModel(
                            displayName = "全部",
                            itemViewType = 10001,
                            isDefault = true
                        ),
                        NodeModel(
                            displayName = "仅看我自己",
                            itemViewType = 10001,
                            params = MapUtils.paramsOf(
                                "createBy" to (getLoginService().getCurrentUserInfo()
                                    ?.getLoginName() ?: "")
                            )
                        ),
                    )
                )
            )
        )
    }

    /**
     * Builds three label and value rows in fixed order: difference, inspection range, then receipt
     * number. Style 1 marks labels.
     */
    private fun buildDetailRows(item: CheckReceiptListResponse): List<List<RichText>> {
        return mutableListOf<List<RichText>>().apply {
            this += mutableListOf<RichText>().apply {
                this += RichText(
                    1,
                    content = "差异情况："
                )
                // Unreasonable differences get style 5 and fall back to the enum label; every
                // other type uses style 2 and shows "无" when the name is missing.
                this += if (item.diffType == DiffType.DIFF_UNRATIONAL.value) {
                    RichText(
                        5,
                        content = item.diffTypeName ?: DiffType.DIFF_UNRATIONAL.label
                    )
                } else {
                    RichText(
                        2,
                        content = item.diffTypeName ?: "无"
                    )
                }
            }
            this += mutableListOf<RichText>().apply {
                this += RichText(
                    1,
                    content = "稽查区间："
                )
                this += RichText(
                    2,
                    content = item.saleDateRange
                )
            }
            this += mutableListOf<RichText>().apply {
                this += RichText(
                    1,
                    content = "稽查单号："
                )
                this += RichText(
                    2,
                    content = item.applyNo.isNullOrEmpty().let {
                        if (it) {
                            "--"
                        } else {
                            item.applyNo ?: "--"
                        }
                    }
                )
            }
        }
    }

    /**
     * "全部状态" has null params and is the default, so no applyStatus is sent unless another item is
     * chosen.
     */
    fun buildStatusFilter(): NodeModel {
        return NodeModel(
            displayName = "状态筛选",
            params = null,
            columnCount = 2,
            children = arrayListOf(
                NodeModel(
                    displayName = "全部状态",
                    params = null,
                    isDefault = true
                ),
                NodeModel(
                    displayName = "草稿",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("draft")
                    )
                ),
                NodeModel(
                    displayName = "已签字草稿",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("draft_affirm")
                    )
                ),
                NodeModel(
                    displayName = "审核中",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("processing")
                    )
                ),
                NodeModel(
                    displayName = "完成稽查",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("completed")
                    )
                ),
                NodeModel(
                    displayName = "已失效",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("invalidation")
                    )
                ),
                NodeModel(
                    displayName = "驳回重填",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("returned")
                    )
                ),
                NodeModel(
                    displayName = "转办处理中",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("turn_processing")
                    )
                ),
                NodeModel(
                    displayName = "转办已处理",
                    params = MapUtils.paramsOf(
                        "applyStatus" to ("turn_completed")
                    )
                ),
            )
        )
    }

    /**
     * The diffType values must match the codes the server and DiffType use, including
     * diff_unrational.
     */
    fun buildDiffFilter(): NodeModel {
        return NodeModel(
            displayName = "差异筛选",
            params = null,
            columnCount = 2,
            children = arrayListOf(
                // 差异筛选
                NodeModel(
                    displayName = "全部差异",
                    params = null,
                    isDefault = true
                ),
                NodeModel(
                    displayName = "无差异",
                    params = MapUtils.paramsOf(
                        "diffType" to ("diff_no")
                    )
                ),
                NodeModel(
                    displayName = "合理差异",
                    params = MapUtils.paramsOf(
                        "diffType" to ("diff_rational")
                    )
                ),
                NodeModel(
                    displayName = "不合理差异",
                    params = MapUtils.paramsOf(
                        "diffType" to ("diff_unrational")
                    )
                ),
                NodeModel(
                    displayName = "数据差异-待确认",
                    params = MapUtils.paramsOf(
                        "diffType" to ("diff_await")
                    )
                )
            )
        )
    }

    private fun formatTime(timeSeconds: Long): String {
        // Zero means the creation time is missing, so "--" is shown instead of the epoch start.
        if (timeSeconds == 0L) return "--"
        val inputFormat = "yyyy-MM-dd HH:mm:ss"
        // A new formatter is made per call because SimpleDateFormat keeps mutable state and cannot
        // be shared across threads.
        val formatter = SimpleDateFormat(inputFormat, Locale.CHINA)
        // The server sends seconds; Date expects milliseconds, so 1700000000 becomes
        // 1700000000000.
        val timeMillis = timeSeconds * 1000
        val formattedDate = formatter.format(Date(timeMillis))
        // The string is reformatted from the full pattern into the display pattern chosen by
        // formatWithPattern.
        return formatWithPattern(formattedDate, inputFormat)
    }

    /**
     * Maps each emitted result of the inspection list request into page items for the list;
     * isPopFilter is not read here.
     */
    fun requestPageList(
        pageContext: HashMap<String, Any?>,
        isPopFilter: Boolean = false
    ): Flow<ResponseResult<PageModel<InspectorInfoModel>>> {
        val requestFlow = CheckApi.requests.service.fetchInspectList(pageContext = pageContext)

        return requestFlow.map { responseResult ->
            if (responseResult.isSuccess()) {
                // A successful result is assumed to carry data; a success with null data throws
                // here.
                val data = responseResult.data!!
                ResponseResult(
                    responseResult.code,
                    responseResult.message,
                    PageModel(
                        items = convertItems(items = data.items ?: ArrayList()),
                        nextPageContext = data.nextPageContext
                    )
                )
            } else {
                // On failure only code and message are kept, so callers get no page and must read
                // the message.
                ResponseResult<PageModel<InspectorInfoModel>>(
                    responseResult.code,
                    responseResult.message
                )
            }
        }
    }
}
