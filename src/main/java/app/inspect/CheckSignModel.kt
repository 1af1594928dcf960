/*
 * Serializable sign card data made of a title, attached sign files, an enabled flag and a
 * paramKey, exposing uniqueKey as a UniqueKeyProvider.
 */
package app.inspect

import card.UniqueKeyProvider
import java.io.Serializable

data class CheckSignModel(
    val title:String? =null,
    val signInfoList: List<AttachmentFile>? = null,
    val enabled: Boolean = true,
    override var uniqueKey: Any? = null,
    val paramKey: String?
) : Serializable,UniqueKeyProvider {
    companion object
}
