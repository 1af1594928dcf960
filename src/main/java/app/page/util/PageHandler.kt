/*
 * A step that receives the page context together with the proceed callback.
 */
package app.page.util

import java.util.HashMap

interface PageHandler {
    fun intercept(pageContext: HashMap<String, Any?>, proceed: Function1<HashMap<String, Any?>, Unit>)
}
