/*
 * Wraps the location id for the detail request; equality depends only on the id, and a null id
 * hashes to 0.
 */
package location2

import java.io.Serializable

class LocationIdRequest(private val id: String?) : Serializable{



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationIdRequest) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "NewLocationBasicRequest(id=$id)"
    }

}
