package app.checkreceipt

import app.page.util.dpToPx
import card.DividerModel
import com.belberio.lib.page.model.CardModel
import form2.AttachmentModel
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput

fun createReasonCard(editable: Boolean, diffReason: String?): CardModel<Any> = CardModel(
    2020,
    item = FormItemSelect(
        diffReason,
        "差异原因",
        FormInfo(false, editable = editable),
        "请选择",
        diffReason,
        "选择",
        "3",
        cardId = "targetCardReasonDescCard",
        name = "diffReason"
    )
)

fun buildDiffCards(
    info: CheckStepFourInfoResponse?,
    editable: Boolean,
): List<CardModel<Any>> = mutableListOf<CardModel<Any>>().apply {
    add(FormHeaderText.headerCardFactory.create("差异信息"))
    add(DividerModel.create(2))
    // A null info or null diffType counts as having a difference, so every field stays shown and
    // editable.
    val isNoDiff = (info?.diffType == DiffType.DIFF_NO.code)
    //编辑差异类型
    val typeEditable = editable && !isNoDiff
    add(CardModel(2020, item = FormItemSelect(
        value = info?.diffType,
        label = "差异类型",
        formInfo = FormInfo(false, editable = typeEditable),
        placeholder = "请选择",
        valueName = info?.diffTypeName
            ?: DiffType.values().find { it.code == info?.diffType }?.displayName,
        enterButtonText = "选择",
        type = "2",
        name = "diffType"
    )))

    //编辑差异原因
    // 如果差异类型为无差异不显示差异原因
    if (!isNoDiff) {
        add(createReasonCard(editable, info?.diffReason))
    }
    //  如果差异类型为无差异不显示差异说明
    if (!isNoDiff) {
        add(CardModel(2012, 3, item = FormItemTextInput(
            label = "差异说明",
            formInfo = FormInfo(false, editable = editable),
            placeholder = "请输入",
            value = info?.diffReasonDesc,
            name = "diffReasonDesc",
            cardId = "targetCardDiffDescCard"
        )))
    }
    val attachments = info?.attachments
    // This dp-to-px width is passed as max, while the count limit is maxCount.
    val maxWeightDp = 20f.dpToPx().toInt()
    add(
        CardModel(
            2023,
            item = AttachmentModel(
                helpText = "附件（包含不限于稽核过程取证文件）",
                titleText = "请上传附件",
                listData = attachments,
                max = maxWeightDp,
                isAddAttachmentVisible = editable,
                maxCount = 24,
                name = "attachments"
            )
        )
    )
}
