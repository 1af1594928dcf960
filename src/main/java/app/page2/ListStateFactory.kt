/*
 * Builds a BottomContentHolder around the held PageListWidget each time it is invoked.
 */
package app.page2

import com.belberio.lib.common.view.page.PageListWidget
import oi.BottomContentHolder

internal class ListStateFactory(
    private val widget: PageListWidget
) : () -> BottomContentHolder {
    override fun invoke(): BottomContentHolder = BottomContentHolder(widget)
}
