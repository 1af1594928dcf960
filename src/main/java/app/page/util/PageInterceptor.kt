/*
 * Pairs a hook on the page context before proceeding with the delivery of a result of type T.
 */
package app.page.util

import java.util.HashMap

interface PageInterceptor<T> {
    fun intercept(pageContext: HashMap<String, Any?>, proceed: Function1<HashMap<String, Any?>, Unit>)

    fun deliver(result: T)
}
