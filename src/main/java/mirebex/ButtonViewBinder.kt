/*
 * Gives MireBexButtonView a binding factory: each invoke inflates ViewMireBexButtonBinding with
 * the view's context and attaches it to that view.
 */
package mirebex

import android.view.LayoutInflater
import com.belberio.cpms.module_workbench.databinding.ViewMireBexButtonBinding
import com.belberio.cpms.workbench.meter.mixed.MireBexButtonView

class ButtonViewBinder(private val view: MireBexButtonView) :
    () -> ViewMireBexButtonBinding {
    override fun invoke(): ViewMireBexButtonBinding {
        return ViewMireBexButtonBinding.inflate(LayoutInflater.from(view.context), view, true)
    }
}
