/*
 * Settles a page request: success passes the non-null data, otherwise the response's code and
 * message go to fail.
 */
package page.card

import com.belberio.lib.page2.model.PageModel
import network.ResponseResult
import page.core.PageRequester.PageRequest

fun PageRequest.applyPageResponse(response: ResponseResult<PageModel>) {
    if (response.isOkWithData()) {
        succeed(response.data!!)
    } else {
        fail(response.code, response.message)
    }
}
