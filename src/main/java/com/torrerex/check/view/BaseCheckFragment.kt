/*
 * Shares behaviour across the check step pages. Both view models are scoped to the hosting
 * activity, so every step fragment works on the same state. onInitView subscribes to the check
 * view model's event channel and reruns initPageView on each event. onResume records a timestamp
 * that onPause turns into a stay duration, reported under stepId. Subclasses override stepId and
 * initPageView.
 */
package com.torrerex.check.view

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.page3.BaseBindingFragment
import app.page2.PageCollector
import recycler.BaseRecyclerAdapter
import app.report2.ReportManager
import app.retail.check.SaleCheckViewModel
import app.retail.check.SaleCheckViewModel2
import app.check2.CheckSignViewModel
import toast.ToastUtils2
import app.core.CommonUtils.collect

/**
 * 验房各步骤页面的公共基类
 */
abstract class BaseCheckFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    val checkViewModel: SaleCheckViewModel2 by activityViewModels()
    val sharedViewModel: SaleCheckViewModel by activityViewModels()

    /**
     * 离开页面时上报所用的页面编码
     */
    open val stepId: String = ""
    /**
     * Set in onResume and read in onPause. For example, resuming at 10000 ms and pausing at 25500
     * ms reports 15, because integer division drops the remainder.
     */
    private var resumeTime: Long = 0

    /**
     * 收到刷新事件时重新初始化页面
     */
    override fun onInitView() {
        collect(checkViewModel.eventChannel, lifecycleScope) {
            initPageView()
        }
    }

    /**
     * 校验列表中除签名卡片外的表单项，未通过时提示
     */
    fun validateAdapter(adapter: BaseRecyclerAdapter<*, *>, messsage: String): Boolean {
        // Starts true, so an adapter with no items, or only signature cards, passes without a
        // toast.
        var allTrue = true
        adapter.dataSource().items()
            // 签名卡片不参与校验
            .filterNot { it is CheckSignViewModel }
            .forEach {
                // Items that are not a PageCollector never count as failing.
                if (it is PageCollector<*> && !it.isActive()) {
                    allTrue = false
                }
            }
        // The toast shows once, however many items failed.
        if (!allTrue) ToastUtils2.show(messsage)

        return allTrue
    }

    /**
     * 判断指定步骤是否处于编辑状态
     */
    fun isStepEdited(stepId: String): Boolean {
        return checkViewModel.isStepBlocked(stepId)
    }

    /**
     * 离开页面时上报停留时长及查看/编辑状态
     */
    override fun onPause() {
        super.onPause()
        // checkStatus is looked up by the shared view model's current step name, not by this
        // fragment's stepId.
        ReportManager.report(
            stepId, mapOf(
                "duration" to ((System.currentTimeMillis() - resumeTime) / 1000),
                "checkStatus" to if (isStepEdited(sharedViewModel.currentStepName())) "edit" else "view",
            )
        )
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * 初始化列表页面，由子类实现
     */
    open fun initPageView() {

    }
}
