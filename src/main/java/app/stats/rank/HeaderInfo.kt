/*
 * Serializable, mutable header state holding optional data cards plus business-type, team and time
 * tags with their counts. createDefault returns null cards, zero counts, the all-items and
 * all-teams tags, and the "this_week" time tag.
 */
package app.stats.rank

import app.workorder3.DataCardItem
import java.io.Serializable

data class HeaderInfo(
    var dataDetail: List<DataCardItem>?,
    var businessTypeTag: String,
    var businessTypeCount: Int,
    var teamTag: String,
    var teamCount: Int,
    var timeTag: String,
) : Serializable {
    companion object {
        fun createDefault(): HeaderInfo {
            return HeaderInfo(
                dataDetail = null,
                businessTypeTag = "全部事项",
                businessTypeCount = 0,
                teamTag = "全部班组",
                teamCount = 0,
                timeTag = "this_week",
            )
        }
    }

    override fun toString(): String =
        "HeaderInfoModel(dataDetail=$dataDetail, businessTypeTag=$businessTypeTag, businessTypeCount=$businessTypeCount, teamTag=$teamTag, teamCount=$teamCount, timeTag=$timeTag)"
}
