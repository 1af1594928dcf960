/*
 * Shows a paginated list of messages, turning each MessageModel into a MessageItem row and
 * dropping any other model. Changes to the view model's expanded state reload the page, and a
 * positive badge count refreshes it. For each page request, the view model's response flow is
 * collected in lifecycleScope and bound to the page view. After each bind, the read-state controls
 * are shown or hidden by whether the list has items. A notification control is visible only when
 * DebugConfig is enabled.
 */
package com.belberio.cpms.workbench.message

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mikepenz.fastadapter.adapters.ModelAdapter
import app.debug.DebugConfig
import app.model.MessageModel
import app.page2.PageParams
import app.report2.ReportManager
import app.util.collect
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMessageListBinding
import com.belberio.lib.common.base.BaseActivityV2
import message.MessageItem
import message.MessageListViewModel
import ui.click.setDebouncedClickListener

@Route(path = "/message/list")
class MessageListActivity : BaseActivityV2<ActivityMessageListBinding>() {

    private val viewModel: MessageListViewModel by viewModels()

    // Only message models are turned into list items
    private val adapter = ModelAdapter<Any, MessageItem> { model ->
        if (model is MessageModel) MessageItem(model) else null
    }

    override fun onInitView() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // When expanded is true, the reload carries status 0 on top of the defaults. When it is
        // false, the defaults go without a status key, so that filter is dropped. For example,
        // toggling expanded to true reloads with status=0.
        viewModel.expanded.observe(this) {
            val params = PageParams.withDefaults()
            if (it) {
                params["status"] = 0
            }
            binding.pageView.reload(params)
        }
        // Only a count above zero refreshes the list. Zero or a negative count leaves the current
        // items untouched.
        viewModel.badgeCount.observe(this) {
            if (it > 0) {
                binding.pageView.refresh()
            }
        }
    }

    override fun loadData() {
        binding.ivBack.setDebouncedClickListener { onBackPressed() }
        // The page view calls this block for each request. The flow is collected in
        // lifecycleScope, so collection ends when the activity's lifecycle is destroyed.
        binding.pageView.init(adapter, pagination = true) {
            val flow = viewModel.request(it)
            flow.collect(lifecycleScope) {
                binding.pageView.bindResponseDefault(it)
                // Called after bindResponseDefault so that isAdapterEmpty sees the newly bound
                // page.
                updateReadStateViews()
            }
        }
        if (DebugConfig.isEnabled()) {
            binding.showNotification.visibility = View.VISIBLE
        } else {
            binding.showNotification.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        ReportManager.track("CA11003001")
    }

    // Read-state controls are only shown while the list has items
    private fun updateReadStateViews() {
        binding.tvOnlyUnread.visibility = if (!binding.pageView.isAdapterEmpty()) View.VISIBLE else View.GONE
        binding.ivUnread.visibility = if (!binding.pageView.isAdapterEmpty()) View.VISIBLE else View.GONE
        binding.tvReadAll.visibility = if (binding.pageView.isAdapterEmpty()) View.GONE else View.VISIBLE
    }

    override fun isUseBaseBinding(): Boolean {
        return false
    }

}
