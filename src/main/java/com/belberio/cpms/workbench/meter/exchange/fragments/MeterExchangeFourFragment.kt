/*
 * Fourth step of the meter exchange flow. It shows its step label and advances like the other
 * steps, and it also watches the view model's exchange result.
 */
package com.belberio.cpms.workbench.meter.exchange.fragments

import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterExchangeLayoutBinding
import com.belberio.cpms.workbench.meter.exchange.BaseMeterExchangeFragment

/**
 * <p>换表流程第四步</p>
 */
@Route(path = "/meter/detail/exchangeFragmentFour")
class MeterExchangeFourFragment : BaseMeterExchangeFragment<FragmentMeterExchangeLayoutBinding>() {

    override fun initObservers() {
        super.initObservers()
        viewModel.exchangeResult().observe(this, ::handleExchangeResult)
    }

    private fun handleExchangeResult(success: Boolean) {
        // A false result is ignored, so this step only ever sets the finished flag to true.
        if (success) {
            viewModel.exchangeFinished().value = true
        }
    }

    override fun onNextStep() {
        goNext()
    }

    override fun initView() {
        binding.testText.text = currentIndex.displayText()
    }

}
