package app.init

import app.core.FastCardRegistry
import app.todo.TodoTipsCard
import app.todo.card.CheckTodoCard
import app.todo.card.TodoRepairCard
import com.google.gson.JsonParser
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import todo.card2.TodoCardDeserializer

/** The todo list's cards: the registry that the task module fills makes the card each todo type asks for. */
@RunWith(RobolectricTestRunner::class)
class TaskModuleInitializerTest {

    private fun todo(cardType: Int, item: String?) = TodoCardDeserializer().deserialize(
        JsonParser.parseString(
            """{"cardType":$cardType,"workOrderId":"W1","serverTime":0,"phaseStartTimeSeconds":0""" +
                (item?.let { ""","cardItem":$it}""" } ?: "}")
        ), null, null
    )!!

    @Test
    fun eachTodoTypeGetsItsCard() {
        TaskModuleInitializer().onCreate(RuntimeEnvironment.getApplication())
        val registry = FastCardRegistry.getInstance()

        assertTrue(registry.makeFastCard(todo(1, """{"workOrderNo":"N1","areaType":1}""")) is TodoRepairCard)
        assertTrue(registry.makeFastCard(todo(5, """{"applyId":"A1","shopId":"S1"}""")) is CheckTodoCard)
        assertTrue(registry.makeFastCard(todo(99, """{"style":1}""")) is TodoTipsCard)
        // a todo without its business data gets no card
        assertNull(registry.makeFastCard(todo(1, null)))
    }
}
