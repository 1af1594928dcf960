package json

import com.belberio.cpms.task.todo.model.TodoTenantItemModel
import com.belberio.lib.common.bean.todos.TodoPageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The network Gson reads a todo card's cardItem as the class its cardType names, and drops unknown types; it nulls a
 * value that it can't read and goes on with the next field.
 */
class TodoCardGsonTest {
    @Test
    fun cardItemIsReadAsItsTypesModel() {
        val json = """{"myWaitHandleCount":2,"list":[
            {"cardType":6,"workOrderId":"w1","serverTime":0,"phaseStartTimeSeconds":0,
             "cardItem":{"tenantImproveId":"t1","problemTypeDesc":"卫生","problemDesc":"地面有油污"}},
            {"cardType":7,"workOrderId":"w2","serverTime":0,"phaseStartTimeSeconds":0,"cardItem":{}}]}"""
        val page = GsonProvider.GSON.fromJson(json, TodoPageModel::class.java)
        val cards = page.list!!.filterNotNull()
        assertEquals(1, cards.size)
        assertEquals("地面有油污", (cards[0].item as TodoTenantItemModel).problemDesc)
    }

    @Test
    fun aFieldHoldingAnUnexpectedListIsNulledAndTheRestRead() {
        val json = """{"myWaitHandleCount":[1,2],"list":[
            {"cardType":6,"workOrderId":"w1","serverTime":0,"phaseStartTimeSeconds":0,
             "cardItem":{"tenantImproveId":"t1","problemDesc":"地面有油污"}}]}"""
        val page = GsonProvider.GSON.fromJson(json, TodoPageModel::class.java)
        assertEquals("地面有油污", (page.list!!.single().item as TodoTenantItemModel).problemDesc)
    }

    @Test
    fun aCardThatIsNoObjectNullsItsListAndTheFieldsAfterItAreRead() {
        val json = """{"list":["已失效",
            {"cardType":6,"workOrderId":"w1","serverTime":0,"phaseStartTimeSeconds":0,"cardItem":{}}],
            "myWaitHandleCount":2}"""
        val page = GsonProvider.GSON.fromJson(json, TodoPageModel::class.java)
        assertNull(page.list)
        assertEquals(2, page.myWaitHandleCount)
    }
}
