/*
 * Turns check-step data into the card models of the inspection flow. operationCheckCards puts a
 * header above the per-item cards from buildInspectCards. Each item becomes a
 * yes/no/not-applicable choice from performanceInspectCard, with an illegalRecordsCard text input
 * nested under one option. An item of the EIGHT kind instead becomes a plain text input between
 * two dividers. buildContractCards builds the signature section, using the stored signature lists
 * when present and placeholder entries from CheckHomePageParam otherwise. Each form value is keyed
 * by a paramKey made of a prefix plus the item code.
 */
@file:JvmName("InspectCardFactory")

package app.checkreceipt

import app.inspect.AttachmentFile
import app.inspect.CheckHomePageParam
import app.inspect.CheckSignModel
import app.util.ColorResolver
import card.DividerModel
import com.belberio.lib.page.model.CardModel
import form2.CheckOption
import form2.FormChoice
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemTextInput
import form2.FormTitleConfigInfo

/*
    检查流程的各种卡片生成
 */

fun illegalRecordsCard(illegalRecords: String?, itemCode: String?, writable: Boolean): CardModel<Any> {
    // Card type 2012 with style 3 wraps a FormItemTextInput, as it also does for EIGHT items in
    // buildInspectCards. The key joins a prefix and the code, so itemCode "A1" gives
    // illegalRecords_A1 and a null code gives illegalRecords_null.
    return CardModel(
        cardType = 2012,
        styleType = 3,
        item = FormItemTextInput(
            formInfo = FormInfo(enabled = writable),
            title = null,
            hintText = "请输入违规记录",
            maxLength = 500,
            paramKey = "illegalRecords_$itemCode",
            inputText = illegalRecords
        )
    )
}

/**
 * Builds the choice card for one item, numbering titles from 1: index 0 with itemName "Cash" gives
 * "1.Cash". An option starts checked only when completeStatus equals its value exactly, so null or
 * any other text leaves all three unchecked.
 */
fun performanceInspectCard(index: Int, i: CheckStepThreeInfo, writable: Boolean): CardModel<Any> {
    // THREE 项在选择“是”时填写违规记录，其它项在选择“否”时填写
    var yesChildren: List<CardModel<Any>>? = listOf(illegalRecordsCard(i.getIllegalRecords(), i.itemCode, writable))
    // Only one option gets the record input. For THREE it stays under yes and no gets null; for
    // every other kind it moves to no and yes is cleared.
    val noChildren: List<CardModel<Any>>?
    if (i.itemCode == InspectItemKind.THREE.code) {
        noChildren = null
    } else {
        noChildren = yesChildren
        yesChildren = null
    }
    // The key shares the performanceInspectInfo_ prefix with the EIGHT text input, so each item
    // code maps to one key whichever card form it takes.
    val params = FormChoice(
        title = "${index + 1}.${i.itemName}",
        formInfo = FormInfo(optional = true, enabled = writable),
        describe = i.workRequire,
        errorText = "请选择检查信息",
        choices = arrayListOf(
            CheckOption(
                text = "是",
                value = "yes",
                checked = i.completeStatus == "yes",
                children = yesChildren,
            ),
            CheckOption(
                text = "否",
                value = "no",
                checked = i.completeStatus == "no",
                children = noChildren,
            ),
            CheckOption(
                text = "不适用",
                value = "nofit",
                checked = i.completeStatus == "nofit",
                children = null,
            ),
        ),
        titleConfigInfo = FormTitleConfigInfo(
            textColor = ColorResolver.getColor(R.color.black_87),
            textSize = 16f,
            bold = true,
        ),
        subTitleConfigInfo = FormTitleConfigInfo(
            textColor = ColorResolver.getColor(R.color.black_60),
            textSize = 15f,
        ),
        paramKey = "performanceInspectInfo_${i.itemCode}"
    )
    // Card type 2030 with style 1 wraps the FormChoice.
    return CardModel(
        cardType = 2030,
        styleType = 1,
        item = params
    )
}

/**
 * A null list yields an empty list. index counts every item, EIGHT rows included, so title
 * numbering continues across both card forms. An EIGHT row adds three cards and any other row adds
 * one.
 */
