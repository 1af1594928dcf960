package shop.model2

import app.request2.TripartiteApi
import app.request2.putPersonListParams
import card.SelectDateCard
import form2.FormItemSelectDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resign.ResignListRequest
import testing.AppDriver
import testing.SignedIn

/**
 * The shop's staff as the resign page changes them: a resignation the page sends is stored and the person leaves the
 * shop's next person list; the page's form sends nothing before a resign date is picked.
 */
@RunWith(RobolectricTestRunner::class)
class ShopPersonResignTest {

    @Test
    fun aResignationIsStoredAndThePersonLeavesTheNextList() {
        val driver = AppDriver()
        SignedIn.logIn()
        val list = PersonListViewModel().apply { shopNo = "L1-01" }
        fun staff(): ShopPersonSituation {
            val answer = runBlocking {
                TripartiteApi.getInstance().fetchPersonList(putPersonListParams(HashMap(list.buildRequestParams()))).first()
            }
            assertTrue(answer.message, answer.isOk)
            return answer.data!!
        }
        val clerk = staff().shopPersonList!!.first { it.name == "王芳" }

        val resign = ResignListRequest().apply {
            putUserInfo("L1-01", clerk)
            setResignDate("1767225600")
        }
        val answer = runBlocking { resign.requestResignPage().first() }
        assertTrue(answer.message, answer.isOk)

        val after = staff()
        assertEquals(listOf("李娜"), after.shopPersonList!!.map { it.name })
        assertEquals(1, after.employeeCount)
        assertEquals(1767225600000L, driver.server.store.find("shopPersons", clerk.id)!!.get("resignDate").asLong)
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
