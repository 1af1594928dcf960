package app.overview

import app.core.BaseBindingCard
import app.workorder3.RankList
import com.belberio.cpms.module_workbench.databinding.ItemMemberDepartOverviewFinishBinding
import app.res.Drawables
import text.util.setTextOrDash

/**
 * 排行榜及完成情况条目
 */
class RankFinishItem(
    data: RankList
) : BaseBindingCard<RankList, ItemMemberDepartOverviewFinishBinding>(data) {

    override fun bind(
        binding: ItemMemberDepartOverviewFinishBinding,
        payloads: List<Any>
    ) {
        super.bind(binding, payloads)

        // 排名 Badge
        bindRank(binding.rankCount, binding.rankName, data.sort, data.userName)
        binding.rankFinishNum.setTextOrDash(data.num?.toString())
        // 增长箭头：正值向上，负值向下，null 或 0 不显示箭头
        when {
            // Direction comes only from the leading sign of the text, e.g. "+12%" shows an up
            // arrow, "-3%" a down arrow. With no sign or null the background is cleared.
            data.linkRelativeRatio?.startsWith("+") == true -> {
                binding.rankArrow.setBackgroundResource(Drawables.arrowUp)
            }
            data.linkRelativeRatio?.startsWith("-") == true -> {
                binding.rankArrow.setBackgroundResource(Drawables.arrowDown)
            }
            else -> {
                binding.rankArrow.setBackgroundResource(0)
            }
        }
        // Null ratio is shown as a dash.
        binding.rankPercentage.setTextOrDash(data.linkRelativeRatio)
    }
}
