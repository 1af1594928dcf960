/*
 * Shows a pull-to-refresh list of communities for the logged-in user's position and lets the user
 * pick one, either by tapping a row or by choosing one on a search screen opened through the
 * router. The first load starts after the layout is posted. Each load empties the list, fetches
 * the position's project list on the IO dispatcher, and fills the adapter back on the main thread.
 * Picking a community first asks the server for that project's default info. Only when that call
 * succeeds is the community marked as selected through the community service and returned to the
 * caller as this activity's result before it finishes.
 */
package com.belberio.cpms.task.view

import android.content.Intent
import android.util.Log
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.api.CommunityListRequest
import com.belberio.cpms.task.databinding.ActivityCommunitySwitchBinding
import com.belberio.lib.common.base.BaseActivity
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.inspection.api.ProjectApiService
import app.model.CommunityInfo
import app.tenant.adapter.SourceAdapter
import network.ApiErrorHandler
import network.NetworkCentral
import app.page3.PageView
import util.AppLogger
import util.ToastUtils2
import display.StatusBarUtils

@Route(path = "/task/go/community/switch")
class CommunitySwitchActivity : BaseActivity(), PageView {
    companion object {
        /**
         * Request code for opening the search screen; its reply is acted on only when it also
         * carries RESULT_CODE_SEARCH_COMMUNITY.
         */
        const val REQUEST_CODE_SEARCH_COMMUNITY = 107
        /**
         * Expected from the search screen and also set as this activity's own result code, so both
         * screens answer their callers the same way.
         */
        const val RESULT_CODE_SEARCH_COMMUNITY = 201

        /**
         * Extra keys written in switchCommunity and read back in onActivityResult.
         */
        const val EXTRA_COMMUNITY_ID = "communityId"
        const val EXTRA_COMMUNITY_NAME = "community_name"
        const val EXTRA_COMMUNITY = "community"
    }

    private val repository by lazy { NetworkCentral.getDefaultCentral().createService(ProjectApiService::class.java) }
    private val binding: ActivityCommunitySwitchBinding by lazy { ActivityCommunitySwitchBinding.inflate(layoutInflater) }
    override fun getContentView(): CoordinatorLayout = binding.root
    override fun onInitView() {
    }

    override fun loadData() {
        // Pads the root by the status bar height so content starts below it.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.btnCommunitySearch.setOnClickListener{
            // Opened for a result, which comes back through onActivityResult.
            ARouter.getInstance()
                .build("/task/go/community/search")
                .navigation(this, REQUEST_CODE_SEARCH_COMMUNITY)
        }
        initRecyclerView()
    }

    private val adapter: SourceAdapter by lazy { SourceAdapter() }

    private fun initRecyclerView() {
        binding.swipeRefreshLayout.run {
            setOnRefreshListener { refreshCommunities() }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@CommunitySwitchActivity)
        binding.recyclerView.adapter = adapter
        // refreshCommunities switches load-more off before every reload, and the list arrives from
        // a single request with no paging.
        adapter.loadMoreModule.isAutoLoadMore = true

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as CommunityInfo
            switchCommunity(item)
        }

        // Posting defers the first load until the view has been laid out, so the spinner set in
        // showRefreshAndLoad can appear.
        binding.swipeRefreshLayout.post {
            showRefreshAndLoad()
        }
    }

    private fun showRefreshAndLoad() {
        binding.swipeRefreshLayout.isRefreshing = true
        refreshCommunities()
    }

    private fun requestCommunities() {
        lifecycleScope.launch {
            val loginServive: ILoginService = ARouter.getInstance().navigation(ILoginService::class.java)
            val userInfo = loginServive.getUserInfo()
            // A missing user gives a null positionId, which is passed into the request unchanged.
            val positionId = userInfo?.positionId
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    val request = CommunityListRequest(positionId)

                    val result = repository.getPositionProjectList(request)
                    // A response code of 100401 is logged as invalid auth, and the IO block's
                    // scope is cancelled instead of returning to the UI steps below.
                    if (result.code == 100401) {
                        Log.d("apiCall", "request auth invalid")
                        this.cancel()
                    }
                    result
                } catch (tr: Throwable) {
                    Log.d("apiCall", "request error", tr)
                    // ApiErrorHandler turns any thrown error into a response object, so the branch
                    // below handles thrown failures and server errors alike.
                    ApiErrorHandler.handle(tr).toResponse<List<CommunityInfo>>()
                }
            }
            // The spinner is cleared for both success and failure before the result is checked.
            binding.swipeRefreshLayout.isRefreshing = false
            if (result.isOkWithData) {
                // A successful reply with a null or empty list only shows a toast with the code,
                // and the list stays as cleared by refreshCommunities.
                if (result.data.isNullOrEmpty()) {
                    ToastUtils2.showToast("请求小区列表失败", "${result.code}")
                } else{
                    adapter.setList(result.data)
                }
            } else {
                ToastUtils2.showToast(result.message, "${result.message}[${result.code}]")
            }
        }
    }

    /**
     * Handles tapped rows and search results the same way.
     */
    private fun switchCommunity(community: CommunityInfo) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    val loginServive: ILoginService = ARouter.getInstance().navigation(ILoginService::class.java)
                    val userInfo = loginServive.getUserInfo()
                    val positionId = userInfo?.positionId
                    val result = repository.getDefaultProjectInfo(community.communityId, positionId)
                    if (result.code == 100401) {
                        Log.d("apiCall", "request auth invalid")
                        this.cancel()
                    }
                    result
                } catch (tr: Throwable) {
                    Log.d("apiCall", "request error", tr)
                    ApiErrorHandler.handle(tr).toResponse<Any>()
                }
            }
            // Only a successful default-info call commits the selection, and its data is not read.
            if (result.isOk) {
                val communityService =
                    ARouter.getInstance().build("/task/service/community")
                        .navigation() as ICommunityService
                communityService.selectCommunity(community.communityId)
                val intent = Intent().apply {
                    putExtra(EXTRA_COMMUNITY_ID, community.communityId)
                    putExtra(EXTRA_COMMUNITY_NAME, community.communityName)
                    putExtra(EXTRA_COMMUNITY, community)
                }
                // A caller that started this activity for a result receives the id, the name and
                // the whole CommunityInfo.
                setResult(RESULT_CODE_SEARCH_COMMUNITY, intent)
                finish()
            } else {
                ToastUtils2.showToast(result.messageOrDefault)
            }
        }
    }

    private fun refreshCommunities() {
        AppLogger.e(simpleName2, "fresh")
        // Load-more is turned off and old rows are dropped before the new request runs.
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.setList(ArrayList())
        requestCommunities()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a search reply carrying a CommunityInfo extra leads to a switch. A missing or
        // wrongly typed extra is ignored.
        if (requestCode == REQUEST_CODE_SEARCH_COMMUNITY && resultCode == RESULT_CODE_SEARCH_COMMUNITY) {
            val communityId = data?.getStringExtra(EXTRA_COMMUNITY_ID)
            val communityName = data?.getStringExtra(EXTRA_COMMUNITY_NAME)
            val community = data?.getSerializableExtra(EXTRA_COMMUNITY) as? CommunityInfo
            if (community != null) {
                switchCommunity(community)
            }
        }
    }
}
