/*
 * Builds the ordered list of form cards for the penalty page from an optional PenaltyRecord, where
 * a null record gives a blank form with defaults. buildCards is the entry point: it calls the
 * builders in a fixed order with DividerModel entries between them. It adds the salesclerk,
 * other-reason and amount cards only when the record's values call for them. The enabled flag goes
 * into every card's FormInfo or model, so the same layout serves both edit and read-only views.
 * Each field carries a paramKey naming the value it holds. Some builders return bare form items,
 * which buildCards wraps in CardModel itself.
 */
package app.penalty

import android.text.InputType
import time.DateUtils
import card.DividerModel
import com.belberio.lib.page.model.CardModel
import form2.AttachmentModel
import form2.CheckOption
import form2.FormChoice
import form2.FormDate
import form2.FormInfo
import form2.FormItemSelect
import form2.FormItemSelectDate
import form2.FormItemTextInput
import tenant.mibevex.ui.MaxValueInputFilter
import java.util.Calendar

/*
 * 处罚卡片工厂
 * 负责构建处罚页面的各个卡片
 */
object PenaltyCardFactory {

/**
 * 构建是否处罚卡片
 */
fun buildPenaltyYesNoCard(record: PenaltyRecord?, enabled: Boolean): CardModel<Any> {
    // With no record the answer defaults to 是, which matches buildCards: it shows the amount card
    // unless isPenalty is explicitly false.
    val isPenalty = record?.isPenalty ?: true
    return CardModel<Any>(
        2030, 1,
        item = FormChoice(
            title = "是否罚款",
            formInfo = FormInfo(false, enabled = enabled),
            choices = arrayListOf(
                CheckOption(text = "是", value = true, checked = isPenalty),
                CheckOption(text = "否", value = false, checked = !isPenalty)
            ),
            paramKey = "isPenalty",
            uniqueKey = "targetIsPenaltyCard"
        )
    )
}

/**
 * 构建其他事由卡片（默认隐藏，选择其他原因时显示）
 */
fun buildOtherReasonCard(record: PenaltyRecord? = null, enabled: Boolean = true): FormItemTextInput {
    // The text falls back to an empty string, so the field never starts with a null value.
    return FormItemTextInput(
        title = "其他事由",
        styleType = 1,
        formInfo = FormInfo(false, enabled = enabled),
        hintText = "输入内容",
        inputText = record?.penaltyReason ?: "",
        paramKey = "penaltyReason",
        uniqueKey = "targetPenaltyOtherReasonCard",
    )
}

/**
 * 构建罚款金额卡片
 */
fun buildAmountCard(record: PenaltyRecord? = null, enabled: Boolean = true): FormItemTextInput {
    // inputText stays null when the record or its amount is missing, so the hint shows instead.
    // The input type allows digits and a decimal point.
    return FormItemTextInput(
        title = "罚款金额",
        formInfo = FormInfo(false, enabled = enabled),
        hintText = "输入金额",
        inputText = record?.penaltyAmount?.toString(),
        inputFilters = listOf(MaxValueInputFilter()),
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
        rightLableText = "元",
        paramKey = "penaltyAmount",
        uniqueKey = "targetPenaltyAmountCard",
    )
}

/**
 * 构建附件卡片
 */
fun buildAttachmentCard(record: PenaltyRecord?, enabled: Boolean): CardModel<Any> {
    // Attachments are capped at 9 through maxCount. A null list passes through unchanged.
    return CardModel<Any>(
        2023,
        item = AttachmentModel(
            attachmentList = record?.attachments,
            enabled = enabled,
            paramKey = "attachments",
            maxCount = 9,
        )
    )
}

/**
 * 构建处罚时间卡片
 */
fun buildDateCard(record: PenaltyRecord?, enabled: Boolean): CardModel<Any> {
    // With no record, the display text is the current time formatted as "yyyy-MM-dd HH:mm". The
    // stored value is the current time in whole seconds as a string: for example, 1234567 ms
    // becomes "1234" through integer division.
    return CardModel<Any>(
        2021,
        item = FormItemSelectDate(
            title = "处罚时间",
            formInfo = FormInfo(false, enabled = enabled),
            selectType = 11,
            selectButtonText = "修改",
            dateInfo = FormDate(
                text = record?.formattedPenaltyDate ?: DateUtils.format(Calendar.getInstance().time, "yyyy-MM-dd HH:mm"),
                inspectDateTime = record?.penaltyDate ?: (System.currentTimeMillis() / 1000).toString(),
            ),
            hintText = "选择处罚时间",
            paramKeys = listOf("penaltyDate"),
        )
    )
}

/**
 * 构建处罚措施卡片
 */
fun buildMeasuresCard(record: PenaltyRecord?, enabled: Boolean): CardModel<Any> {
    // The description is limited to 255 characters, and a missing value becomes an empty string.
    return CardModel<Any>(
        2012, 3,
        item = FormItemTextInput(
            title = "处罚说明",
            formInfo = FormInfo(false, enabled = enabled),
            hintText = "请输入",
            inputText = record?.penaltyMeasures ?: "",
            maxLength = 255,
            paramKey = "penaltyMeasures",
        )
    )
}

/**
 * 构建处罚事由卡片
 */
fun buildReasonCard(record: PenaltyRecord?, enabled: Boolean): CardModel<Any> {
    // 将 reasonCode 转换为显示名称
    val reasonLabel = PenaltyReason.values().find { 
        // The stored code is matched against each PenaltyReason's toCode(). If there is no record
        // or no match, reasonLabel is null and the select shows its hint text.
        it.toCode() == record?.penaltyReasonCode 
    }?.toLabel()

    // The label is only what the select displays. The code itself is kept as value under
    // penaltyReasonCode.
    return CardModel<Any>(
        2020,
        item = FormItemSelect(
            title = "处罚事由",
            formInfo = FormInfo(false, enabled = enabled),
            selectHintText = "请选择",
            selectText = reasonLabel,
            selectButtonText = "选择",
            routeType = "5",
            value = record?.penaltyReasonCode,
            paramKey = "penaltyReasonCode",
        )
    )
}

/**
 * 构建处罚对象卡片
 */
fun buildTargetCard(record: PenaltyRecord?, enabled: Boolean, showPerson: Boolean): CardModel<Any> {
    // 店铺 is checked when penaltyType is "SHOP" or null, and 店员 is checked when showPerson is true.
    // Any other penaltyType value leaves both options unchecked.
    return CardModel<Any>(
        2030, 1,
        item = FormChoice(
            title = "处罚对象",
            formInfo = FormInfo(false, enabled = enabled),
            choices = arrayListOf(
                CheckOption("店铺", "SHOP", checked = record?.penaltyType == "SHOP" || record?.penaltyType == null),
                CheckOption("店员", "PERSON", checked = showPerson)
            ),
            paramKey = "penaltyType",
            uniqueKey = "targetPenaltyTargetCard"
        )
    )
}

/**
 * 构建处罚店员卡片（默认隐藏，选择“店员”时显示）
 */
fun buildSalesclerkCard(record: PenaltyRecord? = null, enabled: Boolean = true) = FormItemSelect(
    title = "处罚店员",
    formInfo = FormInfo(false, enabled = enabled),
    selectHintText = "请选择",
    selectText = record?.penaltyShopPersons?.getOrNull(0)?.name ?: "",
    selectButtonText = "选择",
    routeType = "4",
    value = record?.penaltyShopPersons,
    uniqueKey = "targetPenaltySalesclerkCard",
    paramKey = "penaltyShopPersons",
)

/**
 * 构建店铺信息卡片
 */
fun buildShopCard(record: PenaltyRecord?, enabled: Boolean): CardModel<Any> {
    // The label comes from the record with "/" as separator, and is empty when there is no record.
    // This card sets no paramKey.
    val shopLabel = record?.getShopLabel("/") ?: ""

    return CardModel<Any>(
        2020,
        item = FormItemSelect(
            title = "店铺名称/店铺号",
            formInfo = FormInfo(false, enabled = enabled),
            selectHintText = "请选择",
            selectText = shopLabel,
            selectButtonText = "选择",
            routeType = "1"
        )
    )
}

/**
 * 构建所有卡片
 *
 * @param record 处罚记录
 * @param enabled true=可编辑，false=只读
 */
fun buildCards(
    record: PenaltyRecord?,
    enabled: Boolean,
): List<CardModel<Any>> {
    // These two flags are computed once. showPerson decides both the 店员 check state and the
    // salesclerk card; isOtherReason decides the other-reason card.
    val showPerson = record?.penaltyType == "PERSON"
    val isOtherReason = record?.penaltyReasonCode == PenaltyReason.OTHER.toCode()

    // The order here is the order shown on the page. Each optional card follows the choice card
    // that controls it, with its own divider.
    return buildList {
        add(DividerModel.create(1))
        add(buildShopCard(record, enabled))
        add(DividerModel.create(2))
        add(buildTargetCard(record, enabled, showPerson))
        
        // 处罚店员（选择"店员"时显示）
        if (showPerson) {
            add(DividerModel.create(2))
            val sector = buildSalesclerkCard(record, enabled)
            // buildSalesclerkCard returns a bare FormItemSelect, so it is wrapped in a CardModel
            // here.
            add(CardModel(2020, item = sector))
        }
        
        add(DividerModel.create(2))
        add(buildReasonCard(record, enabled))

        // 其他事由（选择其他事由时显示）
        if (isOtherReason) {
            add(DividerModel.create(2))
            // Added only when the stored reason code equals PenaltyReason.OTHER's code.
            add(CardModel(2012, item = buildOtherReasonCard(record, enabled)))
        }

        add(DividerModel.create(2))
        add(buildDateCard(record, enabled))
        add(DividerModel.create(2))
        add(buildMeasuresCard(record, enabled))
        add(DividerModel.create(2))
        add(buildPenaltyYesNoCard(record, enabled))

        // 罚款金额（选择"是"时默认显示）
        if (record?.isPenalty != false) {
            add(DividerModel.create(2))
            add(CardModel(2012, item = buildAmountCard(record, enabled)))
        }

        // The attachment card is set off with DividerModel.create(1) on both sides, like the shop
        // card at the top.
        add(DividerModel.create(1))
        add(buildAttachmentCard(record, enabled))
        add(DividerModel.create(1))
    }
}
}
