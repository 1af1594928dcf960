/*
 * Builds an editable form page for an order and wraps that page, along with the related network
 * calls, into Flows that use TenantService.api(). The form covers shop, notify targets, problem
 * type, red-line flag, deadline, description and images. buildPageModel fills each row from an
 * ImproveOrderModel when one is given and otherwise falls back to values from the AbnormalData d.
 * requestPageModel wraps that page in a one-item Flow. requestUserPage chooses between a page
 * built locally from d and a fetched edit detail, requestMenu loads problem-type nodes, and
 * requestSubmit sends the filled-in parameters to one of three endpoints.
 */
package app.improve.edit

import com.belberio.lib.common.appEngine.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import com.belberio.lib.page2.model.GroupModel
import app.menu.popup2.MenuModelHelper
import app.text.SourceTextData
import card.DividerModel
import form2.AbnormalData
import form2.Attachment
import form2.AttachmentModel
import form2.CheckOption
import form2.FormChoice
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import improve.HelpInfo
import improve.ImproveOrderModel
import network.ResponseResult
import page.context.createPageParams
import tenant.TenantService

class ImproveEditUserCase {
    /**
     * Reassigned on every buildPageModel call, and set to null when no order is passed.
     */
    var classifyName: String? = null
        private set

    /**
     * A non-null order switches the page to detail mode. For every field, the order's value wins,
     * and d only fills in where the order gives null.
     */
    fun buildPageModel(it: ImproveOrderModel?, d: AbnormalData?): PageModel<Any> {
        val isDetail = it != null//详情的UI样式
        val hasIssues = d != null && d.hasItems()
        // Example: with no order and a d whose first item has a detail, readOnly is true, so shop
        // selection is disabled while notify stays editable, because canEditNotify depends only on
        // isDetail.
        val readOnly = isDetail || (d != null && d.hasFirstItemDetail())
        classifyName = it?.rectifyEndTime
        val classifySuffix = it?.parentClassifyName
        val mark = it != null
                && classifySuffix != null
                && classifySuffix.contains("装修品质管理")
        // Set to 2 only when the order's parentClassifyName contains the fixed text, otherwise 0.
        // The value is passed as enableType to the long-term deadline option.
        val position = if (mark) 2 else 0
        //1.选择店铺
        val canEditShop = !readOnly
        val shopLabel = it?.getShopLabel() ?: d?.getFirstItemDetail()
        //2.店铺内容通知->签收&详情
        val canEditNotify = !isDetail
        // With no order but a d that has items, "all" is pre-checked, so a page started from d
        // defaults to notifying everyone.
        val all = (it?.isNotifyTypeOne() == true) || hasIssues
        val manager = it?.isNotifyTypeTwo() == true
        val customize = it?.isNotifyTypeThree() == true
        val notifyTypeOptions =
            listOf(
                CheckOption(
                    "店内全员",
                    "all",
                    checked = all
                ),
                CheckOption(
                    "店长",
                    "manager",
                    checked = manager
                ),
                CheckOption(
                    "自定义",
                    "customize",
                    checked = customize
                )
            )
        //3.问题分类
        val classifyName = it?.classifyName ?: d?.getFirstItemName()
        // A null d leaves the problem type editable; otherwise d's own flag decides.
        val canEditProblem = d?.enabledEditIssueType ?: true
        //4.是否红线问题
        val redLineIssue1 = it?.redLineIssue == "1"
        val redLineIssue2 = it?.redLineIssue == "0"
        val redLineOptions =
            listOf(
                CheckOption(
                    "是",
                    "red_line_issue_yes",
                    checked = redLineIssue1
                ),
                CheckOption(
                    "否",
                    "red_line_issue_no",
                    checked = redLineIssue2
                )
            )
        //5.整改期限
        val isFixImproved = (it?.isRectifyPeriodOne() == true) || hasIssues
        val isFixLong = it?.isRectifyPeriodTwo() == true
        val deadlineOptions =
            listOf(
                CheckOption(
                    "及时整改",
                    "hurryFix",
                    checked = isFixImproved
                ),
                CheckOption(
                    "长期整改",
                    "longFix",
                    checked = isFixLong,
                    enableType = position
                )
            )
        val dateExplain = buildExplainPage()
        //6.问题描述
        val problemDesc = it?.problemDesc ?: d?.buildDisplayText()
        // Adds a source link only when d has a taskUrl. The inner `it` here is the URL, not the
        // order.
        val problemSource = d?.taskUrl?.let {
            SourceTextData("问题溯源", it)
        }
        //7.图片
        val images = (it?.attachmentReqList ?: d?.getAllEntries())?.map {
            val name = it.attachmentName
            val url = it.attachmentUrl
            val ossFileUrl = it.ossFileUrl
            Attachment(ossFileName = ossFileUrl, fileName = name, url = url)
        }
        // The rows are built as one fixed sequence that starts and ends with a divider. Only the
        // shop, notify and problem-type rows take an enabled flag; the other rows use FormInfo
        // defaults.
        val pageModel = PageModel.fromCollection<Any>(
            listOf(
                DividerModel(),

                FormItemSelect(
                    title = "店铺名称/店铺号",
                    formInfo = FormInfo(optional = true, enabled = canEditShop),
                    selectHintText = "请选择",
                    selectText = shopLabel,
                    selectButtonText = "选择",
                    routeType = "selectShop",
                ),
                FormChoice(
                    title = "发送通知",
                    formInfo = FormInfo(optional = true, enabled = canEditNotify),
                    choices = notifyTypeOptions,
                    uniqueKey = "notifyTypeCard",
                    errorText = "未选择通知人员"
                ),
                DividerModel(2, "notifyTypeLine"),
                FormItemSelect(
                    title = "问题类型",
                    formInfo = FormInfo(optional = true, enabled = canEditProblem),
                    selectHintText = "请选择",
                    selectText = classifyName,
                    selectButtonText = "选择",
                    routeType = "selectProblem",
                ),
                FormChoice(
                    title = "红线问题",
                    formInfo = FormInfo(optional = true),
                    choices = redLineOptions
                ),
                FormChoice(
                    title = "整改期限",
                    formInfo = FormInfo(optional = true),
                    choices = deadlineOptions,
                    helpInfo = dateExplain,
                    uniqueKey = "select_date_card"
                ),
                FormItemTextInput(
                    title = "问题描述",
                    formInfo = FormInfo(optional = true),
                    hintText = "请输入",
                    maxLength = 200,
                    inputText = problemDesc,
                    sourceRoute = problemSource,
                    paramKey = "problemDesc",
                    errorText = "请输入问题描述",
                ),

                DividerModel(),
                AttachmentModel(
                    title = "图片",
                    subTitle = "(≤9)",
                    maxCount = 9,
                    attachmentList = images,
                    paramKey = "attachmentReqList",
                ),
                DividerModel(),
            ),
            0
        )
        // extraInfo starts from the shared page params plus any shop params from d. Order-specific
        // keys are then added on top, so they replace d's values on the same key.
        val params = createPageParams()
        d?.buildShopParams()?.let {
            params.putAll(it)
        }
        pageModel.extraInfo = params
        if (it != null) {
            // classifyName is written only together with a non-empty classifyId, with "" standing
            // in for a null name. The `!!` below follows the isNullOrEmpty check on the same
            // property.
            if (!it.classifyId.isNullOrEmpty()) {
                pageModel.extraInfo?.put("classifyName", it.classifyName ?: "")
                pageModel.extraInfo?.put("classifyId", it.classifyId!!)
            }
            // Empty lists and empty descriptions are left out of extraInfo rather than stored as
            // empty.
            if (!it.notifyUserList.isNullOrEmpty()) {
                pageModel.extraInfo?.put("notifyUserList", it.notifyUserList!!)
            }
            if (!it.problemDesc.isNullOrEmpty()) {
                pageModel.extraInfo?.put("problemDesc", it.problemDesc!!)
            }
        }
        return pageModel
    }

