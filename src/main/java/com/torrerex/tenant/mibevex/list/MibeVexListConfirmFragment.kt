/*
 * Lists the items still waiting for confirmation in pages, filtered by a date range picked from a
 * horizontal row of tags. The chosen tagId is stored in the shared MibeVexDateViewModel, and
 * buildQueryParams turns the current label into a page-1 query. The list reloads when a tag is
 * picked, when the activity sends enabledLiveData, and when the edit screen returns. The
 * column-title row and each card's inner horizontal RecyclerView are registered with one
 * RecyclerViewScrollSync and one set, so that they scroll together. The operation button's color
 * follows whether the list came back empty.
 */
package com.torrerex.tenant.mibevex.list

import app.core.RecyclerViewScrollSync
import app.core.startActivityForResult
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.menu.button.RightSpaceDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.module_tenant.databinding.FragmentMibevexListConfirmBinding
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import tenant.mibevex.ui.MibevexCardItem
import app.mibevex.UnConfirmResponse
import app.fenvilin.MibeVexDateViewModel
import app.fenvilin.updateEnabledColor
import j6.dp
import page.context.newParamMap
import app.page3.BaseBindingFragment
import app.util.collect
import app.resource.ColorRes
import ui.click.setDebouncedClickListener
import ui.info.TagConfig
import ui.info.TagItem
import ui.info.TagModel
import up.AdapterFactory
import vp.BaseRecyclerAdapter
import tenant.TenantService

@Route(path = "/mibevex/list/confirm")
class MibeVexListConfirmFragment : BaseBindingFragment<FragmentMibevexListConfirmBinding>() {
    private val viewModel: MibeVexDateViewModel by activityViewModels()

    /**
     * One tracker and one set are shared by the header row and every card row that is attached.
     */
    var itemSelectionTracker: RecyclerViewScrollSync = RecyclerViewScrollSync()
    val attachedRecyclerViews: HashSet<RecyclerView> = HashSet<RecyclerView>()

    val tagStyle = TagConfig(
        normalBackGround = Utils.getApp().let { ContextCompat.getColor(it, ColorRes.tagNormalBackground) }, normalTextColor = ContextCompat.getColor(Utils.getApp(), ColorRes.tagNormalText), selectBackGround = Color.parseColor("#EFF2F4"), selectTextColor = Color.parseColor("#586EE0"), textSize = 22f, paddingStart = 4f.dp.toInt(), radius = 12f.dp.toInt()
    )
    /**
     * YESTERDAY is passed as selected, which matches the label seeded in setupLists.
     */
    val dateRangeOptions: List<TagModel> = listOf(
        TagModel("YESTERDAY","昨日",tagStyle,true),
        TagModel("CURRENT_MONTH","本月",tagStyle),
        TagModel("LAST_MONTH","上月",tagStyle),
    )

    override fun onInitView() {}

    override fun loadData() {
        // Each emission from the activity's confirm tab reloads the list from page 1 with the
        // current label.
        viewModel.enabledLiveData.observe(this) {
            binding.list.refresh(buildQueryParams())
        }
        // setupLists seeds labelLiveData with YESTERDAY before the first query map is built.
        setupLists()
        binding.list.setPageContext(buildQueryParams())
        binding.list.init(
            listAdapter, dataOnLoad = { formMap ->
                val flowResult = TenantService.service.requestTripartiteReport(formMap)
                flowResult.collect(lifecycleScope) { value ->
                    val resp = UnConfirmResponse.toPageModel(value)
                    binding.list.bindResponseDefault(resp)
                    // Passes true when no rows were loaded.
                    binding.btOperation.updateEnabledColor(binding.list.isAdapterEmpty())
                }
            })
        binding.btOperation.setDebouncedClickListener {
            val activity = requireActivity()
            // Sends the current label as string_1, and when a result comes back the list reloads.
            ARouter.getInstance().build("/mibevex/edit/confirm")
                .withString("string_1", viewModel.getLabel())
                .startActivityForResult(activity) {
                    binding.list.refresh(buildQueryParams())
                }
            // Passing 0 for both animations opens the edit screen with no transition.
            activity.overridePendingTransition(0, 0)
        }
    }

    private fun setupLists() {
        binding.rvTags.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            adapter = AdapterFactory.wrap(tagAdapter)
            addItemDecoration(RightSpaceDecoration(20f))
        }
        tagAdapter.setItems(dateRangeOptions)
        viewModel.labelLiveData.o("YESTERDAY")

        // The factory returns null for anything that is not a MibeVexItem.
        val itemAdapter = BaseRecyclerAdapter<Any, MibeVexItemCard>({ item -> if (item is MibeVexItem) MibeVexItemCard(item) else null })
        itemAdapter.setItems(
            listOf(
                MibeVexItem("日期/货号"),
                MibeVexItem("提报零售额"),
                MibeVexItem("提报交易笔数"),
                MibeVexItem("上报方式"),
            )
        )
        binding.itemList.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            adapter = AdapterFactory.wrap(itemAdapter)
            // Attaches the title row to the tracker so it scrolls with the card rows.
            itemSelectionTracker.attach(this, attachedRecyclerViews)
        }
    }

    /**
     * Always starts at page 1 with 20 rows per page; for example, LAST_MONTH gives
     * dateRange=LAST_MONTH, pageSize=20 and pageNum=1, plus whatever buildNotConfirmParams adds.
     */
    private fun buildQueryParams(): HashMap<String, Any?> {
        val param = newParamMap()
        param["dateRange"] = viewModel.getLabel()
        val form = TenantService.buildNotConfirmParams(param)
        form["pageSize"] = 20
        form["pageNum"] = 1
        return form
    }

    private val listAdapter =
        BaseRecyclerAdapter<Any, MibevexCardItem>({ item -> if (item is UnConfirmResponse) MibevexCardItem(item) { nonFixedRV -> itemSelectionTracker.attach(nonFixedRV, attachedRecyclerViews) } else null })

    private val tagAdapter =
        BaseRecyclerAdapter<TagModel, TagItem>({ TagItem(it) { v -> if (v != null) selectDateRange(v) } })

    private fun selectDateRange(item: TagModel) {
        // Exactly one option ends up selected; for example, tapping 本月 marks CURRENT_MONTH and
        // clears the other two.
        dateRangeOptions.forEach { it.selected = it == item }
        binding.rvTags.adapter?.notifyDataSetChanged()
        viewModel.labelLiveData.o(item.tagId)
        // Refreshes with the new label, which puts the list back on page 1.
        binding.list.refresh(buildQueryParams())
    }
}
