/*
 * Shows one member or department summary card with a title, an optional pair of figures and an
 * embedded ranking list. bind fills the card header, inflates a column title layout when one is
 * named and rows exist, then picks the row type from the data's rank item type. Rate types list
 * MemberTimelyRankItem rows, while handle time and finish count types list RankFinishItem rows.
 * Each list is built on every bind with a fresh adapter and layout manager on the inner recycler
 * view.
 */
package app.overview

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseBindingCard
import app.stats.rank.RankDetailItem
import app.workorder3.RankList
import app.workorder3.Content
import com.belberio.cpms.module_workbench.databinding.ItemDataOrverviewDepartmentMemberListBinding
import app.res.Drawables
import text.util.setTextOrDash
import text.util.setTextOrGone
import app.adapter.AdapterFactory
import com.mikepenz.fastadapter.adapters.ModelAdapter

/**
 * 成员/部门总览 - 卡片列表
 */
class DepartmentMemberItem(
    data: RankDetailItem
) : BaseBindingCard<RankDetailItem, ItemDataOrverviewDepartmentMemberListBinding>(data) {

    /**
     * Fixed view type 2 for all instances of this card.
     */
    private val viewType = 2

    override fun bind(
        binding: ItemDataOrverviewDepartmentMemberListBinding,
        payloads: List<Any>,
    ) {
        super.bind(binding, payloads)

        bindCard(binding)

        // rankListTitleLayout is turned into a layout resource id; titles are inflated only when
        // it is non-null and rankList has entries, otherwise any title views already present are
        // left in place.
        data.rankListTitleLayout?.let {
            if (!data.data.rankList.isNullOrEmpty()) {
                inflateTitles(binding, it.toInt())
            }
        }

        bindDetailByType(binding)
    }

    override val type get() = viewType

    fun bindCard(binding: ItemDataOrverviewDepartmentMemberListBinding) {
        // 标题
        binding.card.tvTitle.text = data.mainTitle

        // 两项数值
        if (data.hasChooseAllTeamGroup) {
            // Both figure blocks show only when hasChooseAllTeamGroup is true; the left shows
            // avgNum and the right shows linkRelativeRatio with an arrow.
            binding.card.clLeft.visibility = View.VISIBLE
            binding.card.clRight.visibility = View.VISIBLE
            binding.card.tvLeftSubtitle.text = data.leftTitle
            binding.card.tvLeftCount.setTextOrDash(data.data.avgNum)
            binding.card.tvLeftCountUnit.setTextOrGone(data.leftUnit)
            binding.card.tvRightSubtitle.text = data.rightTitle
            binding.card.tvRightCount.setTextOrDash(data.data.linkRelativeRatio)
            data.data.linkRelativeRatio?.let {
                // The arrow comes from the leading sign: "+5%" gives arrowUp, "-2%" gives
                // arrowDown, and "0%" clears the background.
                when {
                    it.startsWith("+") -> {
                        binding.card.tvRightCountArrow.setBackgroundResource(Drawables.arrowUp)
                    }

                    it.startsWith("-") -> {
                        binding.card.tvRightCountArrow.setBackgroundResource(Drawables.arrowDown)
                    }

                    else -> {
                        binding.card.tvRightCountArrow.setBackgroundResource(0)
                    }
                }
            } ?: run {
                // With a null ratio, the arrow background is cleared as well.
                binding.card.tvRightCount.setTextOrDash(null)
                binding.card.tvRightCountArrow.setBackgroundResource(0)
            }
        } else {
            // 不展示两项数值
            binding.card.clLeft.visibility = View.GONE
            binding.card.clRight.visibility = View.GONE
        }
    }

    fun bindDetailByType(binding: ItemDataOrverviewDepartmentMemberListBinding) {
        // Item types outside the four listed bind no list, so the recycler view keeps whatever
        // adapter it already had.
        when (data.data.getRankItemType()) {
            Content.TIMELY_RATE, Content.FAVORABLE_RATE -> {
                bindDetailGroupList(binding)
            }

            Content.AVG_HANDLE_TIME, Content.FINISH_ITEM -> {
                bindDetailRankList(binding)
            }

        }
    }

    fun inflateTitles(
        binding: ItemDataOrverviewDepartmentMemberListBinding,
        @LayoutRes layoutResId: Int
    ) {
        // Clearing first stops a rebind from stacking a second copy of the title row.
        binding.dateSegmentViewDepartmentListTitles.removeAllViews()
        View.inflate(binding.root.context, layoutResId, null).also {
            binding.dateSegmentViewDepartmentListTitles
                .addView(it, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
        }
    }

    fun bindDetailGroupList(binding: ItemDataOrverviewDepartmentMemberListBinding) {
        // A new ModelAdapter on each bind wraps each RankList through DepartmentGroupItemFactory;
        // a null rankList leaves it empty.
        val factory = ModelAdapter(DepartmentGroupItemFactory)
        // The result of map is discarded; only side effects of add carry the rows.
        data.data.rankList?.map { factory.add(it) }

        // The layout manager is replaced together with the adapter on every bind.
        val adapter = AdapterFactory.build(listOf(factory))
        binding.dateSegmentViewDepartmentListDetail.setAdapter(adapter)
        binding.dateSegmentViewDepartmentListDetail
            .setLayoutManager(LinearLayoutManager(binding.root.context))
    }

    fun bindDetailRankList(binding: ItemDataOrverviewDepartmentMemberListBinding) {
        val factory = ModelAdapter(DepartmentRankItemFactory)
        // Same flow as bindDetailGroupList, but the rows become RankFinishItem.
        data.data.rankList?.map { factory.add(it) }

        val adapter = AdapterFactory.build(listOf(factory))
        binding.dateSegmentViewDepartmentListDetail.setAdapter(adapter)
        binding.dateSegmentViewDepartmentListDetail
            .setLayoutManager(LinearLayoutManager(binding.root.context))
    }

    /**
     * Stateless factories passed to ModelAdapter, each turning one RankList into its row item.
     */
    private object DepartmentGroupItemFactory : (RankList) -> MemberTimelyRankItem {
        override fun invoke(model: RankList): MemberTimelyRankItem {
            return MemberTimelyRankItem(model)
        }
    }

    private object DepartmentRankItemFactory : (RankList) -> (RankFinishItem) {
        override fun invoke(model: RankList): RankFinishItem {
            return RankFinishItem(model)
        }
    }
}
