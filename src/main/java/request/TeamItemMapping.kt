/*
 * Maps an Employee's empId and empName into a TeamListItem, which starts unselected.
 */
package request

import form2.Employee

fun Employee.toTeamListItem() = TeamListItem(
    empId, empName
)
