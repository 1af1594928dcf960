package form2

import java.io.Serializable

/**
 * The sorting of a sortable title: the order it starts in, and the request parameters of each
 * order (keyed by card.SortOrder's value).
 */
data class SortConfig(
    val defaultOrder: String? = null,
    val orderInfo: Map<String, HashMap<String, Any>>? = null
) : Serializable
