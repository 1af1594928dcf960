/*
 * Builds the filter trees for the inspection list screen and loads pages of inspection receipts,
 * turning each receipt card into a display model. requestPageList sends a page context to
 * CheckApi's fetchInspectList. On success it passes every card through convertItems, which fills
 * each model using formatTime and buildDetailRows; on failure only the code and message are passed
 * on. Each filter node carries its request parameters in nodeContext. buildTypeFilter also reads
 * the logged-in user's loginName through the lazily resolved login service, the only field the
 * class holds.
 */
package check.filter

import app.check.CheckApi
import app.checkreceipt.CheckReceiptListResponse
import app.checkreceipt.DiffType
import app.core.toArrayList
import app.common.formatWithPattern
import app.inspect.InspectorInfoModel
import app.provider.ProviderLazy
import app.filter.util.MapUtils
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
    /**
     * Resolved through ProviderLazy for ILoginService; the value is read only in getLoginService,
     * which buildTypeFilter calls while building the "only me" inspector option.
     */
    private val loginService: Lazy<ILoginService> = ProviderLazy(null, ILoginService::class)

    /**
     * Keeps cardType and styleType unchanged and maps only the item; a null item stays null and
     * transform is not called for it.
     */
    fun <T, R> CardModel<T>.mapCardModel(transform: (T) -> R): CardModel<R> {
        return CardModel(
            cardType = this.cardType,
            styleType = this.styleType,
            item = item?.let { transform(it) }
        )
    }

    /**
     * Keeps the order and count of the incoming cards, converting each receipt into an
     * InspectorInfoModel; an empty list gives an empty list.
     */
    private fun convertItems(items: ArrayList<CardModel<CheckReceiptListResponse>>): ArrayList<CardModel<InspectorInfoModel>> {
        return items.map { response ->
            response.mapCardModel {
                // timeText comes from createDateTime read as seconds through formatTime, and
                // richTexts is the three label/value rows from buildDetailRows.
                InspectorInfoModel(
                    applyId = it.applyId,
                    shopId = it.shopId,
                    timeText = formatTime(it.createDateTime),
                    statusText = it.applyStatusName.toString(),
                    statusType = it.applyStatus,
                    checkTypeName = it.inspectSubTypeName,
                    checkShopName = it.getShopLabel(),
                    richTexts = buildDetailRows(it),
                    applyNo = it.applyNo
                )
            }
        }.toArrayList()
    }

    /**
     * Returns the Lazy holder's value; how and when the service is looked up is left to
     * ProviderLazy.
     */
    fun getLoginService(): ILoginService {
        return loginService.value
    }

    /**
     * Root with spanCount 2 and three groups of nodeType 104: the inspection subtype as
     * single-choice 10001 options, the difference amount range as an input node of type 100, and
     * the field inspector. Subtype values are sent as one-element lists under inspectSubType. The
     * subtype "全部" option sends an empty params map, while the inspector "全部" option has no
     * nodeContext and starts selected.
     */
    fun buildTypeFilter(): NodeModel {
        // The amount inputs are told apart by id "low" and "high", with diffStartSum and
        // diffEndSum starting at 0. The "only me" createBy value is read once, when the tree is
        // built; with no user info or a null loginName it is the empty string.
        return NodeModel(
            title = "类型筛选",
            nodeContext = null,
            spanCount = 2,
            children = arrayListOf(
                // 稽查单类型
                NodeModel(
                    title = "稽查类型",
                    nodeContext = null,
                    nodeType = 104,
                    spanCount = 4,
                    children = arrayListOf(
                        NodeModel(
                            title = "全部",
                            nodeType = 10001,
                            nodeContext = MapUtils.paramsOf()
                        ),
                        NodeModel(
                            title = "营运自查",
                            nodeType = 10001,
                            nodeContext = MapUtils.paramsOf("inspectSubType" to listOf("serviceInspect"))
                        ),
                        NodeModel(
                            title = "联合稽查",
                            nodeType = 10001,
                            nodeContext = MapUtils.paramsOf("inspectSubType" to listOf("unionInspect"))
                        ),
                        NodeModel(
                            title = "大区抽查",
                            nodeType = 10001,
                            nodeContext = MapUtils.paramsOf("inspectSubType" to listOf("regionInspect"))
                        ),
                        NodeModel(
                            title = "总部抽查",
                            nodeType = 10001,
                            nodeContext = MapUtils.paramsOf("inspectSubType" to listOf("headquartersInspect"))
                        ),
                    )
                ),
                NodeModel(
                    title = "差异金额范围（元）",
                    nodeContext = null,
                    nodeType = 104,
                    spanCount = 11,
                    children = arrayListOf(
                        NodeModel(
                            title = "金额输入框",
                            nodeContext = null,
                            nodeType = 100,
                            children = arrayListOf(
                                NodeModel(
                                    title = "最低金额",
                                    id = "low",
                                    nodeContext = MapUtils.paramsOf("diffStartSum" to 0)
                                ),
                                NodeModel(
                                    title = "最高金额",
                                    id = "high",
                                    nodeContext = MapUtils.paramsOf("diffEndSum" to 0)
                                ),
                            )
                        )
                    )
                ),
                // 现场稽查人
                NodeModel(
                    title = "现场稽查人",
                    nodeContext = null,
                    nodeType = 104,
                    spanCount = 4,
                    children = arrayListOf(
                        NodeModel(
                            title = "全部",
                            nodeType = 10001,
                            selected = true
                        ),
                        NodeModel(
                            title = "仅看我自己",
                            nodeType = 10001,
                            nodeContext = MapUtils.paramsOf(
                                "createBy" to (getLoginService().getUserInfo()
                                    ?.loginName ?: "")
                            )
                        ),
                    )
                )
            )
        )
    }

    /**
     * Returns three rows, each a label piece of style 1 followed by a value piece: difference
     * kind, inspection date range, and receipt number.
     */
    private fun buildDetailRows(item: CheckReceiptListResponse): List<List<RichText>> {
        return mutableListOf<List<RichText>>().apply {
            this += mutableListOf<RichText>().apply {
                this += RichText(
                    1,
                    text = "差异情况："
                )
                // Only the unreasonable difference type gets style 5. For example, a diffType
                // equal to DIFF_UNRATIONAL.code with a null diffTypeName shows the enum's label;
                // any other type uses style 2 and falls back to "无".
                this += if (item.diffType == DiffType.DIFF_UNRATIONAL.code) {
                    RichText(
                        5,
                        text = item.diffTypeName ?: DiffType.DIFF_UNRATIONAL.label
                    )
                } else {
                    RichText(
                        2,
                        text = item.diffTypeName ?: "无"
                    )
                }
            }
            this += mutableListOf<RichText>().apply {
                this += RichText(
                    1,
                    text = "稽查区间："
                )
                // The range text is whatever getSaleDateRange returns on the receipt, shown
                // unchanged.
                this += RichText(
                    2,
                    text = item.getSaleDateRange()
                )
            }
            this += mutableListOf<RichText>().apply {
                this += RichText(
                    1,
                    text = "稽查单号："
                )
                // A null or empty applyNo shows "--"; otherwise the number is shown as is.
                this += RichText(
                    2,
                    text = item.applyNo.isNullOrEmpty().let {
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
     * One preselected "全部状态" option with no context, then eight statuses. Each status sends
     * applyStatus as a single string, not a list as inspectSubType does in the type filter. No
     * nodeType is set on these options.
     */
    fun buildStatusFilter(): NodeModel {
        return NodeModel(
            title = "状态筛选",
            nodeContext = null,
            spanCount = 2,
            children = arrayListOf(
                NodeModel(
                    title = "全部状态",
                    nodeContext = null,
                    selected = true
                ),
                NodeModel(
                    title = "草稿",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("draft")
                    )
                ),
                NodeModel(
                    title = "已签字草稿",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("draft_affirm")
                    )
                ),
                NodeModel(
                    title = "审核中",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("processing")
                    )
                ),
                NodeModel(
                    title = "完成稽查",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("completed")
                    )
                ),
                NodeModel(
                    title = "已失效",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("invalidation")
                    )
                ),
                NodeModel(
                    title = "驳回重填",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("returned")
                    )
                ),
                NodeModel(
                    title = "转办处理中",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("turn_processing")
                    )
                ),
                NodeModel(
                    title = "转办已处理",
                    nodeContext = MapUtils.paramsOf(
                        "applyStatus" to ("turn_completed")
                    )
                ),
            )
        )
    }

    /**
     * One preselected "全部差异" option with no context, then four options, each sending diffType as a
     * single string.
     */
    fun buildDiffFilter(): NodeModel {
        return NodeModel(
            title = "差异筛选",
            nodeContext = null,
            spanCount = 2,
            children = arrayListOf(
                // 差异筛选
                NodeModel(
                    title = "全部差异",
                    nodeContext = null,
                    selected = true
                ),
                NodeModel(
                    title = "无差异",
                    nodeContext = MapUtils.paramsOf(
                        "diffType" to ("diff_no")
                    )
                ),
                NodeModel(
                    title = "合理差异",
                    nodeContext = MapUtils.paramsOf(
                        "diffType" to ("diff_rational")
                    )
                ),
                NodeModel(
                    title = "不合理差异",
                    nodeContext = MapUtils.paramsOf(
                        "diffType" to ("diff_unrational")
                    )
                ),
                NodeModel(
                    title = "数据差异-待确认",
                    nodeContext = MapUtils.paramsOf(
                        "diffType" to ("diff_await")
                    )
                )
            )
        )
    }

    /**
     * Expects epoch seconds, not millis. A new SimpleDateFormat is made on each call, so no
     * formatter instance is shared between threads.
     */
    private fun formatTime(timeSeconds: Long): String {
        // Zero is treated as having no time and shown as "--".
        if (timeSeconds == 0L) return "--"
        val inputFormat = "yyyy-MM-dd HH:mm:ss"
        val formatter = SimpleDateFormat(inputFormat, Locale.CHINA)
        // Example: 1 becomes 1000 ms, which is 1970-01-01 00:00:01 UTC, printed in the device's
        // default time zone.
        val timeMillis = timeSeconds * 1000
        val formattedDate = formatter.format(Date(timeMillis))
        // The formatted text is passed to formatWithPattern together with the same pattern, so the
        // final shape is whatever that helper makes of it.
        return formatWithPattern(formattedDate, inputFormat)
    }

    /**
     * pageContext is the request body for this page; for later pages, callers pass the
     * nextPageContext returned in the PageModel.
     */
    fun requestPageList(
        pageContext: HashMap<String, Any?>,
        isPopFilter: Boolean = false
    ): Flow<ResponseResult<PageModel<InspectorInfoModel>>> {
        // The generic cast is unchecked, so any null values in pageContext reach fetchInspectList
        // unchanged.
        val requestFlow = CheckApi.api.fetchInspectList(pageContext as HashMap<String, Any>)

        // Maps each emitted result one to one, so the returned flow emits as often as the API flow
        // does.
        return requestFlow.map { responseResult ->
            if (responseResult.isSuccess()) {
                // A successful result must carry data; if data is null, the !! throws inside the
                // flow's map.
                val data = responseResult.data!!
                // Keeps the server's code and message. A null items list becomes an empty page,
                // and nextPageContext is passed on unchanged.
                ResponseResult(
                    responseResult.code,
                    responseResult.message,
                    PageModel(
                        items = convertItems(items = data.items ?: ArrayList()),
                        nextPageContext = data.nextPageContext
                    )
                )
            } else {
                // On failure the result is built from the code and message only, without a page.
                ResponseResult<PageModel<InspectorInfoModel>>(
                    responseResult.code,
                    responseResult.message
                )
            }
        }
    }
}
