/*
 * Turns one ranking statistic into a RankDetailItem for display. Titles, units and layouts are
 * chosen from the Content entry matched by rankType and from the tab. Formatting rewrites the
 * bean's own avgNum, linkRelativeRatio and rank items, then passes this same bean into the item.
 * Calls are not idempotent: a second build on the same bean appends another suffix, turning "+5%"
 * into "++5%%".
 */
package app.workorder3

import app.stats.rank.RankDetailItem
import app.workorder3.Content.*
import res.LayoutIds
import java.io.Serializable

/**
 * 统计详情单项的bean类
 */
class StatisticsDetailBean : Serializable {

    /**
     * This must be set before getRankItemType, hashCode or buildStatisticsDetail runs, or the
     * property access throws.
     */
    lateinit var rankType: String //类型
    var avgNum: String? = null //平均数
    var linkRelativeRatio: String? = null //环比数值

    var rankList: List<RankList>? = null

    //未匹配到的类型按完成事项处理
    fun getRankItemType(): Content {
        // The first Content entry whose rankType equals this string wins. A null or unknown string
        // falls back to FINISH_ITEM.
        return Content.values().firstOrNull { it.rankType == rankType } ?: Content.FINISH_ITEM
    }

    /**
     * 格式化排名中的环比数值：数值后面拼接%，正数前面加+
     */
    fun formatRankPercents() {
        // Mutates each rank item in place; map is used only for its side effect. Items with null
        // linkRelativeRatio keep their existing value.
        rankList?.map { rankItem ->
            rankItem.linkRelativeRatio?.let {
                // Only the exact string "0" is left unsigned. "-3" becomes "-3%", "5" becomes
                // "+5%", and "0.0" becomes "+0.0%".
                if (it == "0") rankItem.linkRelativeRatio = "0%"
                else if (it.startsWith("-")) rankItem.linkRelativeRatio = "$it%"
                else rankItem.linkRelativeRatio = "+$it%"
            }
        }
    }

    //实体类转换
    fun buildStatisticsDetail(tabType: String, timeTag: String, hasChooseAllTeamGroup: Boolean): RankDetailItem {
        // The comparison label follows timeTag: "this_day" compares with yesterday and "this_week"
        // with last week. Any other value, including an unknown one, compares with last month.
        val comparison = when {
            timeTag == "this_day" -> "环比昨日"
            timeTag == "this_week" -> "环比上周"
            else -> "环比上月"
        }
        // This formats the bean-level ratio with the same rules as formatRankPercents, checking
        // the "-" prefix first. A null ratio stays null.
        linkRelativeRatio?.let {
            linkRelativeRatio = when {
                it.startsWith("-") -> "$it%"
                it == "0" -> "0%"
                else -> "+$it%"
            }
        }
        // For example, "2" becomes "+2%" and then "+2pct". Only the bean-level ratio changes here;
        // the rank items formatted later keep their "%".
        if (getRankItemType() == TIMELY_RATE || getRankItemType() == FAVORABLE_RATE) {
            //及时率和好评率的环比中%换成pct
            linkRelativeRatio = linkRelativeRatio?.replace("%", "pct")
        }
        // Any tab other than "tab_mine" takes the team branch. Only that branch reformats every
        // rank item and passes a title layout and hasChooseAllTeamGroup.
        if (tabType == "tab_mine") {
            //我的
            return when (getRankItemType()) {
                FINISH_ITEM -> RankDetailItem("完成事项", "个人完成事项", comparison, this)
                TIMELY_RATE -> {
                    // An average of "95" becomes "95%"; a null average stays null.
                    avgNum = avgNum?.plus("%")
                    RankDetailItem("工单及时率", "个人及时率", comparison, this, rankNumUnit = "%")
                }
                FAVORABLE_RATE -> {
                    avgNum = avgNum?.plus("%")
                    RankDetailItem("工单好评率", "个人好评率", comparison, this, rankNumUnit = "%")
                }
                // Both unit arguments are positional here, while the team version below passes
                // only the first one.
                AVG_HANDLE_TIME -> RankDetailItem("工单处理平均时长", "平均时长", comparison, this, "分钟", "分钟")
            }
        } else {
            return when (getRankItemType()) {
                FINISH_ITEM -> {
                    formatRankPercents()
                    RankDetailItem("团队完成事项", "团队完成事项", comparison, this, rankListTitleLayout = LayoutIds.teamFinishItemIcon, hasChooseAllTeamGroup = hasChooseAllTeamGroup)
                }
                TIMELY_RATE -> {
                    formatRankPercents()
                    avgNum = avgNum?.plus("%")
                    RankDetailItem("工单及时率", "团队平均及时率", comparison, this, rankListTitleLayout = LayoutIds.teamTimelyRateIcon, hasChooseAllTeamGroup = hasChooseAllTeamGroup)
                }
                FAVORABLE_RATE -> {
                    formatRankPercents()
                    avgNum = avgNum?.plus("%")
                    RankDetailItem("工单好评率", "团队平均好评率", comparison, this, rankListTitleLayout = LayoutIds.teamFavorableRateIcon, hasChooseAllTeamGroup = hasChooseAllTeamGroup)
                }
                AVG_HANDLE_TIME -> {
                    formatRankPercents()
                    RankDetailItem("工单处理平均时长", "团队平均时长", comparison, this, "分钟", rankListTitleLayout = LayoutIds.teamAvgHandleTimeIcon, hasChooseAllTeamGroup = hasChooseAllTeamGroup)
                }
            }
        }
    }

    /**
     * rankList is compared by list equality, meaning the same length and pairwise-equal elements
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatisticsDetailBean) return false

        if (rankType != other.rankType) return false
        if (avgNum != other.avgNum) return false
        if (linkRelativeRatio != other.linkRelativeRatio) return false
        if (rankList != other.rankList) return false

        return true
    }

    /**
     * Because rankType is used directly, hashing a bean whose rankType was never set throws.
     */
    override fun hashCode(): Int {
        var result = rankType.hashCode()
        result = 31 * result + (avgNum?.hashCode() ?: 0)
        result = 31 * result + (linkRelativeRatio?.hashCode() ?: 0)
        result = 31 * result + (rankList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StatisticsDetailBean(rankType=$rankType, avgNum=$avgNum, linkRelativeRatio=$linkRelativeRatio, rankList=$rankList)"
    }


}
