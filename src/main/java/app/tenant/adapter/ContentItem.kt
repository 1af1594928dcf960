/*
 * Holds one entry of a trace record. The constructor fields that are set decide its view type, and
 * the getters turn missing values into 0, empty text or empty lists.
 */
package app.tenant.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

open class ContentItem @JvmOverloads constructor(
    private val text: CharSequence? = null,
    private val rating: Int? = null,
    private val lines: List<String>? = null,
    private val items: List<String>? = null,
    private val orderNo: String? = null
) : MultiItemEntity {

    override val itemType: Int get() {
        return when {
            (text != null) -> 0
            // Text outranks everything else. Any rating, even 0, or non-blank lines make a comment
            // item, so rating=0 with no lines gives type 1. Lines that are all blank strings don't
            // count.
            rating != null || getLinesText().isNotBlank() -> 1
            (items != null) -> 2
            (orderNo != null) -> 3
            else -> 0
        }
    }


    fun getText(): CharSequence = text ?: ""

    fun getLines(): List<String> = lines ?: emptyList()

    fun getLinesText(): String = getLines().joinToString("\n")

    fun getRating(): Int = rating ?: 0

    fun getItems(): List<String> = items ?: emptyList()

    fun getOrderNo(): String = orderNo ?: ""

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
        const val TYPE_MEDIA = 2
        const val TYPE_FOOTER = 3
    }
}
