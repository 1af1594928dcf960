/*
 * Shows one trade date's unreported records for editing. A fixed horizontal header row sits above
 * a paged list whose rows scroll together with it. initView wires the tips banner, the header, the
 * date label, a single page load and three action buttons. urge, submitEdit(false) and
 * submitEdit(true) send requests built by TenantService through WorkOrderApi and close the page
 * when a request succeeds. Those requests take their ids and confirmed values from the rows held
 * in itemAdapter. Both the date label and the page query read tradeDate, so initView relies on it
 * having been filled from the intent.
 */
package com.torrerex.tenant.mibevex.edit

import adapter.AdapterFactory
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.button.ButtonItem
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityMibevexEditConfirmBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.core.RecyclerViewScrollSync
import network.collectRequest as requestWithLifecycle
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexItemCard
import app.mibevex.UnConfirmRequest
import app.mibevex.UnSubmitResponse
import app.page2.PageParams
import page.context.pageContextOf
import recycler.BaseRecyclerAdapter
import app.remote.WorkOrderApi
import tenant.mibevex.ui.MibevexSummaryItem
import app.util.DateFormats
import support.collect
import tenant.TenantService
import toast.ToastUtils2
import time.DateUtils as DateTimeUtils
import utils.KeyValueStore
import java.util.HashMap

@Route(path = "/mibevex/edit/submit")
class MibeVexSubmitEditActivity : BaseActivityV2<ActivityMibevexEditConfirmBinding>() {
    override fun isUseBaseBinding() = false
    /**
     * A stored false under this key keeps the tips banner hidden on later launches.
     */
    private val tipsShowKey = "non_rent_submit_tips_show"
    /**
     * Set to false after the first page is bound, so the header row is nudged only once.
     */
    private var needScroll = true

    @Autowired(name = "string_1")
    @JvmField
    var tradeDate: String = ""

    private var scrollSync: RecyclerViewScrollSync = RecyclerViewScrollSync()
    /**
     * Collects every list passed to scrollSync.attach, both the header row and each row's inner
     * list, so all of them share one sync group.
     */
    private val recyclerViews = hashSetOf<RecyclerView>()

    /**
     * Builds one MibevexSummaryItem per UnSubmitResponse, and any other item type yields null. The
     * first callback hands the row's inner list to scrollSync, and the second removes that row
     * from the page list.
     */
    private val itemAdapter = BaseRecyclerAdapter<Any, MibevexSummaryItem>({ it ->
        return@BaseRecyclerAdapter when (it) {
            is UnSubmitResponse -> {
                MibevexSummaryItem(it, { recyclerView -> scrollSync.attach(recyclerView, recyclerViews) }) {
                    viewBinding.list.removeItem(it)
                }
            }

            else -> null
        }
    })

    private fun setupTips() {
        // The default of true shows the banner on first use.
        viewBinding.clTips.isVisible =
            KeyValueStore.getInstance().getBoolean(tipsShowKey, true)
        viewBinding.tvShow.setDebouncedClickListener {
            viewBinding.clTips.isGone = true
            // Storing false keeps the banner hidden on every later open of this page.
            KeyValueStore.getInstance().putBoolean(tipsShowKey, false)
        }
    }

