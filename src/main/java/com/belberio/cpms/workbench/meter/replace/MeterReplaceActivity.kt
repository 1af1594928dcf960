/*
 * Hosts the meter exchange flow, with a non-swipeable pager of step pages, a top indicator and
 * bottom buttons all bound to one activity-scoped view model. The 1-based currentIndexLive decides
 * which page is shown and triggers a refresh of the buttons. When enabledState emits true, a
 * confirmation leads to submission through loadMeterDir. A successful result returns to the caller
 * with RESULT_OK and a "meterDir" extra. Back always asks for confirmation first, because leaving
 * discards whatever was entered.
 */
package com.belberio.cpms.workbench.meter.replace

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMeterReplaceBinding
import meter.exchange.MeterExchangeButtons
import meter.exchange.MeterExchangePagerAdapter
import meter.exchange.MeterExchangeViewModel
import meter.model.GarsaRelInfoModel
import app.dialog3.LoadingDialogHelper
import com.belberio.lib.common.app.util.collect
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.ui.click.setDebouncedClickListener
import com.belberio.lib.common.view.ConfirmDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import util.AppLogger
import util.ToastUtils2

/**
 * 表记换表编辑页面
 */
@Route(path = "/meter/detail/exchange")
class MeterReplaceActivity : BaseActivityV2<ActivityMeterReplaceBinding>() {
    override fun isUseBaseBinding(): Boolean {
            return wrongState
        }
    val replaceViewModel: MeterExchangeViewModel by viewModels()

    /**
     * ARouter injects this from the route's "meterInfo" extra; it may stay null and is passed to
     * the pager adapter unchanged.
     */
    @Autowired(name = "meterInfo")
    @JvmField
    var meterInfo: GarsaRelInfoModel? = null

    override fun onInitView() {
        initPages()
        refreshOperationButton()
        viewBinding.back.setDebouncedClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the page directly and finish runs only from
        // the confirm callback.
        ConfirmDialog().show(this, null, "退出换表不保存已填信息，确认退出吗？") {
            finish()
        }
    }

    /**
     * 提交换表
     */
    private fun submitMeterReplace() {
        // onStart shows the loading dialog before the request starts; both the catch path and the
        // collect path dismiss it.
        replaceViewModel.loadMeterDir().onStart {
            LoadingDialogHelper.showDialog("数据提交中")
        }.catch {
            AppLogger.log(logTag, "submit errMsg:${it.message}")
            LoadingDialogHelper.dismissDialog()
            ToastUtils2.show(it.message)
        }.collect(lifecycleScope) {
            LoadingDialogHelper.dismissDialog()
            // Only a success that carries data closes the page with a result; otherwise the
            // message is shown and the user stays on the page.
            if (it.isOkWithData()) {
                val intent = Intent().putExtra("meterDir", it.data)
                setResult(RESULT_OK, intent)
                ToastUtils2.show("换表成功")
                finish()
            } else {
                ToastUtils2.show(it.message)
            }
        }
    }

    var wrongState = false
    override fun loadData() {
    }

    /**
     * 刷新底部按钮
     */
    private fun refreshOperationButton() {
        // A new helper is built over the same button group on every refresh, which happens at
        // startup and on each step change.
        val bindings = MeterExchangeButtons(viewBinding.operationGroup, replaceViewModel)
        bindings.refresh()
    }

    private fun initPages() {
        val binding = viewBinding
        binding.viewModel = replaceViewModel
        binding.lifecycleOwner = this
        //小标签
        binding.topIndicator.setViewModel(replaceViewModel)
        binding.topIndicator.setLifecycleOwner(this)
        val pagerContainer = binding.viewPagerContainer
        val pagerAdapter = MeterExchangePagerAdapter(this, meterInfo)
        pagerContainer.adapter = pagerAdapter
        //去除滑动
        pagerContainer.isUserInputEnabled = false
        // Pages up to two positions from the current one stay created instead of being rebuilt
        // when the step changes.
        pagerContainer.offscreenPageLimit = 2
        replaceViewModel.currentIndexLive.observe(this) {
            // For example, step 3 shows page index 2; passing false jumps to the page without
            // animation.
            pagerContainer.setCurrentItem(it - 1, false) // steps count from 1, pages from 0
            //刷新底部按钮
            refreshOperationButton()
            replaceViewModel.setCurrentIndex(it)
        }
        replaceViewModel.enabledState.observe(this) {
            // Only a true value opens the final confirmation; false is ignored.
            if (it) {
                ConfirmDialog().show(this, null, "提交后不可撤销，确定完成换表？") {
                    submitMeterReplace()
                }
            }
        }
    }
}
