/*
 * Holds the serializable settings for the selector card: the root of the option tree and whether a
 * choice may be skipped. Equality, hashing and the string form all cover both fields, so two
 * models match only when both fields match.
 */
package app.form.input

import com.belberio.lib.common.filter.model.NodeModel
import java.io.Serializable

class SexSelectorModel(val nodes: NodeModel?, val optional: Boolean = false) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SexSelectorModel) return false
        if (nodes != other.nodes) return false
        if (optional != other.optional) return false
        return true
    }

    override fun hashCode(): Int {
        var result = nodes?.hashCode() ?: 0
        // Folds the flag in as 1 or 0 after the nodes hash; null nodes hash as 0.
        result = 31 * result + (if (optional) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SexSelectorModel(nodes=$nodes, optional=$optional)"
    }

}
