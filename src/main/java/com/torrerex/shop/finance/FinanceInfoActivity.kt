/*
 * Shows a shop's finance information as tabs: a ViewPager2 backed by FinanceTabAdapter and linked
 * to a TabLayout whose tabs use custom views inflated from each item. FinanceTabViewModel.loadTabs
 * fills the tab items for shopNo, so the routed fields must be set before tabAdapter is first
 * touched in loadData. A page-change callback marks only the current item as selected. The
 * starting tab is the one whose model type equals the type field.
 */
package com.torrerex.shop.finance

import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.finance2.FinanceTabViewModel
import app.report2.ReportManager
import app.resource.ResIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.ActivityFinanceInfoBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.google.android.material.tabs.TabLayoutMediator
import finance.FinanceTabAdapter

/**
 * 财务信息页面
 * 通过 TabLayout + ViewPager2 展示各财务 Tab。
 */
@Route(path = "/shop/finance/home")
class FinanceInfoActivity : BaseActivityV2<ActivityFinanceInfoBinding>() {
    override fun getHeadTitle(): String = ""

    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String = ""

    @Autowired(name = "shopName")
    @JvmField
    var shopName: String = ""

    @Autowired(name = "type")
    @JvmField
    var type: String = "settle"

    private val viewModel: FinanceTabViewModel by viewModels()

    /**
     * Built on first access, which reads shopNo at that moment; loadTabs delivers the list through
     * the adapter's setItems.
     */
    private val tabAdapter by lazy {
        FinanceTabAdapter(this).apply {
            viewModel.loadTabs(shopNo, this::setItems)
        }
    }

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pushes true to the item at the new position and false to all others, so one item
                // at most is flagged selected.
                tabAdapter.items.forEachIndexed { index, item ->
                    item.selected.o(index == position)
                }
            }

        }
    }

    override fun loadData() {
        findViewById<TextView>(ResIds.tvTitle).text = "财务信息"  //设置标题
        viewBinding.vp2Content.adapter = tabAdapter
        TabLayoutMediator(viewBinding.tlContent, viewBinding.vp2Content) { tab, position ->
            val item = tabAdapter.items[position]
            // Uses this activity as the binding's lifecycle owner, so LiveData bound in the tab
            // view updates while the activity lives.
            val binding = item.inflateBinding(layoutInflater).apply {
                lifecycleOwner = this@FinanceInfoActivity
            }
            tab.setCustomView(binding.root)
        }.attach()
        viewBinding.vp2Content.registerOnPageChangeCallback(pageChangeCallback)

        // If no item matches type, or the items are still empty, indexOfFirst gives -1, getTabAt
        // returns null and the current tab stays selected.
        val selectedIndex = tabAdapter.items.indexOfFirst { it.model.type == type }
        viewBinding.tlContent.getTabAt(selectedIndex)?.select()
    }

    override fun onStart() {
        super.onStart()
        ReportManager.track("CA15006001")
    }

    override fun onInitView() {}

}
