package ui.info

import java.io.Serializable

/**
 * selected is mutable so a tag's selection can be flipped in place before rebinding.
 */
data class TagModel(
    val tagId: String? = null,
    val text: String? = null,
    val tagConfig: CommonTagConfig? = null,
    var selected: Boolean? = false
) : Serializable {
    val id: String? get() = tagId
}
