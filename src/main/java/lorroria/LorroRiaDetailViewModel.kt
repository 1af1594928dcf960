/*
 * Loads one plan's detail and publishes the raw response, a summary built from it, and a two-tab
 * model. It also pages the plan's task records into a lazily created adapter. loadDetail stores
 * planId. The adapter's load-more listener and the task-record tab both read that stored value, so
 * loadDetail has to run before either one needs a plan.
 */
package lorroria

import androidx.fragment.app.Fragment
import observable.ObservableValue as MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.CommonUtils
import app.inspection.api.WorkOrderApi
import app.model2.LorroRiaDetail
import app.model2.LorroRiaDetailResp
import app.page3.PageStateViewModel
import app.tenant.adapter.RuleRecordAdapter
import app.util.bindLoading
import app.util.collect
import app.workorder.TabItem
import app.workorder.TabListModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import request.LorroRiaTaskListRequest
import workbench.adapter.applyPagingData
import workbench.adapter.updateLoadState

/**
 * 计划规则详情 ViewModel
 */
class LorroRiaDetailViewModel : PageStateViewModel() {

    /**
     * Only loadDetail assigns this, so it stays null until that call.
     */
    var planId: String? = null
        private set

    val detail = MutableLiveData<LorroRiaDetailResp>()

    val records = MutableLiveData<LorroRiaDetail>()

    val infoCards = MutableLiveData<TabListModel>()

    private val tabIndex = MutableLiveData<Int>()
    private val tabRefresh = MutableLiveData<Boolean>()

    /**
     * Created on first access. Load-more asks for the next page with the stored planId, not the
     * one last passed to requestTaskRecords.
     */
    val adapter by lazy {
        RuleRecordAdapter().apply {
            loadMoreModule.setOnLoadMoreListener {
                requestTaskRecords(planId = planId, isReset = false)
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                ARouter.getInstance().build("/plantask/go/detail")
                    .withString("taskId", item.taskId)
                    .navigation()
            }
        }
    }

    /**
     * 加载详情
     */
    fun loadDetail(planId: String?, onSuccess: () -> Unit) {
        this.planId = planId
        // The collector fills detail, then records, then infoCards before calling onSuccess, so
        // the callback sees all three set. A null response leaves records null.
        CommonUtils.collectRequest(
            WorkOrderApi.api.getLorroRiaDetail(planId), viewModelScope,
            collector = {
                detail.value = it
                records.value = it?.toSummary()
                infoCards.value = createInfoCards()
                onSuccess()
            })
    }

    fun requestTaskRecords(planId: String?, isReset: Boolean = true) {
        // The reset has to happen before the request is built, because pageNum and pageSize are
        // read only once, when the request object is created below.
        if (isReset) {
            adapter.pageInfo.reset()
        }
        val loadState = WorkOrderApi.api.getPlanTasks(
            LorroRiaTaskListRequest(
                planId = planId,
                pageSize = adapter.pageInfo.pageSize,
                pageNum = adapter.pageInfo.pageNum
            )
        )
            .onEach { rsp ->
                if (!rsp.isOkWithData()) {
                    // On a failed or data-less response, the load state gets the same isReset flag
                    // as a successful page, and its callback drives enabled.
                    adapter.updateLoadState(isReset) {
                        enabled.value = it
                    }
                    rsp.toastIfNotSuccess()
                }
            }
            .bindLoading(loading = loading, loadNextPage = !isReset)
            .filter { it.isOkWithData() }
        // The !! relies on the filter above letting through only responses that isOkWithData
        // accepted.
        loadState.map { it.data!! }.collect(viewModelScope) {
            adapter.applyPagingData(it, isReset) {
                enabled.value = it
            }
        }
    }

    /**
     * 标签页列表
     */
    private fun createInfoCards(): TabListModel {
        return TabListModel(
            listOf(
                TabItem("作业计划") {
                    // detail.value is read when the tab's lambda runs, not when the model is
                    // built. Without a detail it sends an empty list, wrapped in ArrayList for
                    // withSerializable.
                    ARouter.getInstance().build("/task/go/detail/info")
                        .withSerializable("info_card_list", ArrayList(detail.value?.toDetailSections() ?: emptyList()))
                        .navigation() as Fragment
                },
                TabItem("任务记录") {
                    // Reads this.planId at the time the tab is created.
                    ARouter.getInstance().build("/task/go/plan/rule/fragment/record")
                        .withString("planId", this.planId)
                        .navigation() as Fragment
                },
            ),
            tabIndex,
            tabRefresh
        )
    }
}
