/*
 * Provides a contact address search screen. Each non-empty edit in etSearch stores the text as
 * "keyword" in pageView's pageContext and refreshes the list. pageView's load callback then sends
 * its parameters to ContactAddressApi.searchContacts and binds each response, falling back to an
 * empty-state message. Contact update and delete events refresh the current search.
 */
package com.torrerex.mine.contact.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.contact.ContactAddressApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.commercial.module_mine.databinding.ActivityContactAddressSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import contactaddress.ContactAddressViewModel
import app.page3.PageLifecycle
import app.event.ConsumableEvent
import app.event.EventBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.DimenRes
import state.BottomContentHolder
import ui.setDebouncedClickListener

@Route(path = "/contact/address/search")
class ContactAddressSearchActivity :
    BaseActivityV2<ActivityContactAddressSearchBinding>(), PageLifecycle {
    private val searchViewModel by viewModels<ContactAddressViewModel>()
    private var searchRequest: Job? = null
    private var keyboardShown: Boolean = false
        override fun isUseBaseBinding(): Boolean {
        return keyboardShown
    }
    override fun initView() {
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = searchViewModel

        // The load callback's argument is cast to HashMap<String, Any> and passed unchanged as the
        // search parameters.
        viewBinding.pageView.init(
            searchViewModel.itemMapper
        ) {
            // Each page load collects searchContacts in lifecycleScope, so collection stops when
            // the activity is destroyed.
            // a newer search drops the one still on its way: a late answer to it would show its list over the new one
            searchRequest?.cancel()
            // The Job is kept so the next load can cancel it before starting its own.
            searchRequest = lifecycleScope.launch {
                ContactAddressApi.instance()
                    .searchContacts(it as HashMap<String, Any>).collect { response ->
                        viewBinding.pageView.bindResponse(response, ::showEmptyState)
                    }
            }
        }

        viewBinding.cancel.setDebouncedClickListener {
            onBackPressed()
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field does not reload, so the last results stay visible until new
                // text is typed.
                if (!TextUtils.isEmpty(s.toString())) {
                    viewBinding.pageView.pageContext["keyword"] = s.toString()
                    // Every edit triggers a refresh, so typing "abc" starts three loads, and only
                    // the last one keeps collecting.
                    viewBinding.pageView.refresh()
                }
            }

        })
        // The focus request is posted to the root view's queue and runs 200 ms later, not during
        // initView.
        viewBinding.root.postDelayed({
            viewBinding.etSearch.requestFocus()
        }, 200)

    }

    override fun initData() {
        // Both events only refresh the list, so the search re-runs with whatever keyword
        // pageContext already holds.
        EventBus.observe(
            "contact_event_update",
            this
        ) { reloadOnUpdate() }
        EventBus.observe(
            "contact_event_delete",
            this
        ) { reloadOnDelete() }
    }
    private fun reloadOnUpdate() {
        viewBinding.pageView.refresh()
    }

    private fun reloadOnDelete() {
        viewBinding.pageView.refresh()
    }

    /**
     * The message says nothing matched and suggests trying another keyword.
     */
    private fun showEmptyState(stateController: BottomContentHolder) {
        stateController.showEmpty(
            "搜索不到内容，请换个关键词试试"
        )
    }
}
