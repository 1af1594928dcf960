/*
 * Provides the shared base for each step page of the meter exchange flow. Every page uses the
 * activity-scoped view model and listens to its previous-step and next-step events. A page reacts
 * only when an event carries its own step number. Subclasses decide what happens on next, and the
 * default for previous is to step back. The step methods write the new 1-based step into
 * currentIndexLive, which the host observes to switch pages, and on the last step they finish the
 * exchange instead.
 */
package com.belberio.cpms.workbench.meter.replace

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import meter.exchange.MeterExchangeStep
import meter.exchange.MeterExchangeViewModel
import app.page3.BaseBindingFragment
import form2.FormTitleConfigInfo

abstract class BaseMeterReplaceFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    /**
     * 获得当前activity共享变量
     */
    val viewModelDelegate = activityViewModels<MeterExchangeViewModel>()

    val indicatorTextStyle = FormTitleConfigInfo(Color.BLACK, 18f, true)

    /**
     * 当前步骤
     */
    @Autowired(name = "currentIndex")
    @JvmField
    var currentStep: MeterExchangeStep = MeterExchangeStep.ONE

    /**
     * Because the view model is scoped to the activity, every step fragment shares one instance
     * with the host activity.
     */
    val meterViewModel: MeterExchangeViewModel by viewModelDelegate

    override fun onInitView() {
        //设置界面返回监听
        meterViewModel.prevStepEvent.observe(this) {
            // Every step page observes the same event, so this check makes only the page whose
            // step equals the event value respond.
            if (it == currentStep.value) {
                onPreviousStepRequested()
            }
        }
        //设置界面前进监听
        meterViewModel.nextStepEvent.observe(this) {
            if (it == currentStep.value) {
                onNextStepRequested()
            }
        }
    }

    /**
     * 处理上一步请求
     */
    open fun onPreviousStepRequested() {
        // 默认实现，只是简单地切换到上一步
        goToPreviousStep()
    }

    /**
     * 处理下一步请求
     */
    abstract fun onNextStepRequested()

    /**
     * 切换到下一步
     * 子类调用即可
     */
    fun goToNextStep() {
        val attachment = currentStep
        when (attachment) {
            // FOUR is treated as the last step and finishes the exchange instead of advancing;
            // otherwise, for example, step TWO with value 2 sets the index to 3.
            MeterExchangeStep.FOUR -> meterViewModel.finishExchange()
            else -> meterViewModel.currentIndexLive.value = attachment.value + 1
        }
    }

    /**
     * 返回到上一步
     * 子类调用即可
     */
    fun goToPreviousStep() {
        val attachment = currentStep
        // There is no step before the first, so a request on ONE is ignored; from step THREE the
        // index becomes 2.
        if (attachment == MeterExchangeStep.ONE) return
        meterViewModel.currentIndexLive.value = attachment.value - 1
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
