package app.todo.card

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import todo.card2.TodoCardDeserializer

/** A plan job's todo card counts down to its start while it waits and to its end once it runs. */
@RunWith(RobolectricTestRunner::class)
class TodoObnoRexCardTest {

    @Test
    fun headerCountsDownToStartThenToEnd() {
        val model = TodoCardDeserializer().deserialize(
            JsonParser.parseString(
                """{"cardType":3,"workOrderId":"W1","serverTime":0,"phaseStartTimeSeconds":0,"cardItem":
                   {"taskId":"T1","taskStartTime":"s","taskStartTimeSeconds":7200,"taskEndTime":"e","taskEndTimeSeconds":14400}}"""
            ), null, null
        )!!
        val card = TodoObnoRexCard(model)

        card.updateTime(0)
        assertEquals("2小时后开始", card.content.timeText.value.toString())
        card.updateTime(10800)
        assertEquals("1小时后结束", card.content.timeText.value.toString())
    }
}
