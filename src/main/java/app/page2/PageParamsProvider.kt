/*
 * Each call reads widget.pageContext at that moment and converts it with pageContextFrom.
 */
package app.page2

import com.belberio.lib.common.view.page.PageListWidget
import page.context.pageContextFrom

internal class PageParamsProvider(
    private val widget: PageListWidget
) : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String, Any> = pageContextFrom(widget.pageContext)
}
