/*
 * Wraps a single private id as a Serializable request parameter. Two requests are equal, and hash
 * alike, exactly when their ids are equal.
 */
package form2

import java.io.Serializable

/**
 * 通用请求参数
 */
class CommonRequest(private val id: String) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonRequest) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CommonRequest(id=$id)"
    }
}
