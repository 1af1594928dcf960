/*
 * Serializable button item pairing a title and optional FormInfo with an int type, exposing
 * uniqueKey as a UniqueKeyProvider.
 */
package app.inspect

import card.UniqueKeyProvider
import form2.FormInfo
import java.io.Serializable

data class FormItemButton(
    val title: String?,
    val formInfo: FormInfo?,
    val type: Int,
    override var uniqueKey: Any?
) : Serializable, UniqueKeyProvider {
    companion object
}
