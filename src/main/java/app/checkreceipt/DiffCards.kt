/*
 * Builds the difference section of a form as an ordered list of cards. It adds a header and
 * divider, then a type selector, then reason and description cards only when the type is not the
 * no-difference code, and finally an attachment uploader. The editable flag turns each input on or
 * off. The type selector also locks when no difference is recorded.
 */
package app.checkreceipt

import card.DividerModel
import com.belberio.lib.page.model.CardModel
import form2.AttachmentModel
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemTextInput

/**
 * diffReason is passed as both the selected value and the displayed text. This selector uses
 * routeType "3", while the type selector uses "2".
 */
fun createReasonCard(editable: Boolean, diffReason: String?): CardModel<Any> = CardModel(
    2020,
    item = FormItemSelect(
        diffReason,
        "差异原因",
        FormInfo(false, enabled = editable),
        "请选择",
        diffReason,
        "选择",
        "3",
        uniqueKey = "targetCardReasonDescCard",
        paramKey = "diffReason"
    )
)

fun buildDiffCards(
    info: CheckStepFourInfoResponse?,
    editable: Boolean,
): List<CardModel<Any>> = mutableListOf<CardModel<Any>>().apply {
    add(FormHeaderText.createHeaderCard("差异信息"))
    add(DividerModel.create(2))
    // This one flag decides both whether the type can be edited and whether the reason and
    // description cards are added.
    val isNoDiff = (info?.diffType == DiffType.DIFF_NO.code)
    //编辑差异类型
    val typeEditable = editable && !isNoDiff
    // The displayed text prefers diffTypeName and falls back to the label of the DiffType whose
    // code matches. It stays null if no code matches.
    add(CardModel(2020, item = FormItemSelect(
        value = info?.diffType,
        title = "差异类型",
        formInfo = FormInfo(false, enabled = typeEditable),
        selectHintText = "请选择",
        selectText = info?.diffTypeName
            ?: DiffType.values().find { it.code == info?.diffType }?.label,
        selectButtonText = "选择",
        routeType = "2",
        paramKey = "diffType"
    )))

    //编辑差异原因
    // 如果差异类型为无差异不显示差异原因
    if (!isNoDiff) {
        add(createReasonCard(editable, info?.diffReason))
    }
    //  如果差异类型为无差异不显示差异说明
    if (!isNoDiff) {
        // The free-text description is submitted under diffReasonDesc and follows the section's
        // editable flag.
        add(CardModel(2012, 3, item = FormItemTextInput(
            title = "差异说明",
            formInfo = FormInfo(false, enabled = editable),
            hintText = "请输入",
            inputText = info?.diffReasonDesc,
            paramKey = "diffReasonDesc",
            uniqueKey = "targetCardDiffDescCard"
        )))
    }
    val attachments = info?.attachments
    // The attachment uploader is added for every difference type, allows at most 24 files, and
    // follows the section's editable flag.
    add(
        CardModel(
            2023,
            item = AttachmentModel(
                helpText = "附件（包含不限于稽核过程取证文件）",
                title = "请上传附件",
                attachmentList = attachments,
                enabled = editable,
                maxCount = 24,
                paramKey = "attachments"
            )
        )
    )
}
