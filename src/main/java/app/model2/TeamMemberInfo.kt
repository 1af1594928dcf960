/*
 * Serializable member record: position and team fields are nullable, the other fields are
 * required.
 */
package app.model2

import java.io.Serializable

data class TeamMemberInfo(
    var userId: String,
    var empName: String,
    var mobile: String,
    var positionName: String?,
    var teamId: String?,
    var teamName: String?,
    var projectNo: String,
    var unfinishedOrder: Int,
    var workStatus: Int
) : Serializable
