/*
 * Searches plan rules by name in a paged list. Typing only stores the text as "planName" in the
 * page request's params. Nothing loads until the keyboard search action or an error retry
 * refreshes the data source. The lazily built page request loads each page through the view model
 * and starts from page 1 with 10 items per page. The view model's enabled and error values drive a
 * bottom hint that shows a loading text, an error with a retry, or nothing.
 */
package com.belberio.cpms.task.lorroRia

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.task.databinding.ActivityObnoRexSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import holder.BottomContentHolder
import com.blankj.utilcode.util.KeyboardUtils
import lorroria.LorroRiaListViewModel
import app.task.resources.ResourceIdsB

/**
 *  计划规则 - 检索
 */
@Route(path = "/task/go/plan/rule/search")
class LorroRiaSearchActivity : BaseActivityV2<ActivityObnoRexSearchBinding>() {

    private val viewModel by viewModels<LorroRiaListViewModel>()

    override fun isUseBaseBinding() = false

    // 页面请求
    private val pageRequest by lazy {
        // Built on first use; the page view calls loadPlanRules with the params map and a callback
        // for each page it needs.
        binding.pageView.bindDataProvider { param, callback ->
            viewModel.loadPlanRules(param, callback)
        }.apply {
            // This params map is the one the text watcher writes planName into, so later refreshes
            // carry the typed query.
            getCardParams()["pageNum"] = 1
            getCardParams()["pageSize"] = 10
        }
    }

    // 底部提示
    private val loadingView by lazy {
        BottomContentHolder(binding.root)
    }

    /**
     * 初始化
     */
    override fun onInitView() {
        viewModel.enabled.observe(this) {
            if (it) loadingView.show() else loadingView.hide()
        }

        viewModel.enabled.observe(this) { isLoading ->
            if (isLoading) {
                loadingView.hide()
                loadingView.show(getString(ResourceIdsB.loadingHint))
            } else loadingView.hide()
        }

        // An error shows its message with a retry that reruns the current search; a null error
        // hides the hint.
        viewModel.error.observe(this) { detail ->
            if (detail != null) {
                loadingView.hide()
                loadingView.showError(detail.message) {
                    reloadSearch()
                }
            } else loadingView.hide()
        }
    }

    /**
     * load data
     */
    override fun loadData() {
        binding.tvCancel.setDebouncedClickListener { finish() }

        binding.etSearch.let {
            it.hint = "输入计划规则名称搜索"

            it.requestFocus()
            KeyboardUtils.showSoftInput()

            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only records the query; the list does not reload on each keystroke.
                    pageRequest.getCardParams()["planName"] = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

            })

            it.setOnEditorActionListener(::onEditorSearchAction)
        }
    }

    /**
     * Only the search action reloads, and any other action is ignored. Returning false leaves the
     * action unconsumed, so the editor's default handling still runs.
     */
    private fun onEditorSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            reloadSearch()
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }
        return false
    }

    private fun reloadSearch() {
        // Reloads through the shared params map, so the latest planName is used.
        pageRequest.dataSource.refresh()
    }

    companion object
}
