package json

import com.belberio.cpms.task.todo.model.TodoTenantItemModel
import com.belberio.lib.common.bean.todos.TodoPageModel
import app.gson.SafeGson
import com.google.gson.reflect.TypeToken
import network.ResponseResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The network Gson reads a todo card's cardItem as the class its cardType names, and drops unknown types; it and the
 * app's Gson null a value that they can't read and go on with the next field.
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

    @Test
    fun theAppGsonReadsTheFieldsAfterAFormResultWithARepeatedName() {
        // A step's form result as the food-safety edit page reads it from its web page
        val json = """{"code":200,"data":{"score":"90","score":"95"},"msg":"ok"}"""
        val type = object : TypeToken<ResponseResult<HashMap<String, Any>>>() {}.type
        val result = SafeGson.safeGson.fromJson<ResponseResult<HashMap<String, Any>>>(json, type)
        assertEquals("ok", result.message)
        assertEquals("95", result.data!!["score"])
    }
}
