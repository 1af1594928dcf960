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
    return CardModel(
        itemViewType = 2012,
        spanCount = 3,
        payload = FormItemTextInput(
            formInfo = FormInfo(writable = writable),
            title = null,
            hint = "请输入违规记录",
            maxLength = 500,
            anchor = "illegalRecords_$itemCode",
            content = illegalRecords
        )
    )
}

/**
 * index is zero-based; the title shows index + 1, so the first item reads "1.<itemName>".
 */
fun performanceInspectCard(index: Int, i: CheckStepThreeInfo, writable: Boolean): CardModel<Any> {
    // THREE 项在选择“是”时填写违规记录，其它项在选择“否”时填写
    var yesChildren: List<CardModel<Any>>? = listOf(illegalRecordsCard(i.getIllegalRecords(), i.itemCode, writable))
    val noChildren: List<CardModel<Any>>?
    if (i.itemCode == InspectItemKind.THREE.code) {
        noChildren = null
    } else {
        // For every other item the same card moves under "no" and yes gets none, so the input
        // never appears twice.
        noChildren = yesChildren
        yesChildren = null
    }
    val params = FormChoice(
        title = "${index + 1}.${i.itemName}",
        formInfo = FormInfo(isRequired = false, writable = writable),
        required = i.workRequire,
        hint = "请选择检查信息",
        options = arrayListOf(
            CheckOption(
                text = "是",
                value = "yes",
                selected = i.completeStatus == "yes",
                children = yesChildren,
            ),
            CheckOption(
                text = "否",
                value = "no",
                selected = i.completeStatus == "no",
                children = noChildren,
            ),
            CheckOption(
                text = "不适用",
                value = "nofit",
                selected = i.completeStatus == "nofit",
                children = null,
            ),
        ),
        titleConfig = FormTitleConfigInfo(
            txtColor = ColorResolver.getColor(R.color.black_87),
            txtSize = 16f,
            isBold = true,
        ),
        optionsConfig = FormTitleConfigInfo(
            txtColor = ColorResolver.getColor(R.color.black_60),
            txtSize = 15f,
        ),
        anchor = "performanceInspectInfo_${i.itemCode}"
    )
    return CardModel(
        itemViewType = 2030,
        spanCount = 1,
        payload = params
    )
}

/**
 * A null or empty list gives an empty result rather than failing.
 */
fun buildInspectCards(itemsOne: List<CheckStepThreeInfo>?, writable: Boolean): MutableList<CardModel<Any>> {
    val cardModels = mutableListOf<CardModel<Any>>()
    itemsOne?.forEachIndexed { index, i ->

        if (i.itemCode == InspectItemKind.EIGHT.code) {
            //--分割线
            cardModels.add(DividerModel.create(3))
            cardModels.add(
                CardModel(
                    itemViewType = 2012,
                    spanCount = 3,
                    payload = FormItemTextInput(
                        formInfo = FormInfo(writable = writable, isRequired = true),
                        anchor = "performanceInspectInfo_${i.itemCode}",
                        title = "${index + 1}.${i.itemName}",
                        titleConfig = FormTitleConfigInfo(
                            txtColor = ColorResolver.getColor(R.color.black_87),
                            txtSize = 16f,
                            isBold = true,
                            gravity = 12
                        ),
                        hint = "请输入违规记录",
                        maxLength = 500,
                        content = i.otherContent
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

fun attachmentCard(writable: Boolean, attachmentFiles: List<AttachmentFile>?): CheckSignModel {
    return CheckSignModel(
        "现场稽核人",
        attachmentFiles,
        writable,
        "targetCardContactSignCard",
        "inspectAttachmentList"
    )
}

fun operationCheckCards(stepThree: CheckStepThreeInfoResponse?, writable: Boolean): MutableList<CardModel<Any>> {
    val inspectCards = buildInspectCards(stepThree?.itemList, writable)
    val cards = mutableListOf<CardModel<Any>>()
    cards.add(FormHeaderText.headerCardFactory.create("操作合规核查"))
    // With no items only the header is added.
    inspectCards.takeIf { it.isNotEmpty() }?.let { cards.addAll(it) }
    return cards
}

fun buildContractCards(
    checkStepThree: CheckStepThreeInfoResponse?,
    writable: Boolean,
    checkHomePageParam: CheckHomePageParam?
): List<CardModel<Any>> {
    return listOf(
        DividerModel.create(1),
        FormHeaderText.headerCardFactory.create("双方签字"),
        DividerModel.create(2),
        //a.用户签字
        CardModel(
            itemViewType = 2024,
            payload = CheckSignModel(
                cardTitle = "租户配合人",
                signFiles = run {
                    // When there are no tenant signatures yet, one empty slot named after the
                    // tenant user is shown so a signature can be collected.
                    if (checkStepThree?.tenantSignUrlList.isNullOrEmpty()) listOf(
                        AttachmentFile(
                            signerName = checkHomePageParam?.tenantUser
                        )
                    ) else checkStepThree?.tenantSignUrlList
                },
                anchor = "tenantAttachmentList",
                writable = writable
            )
        ),
        //b.稽核人签字
        CardModel(
            itemViewType = 2024,
            payload = attachmentCard(writable, run {
                // When there are no audit signatures yet, one slot is made per inspector; if the
                // inspector list is also null, null is passed on.
                if (checkStepThree?.auditUrlList.isNullOrEmpty()) {
                    checkHomePageParam?.inspectUsers?.map {
                        AttachmentFile(
                            signerName = it.userName,
                            signerPost = "签字确认"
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
