/*
 * Serializable ranking entry for one user, where every field is optional and defaults to null.
 */
package app.workorder3

import java.io.Serializable

data class RankList(
    var num: String?=null,
    var sort: Int?=null,
    var isMyself: Boolean?=null,
    var userId: String?=null,
    var userName: String?=null,
    var linkRelativeRatio: String?=null
) : Serializable
