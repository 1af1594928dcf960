/*
 * Builds the card lists for the first step of an inspection form: an inspection-info section, a
 * shop-info section, and helpers for store rows, status tags and a nested Y/N card-flag choice.
 * Each builder reads the nullable CheckStepOneInfo and falls back to defaults when a field or the
 * whole object is missing. Editing is controlled by isAdmin, which sets the enabled state of every
 * inspection and shop card, and of the nested card-flag choice through isEdit. Subtype options
 * that need a card flag carry that choice as child cards, so it appears under its option.
 */
package app.checkreceipt

import app.inspect.CheckHomePageParam
import app.inspect.FormItemText
import app.inspect.FormShopInfo
import app.shop.ShopTagInfo
import card.DividerModel
import com.belberio.lib.common.bean.shop.LabelInfo
import com.belberio.lib.common.bean.shop.StageState
import com.belberio.lib.common.bean.shop.StageStateStyle
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.page.model.CardModel
import form2.CheckOption
import form2.FormChoice
import form2.FormContact
import form2.FormDate
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemSelectContact
import form2.FormItemSelectDate
import form2.FormItemTextInput
import app.core.nowFormatted

/**
 * Turns one subtype into a choice option. Only when needCardFlag is set does it attach a divider
 * and the card-flag choice as children, prefilled from mixcCardFlag. The option is checked only
 * when selectedSubType equals its code, so a null selection leaves every option unchecked.
 */
fun buildInspectSubTypeOption(
    checkInspect: InspectSubType,
    selectedSubType: String?,
    isEdit: Boolean,
    mixcCardFlag: String?
): CheckOption {
    return CheckOption(
        text = checkInspect.label,
        value = checkInspect.code,
        children = if (checkInspect.needCardFlag) listOf(
            DividerModel.create(2),
            buildCardFlagModel(
                isEdit = isEdit,
                withValue = mixcCardFlag
            )
        ) else null,
        checked = selectedSubType == checkInspect.code
    )
}

/**
 * When labelInfos is non-empty, the label section is framed by dividers 5 and 3 at the start and
 * 3, 5, 3 at the end. Each label and each detail is followed by a divider 3. For example, one
 * label with one detail gives 5, 3, label, 3, detail, 3, 3, 5, 3, then the eight fixed rows, for
 * 17 items. A null or empty list yields only the eight rows.
 */
fun StoreInfo.buildStoreInfoItems(labelInfos: List<LabelInfo>?): List<Any> {
    val list = mutableListOf<Any>()
    if (!labelInfos.isNullOrEmpty()) {
        list.add(DividerModel(5))
        list.add(DividerModel(3))
    }
    labelInfos?.forEach { info ->
        list.add(info)
        list.add(DividerModel(3))
        info.detailInfos?.forEach {
            list.add(it)
            list.add(DividerModel(3))
        }
    }
    if (!labelInfos.isNullOrEmpty()) {
        list.add(DividerModel(3))
        list.add(DividerModel(5))
        list.add(DividerModel(3))
    }
    return list + listOf(
        FormItemText(title = "店铺名称", subtitle = shopName),
        FormItemText(title = "店铺号", subtitle = shopNo),
        FormItemText(title = "GLA", subtitle = "${gla ?: "--"}㎡"),
        FormItemText(title = "业种", subtitle = businessType),
        FormItemText(title = "租金模式", subtitle = rentTypeName ?: "--"),
        FormItemText(title = "收银方式", subtitle = collectWayName),
        FormItemText(title = "经营方式", subtitle = operationTypeName),
        FormItemText(title = "预付卡", subtitle = prepaidCardText)
    )
}

/**
 * The stage tag is added only for a non-empty shopStageState, and its style is looked up by that
 * state. For any non-empty prepaid status, "Y" gives the opened text and every other value gives
 * the not-opened text, both in GREY.
 */
fun StoreInfo.buildStatusTags(): List<ShopTagInfo> {
    return buildList {
        if (!shopStageState.isNullOrEmpty()) {
            add(ShopTagInfo(shopStageStateName, StageState.stageStyles[shopStageState]))
        }
        if (!prepaidCardOpenStatus.isNullOrEmpty()) {
            val text = if (prepaidCardOpenStatus == "Y") "预付卡已开通" else "预付卡未开通"
            add(ShopTagInfo(text, StageStateStyle.GREY))
        }
    }
}

/**
 * Returns at most the last two characters, e.g. "ABC" gives "BC" and "A" stays "A"; null gives an
 * empty string.
 */
fun lastTwoChars(text: String?): String {
    return text?.takeLast(2) ?: ""
}

/**
 * Picks the first status whose code matches; a code that matches none falls back to DRAFT.
 */
fun parseCheckStatus(code: String?): ShopApplyStatus {
    return ShopApplyStatus.values().firstOrNull { it.code == code } ?: ShopApplyStatus.DRAFT
}

/**
 * Produces a header followed by four form cards (subtype, date, tenant contact, inspectors),
 * framed by dividers, with each card editable only for admins.
 */
