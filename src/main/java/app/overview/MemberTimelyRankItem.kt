/*
 * Binds one member row: the row's sort value and user name go to bindRank, and num drives both the
 * progress bar and its percentage text.
 */
package app.overview

import app.core.BaseBindingCard
import app.workorder3.RankList
import com.belberio.cpms.module_workbench.databinding.ItemMemberDepartOverviewTimelyBinding

class MemberTimelyRankItem(
    data: RankList
) :
    BaseBindingCard<RankList, ItemMemberDepartOverviewTimelyBinding>(data) {
    override fun bind(binding: ItemMemberDepartOverviewTimelyBinding, payloads: List<Any>) = with(binding) {
        super.bind(binding, payloads)
        bindRank(rankCount, rankName, data.sort, data.userName)
        // A null num shows 0 and "0%"; num 42 gives progress 42 and "42%".
        val progress = data.num?.toInt() ?: 0
        progressBar.progress = progress
        rankPercentage.text = "$progress%"
    }
}
