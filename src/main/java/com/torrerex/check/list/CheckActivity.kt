/*
 * Hosts two routed pages in a pager and lets a segment picker and a search button act on whichever
 * page is showing. The picker's callback sets the pager index. The adapter lists the same two
 * routes in the same order. With swiping off, only the picker changes the page, and the search
 * button reads the current index to pick its route.
 */
package com.torrerex.check.list

import app.page.fragment.RouterPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityCheckBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.SegmentItem
import router.RouterHelper
import ui.click.setDebouncedClickListener

@Route(path = "/sale/check/list")
class CheckActivity : BaseActivityV2<ActivityCheckBinding>() {
  override fun isUseBaseBinding(): Boolean = false

  override fun onInitView() {
  }

  override fun loadData() {
    val segmentList = listOf(
      SegmentItem("稽查店铺", "/shop/check/list"),
      SegmentItem("稽查记录", "/sale/check/list/V2")
    )
    // Each segment switches the pager to the page of its route
    viewBinding.segmentPicker.initCardList(
      "#5762EA",
      "#666666",
      segmentList,
      0
    ) {
      // Any path other than the first route falls to index 1, so the segment order must match the
      // adapter's route list.
      if (it.path == "/shop/check/list") {
        viewBinding.vpContent.currentItem = 0
      } else {
        viewBinding.vpContent.currentItem = 1
      }
    }
    viewBinding.segmentPicker.initBackground("#33B1BCC9")
    viewBinding.vpContent.adapter = RouterPagerAdapter(this, listOf("/shop/check/list", "/sale/check/list/V2"))
    // Turning swiping off keeps the picker and pager in step, since only the picker callback moves
    // the page.
    viewBinding.vpContent.isUserInputEnabled = false

    viewBinding.ivClose.setDebouncedClickListener { finish() }
    viewBinding.ivSearch.setDebouncedClickListener {
      // Index 0 is the shop page, whose search opens with is_true set; index 1 opens the record
      // search.
      if (viewBinding.vpContent.currentItem == 0) {
        RouterHelper.getRouter().build("/shop/search").withBoolean("is_true", true)
          .navigation()
      } else {
        RouterHelper.getRouter().build("/sale/check/list/search").navigation()
      }
    }
  }
}
