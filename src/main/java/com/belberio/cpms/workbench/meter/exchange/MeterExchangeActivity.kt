/*
 * Hosts the meter exchange steps in a pager driven by MeterExchangeViewModel. Each value from
 * viewModel.k() moves the pager, rebuilds the operation group and is passed back to viewModel.o. A
 * true value from viewModel.i() closes the activity. The operation group is bound once in d after
 * initViews, then again on every page change.
 */
package com.belberio.cpms.workbench.meter.exchange

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMeterExchangeBinding
import com.belberio.lib.common.base.BaseActivityV2
import fb.MeterExchangePagerAdapter
import fb.MeterExchangeViewModel
import fb.OperationGroupBinder

@Route(path = "/meter/detail/exchange")
class MeterExchangeActivity : BaseActivityV2<ActivityMeterExchangeBinding>() {

  val viewModel: MeterExchangeViewModel by viewModels()

  override fun d() {
    initViews()
    bindOperationGroup()
  }


  private fun initViews() {
    h0().viewModel = viewModel
    h0().lifecycleOwner = this
    h0().topIndicator.viewModel = viewModel
    h0().topIndicator.lifecycleOwner = this
    h0().viewPagerContainer.adapter = MeterExchangePagerAdapter(this)
    // With swiping turned off, pages change only through index values from viewModel.k().
    h0().viewPagerContainer.isUserInputEnabled = false

    viewModel.k().i(this) { onPageIndexChanged(it) }

    viewModel.i().i(this) { onFinishRequested(it) }
  }

  private fun onPageIndexChanged(integer: Int) {
    integer.also {
      h0().viewPagerContainer.j(it, false)
      bindOperationGroup()
      viewModel.o(it)
    }
  }

  private fun onFinishRequested(b1: Boolean) {
    // False values are ignored.
    b1.takeIf { it }?.also {
      finish()
    }
  }

  private fun bindOperationGroup() {
    OperationGroupBinder(h0().operationGroup, viewModel).bind()
  }

  override fun o() {

  }

  var backEnabled: Boolean = false

  /**
   * Returns backEnabled, which stays false unless it is assigned.
   */
  override fun e0(): Boolean = backEnabled
}