fun buildInspectCards(itemsOne: List<CheckStepThreeInfo>?, writable: Boolean): MutableList<CardModel<Any>> {
    val cardModels = mutableListOf<CardModel<Any>>()
    itemsOne?.forEachIndexed { index, i ->

        if (i.itemCode == InspectItemKind.EIGHT.code) {
            //--分割线
            cardModels.add(DividerModel.create(3))
            // Unlike the choice cards, this input is not optional, and it is prefilled from
            // otherContent rather than getIllegalRecords.
            cardModels.add(
                CardModel(
                    cardType = 2012,
                    styleType = 3,
                    item = FormItemTextInput(
                        formInfo = FormInfo(enabled = writable, optional = false),
                        paramKey = "performanceInspectInfo_${i.itemCode}",
                        title = "${index + 1}.${i.itemName}",
                        titleConfigInfo = FormTitleConfigInfo(
                            textColor = ColorResolver.getColor(R.color.black_87),
                            textSize = 16f,
                            bold = true
                        ),
                        hintText = "请输入违规记录",
                        maxLength = 500,
                        inputText = i.otherContent
                    )
                )
            )
            //--分割线
            cardModels.add(DividerModel.create(6))
        } else {
            cardModels.add(performanceInspectCard(index, i, writable))
        }
    }
    return cardModels
}

/**
 * Wraps the given files and the writable flag in a CheckSignModel with a fixed title and two fixed
 * key strings; the files list may be null.
 */
fun attachmentCard(writable: Boolean, attachmentFiles: List<AttachmentFile>?): CheckSignModel {
    return CheckSignModel(
        "现场稽核人",
        attachmentFiles,
        writable,
        "targetCardContactSignCard",
        "inspectAttachmentList"
    )
}

/**
 * The header card always comes first, so with a null stepThree or an empty itemList the result
 * holds only that header.
 */
fun operationCheckCards(stepThree: CheckStepThreeInfoResponse?, writable: Boolean): MutableList<CardModel<Any>> {
    val inspectCards = buildInspectCards(stepThree?.itemList, writable)
    val cards = mutableListOf<CardModel<Any>>()
    cards.add(FormHeaderText.createHeaderCard("操作合规核查"))
    inspectCards.takeIf { it.isNotEmpty() }?.let { cards.addAll(it) }
    return cards
}

/**
 * Returns six cards in a fixed order: divider, header, divider, tenant signature, auditor
 * signature, divider.
 */
fun buildContractCards(
    checkStepThree: CheckStepThreeInfoResponse?,
    writable: Boolean,
    checkHomePageParam: CheckHomePageParam?
): List<CardModel<Any>> {
    return listOf(
        DividerModel.create(1),
        FormHeaderText.createHeaderCard("双方签字"),
        DividerModel.create(2),
        //a.用户签字
        CardModel(
            cardType = 2024,
            item = CheckSignModel(
                title = "租户配合人",
                signInfoList = run {
                    // With no stored tenant signatures, shows a single placeholder entry named
                    // after the param's tenantUser; that name is null when checkHomePageParam is
                    // null.
                    if (checkStepThree?.tenantSignUrlList.isNullOrEmpty()) listOf(
                        AttachmentFile(
                            userName = checkHomePageParam?.tenantUser
                        )
                    ) else checkStepThree?.tenantSignUrlList
                },
                paramKey = "tenantAttachmentList",
                enabled = writable
            )
        ),
        //b.稽核人签字
        CardModel(
            cardType = 2024,
            item = attachmentCard(writable, run {
                // With no stored audit signatures, makes one placeholder per inspector with a
                // fixed signTitle. If the param or its inspectUsers is null the list passed on is
                // null, and an empty inspectUsers gives an empty list.
                if (checkStepThree?.auditUrlList.isNullOrEmpty()) {
                    checkHomePageParam?.inspectUsers?.map {
                        AttachmentFile(
                            userName = it.userName,
                            signTitle = "签字确认"
                        )
                    }
                } else {
                    checkStepThree?.auditUrlList
                }
            })
        ),
        DividerModel.create(1)
    )
}
