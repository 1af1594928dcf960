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
import util.DateFormatter
import java.util.Calendar

/**
 * The mixc card question is nested only under sub-types that need it. A divider comes first, then
 * the question.
 */
fun buildInspectSubTypeOption(
    checkInspect: InspectSubType,
    selectedSubType: String?,
    isEdit: Boolean,
    mixcCardFlag: String?
): CheckOption {
    return CheckOption(
        label = checkInspect.label,
        value = checkInspect.code,
        options = if (checkInspect.needCardFlag) listOf(
            DividerModel.create(2),
            buildCardFlagModel(
                isEdit = isEdit,
                withValue = mixcCardFlag
            )
        ) else null,
        isBtnChecked = selectedSubType == checkInspect.code
    )
}

/**
 * The labelled block is framed by dividers only when labels exist, so an empty or null list adds
 * nothing before the fixed store rows. Every label and every detail row is followed by its own
 * DividerModel(3).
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
    // GLA always shows the unit; a null area renders as "--㎡".
    return list + listOf(
        FormItemText(label = "店铺名称", text = shopName, maxLines = 2),
        FormItemText(label = "店铺号", text = shopNo, maxLines = 2),
        FormItemText(label = "GLA", text = "${gla ?: "--"}㎡", maxLines = 2),
        FormItemText(label = "业种", text = businessType, maxLines = 2),
        FormItemText(label = "租金模式", text = rentTypeName ?: "--", maxLines = 2),
        FormItemText(label = "收银方式", text = collectWayName, maxLines = 2),
        FormItemText(label = "经营方式", text = operationTypeName, maxLines = 2),
        FormItemText(label = "预付卡", text = prepaidCardText, maxLines = 2)
    )
}

fun StoreInfo.buildStatusTags(): List<ShopTagInfo> {
    return buildList {
        if (!shopStageState.isNullOrEmpty()) {
            // The style comes from a map lookup, so an unknown stage state still adds a tag, with
            // a null style.
            add(ShopTagInfo(shopStageStateName, StageState.styleMap[shopStageState]))
        }
        if (!prepaidCardOpenStatus.isNullOrEmpty()) {
            // Any non-empty value other than "Y" counts as not opened; a null or empty status adds
            // no tag.
            val text = if (prepaidCardOpenStatus == "Y") "预付卡已开通" else "预付卡未开通"
            add(ShopTagInfo(text, StageStateStyle.grey))
        }
    }
}

/**
 * Null gives "", and a name shorter than two characters is returned whole.
 */
fun lastTwoChars(text: String?): String {
    return text?.takeLast(2) ?: ""
}

/**
 * A null or unrecognised code falls back to DRAFT rather than failing.
 */
fun parseCheckStatus(code: String?): CheckStatus {
    return CheckStatus.values().firstOrNull { it.code == code } ?: CheckStatus.DRAFT
}

