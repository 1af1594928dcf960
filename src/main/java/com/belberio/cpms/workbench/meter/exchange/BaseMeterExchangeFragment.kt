/*
 * Base for step fragments that share the activity-scoped MeterExchangeViewModel, so every step
 * sees the same step events. The override of o subscribes to viewModel.h() and viewModel.g(). A
 * step reacts only when an event's number equals its own currentIndex.d().
 */
package com.belberio.cpms.workbench.meter.exchange

import androidx.fragment.app.activityViewModels
import app.page3.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import fb.MeterExchangeStep
import fb.MeterExchangeViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseMeterExchangeFragment<T : ViewBinding> : BaseBindingFragment<T>() {


  @JvmField
  @Autowired(name = "currentIndex")
  var currentIndex: MeterExchangeStep = MeterExchangeStep.ONE

  val viewModel: MeterExchangeViewModel by activityViewModels()

  private fun handlePreviousEvent(integer: Int?) {
    // A null or non-matching number is ignored.
    integer?.takeIf { it == currentIndex.d() }?.also { onPreviousStep() }
  }

  private fun handleNextEvent(integer: Int?) {
    integer?.takeIf { it == currentIndex.d() }?.also { onNextStep() }
  }

  abstract fun onNextStep()

  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  fun goNext() {
    // For example, if currentIndex.d() is 2, then 3 is passed to viewModel.k().o. At FOUR nothing
    // is passed, just as goPrevious passes nothing at ONE.
    MeterExchangeStep.FOUR.takeIf { currentIndex == it }
      ?: viewModel.k().o(currentIndex.d() + 1)
  }

  fun goPrevious() {
    MeterExchangeStep.ONE.takeIf { currentIndex == it }
      ?: viewModel.k().o(currentIndex.d() - 1)
  }

  open fun onPreviousStep() = goPrevious()

  override fun o() {
    viewModel.h().i(this) { handlePreviousEvent(it) }

    viewModel.g().i(this) { handleNextEvent(it) }
  }
}
