/*
 * Search screen that takes its query settings from route parameters, hands them to
 * TaskSearchViewModel and shows the view model's adapter in a list. Typing only stores the keyword
 * on the view model. A request is made only when the keyboard's search action fires. The view
 * model's loading and enabled streams drive the refresh spinner and the empty view, so initData
 * must run for those to show.
 */
package com.belberio.cpms.task.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityWorkOrderSearchBinding
import com.belberio.lib.common.base.BaseActivity
import app.page3.EmptyViewHost
import app.ui.ClassifyPageView
import app.task.resources.ResourceIdsB
import utils.ActivityUtils
import app.task.ui.TaskSearchViewModel

@Route(path = "/task/go/classify/search")
class ClassifySearchActivity : BaseActivity(), ClassifyPageView {
    @Autowired(name = "from")
    @JvmField
    var from: String? = null
    override fun getRootView(): View = binding.root
    private val binding by lazy {
        ActivityWorkOrderSearchBinding.inflate(layoutInflater)
    }
    private val viewModel: TaskSearchViewModel by viewModels()

    // 路由传递的参数
    @Autowired(name = "areaType")
    @JvmField
    var areaType = 1

    @Autowired(name = "classify_id")
    @JvmField
    var classifyId = ""

    override fun initData() {
        // Route values are copied once here, so they must already be injected; areaType goes to
        // page and classifyId to sortField as they stand.
        viewModel.page = areaType
        viewModel.sortField = classifyId
        viewModel.bizType = from

        viewModel.loading.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it
        }

        viewModel.enabled.observe(this) {
            if (it) {
                showEmptyView(getString(ResourceIdsB.emptyStateText))
            } else {
                hideLoading()
            }
        }
    }

    override fun initView() {
        binding.tvCancel.setDebouncedClickListener {
            finish()
        }
        val etSearch = binding.etSearch
        etSearch.hint =
            etSearch.resources.getString(ResourceIdsB.searchHint)
        etSearch.requestFocus()
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit overwrites the keyword without searching, so the list changes only on
                // the next search action.
                viewModel.keyword = s.toString()
            }
        })
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.requestClassify()
                ActivityUtils.hideKeyboard(etSearch)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return@setOnEditorActionListener false
        }

        // Pull-to-refresh is turned off; the layout only shows the spinner that the loading
        // observer sets.
        binding.swipeRefreshLayout.isEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = viewModel.adapter
    }

}
