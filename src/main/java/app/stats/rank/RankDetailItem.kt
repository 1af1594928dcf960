/*
 * Immutable, serializable ranking row with titles and a statistics bean. Its units, title layout
 * and all-team flag are optional and default to null or false.
 */
package app.stats.rank

import app.workorder3.StatisticsDetailBean
import java.io.Serializable

data class RankDetailItem(
    val mainTitle: String, //标题
    val leftTitle: String, //左边文字
    val rightTitle: String, //右边文字
    val data: StatisticsDetailBean,
    val leftUnit: String? = null, //左边单位
    val rankNumUnit: String? = null, //排名单位
    val rankListTitleLayout: Int? = null, //排名标题布局
    val hasChooseAllTeamGroup: Boolean = false,
) : Serializable
