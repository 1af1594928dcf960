/*
 * Shows the shop's node tree as a row of tabs over a ViewPager2, with one routed sub-fragment page
 * for each top-level child node. Both the pager adapter and the tab mediator read the single
 * shared tabs list. Every rebuild path (loadTags, mergeTags, or a tag id sent through the
 * activity-scoped DialogViewModel) first rewrites tabs, then rebinds or notifies the pager and
 * mediator. Each emission of the community flow fetches the nodes again into tabs. loadData
 * registers the page, click and cache-clear listeners, while resume and pause report view events
 * and the visible duration.
 */
package com.torrerex.shop.home.v3

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.belberio.cpms.module_shop.databinding.FragmentShopV3Binding
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.service.ICommunityService
import app.common.nullToBlank
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import app.core.startActivityForResult
import app.core.toArrayList
import app.page3.BaseBindingFragment
import app.page3.DialogViewModel
import app.report2.ReportManager
import app.router.RouterHelper
import app.shop2.NodeTabItem
import app.shop2.ShopSearchViewModel
import app.util.collect
import app.widget.BottomContentHolder
import ui.click.setDebouncedClickListener

/** 首页(主) */
@Route(path = "/shop/main/v3")
class ShopFragmentV3 : BaseBindingFragment<FragmentShopV3Binding>() {

    private val shopViewModel by viewModels<ShopSearchViewModel>()
    /**
     * This list is passed by reference to TabsPagerAdapter, so clearing and refilling it changes
     * the adapter's item count without creating a new adapter; callers must then notify or rebuild
     * the adapter.
     */
    private val tabs = arrayListOf<NodeTabItem>()

    private val bottomHolder by lazy { BottomContentHolder(binding.clBottomContent) }

    private val tagViewModel by activityViewModels<DialogViewModel>()

    /**
     * Replaced on every setupTabs call, which detaches the previous mediator first so that two
     * mediators never drive the same TabLayout.
     */
    internal var tabMediator: TabLayoutMediator? = null

    override fun onInitView() {
        val communityService =
            RouterHelper.instance().navigation(ICommunityService::class.java)

        communityService.observeCommunities().collect(
            scope = lifecycleScope,
        ) {
            shopViewModel.tabLiveData.value = it
            // On the first emission tabs is still empty, so there is nothing to rebind. Later
            // emissions rebuild the pager from the current tabs before the new fetch replaces
            // them.
            if (tabs.isEmpty()) {
                loadTags()
            } else {
                setupTabs()
                loadTags()
            }
        }

        // desc is a child node id. The tab whose children contain it gets selected, and that child
        // becomes the only selected child.
        tagViewModel.details.observe(this) { desc ->
            if (desc.isNullOrEmpty()) {
                return@observe
            }

            var nodeModel: NodeModel? = null
            var tabIndex = -1
            // There is no early exit, so if the id appears under several tabs, the last matching
            // tab wins.
            tabs.forEachIndexed { index, tab ->
                tab.nodeModel.children?.forEach { childNode ->
                    if (childNode.id == desc) {
                        tabIndex = index
                        nodeModel = tab.nodeModel
                    }
                }
            }
            if (tabIndex >= 0) {
                nodeModel?.children?.forEach { childNode ->
                    childNode.selected = childNode.id == desc
                }

                // A fresh adapter hands the updated nodeModel to the pages it creates.
                setupTabs()
                val tab = binding.tlContent.getTabAt(tabIndex)
                tab?.select()
            }
            // Clearing the value stops the same id from being applied again when the observer
            // fires later; the null it emits hits the early return above.
            tagViewModel.details.value = null
        }
    }

    private fun setupTabs() {
        setupViewPager()

        tabMediator?.detach()
        tabMediator =
            TabLayoutMediator(binding.tlContent, binding.vp2Content) { tab, position ->
                tabs[position].run {
                    val binding = createBinding(layoutInflater).apply {
                        lifecycleOwner = activity
                    }
                    tab.customView = binding.root
                }
            }.also { it.attach() }
    }