    /**
     * The page is built immediately when this is called, not when the Flow is collected. With no
     * response, code defaults to 0 and message to null, so a page built only from d looks like a
     * result with code 0.
     */
    fun requestPageModel(
        response: ResponseResult<ImproveOrderModel>? = null,
        d: AbnormalData? = null
    ): Flow<ResponseResult<PageModel<Any>>> {
        val it = response
        val model = buildPageModel(it?.data, d)
        return flowOf(
            ResponseResult(
                it?.code ?: 0,
                it?.message, model
            )
        )
    }

    /**
     * Each help entry becomes its own group, built with index 0. The dialog title is carried in
     * extraInfo on a copy of the page.
     */
    fun buildExplainPage(): com.belberio.lib.page2.model.PageModel {
        val dateExplain = listOf(
            HelpInfo("及时整改", "及时整改会每隔7天自动发一次通知，直至整改完成。"),
            HelpInfo("长期整改", "长期整改仅提交时发送通知。")
        )
        return com.belberio.lib.page2.model.PageModel(
            groups = dateExplain.map {
                GroupModel.createGroup(0, it)
            }
        ).copy(extraInfo = createPageParams("title" to "整改期限说明"))
    }

    /**
     * A null text becomes "", so the selector shows an empty selection instead of null.
     */
    fun buildAssistantSelector(
        text: String?, editable: Boolean,
    ): FormItemSelect {
        return FormItemSelect(
            formInfo = FormInfo(optional = true, enabled = editable),
            selectHintText = "请选择店员",
            selectText = text ?: "",
            selectButtonText = "选择",
            routeType = "selectShopAssistant",
            uniqueKey = "memberSelectCard",
        )
    }

