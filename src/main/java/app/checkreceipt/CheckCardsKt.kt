/*
 * Builds the ordered list of page cards for the receipt check form from a CheckStepTwoInfoResponse
 * and a CheckHomePageParam. buildCheckCards is the entry point and appends cards in a fixed order:
 * the header, the date range picker, then the dimension choice and query button when the receipt
 * has multiple good infos, then the store summary and the totals, with dividers between. The store
 * summary comes from buildStoreSummary, whose month list comes from buildDateRangeItems.
 * buildDateRangeItems marks each month with isMonthComplete. Cards are told apart by integer type
 * codes.
 */
package app.checkreceipt

import app.inspect.CheckHomePageParam
import app.inspect.FormItemButton
import card.DividerModel
import com.belberio.lib.page.model.CardModel
import date.DateSnapshot
import date.MonthSnapshot
import date.parseDateSnapshot
import daterange.range
import form2.CheckOption
import form2.FormChoice
import form2.FormDate
import form2.FormHeaderText
import form2.FormInfo
import form2.FormItemSelectDate
import sales.card.SalesDateCardModel
import sales.card.SalesDetailCardModel
import sales.card.SalesTotalCardModel
import sales.card.ShopInfo
import sales.card.formatYearMonth

/**
 * Returns null when either date is null or parses to null. Otherwise it makes one
 * SalesDateCardModel per month in the range, dated the first of that month and marked complete or
 * not. The first card then takes the real start date and is selected, and the last takes the real
 * end date and is flagged isLast.
 */
private fun buildDateRangeItems(
    start: String?,
    end: String?,
    performanceGroupList: List<Goods>?,
): List<SalesDateCardModel>? {
    val s = start?.parseDateSnapshot()
    val e = end?.parseDateSnapshot()
    if (s == null || e == null) return null

    // Months are built from the year and month of each date, so the day of the month does not
    // affect which months appear.
    val months = MonthSnapshot(s.month, s.year) range MonthSnapshot(e.month, e.year)
    val list = months.map { month ->
        val day = DateSnapshot(
            year = month.year,
            month = month.month,
            day = 1
        )
        SalesDateCardModel(
            day,
            if (day.isMonthComplete(performanceGroupList)) "complete" else "not_complete",
            false
        )
    }

    // These two fix-ups run in order. If the range yields one card, that card is both selected and
    // isLast, and it keeps the end date because the second apply runs last.
    list.firstOrNull()?.apply {
        date = s
        selected = true
    }
    list.lastOrNull()?.apply {
        date = e
        isLast = true
    }

    return list
}

/**
 * Matches the Goods whose groupCode equals this date's formatYearMonth(). It returns false when
 * there is no list or no match, and true when the matched group has no month entries. Otherwise it
 * is true only if every month's shopSaleSum parses as a Double: "12.5" passes, while null or ""
 * fails.
 */
fun DateSnapshot.isMonthComplete(performanceGroupList: List<Goods>?): Boolean {
    performanceGroupList ?: return false
    val groupCode = this.formatYearMonth()
    // Only the first Goods with the code is checked, so later duplicates are ignored.
    val goodsItem = performanceGroupList.firstOrNull { it.groupCode == groupCode } ?: return false

    val monthList = goodsItem.performanceMonthList
    if (monthList.isNullOrEmpty()) return true

    return monthList.all { item ->
        val shopSaleSum = item.shopSaleSum?.toDoubleOrNull()
        shopSaleSum != null
    }
}

/**
 * Returns null only when the group list is present but empty. A null detail or a null receipt
 * still yields a model, with null fields.
 */
fun buildStoreSummary(
    detail: CheckStepTwoInfoResponse?,
    enable: Boolean,
    receipt: CheckHomePageParam?,
    start: String?,
    end: String?,
    showDateItems: Boolean
): SalesDetailCardModel? {
    val performanceGroupList = detail?.performanceGroupList
    if (performanceGroupList != null && performanceGroupList.isEmpty()) return null
    val shopInfo = receipt?.storeInfo
    return SalesDetailCardModel(
        shopInfo = ShopInfo(
            shopId = shopInfo?.shopId,
            shopNo = shopInfo?.shopNo,
            shopName = shopInfo?.shopName
        ),
        detailList = detail?.performanceGroupList,
        applyId = receipt?.applyId, // 申请ID通过applyId传递
        enabled = enable,
        salesType = detail?.performanceDimension,
        dateList = if (detail?.performanceDimension != "shop") {
            buildDateRangeItems(start, end, detail?.performanceGroupList)
        } else null
    )
}

