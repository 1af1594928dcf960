/*
 * A serializable work-group entry with a required id and an optional name, compared and hashed by
 * both fields.
 */
package app.workorder3

import java.io.Serializable

/**
 *工单分组列表
 *
 */
class WorkGroupItem : Serializable {
    /**
     * The id must be assigned before equals, hashCode or toString runs, or the access throws.
     */
    lateinit var id: String
    var name: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGroupItem) return false

        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkGroupItem(id=$id, name=$name)"
    }
}