    private fun setupItemList() {
        val rowAdapter = BaseRecyclerAdapter<Any, MibeVexItemCard> {
            when (it) {
                is MibeVexItem -> {
                    MibeVexItemCard(it)
                }

                else -> null
            }
        }
        // Three fixed column labels for the header row.
        rowAdapter.setItems(
            listOf(
                MibeVexItem("货号"),
                MibeVexItem("前天/确认零售额"),
                MibeVexItem("前天/确认笔数")
            )
        )

        viewBinding.itemList.layoutManager =
            LinearLayoutManager(viewBinding.itemList.context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.itemList.adapter =
            AdapterFactory.createAdapter(rowAdapter)

        // The header joins the same sync set that each row registers into.
        scrollSync.attach(viewBinding.itemList, recyclerViews)
    }

    /**
     * Sends one reminder covering every loaded report. mapNotNull drops rows with a null id, and
     * the page closes only after the request succeeds.
     */
    private fun urge() {
        WorkOrderApi.service.sendTripartiteRequest(
            TenantService.buildRemindParams(
                pageContextOf(
                    "reportIds" to itemAdapter.items.mapNotNull { it.data.id })
            )
        ).requestWithLifecycle(
            scope = lifecycleScope,
            collector = {
                ToastUtils2.showToast("操作成功")
                finish()
            }
        )
    }

    private fun submitEdit(isConfirm: Boolean) {
        // map is inline, so the return below exits submitEdit itself. If any row lacks a confirmed
        // value, a toast is shown and nothing is sent. For example, with three rows where the
        // second has a null count, no request is made.
        val need = itemAdapter.items.map {
            val item = it.data

            val sale = item.confirmedRetailSales
            val count = item.confirmedTransactionCount
            if (sale == null || count == null) {
                ToastUtils2.showToast("存在未填项，请检查并输入")
                return
            }

            // Both confirmed values are sent as strings through toString.
            UnConfirmRequest(
                id = item.id,
                confirmedRetailSales = sale.toString(),
                confirmedTransactionCount = count.toString()
            )
        }

        // True submits for confirmation and false only saves. Both branches send the same list and
        // finish on success.
        if (isConfirm) {
            WorkOrderApi.service.sendTripartiteRequest(
                TenantService.buildSubmitReportParams(
                    pageContextOf(
                        "data" to need
                    )
                )
            ).requestWithLifecycle(
                scope = lifecycleScope,
                collector = {
                    ToastUtils2.showToast("确认成功")
                    finish()
                }
            )
        } else {
            WorkOrderApi.service.sendTripartiteRequest(
                TenantService.buildSaveReportParams(
                    pageContextOf(
                        "data" to need
                    )
                )
            ).requestWithLifecycle(
                scope = lifecycleScope,
                collector = {
                    ToastUtils2.showToast("保存成功")
                    finish()
                }
            )
        }

    }

    override fun initView() {
        setupTips()
        viewBinding.title.text = "未上报编辑"
        viewBinding.backButton.setDebouncedClickListener {
            finish()
        }

        viewBinding.cancel.setDebouncedClickListener {
            finish()
        }

        setupItemList()

        // tradeDate is parsed as yyyy-MM-dd and shown in DateFormats.dateFormat.
        viewBinding.tvDate.text = DateTimeUtils.format(
            DateTimeUtils.parse(tradeDate, "yyyy-MM-dd"),
            DateFormats.dateFormat
        )

        // The query carries tradeDate plus fixed paging values from buildPageParams.
        viewBinding.list.setPageContext(buildPageParams())
        viewBinding.list.init(
            adapter = itemAdapter,
            dataOnLoad = { params ->
                TenantService.instance.requestTripartiteObjects(params).collect(lifecycleScope) {
                    viewBinding.list.bindResponseDefault(
                        UnSubmitResponse.toPageModel(it)
                    )

                    // Scroll the header row once, after the first page has been bound
                    if (needScroll) {
                        // Posting defers the scroll to a later pass of the main thread, after the
                        // current binding has returned.
                        viewBinding.root.post {
                            viewBinding.itemList.scrollBy(1000, 0)
                        }
                        needScroll = false
                    }
                }
            }
        )

        viewBinding.operation.setButtonList(
            listOf(
                ButtonItem("催办", "#586EE0", "#FFFFFF", "#5762EA", action = { urge() }),
                ButtonItem("保存", "#586EE0", "#FFFFFF", "#5762EA", action = { submitEdit(false) }),
                ButtonItem("确认提交", "#FFFFFF", "#5762EA", action = { submitEdit(true) })
            )
        )

        viewBinding.list.disableRefresh()
    }

    override fun initData() {

    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations suppresses the exit animation. Back, cancel and each
        // successful request all close the page through this override.
        overridePendingTransition(0, 0)
    }
    private fun buildPageParams(): HashMap<String, Any?> {
        return TenantService.buildUnreportedEditParams(
            PageParams.create().apply {
                put("tradeDate", tradeDate)
            }
        ).apply {
            // These are put after buildUnreportedEditParams returns, so they overwrite any paging
            // values it set. The result is one page of up to 100 records.
            put("pageSize", 100)
            put("pageNum", 1)
        }
    }

}
