/*
 * Serializable divider data, plus a factory that wraps a new DividerModel in a CardModel with card
 * type 210000.
 */
package card

import com.belberio.lib.page.model.CardModel
import java.io.Serializable

data class DividerModel(
    override var styleType: Int = 1,
    override val uniqueKey: Any? = null
) : StyleTypeHolder, Serializable, UniqueKeyProvider {
    companion object {
        /**
         * The styleType argument is set only on the CardModel; the wrapped DividerModel keeps its
         * default style of 1.
         */
        fun create(styleType: Int): CardModel<Any> {
            return CardModel(
                cardType = 210000,
                styleType = styleType,
                item = DividerModel()
            )
        }
    }
}
