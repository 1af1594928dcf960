/*
 * Lists report rows for one store, 20 per page, with a header strip from ListCategoryFactory and
 * rows from ListItemFactory. The operation button opens the edit screen at "/mibevex/search/edit"
 * with the same storeInfo, and this list refreshes when that screen returns. After each load, the
 * button's colour is updated from whether the list is empty.
 */
package com.torrerex.tenant.mibevex.search

import com.mikepenz.fastadapter.adapters.ModelAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.databinding.ActivityMibevexSearchListBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.bean.shop.StoreInfo
import factory.AdapterFactory
import app.util.collect as collectIn
import app.mibevex.MibeVexItem
import app.mibevex.MibeVexSearchResponse
import app.page2.PageParams
import app.fenvilin.updateEnabledColor
import tenant.TenantService
import app.core.startActivityForResult

@Route(path = "/mibevex/search/list")
class MibeVexSearchListActivity : BaseActivityV2<ActivityMibevexSearchListBinding>() {

    /**
     * Returned by isUseBaseBinding; it defaults to false.
     */
    @JvmField
    var swipeEnabled: Boolean = false

    /**
     * ARouter injects this from the "storeInfo" extra, and it is forwarded unchanged to the edit
     * screen.
     */
    @Autowired(name = "storeInfo")
    @JvmField
    var storeInfo: StoreInfo? = null

    private val itemAdapter = ModelAdapter(ListItemFactory)

    override fun loadData() {}

    override fun initView() {
        setupViews()
        binding.list.setPageContext(buildQueryParams())
        binding.list.initDefault(itemAdapter) { params ->
            TenantService.service.requestTripartiteReport(params).collectIn(lifecycleScope) {
                binding.list.bindResponseDefault(MibeVexSearchResponse.convertPage(it))
                // After each response is bound, isAdapterEmpty() is passed to updateEnabledColor,
                // so the button's colour tracks whether any rows loaded.
                binding.operation.updateEnabledColor(binding.list.isAdapterEmpty())
            }
        }
    }

    private fun setupViews() {
        // Unlike the edit screen, a null shopName is assigned as is and not replaced with an empty
        // string.
        binding.title.text = storeInfo?.shopName
        val adapter = ModelAdapter(ListCategoryFactory)
        adapter.set(
            listOf(
                MibeVexItem("交易日期/货号"),
                MibeVexItem("系统零售额"),
                MibeVexItem("系统交易笔数")
            )
        )
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.adapter = AdapterFactory.wrap(adapter)
        binding.operation.setDebouncedClickListener {
            // Opens the edit screen with this store. The result callback refreshes this list, so
            // rows are reloaded after an edit.
            ARouter.getInstance().build("/mibevex/search/edit")
                .withSerializable("storeInfo", storeInfo)
                .startActivityForResult(this@MibeVexSearchListActivity) { binding.list.refresh() }
            // Passing 0, 0 suppresses the transition animation, the same as the edit screen does
            // in finish.
            overridePendingTransition(0, 0)
        }
        binding.backButton.setDebouncedClickListener {
            onBackPressed()
        }
    }

    override fun isUseBaseBinding(): Boolean {
        return swipeEnabled
    }

    private fun buildQueryParams(): HashMap<String, Any?> {
        return TenantService.buildConfirmParams(
            PageParams.createDefault()
                .apply { storeInfo?.shopNo?.let { put("shopNo", it) } }
        ).apply {
            // These are written after buildConfirmParams, so they take effect: 20 rows per page,
            // starting at page 1.
            put("pageSize", 20)
            put("pageNum", 1)
        }
    }
}
