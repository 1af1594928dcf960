package app.meter.zero

import androidx.lifecycle.ViewModel
import mirebex.MixedButtonConfig
import observable.ObservableValue

/**
 * The zeroing page's state as its layout reads it: the bottom bar shows once the meter's detail has loaded, with the
 * one solid "提交" button (as the ratio page's submit button).
 */
class MeterZeroViewModel : ViewModel() {
    val showBottomContainer = ObservableValue(false)

    val submitButton = MixedButtonConfig.SolidButton("提交")
}
