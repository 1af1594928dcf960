/*
 * Loads an inspection review detail and turns it into a DetailItem. onRequest fetches the response
 * through TenantService and converts its payload with toDetailItem. That item holds a summary page
 * built from SummaryInfo and two subpages: one points at the check result URL, and one lists
 * approval fields from BasicInfo. Buttons pass through unchanged.
 */
package app.inspection.model

import app.card.user.TextUserModel
import app.page.pageContextOf
import app.subpage.SubpageData
import com.belberio.lib.page2.card.general.text.TextModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import detail.DetailItem
import detail.ViewModel
import form2.UserRole
import improve.OtherInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ResponseResult
import tenant.TenantService

/**
 * 自查详情
 */
class ReviewDetailViewModel : ViewModel<DetailItem?>() {

    /**
     * Code and message are copied as they are, and only the payload is converted, so a null
     * payload stays null.
     */
    override fun onRequest(pageContext: HashMap<String, Any>): Flow<ResponseResult<DetailItem?>> {
        return TenantService.instance().getReviewDetail(pageContext)
            .map { result ->
                ResponseResult<DetailItem?>(
                    code = result.code,
                    message = result.message,
                    data = result.data.toDetailItem()
                )
            }
    }

    /**
     * A null response yields a null item, and status falls back to 0 when summary info or its
     * status is missing.
     */
    private fun ReviewDetailData?.toDetailItem(): DetailItem? = this?.let { it ->
        DetailItem(
            id = it.basicInfo?.tenantInspectId,
            title = "自查单·${it.summaryInfo?.classifyName}",
            desc = "${it.summaryInfo?.shopName}·${it.summaryInfo?.shopNo}",
            false,
            status = it.summaryInfo?.status ?: 0,
            statusDesc = it.summaryInfo?.statusDesc,
            summary = buildSummaryPage(it.summaryInfo),
            page = buildSections(it),
            buttons = it.buttons
        )
    }

    /**
     * The result subpage comes first and carries only a page context, whose URL entry is empty
     * when no result URL exists.
     */
    private fun buildSections(data: ReviewDetailData): List<SubpageData> {
        return listOf(
            SubpageData("自查结果", 3, null, pageContextOf("com.subpage.key.url" to (data.checkResult?.resultUrl ?: ""))),
            SubpageData("基础信息", 1, buildBasicInfoPage(data.basicInfo), null),
        )
    }

    private fun buildBasicInfoPage(info: BasicInfo?): PageModel {
        val basicInfoList = mutableListOf<OtherInfoModel.Item>().apply {
            // A row is added only when its value is non-null and non-empty, so missing fields drop
            // out and the order stays number, approvers, date, opinions.
            info?.tenantInspectNo?.takeIf { it.isNotEmpty() }?.let { add(OtherInfoModel.Item("自查单号", 3, OtherInfoModel.ItemData(it))) }
            info?.approverInfoList?.takeIf { it.isNotEmpty() }?.let { inspectorInfoList ->
                val title = info.approverTitle
                // Null user names become empty strings, while user id and telephone pass through.
                add(OtherInfoModel.Item("审核人", 2, OtherInfoModel.ItemData(title, inspectorInfoList.map { user -> UserRole(user.userName ?: "", user.userId, user.telephone) })))
            }
            info?.approveDate?.takeIf { it.isNotEmpty() }?.let { add(OtherInfoModel.Item("审核时间", 1, OtherInfoModel.ItemData(it))) }
            info?.approvalOpinions?.takeIf { it.isNotEmpty() }?.let { add(OtherInfoModel.Item("审核意见", 1, OtherInfoModel.ItemData(it))) }
        }
        // The group is still built when no row was added, which leaves it empty.
        return PageModel(groups = listOf(OtherInfoModel("基础信息", basicInfoList)).map { GroupModel.createGroup(901, it) })
    }

    private fun buildSummaryPage(summaryInfo: SummaryInfo?): PageModel {
        return PageModel(groups = listOf(TextUserModel("检查人：", summaryInfo?.inspectorTitle, summaryInfo?.inspectorInfoList?.map { userInfo -> UserRole(userInfo.userName ?: "", userInfo.userId, userInfo.telephone) }),
            TextModel("自查日期：${summaryInfo?.inspectDate}")).map { GroupModel.createGroup(0, it) })
    }

}
