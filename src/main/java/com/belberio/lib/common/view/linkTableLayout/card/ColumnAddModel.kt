/*
 * Serializable card model for adding a column, whose unique key defaults to CARD_COLUMN_ADD
 * through UniqueKeyProvider.
 */
package com.belberio.lib.common.view.linkTableLayout.card

import androidx.annotation.Keep
import card.UniqueKeyProvider
import java.io.Serializable

@Keep
class ColumnAddModel(
    var text: String? = null, override var uniqueKey: Any? = CARD_COLUMN_ADD
) : Serializable, UniqueKeyProvider {
    companion object {
        const val CARD_COLUMN_ADD = 1
    }
}
