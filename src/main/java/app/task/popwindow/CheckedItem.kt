/*
 * Holds one serializable selectable entry: a key, a display title, an optional subtitle and
 * payload, and mutable checked, enabled and single-choice flags.
 */
package app.task.popwindow

import java.io.Serializable

data class CheckedItem(
    val key: String,
    val title: String,
    val sub: String? = null,
    var checked: Boolean = false,
    var enable: Boolean = true,
    val item: Any? = null,
    var sonIsSelected: Boolean = false, //子列表里面的item是否有被checked
    val hasNoChildren: Boolean = false, //是否有子列表
    var isSingleChoice: Boolean = false //是否单选
) : Serializable
