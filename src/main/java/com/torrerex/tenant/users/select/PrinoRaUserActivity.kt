/*
 * Paged, searchable list for choosing tenant users, reached through a router path. The router
 * injects shopNo and addEnabled. onInitView copies them into the view model and seeds the paging
 * view's query. loadData wires the search box and the paging view, whose loader collects
 * viewModel.loadUsers and binds each response. reloadPage rebuilds the query and refreshes. An
 * "add user succeeded" event clears the search and reloads.
 */
package com.torrerex.tenant.users.select

import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.event.EventBus
import app.page2.PageParams
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_tenant.databinding.ActivityPrinoRaUserBinding
import com.belberio.lib.common.base.BaseActivityV2
import form2.TenantUser
import page.context.newPageContext
import prinora.TenantUserCardViewModel as PrinoRaUserCardViewModel
import prinora.PrinoRaViewModel
import utils.ActivityUtils

@Route(path = "/tenant/select/user")
class PrinoRaUserActivity :
    BaseActivityV2<ActivityPrinoRaUserBinding>() {

    /**
     * Injected from the route extras; when null, shopNo is left out of the query.
     */
    @Autowired(name = "shopNo")
    @JvmField
    var shopNo: String? = null

    private val viewModel by viewModels<PrinoRaViewModel>()

    /**
     * Stays true when the caller passes nothing; it is copied into viewModel.confirmEnabled.
     */
    @Autowired(name = "addEnabled")
    @JvmField
    var addEnabled: Boolean = true

    /**
     * Every item is cast to TenantUser, so any other type throws ClassCastException. Each card
     * gets viewModel::updateSelection to report to the shared view model.
     */
    private val userAdapter: ModelAdapter<Any, PrinoRaUserCardViewModel> = ModelAdapter {
        PrinoRaUserCardViewModel(it as TenantUser, viewModel::updateSelection)
    }

    override fun onInitView() {
        viewModel.shopNo = shopNo
        viewModel.confirmEnabled.value = addEnabled
        // Gives the first load the shop filter with no name filter.
        viewBinding.pageView.pageContext.putAll(buildQueryParams())
        // 在添加新联系人后，刷新列表&清空搜索栏
        EventBus.observe("event_add_tenant_user_success", this) {
            // The box is cleared before reloading, so the reload carries no tenantName and matches
            // the empty field.
            viewBinding.etSearch.setText("")
            ActivityUtils.hideSoftInput(this)
            reloadPage()
        }
    }

    override fun loadData() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this

        // 初始化搜索栏
        viewBinding.etSearch.let { v ->
            v.setOnEditorActionListener { view: TextView, i: Int, _: KeyEvent? ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search IME action is handled and consumed; other actions return
                    // false so default handling continues.
                    ActivityUtils.hideSoftInput(v)
                    reloadPage(view.text.toString())
                    return@setOnEditorActionListener true
                }
                false
            }
            // Clearing the field drops the name filter and reloads.
            v.setClearListener {
                v.clearFocus()
                reloadPage()
            }
        }

        viewBinding.pageView.setEmptyTips("暂无相关人员")
        viewBinding.pageView.also { pageView ->
            pageView.init(userAdapter) { pageContext ->
                // 首次加载或者重新加载时，重置所有数据
                collect(
                    flow = @Suppress("UNCHECKED_CAST") viewModel.loadUsers(pageContext as HashMap<String, Any>),
                    scope = lifecycleScope
                ) { response ->
                    if (viewBinding.pageView.getCurrentPage() == 0) {
                        // Later pages skip this reset, so results already loaded are kept while
                        // paging.
                        viewModel.reset()
                    }
                    viewBinding.pageView.bindResponseDefault(response)
                }
            }
        }
    }

    override fun getHeadTitle(): String = "选择店员"

    /**
     * With the default null, the list reloads filtered by shop only.
     */
    fun reloadPage(tenantName: String? = null) {
        viewBinding.pageView.refresh(buildQueryParams(tenantName))
    }

    /**
     * Example: tenantName "abc" and shopNo "S1" give an inner map {tenantName=abc, shopNo=S1},
     * passed through PageParams.withDefaults and stored under "params". A null value is simply
     * left out of the inner map.
     */
    fun buildQueryParams(tenantName: String? = null): HashMap<String, Any> {
        val params = newPageContext().apply {
            tenantName?.let { put("tenantName", it) }
            shopNo?.let { put("shopNo", it) }
        }
        return newPageContext("params" to PageParams.withDefaults(params))
    }

}
