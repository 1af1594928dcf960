/*
 * Holds one nullable manager flag from a permission response; equality and hash code depend only
 * on that flag, so two instances with the same value, including both null, compare equal.
 */
package app.request2

import java.io.Serializable

class MibeVexPermissionResponse : Serializable {
    private var isManager: Boolean? = null

    fun getManager(): Boolean? {
        return isManager
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MibeVexPermissionResponse) return false

        if (isManager != o.isManager) return false

        return true
    }

    override fun hashCode(): Int {
        return isManager?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MibeVexPermissionResponse(isManager=$isManager)"
    }
}
