/*
 * Serializable team id and name pair, both mutable and null by default.
 */
package form2

import java.io.Serializable

data class TeamInfo(
        var teamId: String? = null,
        var teamName: String? = null
) : Serializable {}
