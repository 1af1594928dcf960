/*
 * Serializable team entry with a mutable selection flag that can be turned back into an Employee.
 */
package request

import form2.Employee
import java.io.Serializable

data class TeamListItem(val id: String?, val name: String?, var selected: Boolean = false) : Serializable {
    /**
     * A null id or name is passed to Employee as an empty string.
     */
    fun toEmployee(): Employee = Employee(id ?: "", name ?: "")

    override fun toString(): String {
        return "TeamListResponse(id=$id, name=$name, selected=$selected)"
    }
}
