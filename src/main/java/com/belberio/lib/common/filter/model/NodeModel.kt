package com.belberio.lib.common.filter.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable so a whole filter tree can go into a Bundle or Intent; every child and nodeContext
 * value must be serializable too, or writing fails at runtime.
 */
@Keep
data class NodeModel(
    /**
     * 标题
     */
    var title: String?,
    /**
     * 额外的数据
     */
    val nodeContext: HashMap<String, Any?>? = null,
    /**
     * 节点的类型
     */
    var nodeType: Int = 0,
    /**
     * 子节点的类型
     */
    var childType: Int = 0,
    /**
     * 具体的条目
     */
    val children: List<NodeModel>? = null,
    /**
     * 是否可多选
     */
    val multiSelectable: Boolean = false,
    /**
     * 筛选选项对应的自定义id
     */
    val id: String? = null,
    /**
     * 是否选中
     */
    var selected: Boolean = false,
    /** Columns of the grid that shows this node's children, as the filter builders give it. */
    val spanCount: Int = 0,
) : Serializable