    private fun setupViewPager() {
        binding.vp2Content.run {
            // Swiping is off, so pages change only through the TabLayout.
            isUserInputEnabled = false
            // The adapter receives tabs itself, not a copy.
            adapter = TabsPagerAdapter(this@ShopFragmentV3, tabs)
        }
    }

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        }
    }

    private fun selectTab(index: Int) {
        // 通知tab选中/非选中
        tabs.forEachIndexed { tabIndex, tabItem ->
            tabItem.setSelected(tabIndex == index)
            // This is checked right after setSelected for the same item, so the report follows
            // nodeModel.selected rather than comparing against index.
            if (tabItem.nodeModel.selected) {
                ReportManager.track(
                    "CA13001003",
                    mapOf("tag" to tabItem.nodeModel.title.nullToBlank())
                )
            }
        }
    }

    private fun openTagManager() {
        // Only title, nodeType and id are sent to the manager; mergeTags matches the result back
        // by id.
        val nodeModels = tabs.map {
            com.belberio.lib.menu.model.NodeModel(
                title = it.nodeModel.title,
                nodeType = it.nodeModel.nodeType,
                id = it.nodeModel.id,
            )
        }
        RouterHelper.instance().build("/shop/tag/manager")
            .withSerializable(
                "tag_data",
                nodeModels.toArrayList(),
            )
            .startActivityForResult(requireActivity()) { intent ->
                (intent.getSerializableExtra("tag_data") as? ArrayList<com.belberio.lib.menu.model.NodeModel>)
                    ?.let { list ->
                        mergeTags(list)
                    }
            }
    }

    override fun loadData() {
        binding.viewModel = shopViewModel
        binding.lifecycleOwner = this

        binding.vp2Content.registerOnPageChangeCallback(pageChangeCallback)

        // This can build the pager and mediator while tabs is still empty; loadTags later fills
        // tabs, and refreshTabSelection notifies this adapter.
        setupTabs()

        // Registered once here, so rebuilding the tabs adds no further observer; it is bound
        // to this fragment's lifecycle.
        EventBus.observe("event_shop_clear_cache_page", lifecycle = this) {
            childFragmentManager.fragments.map {
                if (it is ShopSubFragment) {
                    it.refreshPageIfNotSelected()
                }
            }
        }

        binding.ivTagSort.setDebouncedClickListener {
            openTagManager()
        }
    }


    private class TabsPagerAdapter(
        fragment: Fragment,
        private val tabList: List<NodeTabItem>,
    ) :
        FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            // Each page is a routed fragment that receives its tab's nodeModel under tab_info.
            return RouterHelper.instance().build("/shop/main/sub")
                .withSerializable("tab_info", tabList[position].nodeModel).navigation()
                    as Fragment
        }

        override fun getItemCount(): Int {
            // Reads the shared tabs list, so the count reflects its current size.
            return tabList.size
        }
    }

    private fun loadTags() {
        shopViewModel.fetchNodes()
            .collect(scope = lifecycleScope) { response ->
                bottomHolder.hide()
                LoadingDialogHelper.dismissDialog()

                // A null data or children list counts as zero, which shows the empty state and
                // leaves the existing tabs untouched.
                val childCount = response.data?.children?.size ?: 0
                if (childCount > 0) {
                    tabs.clear()
                    response.data?.children?.forEach { child ->
                        val tab = NodeTabItem(child)
                        tab.selectedState.value = child.selected
                        tabs.add(tab)
                    }
                    refreshTabSelection()
                } else {
                    bottomHolder.showEmpty(
                        description = response.messageOrDefault
                    ) {
                        // Retry starts another fetch and shows the loading dialog, which the next
                        // result dismisses.
                        loadTags()
                        LoadingDialogHelper.showDialog()
                    }
                }
            }
    }

    private fun mergeTags(list: List<com.belberio.lib.menu.model.NodeModel>) {
        val newTabsList = arrayListOf<NodeModel>()
        // Keeps the manager's order but reuses the existing NodeModel objects found by id, and
        // drops any id not present in tabs. For example, tabs A, B, C with result C, A leave tabs
        // C, A.
        list.forEach { item ->
            var nodeModel: NodeModel? = null
            nodeModel =
                tabs.find { item.id == it.nodeModel.id }?.nodeModel
            nodeModel?.let { newTabsList.add(it) }
        }
        tabs.clear()
        newTabsList.forEach { child ->
            val tab = NodeTabItem(child)
            tab.selectedState.value = child.selected
            tabs.add(tab)
        }
        setupTabs()
        // When no tab is selected this is -1, getTabAt returns null, and nothing gets selected.
        val selectedTabIndex = tabs.indexOfFirst { it.selectedState.value == true }
        val tab = binding.tlContent.getTabAt(selectedTabIndex)
        tab?.select()
    }

    private fun refreshTabSelection() {
        // Keeps every other page alive, so 5 tabs give a limit of 4; the floor of 1 avoids 0,
        // which ViewPager2 rejects.
        binding.vp2Content.offscreenPageLimit = maxOf(1, tabs.size - 1)
        binding.vp2Content.adapter?.notifyDataSetChanged()

        // Re-attaching makes the mediator rebuild the tab views from the current list. If the
        // mediator is null, setupTabs has not run yet and no tabs are rebuilt.
        tabMediator?.apply {
            if (isAttached) detach()
            attach()
        }

        val selectedIndex = tabs.indexOfFirst { it.nodeModel.selected }
        val tab = binding.tlContent.getTabAt(selectedIndex)
        tab?.select()
    }

    private var lastResumeTime = 0L
    override fun onPause() {
        ReportManager.track(
            "CA13001002",
            mapOf("duration" to (System.currentTimeMillis() - lastResumeTime) / 1000)
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The start time and view event are recorded only when isDialogShowing() is false, after
        // which the flag is set to true.
        if (!isDialogShowing()) {
            lastResumeTime = System.currentTimeMillis()
            ReportManager.track("CA13001001")
            setDialogShowing(true)
        }
    }
}
