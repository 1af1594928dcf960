/*
 * Second step of the meter exchange flow, registered under its own router path. It labels the
 * shared layout with the current step.
 */
package com.belberio.cpms.workbench.meter.exchange.fragments

import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterExchangeLayoutBinding
import com.belberio.cpms.workbench.meter.exchange.BaseMeterExchangeFragment

/**
 * <p>换表流程第二步</p>
 */
@Route(path = "/meter/detail/exchangeFragmentTwo")
class MeterExchangeTwoFragment : BaseMeterExchangeFragment<FragmentMeterExchangeLayoutBinding>() {

    override fun onNextStep() {
        // Goes straight to the next step; this step adds no validation before moving on.
        goNext()
    }

    override fun initView() {
        binding.testText.text = currentIndex.displayText()
    }

}
