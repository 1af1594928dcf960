/*
 * Third step of the meter exchange flow, opened through its router path. It shows its step label
 * in the shared layout's text view.
 */
package com.belberio.cpms.workbench.meter.exchange.fragments

import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterExchangeLayoutBinding
import com.belberio.cpms.workbench.meter.exchange.BaseMeterExchangeFragment

/**
 * <p>换表流程第三步</p>
 */
@Route(path = "/meter/detail/exchangeFragmentThree")
class MeterExchangeThreeFragment : BaseMeterExchangeFragment<FragmentMeterExchangeLayoutBinding>() {

    override fun onNextStep() {
        // Advances through the base class with no condition, the same as steps one and two.
        goNext()
    }

    override fun initView() {
        binding.testText.text = currentIndex.displayText()
    }

}