fun buildInspectCards(checkStepOneInfo: CheckStepOneInfo?, isAdmin: Boolean, checkDictList: List<CheckDict>?, checkHomePageParam: CheckHomePageParam?):List<CardModel<Any>>{
    val shopInfoCards = buildList<CardModel<Any>> {
        add(DividerModel.create(1))
        add(FormHeaderText.create("稽核信息"))
        add(DividerModel.create(2))
        add(
            CardModel(
                type = 2030, 1,
                model = FormChoice(
                    label = "核查类型", formInfo = FormInfo(
                        isEdit = isAdmin,
                        isRepeated = false
                    ), checkTo = "inspectSubType", checkOption = (
                        // 管理员按字典过滤核查类型
                        if (isAdmin && checkDictList != null) {
                            // Dictionary entries are kept in dictionary order, and codes with no
                            // matching InspectSubType are dropped. A code listed twice in the
                            // dictionary gives two identical options.
                            val matchedDicts = ArrayList<InspectSubType>()
                            checkDictList.forEach { checkDict ->
                                InspectSubType.values()
                                    .firstOrNull { subType -> subType.code == checkDict.dictCode }
                                    ?.let { matchedDicts.add(it) }
                            }
                            matchedDicts
                        } else {
                            // Non-admins, or admins with no dictionary, see every InspectSubType
                            // in declaration order.
                            InspectSubType.values().toList()
                        }).map {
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
        // With no saved date, the title falls back to today as yyyy-MM-dd and the timestamp to the
        // current time in whole seconds, so 1700000000123 ms becomes "1700000000".
        add(
            CardModel(
                type = 2021,
                model = FormItemSelectDate(
                    label = "核查日期",
                    formInfo = FormInfo(isEdit = isAdmin, isRepeated = false),
                    type = 1,
                    dateInfo = FormDate(
                        title = checkStepOneInfo?.formattedInspectDateTime ?: DateFormatter.format(
                            Calendar.getInstance().time, "yyyy-MM-dd"
                        ),
                        timestamp = checkStepOneInfo?.inspectDateTime
                            ?: (System.currentTimeMillis() / 1000).toString(),
                        dateDesc = "选择核查日期"
                    ),
                    editText = "修改",
                    followField = listOf("inspectDateTime")
                )
            )
        )
        add(
            CardModel(
                type = 2012,
                model = FormItemTextInput(
                    label = "租户配合人",
                    formInfo = FormInfo(isEdit = isAdmin, isRepeated = false),
                    hint = "输入姓名",
                    value = checkStepOneInfo?.tenantUser,
                    checkTo = "tenantUser",
                    placeholder = "请输入姓名"
                )
            )
        )
        add(
            CardModel(
                type = 2022,
                model = FormItemSelectContact(
                    label = "现场稽核人",
                    formInfo = FormInfo(isEdit = isAdmin, isRepeated = false),
                    shopId = checkStepOneInfo?.shopId,
                    personCount = 10,
                    personData = (checkStepOneInfo?.inspectUsers ?: checkHomePageParam?.inspectUsers)?.map {
                        FormContact(
                            id = it.account,
                            name = it.userName,
                            avatarFallbackLabel = lastTwoChars(it.userName),
                            1
                        )
                    }.orEmpty() + listOf(FormContact.placeholder()),
                    followField = listOf("inspectUsers")
                )
            )
        )
        add(DividerModel.create(1))
    }
    return shopInfoCards
}

fun buildShopInfoCards(checkStepOneInfo: CheckStepOneInfo?, isAdmin: Boolean): List<CardModel<Any>> {
    val shopInfoCards = buildList<CardModel<Any>> {
        add(FormHeaderText.create("店铺信息"))
        // The second collect way is only joined when the first is non-empty: "A" and "B" give
        // "A-B", "A" alone gives "A", and an empty first gives null even if a second exists.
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
                type = 2020,
                model = FormShopInfo(
                    formInfo = FormInfo(isEdit = isAdmin, isRepeated = false), labels = checkStepOneInfo?.labelInfos,
                    storeInfo = StoreInfo(
                        businessType = checkStepOneInfo?.busiType,
                        gla = checkStepOneInfo?.utilizationArea,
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
 * The choice is marked required, and only "Y" and "N" check a button. Any other value, including
 * null, leaves both unchecked.
 */
fun buildCardFlagModel(isEdit: Boolean, withValue: String?): CardModel<Any>{
    return CardModel(
        type = 2030, 1,
        model = FormChoice(
            label = "是否可以使用万象卡", formInfo = FormInfo(
                required = "*",
                isEdit = isEdit,
                isRepeated = false
            ), checkTo = "mixcCardFlag", checkOption = arrayListOf(
                CheckOption(
                    "是",
                    "Y",
                    isBtnChecked = withValue == "Y"
                ),
                CheckOption(
                    "否",
                    "N",
                    isBtnChecked = withValue == "N"
                )
            )
        )
    )
}
