package com.belberio.lib.menu.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NodeModel(
    val title: String?,
    val nodeType: Int,
    val nodeContext: HashMap<String, Any>? = null,
    val childType: Int = 0,
    val children: List<NodeModel>? = null,
    val multiSelectable: Boolean = false,
    val reverse: Boolean = false,
    val id: String? = null,
    val selected: Boolean = false
) : Serializable {
    /**
     * Includes hashCode, so two models with equal fields give the same identity.
     */
    fun identity() = "${id}.${title}.${hashCode()}"
}
