/*
 * A serializable node in a tree of work-order classifications. Each node may carry child nodes of
 * the same type, and equality, hashing and toString all recurse through the whole subtree.
 */
package app.workorder3

import java.io.Serializable

class WorkOrderClassify : Serializable {
    var id: Int = 0
    lateinit var classifyId: String
    lateinit var parentId: String
    lateinit var name: String
    lateinit var remark: String
    var status: Int = 0
    lateinit var updateTime: String
    /**
     * A null list and an empty list are treated differently: null hashes to 0 and is not equal to
     * an empty list.
     */
    var children: List<WorkOrderClassify>? = null


    /**
     * Comparing children calls equals on every nested node, so two trees are equal only if every
     * level matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderClassify) return false

        if (id != other.id) return false
        if (classifyId != other.classifyId) return false
        if (parentId != other.parentId) return false
        if (name != other.name) return false
        if (remark != other.remark) return false
        if (status != other.status) return false
        if (updateTime != other.updateTime) return false
        if (children != other.children) return false

        return true
    }

    /**
     * The Int fields id and status go into the hash directly, while every lateinit string must
     * already be set or the access throws.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + classifyId.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + status
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WorkOrderClassify(id=$id, classifyId=$classifyId, parentId=$parentId, name=$name, remark=$remark, status=$status, updateTime=$updateTime, children=$children)"
    }


}
