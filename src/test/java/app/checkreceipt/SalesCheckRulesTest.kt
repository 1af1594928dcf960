/*
 * Checks the sales check's card builders. buildCheckCards turns step-two goods grouped by month
 * into one SalesDetailCardModel with a date per month in the range. buildDiffCards turns the
 * step-four difference type into the type picker and, when there is a difference, the reason
 * fields. Each test builds cards from fixed responses and inspects the items they carry.
 */
package app.checkreceipt

import app.inspect.CheckHomePageParam
import form2.FormItemSelect
import form2.FormItemTextInput
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sales.card.SalesDetailCardModel

/** The sales check's step two (sales detail) and step four (difference) cards, as the step pages build them. */
@RunWith(RobolectricTestRunner::class)
class SalesCheckRulesTest {
    /**
     * Unix seconds, as a string, for noon local time on the given day; Calendar months are
     * zero-based, hence month - 1.
     */
    private fun seconds(year: Int, month: Int, day: Int) =
        (Calendar.getInstance().apply { set(year, month - 1, day, 12, 0, 0) }.timeInMillis / 1000).toString()

    private fun day(calendar: Calendar) = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)

    @Test
    fun theDetailHasACardPerMonthCompleteOnlyWhenEveryShopSumIsEntered() {
        // March has both the company and shop sums, April lacks its shop sum, and May has no goods
        // entry at all.
        val goods = listOf(
            Goods("2026-03", performanceMonthList = listOf(PerformanceInspectPerGoods(companySaleSum = "100", shopSaleSum = "100"))),
            Goods("2026-04", performanceMonthList = listOf(PerformanceInspectPerGoods(companySaleSum = "80"))),
        )
        // The range runs from 15 March to 10 May, so three months result although only two carry
        // goods.
        val cards = buildCheckCards(
            CheckStepTwoInfoResponse(performanceGroupList = goods, performanceDimension = "goods"), true,
            CheckHomePageParam("A1", false), seconds(2026, 3, 15), seconds(2026, 5, 10)
        )
        val dates = cards.map { it.item }.filterIsInstance<SalesDetailCardModel>().single().dateList!!
        // The first month's date is the start date; each later month starts on its 1st.
        assertEquals(listOf("2026-03-15", "2026-04-01", "2026-05-10"), dates.map { day(it.date.toCalendar()) })
        // A month is complete only when its entries all have a shop sum, so April fails and May,
        // with no entry, does too.
        assertEquals(listOf("complete", "not_complete", "not_complete"), dates.map { it.status })
        assertEquals(listOf(true, false, false), dates.map { it.selected })
        // the first month runs from its start date to the month's end, the last from the 1st to its end date
        assertEquals(listOf("2026-03-15", "2026-03-31"), dates.first().getDateRange().toList().map(::day))
        assertEquals(listOf("2026-05-01", "2026-05-10"), dates.last().getDateRange().toList().map(::day))
    }

    @Test
    fun noDifferenceLocksTheTypeAndAsksNoReasonWhileADifferenceDoes() {
        // Only the second response field, the difference type code, is set here; every other field
        // is null.
        fun cards(type: String) = buildDiffCards(CheckStepFourInfoResponse(null, type, null, null, null, null, null, null, null, null), true)
            .map { it.item }
        val none = cards(DiffType.DIFF_NO.code)
        val type = none.filterIsInstance<FormItemSelect>().single()
        assertEquals("无差异", type.selectText)
        assertFalse(type.formInfo!!.enabled)
        assertTrue(none.filterIsInstance<FormItemTextInput>().isEmpty())

        // An unreasonable difference adds the reason picker after the type picker, plus one text
        // field for the description.
        val some = cards(DiffType.DIFF_UNRATIONAL.code)
        assertEquals(listOf("diffType", "diffReason"), some.filterIsInstance<FormItemSelect>().map { it.paramKey })
        assertEquals(listOf("diffReasonDesc"), some.filterIsInstance<FormItemTextInput>().map { it.paramKey })
        // the type picker offers 无差异 alone when there is none, else every kind of difference
        assertEquals(listOf("无差异"), DiffOptions.buildDiffOptions("diff_no").map { it.title })
        assertEquals(listOf("合理差异", "不合理差异", "数据差异-待确认"), DiffOptions.buildDiffOptions(null).map { it.title })
    }
}
