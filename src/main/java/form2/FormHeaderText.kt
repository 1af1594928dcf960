/*
 * Carries a form header title with optional form flags, and wraps a title into a card.
 */
package form2

import com.belberio.lib.page.model.CardModel
import java.io.Serializable

data class FormHeaderText(
    val formInfo: FormInfo? = null,
    val title: String?,
) : Serializable {
    companion object {
        fun createHeaderCard(title: String): CardModel<Any> {
            // formInfo is left null here.
            return CardModel(2001, item = FormHeaderText(title = title))
        }
    }
}