    /**
     * An empty or null orderId builds the page locally from d without a request. Otherwise d is
     * ignored, and the page comes only from the fetched order.
     */
    fun requestUserPage(
        orderId: String?,
        d: AbnormalData?,
    ): Flow<ResponseResult<PageModel<Any>>> {
        if (orderId.isNullOrEmpty()) {
            return requestPageModel(d = d)
        }
        return requestEdit(orderId)
    }

    fun requestEdit(
        orderId: String?,
    ): Flow<ResponseResult<PageModel<Any>>> {
        // orEmpty sends "" as the id when requestEdit is called directly with null.
        val body = createPageParams("id" to orderId.orEmpty())
        return TenantService.api()
            .getTenantOrderEditDetail(HashMap(body))
            .flatMapConcat {
                // d is not passed here, so every field on the edit page comes from the fetched
                // order alone.
                requestPageModel(it)
            }
    }

    /**
     * Example: a null or empty classifyId sends type=2; "abc" sends type=3 with classifyId=abc.
     * The helper turns the response into a node, or into a tip with the fixed configuration
     * message.
     */
    fun requestMenu(classifyId: String?): Flow<NodeModel> {
        val params = createPageParams()
        if (classifyId.isNullOrEmpty()) {
            params["type"] = 2
        } else {
            params["type"] = 3
            params["classifyId"] = classifyId
        }
        return TenantService.api().classifyTenantOrders(HashMap(params)).map {
            MenuModelHelper.createNodeOrTips(it, "请联系项目 IT 在新门店系统“项目配置-租户整改单”中启用问题类型")
        }
    }

    /**
     * Checks run in order: an orderId edits that order; otherwise items in dismiss create rectify
     * items; otherwise a new order is created. The keys are written into the caller's param map
     * before it is copied, so the caller sees workOrderId or abnormalFormItemIds afterwards.
     */
    fun requestSubmit(
        orderId: String?,
        dismiss: AbnormalData?,
        param: HashMap<String, Any>
    ): Flow<ResponseResult<Any>> {
        if (!orderId.isNullOrEmpty()) {
            param["workOrderId"] = orderId
            return TenantService.api().editTenantOrder(HashMap(param))
        }
        if (dismiss?.hasItems() == true) {
            param["abnormalFormItemIds"] = dismiss.getItemNames()
            return TenantService.api().createRectifyItem(HashMap(param))
        }
        return TenantService.api().createTenantOrder(HashMap(param))
    }
}