/**
 * Adds the summary card under type 2301 followed by a divider, or adds nothing when
 * buildStoreSummary returns null.
 */
private fun addStoreSummaryCard(
    detail: CheckStepTwoInfoResponse?,
    enable: Boolean,
    receipt: CheckHomePageParam?,
    cards: MutableList<CardModel<Any>>,
    start: String?,
    end: String?,
) {
    buildStoreSummary(
        detail,
        enable,
        receipt,
        start,
        end,
        true
    )?.let {
        cards.add(CardModel<Any>(2301, item = it))
        cards.add(DividerModel.create(1))
    }
}

private fun addPerformanceDimensionCard(
    detail: CheckStepTwoInfoResponse?, cards: ArrayList<CardModel<Any>>, enable: Boolean,
    checkRequest: CheckHomePageParam?,
) {
    // The choice appears only with multiple good infos. Exactly one option is checked: "goods"
    // when the dimension is "goods", and "shop" otherwise, including when it is null.
    if (checkRequest?.hasMultipleGoodInfos() == true) {
        val formInfo = FormInfo(optional = false, enabled = enable)
        cards.add(
            CardModel<Any>(
                2030,
                item = FormChoice(
                    title = "核查维度",
                    paramKey = "performanceDimension",
                    formInfo = formInfo,
                    choices = arrayListOf(
                        CheckOption("店铺", "shop", checked = detail?.performanceDimension != "goods"),
                        CheckOption("货号", "goods", checked = detail?.performanceDimension == "goods"),
                    )
                )
            )
        )
    }
}

private fun addSaleDetailCard(
    it: CheckStepTwoInfoResponse?,
    cards: ArrayList<CardModel<Any>>,
    enable: Boolean,
    receipt: CheckHomePageParam?,
) {
    // The button and its divider are added only for receipts with multiple good infos.
    if (receipt?.hasMultipleGoodInfos() == true) {
        cards.add(DividerModel.create(2))// 添加分隔线
        // 店铺维度或货号维度且可编辑时启用查询按钮
        val showDetailButton =
            (it?.performanceDimension == "shop" || it?.performanceDimension == "goods") && enable
        cards.add(
            CardModel<Any>(
                2040,
                item = FormItemButton(
                    "查询销售额",
                    FormInfo(enabled = showDetailButton),
                    1,
                    "checkSaleDetailCard"
                )
            )
        )
    }
}

/**
 * Appends the cards in the order they show on the page. The dimension, button and summary cards
 * may be skipped, but the header, date picker and totals are always added. The result is a
 * read-only copy of the working list.
 */
fun buildCheckCards(
    application: CheckStepTwoInfoResponse?,
    enable: Boolean,
    receipt: CheckHomePageParam?,
    checkStartDate: String?,
    checkEndDate: String?
): List<CardModel<Any>> {

    // 组装卡片数据
    val cards = ArrayList<CardModel<Any>>()

    // 核查范围
    cards.add(
        FormHeaderText.createHeaderCard(
            title = "核查范围",
        )
    )
    cards.add(
        DividerModel.create(2)
    )

    // The date range is optional here, unlike the required dimension choice.
    val formInfo = FormInfo(optional = true, enabled = enable)
    cards.add(
        CardModel<Any>(
            2021,
            item = FormItemSelectDate(
                title = "日期范围",
                formInfo = formInfo,
                selectType = 2,
                dateInfo = FormDate(
                    text = application?.saleDateRange ?: "",
                    startDateTime = application?.saleStartDateTime,
                    endDateTime = application?.saleEndDateTime
                ),
                selectButtonText = "选择",
                hintText = "请选择",
                paramKeys = listOf("saleStartDateTime", "saleEndDateTime")
            )
        )
    )

    // 添加核查维度卡片
    addPerformanceDimensionCard(application, cards, enable, receipt)

    // 添加“查询销售额”按钮
    addSaleDetailCard(application, cards, enable, receipt)
    cards.add(DividerModel.create(1))

    addStoreSummaryCard(application, enable, receipt, cards, checkStartDate, checkEndDate)

    // 添加总计卡片
    cards.add(
        CardModel<Any>(
            2040,
            item = SalesTotalCardModel(
                enable,
                "核查销售额",
                application?.isSaleSumDiffering ?: false,
                companySaleSum = application?.companySaleSum,
                shopSaleSum = application?.shopSaleSum,
                normalDiffSum = application?.diffReduce,
                detailList = application?.performanceGroupList
            )
        )
    )
    cards.add(DividerModel.create(1))
    return cards.toList()
}
