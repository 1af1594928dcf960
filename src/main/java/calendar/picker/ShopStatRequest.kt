/*
 * Loads the shop's year and month statistics. buildRequest wraps shopNo in a ForwardInfo naming a
 * backend path, and CheckApi turns that into the request map. load sends this request and collects
 * the response in the caller's scope.
 */
package calendar.picker

import app.check.CheckApi
import app.checkreceipt.CheckStatusResponse
import app.remote.ForwardInfo
import app.util.collect
import kotlinx.coroutines.CoroutineScope
import network.ResponseResult

class ShopStatRequest(private val shopNo: String, private val inspectSubType: String) {
    private fun buildRequest(): HashMap<String, Any> {
        val queryParams = HashMap<String, Any>()
        queryParams["shopNo"] = shopNo
        val forwardInfo = ForwardInfo(
            interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/statistic/yearMonthList",
            params = queryParams
        )
        // CheckApi.buildRequest produces the final map that fetchTripartiteStatus sends.
        return CheckApi.buildRequest(forwardInfo)
    }

    fun load(scope: CoroutineScope, onLoad: (ResponseResult<CheckStatusResponse>) -> Unit) {
        // onLoad receives the ResponseResult wrapper, so it has to handle both success and
        // failure.
        CheckApi.api.fetchTripartiteStatus(buildRequest()).collect(scope, onLoad)
    }
}