fun buildInspectCards(checkStepOneInfo: CheckStepOneInfo?, isAdmin: Boolean, checkDictList: List<CheckDict>?, checkHomePageParam: CheckHomePageParam?):List<CardModel<Any>>{
    val shopInfoCards = buildList<CardModel<Any>> {
        add(DividerModel.create(1))
        add(CardModel(2001, item = FormHeaderText(title = "稽核信息")))
        add(DividerModel.create(2))
        add(
            CardModel(
                2030, 1,
                item = FormChoice(
                    title = "核查类型", formInfo = FormInfo(
                        enabled = isAdmin
                    ), paramKey = "inspectSubType", choices = (
                        // 管理员按字典过滤核查类型
                        if (isAdmin && checkDictList != null) {
                            // For admins with a dictionary, only subtypes whose code appears in it
                            // are kept, in dictionary order. Unmatched dict codes are skipped, and
                            // a repeated code yields a repeated option. Otherwise every subtype is
                            // offered in enum order.
                            val matchedDicts = ArrayList<InspectSubType>()
                            checkDictList.forEach { checkDict ->
                                InspectSubType.values()
                                    .firstOrNull { subType -> subType.code == checkDict.dictCode }
                                    ?.let { matchedDicts.add(it) }
                            }
                            matchedDicts
                        } else {
                            InspectSubType.values().toList()
                        }).map {
                            // isAdmin is passed as isEdit, so the nested card-flag choice is
                            // editable only for admins.
                            buildInspectSubTypeOption(
                                it,
                                checkStepOneInfo?.inspectSubType,
                                isAdmin,
                                checkStepOneInfo?.mixcCardFlag
                            )
                        }
                )
            )
        )
        // Without saved step info, the text shows today's date while the value is the current
        // epoch time in seconds as a string. The two come from separate calls rather than one
        // instant.
        add(
            CardModel(
                2021,
                item = FormItemSelectDate(
                    title = "核查日期",
                    formInfo = FormInfo(enabled = isAdmin),
                    selectType = 1,
                    dateInfo = FormDate(
                        text = checkStepOneInfo?.getFormattedInspectDateTime() ?: nowFormatted("yyyy-MM-dd"),
                        inspectDateTime = checkStepOneInfo?.inspectDateTime
                            ?: (System.currentTimeMillis() / 1000).toString(),
                        dialogTitle = "选择核查日期"
                    ),
                    selectButtonText = "修改",
                    paramKeys = listOf("inspectDateTime")
                )
            )
        )
        add(
            CardModel(
                2012,
                item = FormItemTextInput(
                    title = "租户配合人",
                    formInfo = FormInfo(enabled = isAdmin),
                    hintText = "请输入姓名",
                    inputText = checkStepOneInfo?.tenantUser,
                    paramKey = "tenantUser"
                )
            )
        )
        add(
            CardModel(
                2022,
                item = FormItemSelectContact(
                    title = "现场稽核人",
                    formInfo = FormInfo(enabled = isAdmin),
                    shopId = checkStepOneInfo?.shopId,
                    maxCount = 10,
                    userList = (checkStepOneInfo?.inspectUsers ?: checkHomePageParam?.inspectUsers)?.map {
                        FormContact(
                            loginName = it.account,
                            empName = it.userName,
                            shortName = lastTwoChars(it.userName),
                            1
                        )
                    }.orEmpty() + listOf(FormContact.createDefault()),
                    paramKeys = listOf("inspectUsers")
                )
            )
        )
        add(DividerModel.create(1))
    }
    return shopInfoCards
}

/**
 * Produces a header and a single shop card whose StoreInfo is copied field by field from the step
 * info.
 */
fun buildShopInfoCards(checkStepOneInfo: CheckStepOneInfo?, isAdmin: Boolean): List<CardModel<Any>> {
    val shopInfoCards = buildList<CardModel<Any>> {
        add(CardModel(2001, item = FormHeaderText(title = "店铺信息")))
        // Both names give "first-second", only the first gives the first alone, and an empty first
        // gives null even if the second is set. This value is passed as collectWayName, while
        // StoreInfo's operationTypeName is read directly from checkStepOneInfo.
        val operationTypeName = if (!checkStepOneInfo?.collectWayName.isNullOrEmpty()) {
            if (!checkStepOneInfo?.secondCollectWayName.isNullOrEmpty()) {
                "${checkStepOneInfo?.collectWayName}-${checkStepOneInfo?.secondCollectWayName}"
            } else {
                checkStepOneInfo?.collectWayName
            }
        } else {
            null
        }
        add(
            CardModel(
                2020,
                item = FormShopInfo(
                    formInfo = FormInfo(enabled = isAdmin), labelInfos = checkStepOneInfo?.labelInfos,
                    storeInfo = StoreInfo(
                        businessType = checkStepOneInfo?.busiType,
                        gla = checkStepOneInfo?.getUtilizationArea(),
                        logoUrl = checkStepOneInfo?.logoUrl,
                        shopId = checkStepOneInfo?.shopId,
                        shopName = checkStepOneInfo?.shopName,
                        shopNo = checkStepOneInfo?.shopNo,
                        shopStageState = checkStepOneInfo?.shopStageState,
                        shopStageStateName = checkStepOneInfo?.shopStageStateName,
                        operationTypeName = checkStepOneInfo?.operationTypeName,
                        collectWayName = operationTypeName,
                        prepaidCardOpenStatus = checkStepOneInfo?.prepaidCardOpenStatus,
                        rentType = checkStepOneInfo?.rentType,
                        rentTypeName = checkStepOneInfo?.rentTypeName
                    ),
                    "shopId"
                )
            )
        )
    }

    return shopInfoCards
}

/**
 * A required Y/N choice, editable only when isEdit is true. Any withValue other than "Y" or "N",
 * including null, leaves both options unchecked.
 */
fun buildCardFlagModel(isEdit: Boolean, withValue: String?): CardModel<Any>{
    return CardModel(
        2030, 1,
        item = FormChoice(
            title = "是否可以使用万象卡", formInfo = FormInfo(
                optional = false,
                enabled = isEdit
            ), paramKey = "mixcCardFlag", choices = arrayListOf(
                CheckOption(
                    "是",
                    "Y",
                    checked = withValue == "Y"
                ),
                CheckOption(
                    "否",
                    "N",
                    checked = withValue == "N"
                )
            )
        )
    )
}
