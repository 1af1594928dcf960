/*
 * Shows one page of up to 100 report rows for the store given in the "storeInfo" route extra, lets
 * the user enter confirmed figures, and submits them. initView fills a horizontal header strip
 * through EditCategoryFactory. It hands the query map to the list and loads rows with
 * requestTripartiteReport into itemAdapter, where EditItemFactory turns each MibeVexSearchResponse
 * into a row. The confirm button gathers the rows that have user input and posts them; on success
 * it shows a toast and closes the screen.
 */
package com.torrerex.tenant.mibevex.search

import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.button.ButtonItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityMibevexSearchEditBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.StoreInfo
import factory.AdapterFactory
import app.util.collect as collectIn
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexSearchResponse
import app.mibevex.UnConfirmRequest
import app.page2.PageParams
import app.remote.WorkOrderApi
import page.context.createPageContext
import app.resource.ResIds
import tenant.TenantService
import toast.ToastUtils2
import util.collect

@Route(path = "/mibevex/search/edit")
class MibeVexSearchEditActivity : BaseActivityV2<ActivityMibevexSearchEditBinding>() {

    /**
     * ARouter injects this from the "storeInfo" extra, which the list screen sets with
     * withSerializable. If it is null, shopNo is left out of the query and the shop name is shown
     * blank.
     */
    @Autowired(name = "storeInfo")
    @JvmField
    var storeInfo: StoreInfo? = null

    /**
     * The same adapter is handed to the list in initView and read back in submitEdits.
     */
    private val itemAdapter = ModelAdapter(EditItemFactory)

    override fun loadData() {}

    override fun initView() {
        setupItemList()
        binding.list.setPageContext(buildQueryParams())
        binding.list.initDefault(itemAdapter) { params ->
            TenantService.service.requestTripartiteReport(params).collectIn(lifecycleScope) {
                binding.list.bindResponseDefault(MibeVexSearchResponse.convertPage(it))
            }
        }

        binding.operation.setButtonList(
            listOf(
                ButtonItem(
                    "取消",
                    "#586EE0",
                    "#FFFFFF",
                    "#5762EA",
                ) { finish() },
                ButtonItem(
                    "确认提交",
                    "#FFFFFF", "#5762EA",
                ) { submitEdits() }
            )
        )
        binding.list.disableRefresh()
    }

    private fun buildQueryParams(): HashMap<String, Any?> {
        return TenantService.buildConfirmParams(
            PageParams.createDefault()
                .apply { storeInfo?.shopNo?.let { put("shopNo", it) } }
        ).apply {
            // These are put after buildConfirmParams, so they overwrite any paging keys it set:
            // one page of 100 rows, where the list screen uses 20.
            put("pageSize", 100)
            put("pageNum", 1)
        }
    }

    private fun setupItemList() {
        val adapter = ModelAdapter(EditCategoryFactory)
        adapter.set(
            listOf(
                MibeVexItem("交易日期/货号"),
                MibeVexItem("系统/确认零售额"),
                MibeVexItem("系统/确认笔数"),
            )
        )
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.adapter = AdapterFactory.wrap(adapter)
        // A null store or name shows an empty string instead of null.
        findViewById<TextView>(ResIds.shopName).text = storeInfo?.shopName ?: ""
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    private fun submitEdits() {
        val list = ArrayList<UnConfirmRequest>()
        // Each item is built by EditItemFactory, which only accepts MibeVexSearchResponse models,
        // so the cast below holds for these rows.
        for (item in itemAdapter.itemList.items) {
            val model = item.model as MibeVexSearchResponse
            // Rows without user input are skipped. Each kept row sends its id and both confirmed
            // amounts, converted with toString.
            if (model.isHasUserInput) {
                list.add(UnConfirmRequest(model.id, model.confirmedRetailSales.toString(), model.confirmedTransactionCount.toString()))
            }
        }
        // If nothing was entered, a toast asks for input and no request is sent.
        if (list.isEmpty()) {
            ToastUtils2.show("请输入")
            return
        }
        // The requests travel under the "data" key of the page context, and
        // buildConfirmSubmitParams builds the submit parameters from it.
        val context = createPageContext("data" to list)
        // The toast and finish run only when the call emits a result.
        WorkOrderApi.service.sendTripartiteRequest(TenantService.buildConfirmSubmitParams(context)).collect(lifecycleScope) {
            ToastUtils2.show("确认成功")
            finish()
        }
    }
}
