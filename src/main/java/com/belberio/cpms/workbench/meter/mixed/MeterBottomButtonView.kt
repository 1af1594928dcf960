/*
 * Bottom button bar that inflates its layout into itself and attaches its own button view model to
 * that layout. Callers choose which buttons show by passing a type code.
 */
package com.belberio.cpms.workbench.meter.mixed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.belberio.cpms.module_workbench.databinding.ViewMeterBottomButtonBinding
import viewmodel.MeterButtonViewModel

class MeterBottomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The binding is lazy but is first read in init, so inflation happens during construction.
     */
    val viewBinding: ViewMeterBottomButtonBinding by lazy {
        ViewMeterBottomButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
    val viewModel = MeterButtonViewModel()

    init {
        viewBinding.viewModel = viewModel
        // A lifecycle owner is set only when the context is one; otherwise the safe cast gives
        // null.
        viewBinding.lifecycleOwner = getContext() as? LifecycleOwner
        viewBinding.executePendingBindings()
    }

    fun setButtonType(type: Int) {
        viewModel.updateType(type)
    }
}
