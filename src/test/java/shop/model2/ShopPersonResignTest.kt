package shop.model2

import android.view.View
import android.view.ViewGroup
import app.request2.TripartiteApi
import com.alibaba.android.arouter.launcher.ARouter
import app.request2.putPersonListParams
import card.SelectDateCard
import com.belberio.cpms.R
import com.belberio.lib.common.view.form.FormSelectView
import com.contrarywind.view.WheelView
import com.torrerex.shop.person.resign.ShopPersonResignActivity
import form2.FormItemSelectDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import resign.ResignListRequest
import router.RouterHelper
import testing.AppDriver
import testing.SignedIn
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The shop's staff as the resign page changes them: the page sends the resignation once a date is picked on the
 * picker's wheels, the server keeps it and the person leaves the shop's next person list; before a date is picked the
 * form sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ShopPersonResignTest {

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    /** The shop's person list as the list page asks for it (its view model's request params). */
    private fun staff(): ShopPersonSituation {
        val list = PersonListViewModel().apply { shopNo = "L1-01" }
        val answer = runBlocking {
            TripartiteApi.getInstance().fetchPersonList(putPersonListParams(HashMap(list.buildRequestParams()))).first()
        }
        assertTrue(answer.message, answer.isOk)
        return answer.data!!
    }

    @Test
    fun theResignPageSendsTheResignationAndThePersonLeavesTheNextList() {
        val driver = AppDriver()
        SignedIn.logIn()
        RouterHelper.init(driver.app)
        val clerk = staff().shopPersonList!!.first { it.name == "王芳" }

        // what the person card's menu hands the page (/shop/person/resign)
        ARouter.getInstance().build("/shop/person/resign").withString("shopNo", "L1-01").withSerializable("person_info", clerk).navigation()
        val page = driver.waitFor(ShopPersonResignActivity::class.java)
        assertTrue(driver.texts().toString(), "王芳" in driver.texts())

        // no date yet: nothing is sent
        page.getViewBinding().btnCommit.performClick()
        driver.later(1000)
        assertNull(driver.server.store.find("shopPersons", clerk.id)!!.get("resignDate"))

        // the date row opens the picker; its wheels turn to the 15th of March last year, which confirming takes
        clickable(find(page.window.decorView, FormSelectView::class.java)!!)!!.performClick()
        driver.waitUntil(what = "the date picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        driver.later(1000)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // each wheel's scroll ends on a row: the year one above this year's, months and days from 01
        fun turn(wheel: Int, row: Int) = picker.findViewById<WheelView>(wheel).run { setCurrentItem(row); o() }
        turn(R.id.year, picker.findViewById<WheelView>(R.id.year).getCurrentItem() - 1); turn(R.id.month, 2); turn(R.id.day, 14)
        driver.later(400)
        driver.tap("确定", picker)
        driver.later(1000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val picked = LocalDate.now().minusYears(1).withMonth(3).withDayOfMonth(15)
        assertTrue(driver.texts().toString(), picked.toString() in driver.texts())
        page.getViewBinding().btnCommit.performClick()

        driver.waitUntil(what = "the resignation") { page.isFinishing || driver.latestToast() != null }
        assertTrue("${driver.latestToast()}", page.isFinishing)
        val stored = driver.server.store.find("shopPersons", clerk.id)!!.get("resignDate").asLong
        assertEquals(picked, Instant.ofEpochMilli(stored).atZone(ZoneId.systemDefault()).toLocalDate())
        val after = staff()
        assertEquals(listOf("李娜"), after.shopPersonList!!.map { it.name })
        assertEquals(1, after.employeeCount)
    }

    @Test
    fun theResignFormWaitsForTheResignDate() {
        val person = ShopPersonInfoModel("p-102", null, "王芳", null, "店员", null, 0, null, null, salesReportAuthority = null)
        val items = ResignListRequest().buildResignPage(person).groups!!.flatMap { it.cards!! }.map { it.item }
        val date = SelectDateCard(items.filterIsInstance<FormItemSelectDate>().single(), true)
        assertFalse(date.isActive())

        // what the date picker writes when a day is picked
        date.model.dateInfo!!.text = "2026-01-01"
        date.model.dateInfo!!.inspectDateTime = "1767225600"
        assertTrue(date.isActive())
    }
}
