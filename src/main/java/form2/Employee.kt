/*
 * Immutable, serializable employee identity whose equality and hash use both the ID and the name.
 */
package form2

import java.io.Serializable

class Employee(val empId: String, val empName: String) : Serializable {

    override fun toString(): String {
        return "[$empName $empId]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Employee) return false

        if (empId != other.empId) return false
        if (empName != other.empName) return false

        return true
    }

    /**
     * With hashes 97 for "a" and 98 for "b", Employee("a", "b") hashes to 97*31+98 = 3105.
     */
    override fun hashCode(): Int {
        return empId.hashCode() * 31 + empName.hashCode()
    }
}
