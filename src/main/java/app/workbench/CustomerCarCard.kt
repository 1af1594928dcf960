/*
 * Renders the customer-car overview card: a white rounded background, a fixed title, a more link
 * whose tag shows only when hasMoreAction is true, and a two-column grid built from data.infos.
 * Each info becomes a RichContainerCard through RichContainerMapper, and every cell gets the same
 * two fixed colours. Tapping more calls openTrafficFlow, which gets ICommunityService from ARouter
 * and opens the traffic-flow page for the current community with an access token.
 */
package app.workbench

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.common.withAccessToken
import app.core.BaseBindingCard
import app.core.CommonUtils
import app.core.replaceItemDecoration
import app.menu.button.RightSpaceDecoration
import app.page3.DialogViewModel
import app.router.UrlSchemeRouter
import card.RichContainerCard
import com.belberio.cpms.module_workbench.databinding.CardCustomerCarBinding
import com.belberio.lib.common.bean.RichContainerInfo
import com.belberio.lib.service.ICommunityService
import com.alibaba.android.arouter.launcher.ARouter
import ui.click.setDebouncedClickListener
import up.b_2
import vp.c_2

class CustomerCarCard(data: CustomerCarOverview, private val sharedViewModel: DialogViewModel) : BaseBindingCard<CustomerCarOverview, CardCustomerCarBinding>(data) {
    override val type: Int = 7

    override fun bind(binding: CardCustomerCarBinding, payloads: List<Any>) {
        CommonUtils.setSolidBackgroundColor(binding.root, "#ffffff", 8)
        binding.tvCardTitle.text = "客车流概览"
        // Comparing with true makes a null hasMoreAction hide the link and its tag, the same as
        // false.
        binding.tvActionMore.isVisible = data.hasMoreAction == true
        binding.tvActionMoreTag.isVisible = data.hasMoreAction == true

        binding.tvActionMore.setDebouncedClickListener(::openTrafficFlow)
        // 客车流
        binding.recyclerView.layoutManager =
            GridLayoutManager(
                binding.root.context,
                2
            )
        // RichContainerMapper is passed in as the function that turns each RichContainerInfo into
        // its card.
        val infoAdapter = c_2(RichContainerMapper())
        // 逐项添加到适配器
        data.infos?.map { infoAdapter.l(it) }
        binding.recyclerView.adapter = b_2.w.g(
            listOf(infoAdapter)
        )
        binding.recyclerView.replaceItemDecoration(
            RightSpaceDecoration(7f)
        )
    }

    private fun openTrafficFlow(it: View) {
        val service = ARouter.getInstance().navigation(ICommunityService::class.java) as ICommunityService
        // With no current community there is no project to show, so the page is not opened.
        val communityId = service.getCurrentCommunity()?.communityId ?: return
        // The community id becomes projectNo, e.g. id 12 gives mms-h5/traffic-flow?projectNo=12.
        withAccessToken(UrlSchemeRouter.buildUrl("mms-h5/traffic-flow?projectNo=${communityId}")).start()
    }

    class RichContainerMapper : (RichContainerInfo) -> RichContainerCard {
        override fun invoke(info: RichContainerInfo): RichContainerCard {
            return RichContainerCard(info, "#4DA9AFFF", "#CCF3F4FF")
        }
    }
}
