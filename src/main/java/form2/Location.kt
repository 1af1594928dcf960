/*
 * Serializable location tree node: children hold nested nodes, parentId refers upward, and
 * canSelect marks selectable nodes.
 */
package form2

import java.io.Serializable

data class Location(
    val locationId: String?,
    val locationName: String?,
    val locationType: Int = 0,
    private val locationTypeName: String? = null,
    val appLocationType: Int,
    private val status: Int,
    var parentId: String?,// 父节点id
    var children: List<Location>?,// 子节点点位
    val canSelect: Boolean //当前位置是否可以选择
) : Serializable
