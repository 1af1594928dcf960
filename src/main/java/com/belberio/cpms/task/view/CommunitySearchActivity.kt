/*
 * Lets the user search projects by name and hands the chosen one back to the calling screen.
 * loadData sets up the list, the cancel button and the keyboard search action, then fires a first
 * request with whatever the search field holds. Each request sends the logged-in user's position
 * id and the field text through ProjectApiService off the main thread, then fills the adapter or
 * shows an empty-state or error message. Tapping a row returns it with result code 201 and closes
 * the screen.
 */
package com.belberio.cpms.task.view

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inspection.api.ProjectApiService
import app.model.CommunityInfo
import app.task.resources.ResourceIdsB
import app.task.resources.ViewIds
import app.tenant.adapter.SourceAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.belberio.cpms.task.api.CommunityListRequest
import com.belberio.cpms.task.databinding.ActivityCommunitySearchBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiErrorHandler
import network.NetworkCentral
import util.ToastUtils2
import widget.EmptyViewHelper

@Route(path = "/task/go/community/search")
class CommunitySearchActivity: BaseActivity(), View.OnClickListener {
    private val binding by lazy { ActivityCommunitySearchBinding.inflate(layoutInflater) }
    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getOverlayView(): RecyclerView {
        return binding.recyclerView
    }
    override fun onInitView() {

    }
    private val adapter by lazy { SourceAdapter() }
    /**
     * Despite its name, this is a network API proxy created lazily from the default network
     * central on first use.
     */
    private val viewModel: ProjectApiService by lazy { NetworkCentral.getDefaultCentral().createService(ProjectApiService::class.java) }
    override fun loadData() {
        binding.etSerach.hint = "输入项目名称进行搜索"
        setupRecyclerView()
        binding.tvCancel.setOnClickListener(this)
        // Only the search key starts a query. Returning false lets the editor still handle the
        // action itself.
        binding.etSerach.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                request()
                KeyboardUtils.hideSoftInput(this)
            }
            return@setOnEditorActionListener false
        }
        binding.etSerach.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSerach)
        // Runs after setupRecyclerView so the adapter is attached before any result arrives.
        request()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the cancel button is registered with this listener, and it closes the screen
            // like the back key.
            ViewIds.tvCancel -> {
                onBackPressed()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommunitySearchActivity)
            setPadding(0, 0, 0, 0)
            adapter = this@CommunitySearchActivity.adapter
            this@CommunitySearchActivity.adapter.loadMoreModule.isEnableLoadMore = true
            // Hand the selected community back to the caller
            this@CommunitySearchActivity.adapter.setOnItemClickListener { _, _, position ->
                val data = this@CommunitySearchActivity.adapter.data[position] as CommunityInfo
                // Callers read the extras "communityId", "community_name" and "community" under
                // result code 201. The cast above assumes every adapter item is a CommunityInfo.
                setResult(201, Intent().putExtra("communityId", data.communityId).putExtra("community_name", data.communityName).putExtra("community", data))
                finish()
            }
        }
    }

    private fun request() {
        hideLoading()
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    // positionId is null when no user info is available, and it is sent as is.
                    val positionId = ARouter.getInstance().navigation(ILoginService::class.java).getUserInfo()?.positionId
                    viewModel.getPositionProjectList(CommunityListRequest(
                        positionId,
                        binding.etSerach.text.toString())).apply {
                        // Stop this request scope once the login is no longer valid
                        if (code == 100401) {
                            Log.d("apiCall", "request auth invalid")
                            // Cancelling the withContext scope makes it throw on completion, so
                            // the result handling below never runs for this response.
                            cancel()
                        }
                    }
                } catch (e: Throwable) {
                    Log.d("apiCall", "request error", e)
                    // The handler's value becomes the block's result, so failures reach the same
                    // checks below.
                    ApiErrorHandler.handle(e).toastIfNotSuccess()
                }
            }
            // Null data changes nothing. An empty list shows the tip but leaves the adapter's
            // earlier items in place.
            if (result.isOkWithData()) {
                val list = result.data
                if (list != null) {
                    if (list.isNotEmpty()) {
                        adapter.setList(list)
                    } else {
                        EmptyViewHelper.showEmptyView(this@CommunitySearchActivity, getString(ResourceIdsB.searchEmptyTip))
                    }
                }
            } else {
                // The toast gets the plain message and a variant with the code appended, for
                // example "msg[500]".
                ToastUtils2.show(result.message, "${result.message}[${result.code}]")
            }
        }
    }
}
