/*
 * Shows a paged list of unsubmitted entries for one trade date, under a sideways-scrolling header
 * row whose scrolling is linked with each row's own list. loadData builds the header and date
 * picker first, then gives the list a page context and a loader that calls TenantService and binds
 * the converted page. Every reload rebuilds the query from the activity-scoped view model's
 * selected date. A new date, a return from the edit screen and a visibility change each reload
 * from page 1.
 */
package com.torrerex.tenant.mibevex.list

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.RecyclerViewScrollSync
import app.core.startActivityForResult
import app.menu.button.TimePickerDialogConfig
import tenant.mibevex.ui.MibevexSummaryItem
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import app.mibevex.UnSubmitResponse
import app.fenvilin.MibeVexDateViewModel
import app.fenvilin.updateEnabledColor
import app.page2.PageParams
import app.page3.BaseBindingFragment
import app.util.DateFormats
import util.collect
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.tenant.mibevex.DateSelectDialog
import com.belberio.cpms.module_tenant.databinding.FragmentMibevexListSubmitBinding
import time.DateUtils
import router.RouterHelper
import tenant.TenantService
import click.setDebouncedClickListener
import adapter.AdapterFactory
import recycler.BaseRecyclerAdapter
import java.util.Calendar

@Route(path = "/mibevex/list/submit")
class MibeVexListSubmitFragment : BaseBindingFragment<FragmentMibevexListSubmitBinding>() {

    /**
     * The helper and this set form one scroll group shared by the header list and every row's
     * list. Being a HashSet, the set holds each RecyclerView at most once.
     */
    private var scrollSyncHelper = RecyclerViewScrollSync()
    private val recyclerViews = HashSet<RecyclerView>()

    private val viewModel: MibeVexDateViewModel by activityViewModels()
    /**
     * Only UnSubmitResponse models get a row; any other model yields null. Each row hands its
     * inner RecyclerView back so it joins the header's scroll group.
     */
    private val itemFactory = BaseRecyclerAdapter { m: Any ->
        if (m is UnSubmitResponse){
            MibevexSummaryItem(m){ recycler->
                scrollSyncHelper.attach(recycler, recyclerViews)
            }
        }else null
    }

    override fun onInitView() {
    }

    override fun loadData() {
        initLayout()
        binding.list.setPageContext(buildQueryParams())
        // The loader receives the page context's params, requests the data, converts the response
        // with UnSubmitResponse.toPageModel and binds it.
        binding.list.init(itemFactory) { params ->
            TenantService.api().requestTripartiteObjects(params)
                .collect(lifecycleScope) {
                    binding.list.bindResponseDefault(UnSubmitResponse.toPageModel(it))
                    // Runs after binding, so the button colour reflects whether the adapter is
                    // empty after this page.
                    binding.btOperation.updateEnabledColor(binding.list.isAdapterEmpty())
                }
        }

        // The emitted string is not read; the query is rebuilt from viewModel.getSelectedDateText()
        // instead.
        viewModel.selectedDateLiveData.observe(this) { dateStr ->
            binding.list.refresh(buildQueryParams())
        }

        // Opens the submit-edit screen with the selected date text, and reloads the list from page
        // 1 when a result comes back.
        binding.btOperation.setDebouncedClickListener {
            val activity = requireActivity()
            RouterHelper.getRouter()
                .build("/mibevex/edit/submit")
                .withString("string_1", viewModel.getSelectedDateText())
                .startActivityForResult(activity) { result->
                    binding.list.refresh(buildQueryParams())
                }
            // no transition animation
            activity.overridePendingTransition(0, 0)
        }

        viewModel.visibleLiveData.observe(this) { isVisible ->
            binding.list.refresh(buildQueryParams())
        }
    }

    /**
     * Defaults plus tradeDate pass through buildUnreportedParams first. pageSize 20 and pageNum 1
     * are set afterwards on the returned map, so they replace any values that call put under those
     * keys.
     */
    private fun buildQueryParams(): HashMap<String, Any?> {
        return TenantService.buildUnreportedParams(
            PageParams.withDefaults()
                .apply{
                    put("tradeDate", viewModel.getSelectedDateText())
                }
        )
            .apply {
                put("pageSize", 20)
                put("pageNum", 1)
            }
    }

    private fun initLayout(){
        // Shows the selected date when the layout is built, matching the query's
        // selectedDateText.
        binding.tvDate.text = DateUtils.format(viewModel.selectedDate, DateFormats.dateFormat)

        // The picker opens at the stored date and shows only the first three columns (year, month,
        // day). Its range starts one day before the current time.
        binding.tvDate.setDebouncedClickListener {
            val dateDialog = DateSelectDialog()
            dateDialog.show(
                requireActivity(), TimePickerDialogConfig(
                    current = Calendar.getInstance().apply{
                        time= viewModel.selectedDate
                    },
                    typeList = mutableListOf(true, true, true, false, false, false),
                    labelList = mutableListOf("年", "月", "日", "", "", ""),
                    rangeStartDate = Calendar.getInstance().apply {
                        add(Calendar.DATE, -1)
                    }
                ),
            ) { date ->
                date?.let {
                    // The date is stored before the live data is set. The observer's refresh reads
                    // viewModel.getSelectedDateText(), not the emitted string.
                    viewModel.selectedDate = it
                    binding.tvDate.text = DateUtils.format(it, DateFormats.dateFormat)
                    viewModel.selectedDateLiveData.o(DateUtils.format(it, DateFormats.dateFormat))
                }
            }
        }

        // The header uses its own adapter with three fixed title items, each shown as a
        // MibeVexItemCard.
        val itemTitleList=BaseRecyclerAdapter{ m :Any->
            if (m is MibeVexItem) {
                MibeVexItemCard(m)
            } else {
                null // 不识别的类型返回null
            }
        }.also { head ->
            head.setList(
                listOf(
                    MibeVexItem("货号"),
                    MibeVexItem("收银方式"),
                    MibeVexItem("二级收银方式"),

                )
            )
        }

        // The layout is horizontal so the header scrolls sideways. The header is attached to the
        // same scroll group as the rows.
        binding.itemList.layoutManager =LinearLayoutManager(
            binding.itemList.context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.itemList.adapter = AdapterFactory.wrap(itemTitleList)
        scrollSyncHelper.attach(binding.itemList, recyclerViews)
    }
}
