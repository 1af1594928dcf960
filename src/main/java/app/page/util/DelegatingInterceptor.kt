/*
 * Runs a one-shot handler before proceeding and a one-shot callback on delivery. Each delegate is
 * cleared before it runs, so a second intercept just proceeds and a second deliver does nothing.
 */
package app.page.util

import java.util.HashMap

class DelegatingInterceptor<T>(
    var beforeDelegate: PageHandler? = null,
    var afterDelegate: Function1<T, Unit>? = null
) : PageInterceptor<T> {

    override fun intercept(pageContext: HashMap<String, Any?>, proceed: Function1<HashMap<String, Any?>, Unit>) {
        this.beforeDelegate?.let {
            this.beforeDelegate = null
            it.intercept(pageContext, proceed)
        } ?: proceed.invoke(pageContext)
    }

    override fun deliver(result: T) {
        val callback = afterDelegate
        afterDelegate = null
        callback?.invoke(result)
    }
}
