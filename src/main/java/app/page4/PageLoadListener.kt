/*
 * Receives the result of a page request: a model that may be null on success, or a PageError.
 */
package app.page4

import com.belberio.lib.page.data.PageError
import com.belberio.lib.page.model.PageModel

interface PageLoadListener {
    fun onSuccess(pageModel: PageModel<*>?)
    fun onError(error: PageError)
}
