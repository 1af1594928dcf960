/*
 * Inflates the page list layout with the widget as parent and attachToParent true, so every call
 * adds a new set of views to the widget.
 */
package app.page2

import android.view.LayoutInflater
import com.belberio.cpms.lib_common.databinding.WidgetPageListBinding
import com.belberio.lib.common.view.page.PageListWidget

internal class WidgetBindingFactory(
    private val widget: PageListWidget
) : () -> WidgetPageListBinding {
    override fun invoke(): WidgetPageListBinding =
        WidgetPageListBinding.inflate(LayoutInflater.from(widget.context), widget, true)
}
