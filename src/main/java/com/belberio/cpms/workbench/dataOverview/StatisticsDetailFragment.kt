/*
 * Shows a ranking list and a summary header for one tab, chosen by the routed "type" argument. The
 * view model holds the shared state. The date segment, the business-type sheet and the team sheet
 * each write fields into its filter and then ask for a reload. The LiveData observers set up in
 * onInitView then redraw the list and the header. Header events reach this class through
 * DataOverviewHeadCallback, from the presenter built in loadData.
 */
package com.belberio.cpms.workbench.dataOverview

import adapter.AdapterFactory
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentDataOverviewDepartmentBinding
import com.belberio.lib.common.view.BottomFilterSheet
import com.belberio.lib.common.view.SegmentItem
import app.menu.button.BottomSpaceDecoration
import itemadapter.BaseRecyclerAdapter
import logger.AppLogger
import app.overview.DataOverviewCardItem
import app.overview.DataOverviewHead
import app.overview.DataOverviewHeadCallback
import app.overview.DepartmentMemberItem
import app.report2.ReportManager
import res.StringRes
import app.stats.rank.RankDetailItem
import util.ResourceUtil
import workorder2.WorkOrderListViewModel
import widget.showEmptyView

@Route(path = "/workbench/go/data/department_overview")
class StatisticsDetailFragment : BaseBindingFragment<FragmentDataOverviewDepartmentBinding>(),
    DataOverviewHeadCallback {

    /**
     * Stays null until loadData builds it, so every call goes through a safe call and is skipped
     * before then.
     */
    private var presenter: DataOverviewHead? = null

    private val viewModel: WorkOrderListViewModel by viewModels()

    /**
     * Only "tab_all" and "tab_mine" are tested; any other value takes the else branches.
     */
    @Autowired(name = "type")
    @JvmField
    var tabType: String = ""

    /**
     * The segment key becomes the filter's time tag, and the current tab is reloaded in full.
     */
    override fun onDateRangeSelected(data: SegmentItem) {
        viewModel.filter.timeTag = data.key
        viewModel.loadData(tabType)
    }

    override fun onInitView() {
        viewModel.workOrderItems.observe(this) { list ->
            AppLogger.e("StatisticsDetailFragment","数据是：$list")
            // The empty view is hidden exactly when the list has at least one row.
            binding.clEmpty.isGone = !list.isNullOrEmpty()
            if (list.isNullOrEmpty()) {
                binding.clEmpty.showEmptyView("暂无排名信息")
            }
            // One item adapter holding all rows; the row layout depends on the tab
            val itemAdapter = BaseRecyclerAdapter { model: RankDetailItem ->
                if (tabType == "tab_all") {
                    DepartmentMemberItem(model)
                } else {
                    DataOverviewCardItem(model)
                }
            }
            viewModel.workOrderItems.value?.map {
                itemAdapter.add(it)
            }
            val cardAdapter = AdapterFactory.builder.build(listOf(itemAdapter))
            binding.recyclerViewRoot.adapter = cardAdapter
        }

        viewModel.pageData.observe(this) {
            val filter = viewModel.filter
            val page = viewModel.pageData.value
            // The cards must be on the filter before bindData, because the header is bound from
            // the filter.
            filter.dataDetail = page?.buildCards(tabType)
            presenter?.bindData(viewModel.filter, tabType)
        }

        // The group selector is turned on only when sub-tabs exist. Only the mine tab also labels
        // it with the first sub-tab title.
        viewModel.subTabs.observe(this) { tabs ->
            presenter?.updateAllGroup(
                tabs.isNotEmpty(),
                if (tabType == "tab_mine") tabs.firstOrNull()?.title else null
            )
        }

        viewModel.loadData(tabType)
        // Communities are fetched only for the all tab.
        if (tabType == "tab_all") {
            viewModel.loadCommunities()
        }
    }

    override fun onAllClicked() {
        filterSheet.show(viewModel.tabs)
    }

    override fun onAllGroupClicked() {
        viewModel.subTabs.value?.let { tabFilterSheet.show(it) }
    }


    /**
     * Lazy, so requireContext runs on first show, once the fragment is attached. The callback
     * stores every item, checked or not, back into tabs. The first checked title and the checked
     * count go into the filter; with none checked, the default name and zero are used.
     */
    private val filterSheet by lazy {
        BottomFilterSheet(
            requireContext(),
            isSingleChoice = false,
            dialogStatusCallback = { checked ->
                presenter?.setAllChecked(checked)
            },
            callBack = { items ->
                val selected = items.filter { it.checked }

                viewModel.tabs.clear()
                viewModel.tabs.addAll(items)

                viewModel.filter.businessTypeTag =
                    selected.firstOrNull()?.title ?: ResourceUtil.getString(StringRes.defaultMineName)
                viewModel.filter.businessTypeCount = selected.size

                viewModel.loadData(tabType)
            }
        )
    }

    /**
     * Writes into the current subTabs list in place, so the subTabs observer does not fire again.
     * For example, with "A" and "B" checked, teamTag is "A" and teamCount is 2. After that only
     * the list is reloaded.
     */
    private val tabFilterSheet by lazy {
        BottomFilterSheet(
            requireContext(),
            isSingleChoice = false,
            dialogStatusCallback = { checked ->
                presenter?.setAllGroupChecked(checked)
            },
            callBack = { items ->
                val selected = items.filter { it.checked }
                viewModel.subTabs.value?.clear()
                viewModel.subTabs.value?.addAll(items)
                viewModel.filter.teamTag = selected.firstOrNull()?.title ?: ResourceUtil.getString(
                    StringRes.defaultTabName
                )
                viewModel.filter.teamCount = selected.size
                presenter?.setAllGroupLabel(
                    selected.firstOrNull()?.title ?: ResourceUtil.getString(StringRes.defaultTabName),
                    selected.size
                )
                viewModel.loadList(tabType)
            }
        )
    }

    override fun loadData() {
        binding.recyclerViewRoot.layoutManager = LinearLayoutManager(requireContext())
        if (tabType == "tab_mine") {
            // Extra bottom spacing applies only on the mine tab.
            binding.recyclerViewRoot.addItemDecoration(BottomSpaceDecoration(20f))
        }
        presenter = DataOverviewHead(binding.root, this)
        presenter?.initDateSegment()

    }

    /**
     * Each resume sends one tracking event, chosen by the tab.
     */
    override fun onResume() {
        super.onResume()
        if (tabType == "tab_mine"){
            ReportManager.track("CA08001001")
        } else {
            ReportManager.track("CA08001002")
        }
    }
}
