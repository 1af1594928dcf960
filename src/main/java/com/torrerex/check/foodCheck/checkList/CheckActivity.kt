/*
 * Shows two routed pages in a pager that the user switches with a segment picker, and adds close
 * and search buttons. The picker callback turns the chosen item's path into a pager index. The
 * adapter is built from the same two paths in the same order, so index 0 is the shop list and
 * index 1 is the check records. The search button opens the search route that matches the page
 * being shown.
 */
package com.torrerex.check.foodCheck.checkList

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.databinding.ActivityCheckBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.SegmentItem
import app.page.fragment.RouterPagerAdapter
import click.setDebouncedClickListener

@Route(path = "/food/check/main")
class CheckActivity : BaseActivityV2<ActivityCheckBinding>() {

    @JvmField
    var immersive = false

    override fun isUseBaseBinding(): Boolean {
        return immersive
    }

    override fun onInitView() {

    }

    override fun loadData() {
        val sections = listOf(
            SegmentItem("检查店铺", "/shop/food/list"),
            SegmentItem("检查记录", "/food/check/list")
        )

        viewBinding.segmentPicker.initCardList(
            "#5762EA", "#666666", sections, 0
        ) {
            // Every path other than the shop list selects index 1, so this mapping must follow the
            // order of the adapter's path list.
            if (it.path == "/shop/food/list") {
                viewBinding.vpContent.currentItem = 0
            } else {
                viewBinding.vpContent.currentItem = 1
            }
        }

        viewBinding.segmentPicker.initBackground("#33B1BCC9")

        viewBinding.vpContent.adapter =
            RouterPagerAdapter(this, listOf("/shop/food/list", "/food/check/list"))
        // With swiping turned off, the page changes only through the picker, which keeps the
        // picker's selection and the visible page in step.
        viewBinding.vpContent.isUserInputEnabled = false

        viewBinding.ivClose.setDebouncedClickListener {
            finish()
        }

        viewBinding.ivSearch.setDebouncedClickListener {
            // The search route is chosen from the current pager index, not from the picker.
            if (viewBinding.vpContent.currentItem == 0) {
                ARouter.getInstance().build("/shop/food/list/search").navigation()
            } else {
                ARouter.getInstance().build("/food/check/list/search").navigation()
            }
        }
    }
}
