package app.checker

import java.io.Serializable

/**
 * 最近选中
 */
data class RecentCheckerModel(
    val identities: List<String>? = null
) : Serializable
