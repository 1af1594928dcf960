/*
 * Fetches a paged list of abnormal items from WorkOrderApi and shows it in pageListWidget, with a
 * loading dialog while the request runs. Subclasses supply the view model and write their own
 * request parameters into the widget's pageContext map, which is then sent as the request.
 */
package com.belberio.cpms.task.obnorex.exceptions.base

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belberio.cpms.task.databinding.ActivityPlanExceptionBaseListBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.inspection.api.WorkOrderApi
import click.setDebouncedClickListener
import app.dialog3.LoadingDialogHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import toast.ToastUtils2
import app.ui.ClassifyPageView
import device.viewmodel.DeviceBaseViewModel

abstract class ObnoRexBaseExceptionListActivity : BaseActivityV2<ActivityPlanExceptionBaseListBinding>(), ClassifyPageView {
    @Autowired(name = "applicationId")
    @JvmField
    var applicationId: String? = null

    @Autowired(name = "taskItemId")
    @JvmField
    var taskItemId: String? = null

    /**
     * Lazy, so the subclass's createViewModel runs on first use rather than while this base class
     * is being constructed.
     */
    private val viewModel by lazy { createViewModel() }

    private val repository by lazy { WorkOrderApi.api }

    // 创建viewModel对象
    abstract fun createViewModel(): DeviceBaseViewModel

    override fun onInitView() {
        // 加载状态变化时显示或关闭加载弹窗
        viewModel.emptyVisible.observe(this) { loading ->
            if (loading) {
                LoadingDialogHelper.showDialog("加载中")
            } else {
                LoadingDialogHelper.dismissDialog()
            }
        }
        fetchList()
    }

    override fun loadData() {
        // 初始化与 viewBinding 相关的逻辑
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewBinding.pageListWidget.initDefault(viewModel.itemMapper, false) { params ->
            // 各自定义参数
        }
        // With pull-to-refresh off, new data arrives only through fetchList.
        viewBinding.pageListWidget.disableRefresh()

        viewBinding.backButton.setDebouncedClickListener { onBackPressed() }
    }

    fun fetchList() {
        LoadingDialogHelper.showDialog()
        // 设置请求加载更多数据的请求参数
        val pageContext = viewBinding.pageListWidget.pageContext

        // 填充各自的请求参数
        fillPageParams(pageContext)

        // on the main loop's next turn: the first request comes from onInitView, loadData sets up the list first
        lifecycleScope.launch(Dispatchers.Main) {
            // Every emitted value closes the dialog; a failed response only shows its message and
            // leaves the list as it was.
            repository.getAbnormalItemList(pageContext).collect { value ->
                LoadingDialogHelper.dismissDialog()
                if (value.isOk()) {
                    // 将数据回传给pageList控件
                    viewBinding.pageListWidget.bindResponseDefault(value)
                    // 数据为空时不能显示加载更多 view 条目
                    viewModel.dialogShown.value = canLoadMore()
                } else {
                    ToastUtils2.showToast(value.getMessageOrDefault())
                }
            }
        }
    }

    /**
     * Receives the widget's pageContext just before each request.
     */
    abstract fun fillPageParams(params: HashMap<String, Any?>)

    /**
     * False whenever the adapter is empty; otherwise it keeps the current dialogShown value, so
     * true stays true and false or null gives false.
     */
    private fun canLoadMore(): Boolean = !viewBinding.pageListWidget.isAdapterEmpty() && viewModel.dialogShown.value == true

    override fun isUseBaseBinding() = false

    override fun isStatusBarPadding() = false
}
