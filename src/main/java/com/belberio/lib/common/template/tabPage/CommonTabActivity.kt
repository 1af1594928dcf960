/*
 * Shows a two-tab screen where a segment picker and a pager share the same two route paths in the
 * same order. Choosing a segment moves the pager, and swiping is turned off, so the picker is the
 * only way to change page. The search icon opens the search route that matches the page being
 * shown.
 */
package com.belberio.lib.common.template.tabPage

import app.page.fragment.RouterPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.ActivityCommonSegmentBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.SegmentItem
import ui.click.setDebouncedClickListener

@Route(path = "/common/template/tab")
class CommonTabActivity :
    BaseActivityV2<ActivityCommonSegmentBinding>() {
    private val immersive = false

    override fun isUseBaseBinding() = immersive

    override fun onInitView() {
    }

    override fun loadData() {
        binding.segmentPicker.initCardList(
            "#5762EA",
            "#666666",
            listOf(
                SegmentItem("检查店铺", "/shop/food/list"),
                SegmentItem("检查记录", "/food/check/list")
            ),
            0,
            {
                // Any path other than "/shop/food/list" selects page 1, so the segment order must
                // match the pager's path list.
                if (it.path == "/shop/food/list") {
                    binding.vpContent.setCurrentItem(0)
                } else {
                    binding.vpContent.setCurrentItem(1)
                }
            })
        binding.segmentPicker.initBackground("#33B1BCC9")
        binding.vpContent.adapter = RouterPagerAdapter(
            this@CommonTabActivity, listOf("/shop/food/list", "/food/check/list"))
        // With swiping off, the pager changes only through the picker, which keeps the two in
        // step.
        binding.vpContent.isUserInputEnabled = false

        binding.ivClose.setDebouncedClickListener {
            finish()
        }
        binding.ivSearch.setDebouncedClickListener {
            // Page 0 opens the shop search; any other page opens the check-record search.
            if (binding.vpContent.currentItem == 0) {
                ARouter.getInstance().build("/shop/food/list/search").navigation()
            } else {
                ARouter.getInstance().build("/food/check/list/search").navigation()
            }
        }
    }

}
