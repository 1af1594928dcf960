/*
 * Checks InputTextCard's validate over a model with minLength 2 and maxLength 10. On failure the
 * hint text is set; on success it is cleared to an empty string. pageContext maps the paramKey to
 * the entered text.
 */
package app.form.input

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A form's text field: a required field left empty or too short is refused with its hint; a filled one is sent. */
@RunWith(RobolectricTestRunner::class)
class InputTextCardTest {

    private fun card(optional: Boolean = false) =
        InputTextCard(InputTextModel("姓名", null, "name", minLength = 2, maxLength = 10, optional = optional))

    @Test
    fun requiredFieldIsCheckedAndItsInputSubmitted() {
        val card = card()
        val empty = card.validate()
        assertFalse(empty.result)
        assertEquals("请输入2-10字姓名", card.hintState.value)

        // One character is below minLength 2, so a required field still fails.
        card.contentState.value = "张"
        assertFalse(card.validate().result)

        card.contentState.value = "张伟"
        val filled = card.validate()
        assertTrue(filled.result)
        assertEquals("", card.hintState.value)
        assertEquals(hashMapOf<String, Any>("name" to "张伟"), filled.pageContext())
    }

    @Test
    fun anOptionalFieldLeftEmptyPassesAndAddsNothing() {
        // An optional field left empty passes with an empty pageContext, so nothing is sent for
        // it.
        val result = card(optional = true).validate()
        assertTrue(result.result)
        assertTrue(result.pageContext().isEmpty())
    }
}
