/*
 * Binds one ranking summary card built from a RankDetailItem. bind runs the base binding first,
 * then bindCounts fills the titles, the average count and the ratio with its arrow, and
 * bindRankView lays the rank list out in a five-slot rank view. Both helpers only read the card's
 * data and write into the binding. bindRankView sorts the rank list by descending sort value, so
 * the largest sort value comes first and the labels run from last place towards first place. It
 * pads with, or inserts, empty RankViewState entries so that each list size from one to five
 * yields five slots.
 */
package app.overview

import app.core.BaseBindingCard
import app.menu.button.RankViewState
import app.res.Drawables
import app.stats.rank.RankDetailItem
import app.workorder3.RankList
import com.belberio.cpms.module_workbench.databinding.ItemDataOverviewCardBinding
import text.util.setTextOrDash
import text.util.setTextOrGone

class DataOverviewCardItem(
    data: RankDetailItem
) :
    BaseBindingCard<RankDetailItem, ItemDataOverviewCardBinding>(data) {

    companion object {}

    /**
     * The base binding runs before the card's own views are filled.
     */
    override fun bind(binding: ItemDataOverviewCardBinding, payloads: List<Any>) {
        super.bind(binding, payloads)
        bindCounts(binding)
        bindRankView(binding)
    }

    fun bindCounts(viewBinding: ItemDataOverviewCardBinding) {
        with(viewBinding) {
            tvTitle.setText(data.mainTitle)
            tvLeftSubtitle.setText(data.leftTitle)
            tvRightSubtitle.setText(data.rightTitle)
            tvLeftCount.setTextOrDash(data.data.avgNum)
            tvLeftCountUnit.setTextOrGone(data.leftUnit)
            tvRightCount.setTextOrDash(data.data.linkRelativeRatio)
            // The arrow follows the sign in the ratio text, and "+" is checked before "-": "+3%"
            // shows the up arrow, "-2%" the down arrow, and "0%" or any text with neither sign
            // clears the background through resource 0.
            data.data.linkRelativeRatio?.let {
                if (it.contains("+")) {
                    tvRightCountArrow.setBackgroundResource(Drawables.arrowUp)
                } else if (it.contains("-")) {
                    tvRightCountArrow.setBackgroundResource(Drawables.arrowDown)
                } else {
                    tvRightCountArrow.setBackgroundResource(0)
                }
            } ?: run {
                // A null ratio passes null to the count view again and clears the arrow, so a
                // reused binding does not keep an arrow from earlier data.
                tvRightCount.setTextOrDash(null)
                tvRightCountArrow.setBackgroundResource(0)
            }

        }
    }

    // The rank view shows five slots; lists shorter than five are padded with empty entries.
    fun bindRankView(viewBinding: ItemDataOverviewCardBinding) {
        // A null rank list returns before the view is touched. Only sizes one to five match a
        // branch. For zero entries or more than five, setDataList is not called and the rank view
        // keeps its previous list.
        val rankList = data.data.rankList ?: return
        with(viewBinding) {
            when (rankList.size) {
                // For one entry there are four empty slots, then the single entry in the last
                // slot. That entry is always labelled "我当前", whether or not isMyself is set.
                1 -> {
                    val rankDepartment = arrayListOf<RankViewState>()
                    // isMyself is compared with true, so a null flag counts as not myself.
                    val myself = rankList.firstOrNull()?.isMyself == true
                    rankDepartment.run {
                        add(RankViewState())
                        add(RankViewState())
                        add(RankViewState())
                        add(RankViewState())
                        // The count text is num alone when rankNumUnit is null or empty. Otherwise
                        // it is num and the unit on two lines, e.g. num 12 with unit "h" gives
                        // "12\nh". A null num formats as the text "null".
                        add(
                            RankViewState(
                                myself,
                                true,
                                if (data.rankNumUnit.isNullOrEmpty()) "%s".format(rankList.firstOrNull()?.num) else "%s\n%s".format(
                                    rankList.firstOrNull()?.num,
                                    data.rankNumUnit
                                ),
                                "我当前"
                            )
                        )
                    }
                    rankView.setDataList(rankDepartment as List<RankViewState>)
                }

                2 -> {
                    val rankDepartment = arrayListOf<RankViewState>()
                    // The range 0..2 is inclusive, so three empty slots plus the two ranked
                    // entries make five.
                    for (i in 0..2) {
                        rankDepartment.add(RankViewState())
                    }
                    // The sort is descending by sort value: sort values 1 and 2 become [2, 1].
                    // Index 0 (sort 2) is labelled "第二名" and index 1 "第一名", unless the entry is
                    // marked as myself.
                    rankDepartment.addAll(rankList.sortedWith(OverviewRankComparator<Any>())
                        .mapIndexed { index, rankList ->
                            val myself = rankList.isMyself == true
                            val count = if (data.rankNumUnit.isNullOrEmpty()) {
                                "%s".format(rankList.num)
                            } else {
                                "%s\n%s".format(rankList.num, data.rankNumUnit)
                            }
                            RankViewState(
                                myself,
                                true, count,
                                if (rankList.isMyself == true) "我当前" else when (index) {
                                    0 -> "第二名"
                                    1 -> "第一名"
                                    else -> ""
                                }
                            )
                        })
                    rankView.setDataList(rankDepartment as List<RankViewState>)
                }

                3 -> {
                    val rankDepartment = arrayListOf<RankViewState>()
                    // Two empty slots plus three entries make five.
                    for (i in 0..1) {
                        rankDepartment.add(RankViewState())
                    }
                    // After the descending sort, index 0 holds the largest sort value and gets
                    // "第三名", down to index 2 with "第一名".
                    rankDepartment.addAll(rankList.sortedWith(TimelyRankComparator<Any>())
                        .mapIndexed { index, rankList ->
                            val myself = rankList.isMyself == true
                            val count = if (data.rankNumUnit.isNullOrEmpty()) {
                                "%s".format(rankList.num)
                            } else {
                                "%s\n%s".format(rankList.num, data.rankNumUnit)
                            }
                            RankViewState(
                                myself,
                                true, count,
                                if (rankList.isMyself == true) "我当前" else when (index) {
                                    0 -> "第三名"
                                    1 -> "第二名"
                                    2 -> "第一名"
                                    else -> ""
                                }
                            )
                        })
                    rankView.setDataList(rankDepartment as List<RankViewState>)
                }

                4 -> {
                    // Four entries fill the slots directly. Index 0, the largest sort value, is
                    // labelled last place, and a myself entry there becomes "我当前(最后一名)".
                    val rankDepartment = rankList.sortedWith(DepartRankComparator<Any>())
                        .mapIndexed { index, rankList ->
                            val myself = rankList.isMyself == true
                            val count = if (data.rankNumUnit.isNullOrEmpty()) {
                                "%s".format(rankList.num)
                            } else {
                                "%s\n%s".format(rankList.num, data.rankNumUnit)
                            }
                            RankViewState(
                                myself,
                                true, count, when (index) {
                                    0 -> {
                                        if (rankList.isMyself == true) "我当前(最后一名)"
                                        else "最后一名"
                                    }

                                    1 -> {
                                        if (rankList.isMyself == true) "我当前"
                                        else "第三名"
                                    }

                                    2 -> {
                                        if (rankList.isMyself == true) "我当前"
                                        else "第二名"
                                    }

                                    3 -> {
                                        if (rankList.isMyself == true) "我当前"
                                        else "第一名"
                                    }

                                    else -> ""
                                }
                            )
                        }
                    val rankDepartment1 = arrayListOf<RankViewState>()
                    rankDepartment1.addAll(rankDepartment)
                    // Inserting at index 1 shifts the rest right, giving [last, empty, third,
                    // second, first], so the view still receives five entries.
                    rankDepartment1.add(1, RankViewState())
                    rankView.setDataList(rankDepartment1)
                }

                5 -> {
                    // Five entries need no padding; the labels run from "最后一名" at index 0 to "第一名"
                    // at index 4.
                    val rankDepartment = rankList.sortedWith(MemberRankComparator<Any>())
                        .mapIndexed { index, rankList ->
                            val myself = rankList.isMyself == true
                            val count = if (data.rankNumUnit.isNullOrEmpty()) {
                                "%s".format(rankList.num)
                            } else {
                                "%s\n%s".format(rankList.num, data.rankNumUnit)
                            }
                            RankViewState(
                                myself,
                                true, count, when (index) {
                                    0 -> {
                                        if (rankList.isMyself == true) "我当前(最后一名)"
                                        else "最后一名"
                                    }

                                    1 -> {
                                        if (rankList.isMyself == true) "我当前"
                                        else "第四名"
                                    }

                                    2 -> {
                                        if (rankList.isMyself == true) "我当前"
                                        else "第三名"
                                    }

                                    3 -> {
                                        if (rankList.isMyself == true) "我当前"
                                        else "第二名"
                                    }

                                    4 -> {
                                        if (rankList.isMyself == true) "我当前"
                                        else "第一名"
                                    }

                                    else -> ""
                                }
                            )
                        }
                    rankView.setDataList(rankDepartment)
                }
            }
        }
    }

    // Orders ranks by descending sort value.
    class OverviewRankComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // The type parameter is not checked, so this cast throws ClassCastException if an
            // element is not a RankList.
            var r1 = o1 as RankList
            var r2 = o2 as RankList
            // compareValues puts null below any value, and the swapped arguments make the order
            // descending. Entries with a null sort therefore end up last, e.g. sorts 3, null, 5
            // become 5, 3, null.
            return compareValues(r2.sort, r1.sort)
        }
    }

    /**
     * Compares the same way as OverviewRankComparator; the three-entry branch uses it.
     */
    class TimelyRankComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            var r1 = o1 as RankList
            var r2 = o2 as RankList
            return compareValues(r2.sort, r1.sort)
        }
    }

    /**
     * Compares the same way again; the four-entry branch uses it.
     */
    class DepartRankComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            var r1 = o1 as RankList
            var r2 = o2 as RankList
            return compareValues(r2.sort, r1.sort)
        }
    }

    /**
     * Compares the same way again; the five-entry branch uses it.
     */
    class MemberRankComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            var r1 = o1 as RankList
            var r2 = o2 as RankList
            return compareValues(r2.sort, r1.sort)
        }
    }
}
