/*
 * Wraps a solid button, a stroke button and a more control, all bound through data binding to a
 * MeterPopupMenuController. The setters pass the button type, the button config and the popup menu
 * data into the controller. Click listeners attach directly to the bound child views.
 */
package com.belberio.cpms.workbench.meter.mixed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.belberio.cpms.module_workbench.databinding.ViewMireBexButtonBinding
import meter.model.AppMeterButton
import meter.model.GarsaRelInfoModel
import mirebex.MeterPopMenu
import mirebex.MeterPopupMenuController
import mirebex.MixedButtonConfig

class MireBexButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The binding is declared lazy, but init reads it, so the layout is inflated and attached to
     * this FrameLayout during construction.
     */
    private val viewBindingLazy = lazy { ViewMireBexButtonBinding.inflate(LayoutInflater.from(context), this, true) }
    val viewBinding get() = viewBindingLazy.value

    val viewModel = MeterPopupMenuController()

    init {
        viewBinding.apply {
            this.viewModel = this@MireBexButtonView.viewModel
            this.lifecycleOwner = context as? LifecycleOwner
            // Applies the bindings now rather than waiting for the next frame.
            this.executePendingBindings()
        }
    }

    fun setOnSolidClickListener(listener: View.OnClickListener) {
        viewBinding.btnSolid.setOnClickListener(listener)
    }

    fun setOnStrokeClickListener(listener: View.OnClickListener) {
        viewBinding.btnStroke.setOnClickListener(listener)
    }

    fun setOnMoreClickListener(listener: View.OnClickListener) {
        viewBinding.more.setOnClickListener(listener)
    }

    fun setButtonType(buttonType: Int) {
        viewModel.selectButton(buttonType)
    }

    /**
     * A null button leaves the controller unchanged. Otherwise this selects the button type and
     * hides the listed more options.
     */
    fun setAppMeterButton(appMeterButton: AppMeterButton?) {
        appMeterButton?.let {
            viewModel.selectButton(it.buttonType)
            viewModel.hideMenuItems(it.moreOptions)
        }
    }

    fun setMeterButton(meterButton: MixedButtonConfig?) {
        meterButton?.let { viewModel.setButton(it) }
    }

    /**
     * Unlike the other setters, a null value is not ignored here but passed on into MeterPopMenu.
     */
    fun setMeterMoreInfo(meterInfo: GarsaRelInfoModel?) {
        viewModel.setPopupMenu(MeterPopMenu(meterInfo))
    }
}
