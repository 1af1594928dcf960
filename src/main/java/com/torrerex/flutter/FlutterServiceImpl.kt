/*
 * Implements Navigator by turning page requests into FlutterBoost route opens and forwarding
 * events to the Dart side through FlutterEngineManager's router. Both openPage and go use request
 * code 1001. notify and postEvent do nothing beyond the toast from serviceBridgeOrLog when the
 * router has not been set up yet.
 */
package com.torrerex.flutter

import app.remote.Navigator
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import util.AppLogger
import util.ToastUtils2

class FlutterServiceImpl : Navigator {

    override fun openPage(shopId: String?, shopNo: String?) {
        // Both values must be non-empty, and an empty string counts the same as null: shopId "12"
        // with shopNo "" shows the error toast and opens nothing.
        if (!shopId.isNullOrEmpty() && !shopNo.isNullOrEmpty()) {
            val options = FlutterBoostRouteOptions.Builder()
                .pageName("/shop/detail")
                .arguments(
                    mapOf(
                        "shopId" to shopId.toString(),
                        "shopNo" to shopNo
                    )
                )
                .requestCode(requestCodeShopDetail).build()
            FlutterBoost.instance().open(options)
        } else {
            ToastUtils2.e("店铺ID和店铺号不能为空")
        }
    }

    /**
     * A null map becomes an empty one, and any page opened this way reuses the shop-detail request
     * code.
     */
    override fun go(page: String, map: Map<String, String>?) {
        val options = FlutterBoostRouteOptions.Builder()
            .pageName(page)
            .arguments(map ?: mapOf<String, String>())
            .requestCode(requestCodeShopDetail).build()
        FlutterBoost.instance().open(options)
    }

    override fun notify(event: String, map: Map<String, String>?) {
        // The trailing lambda only logs the event name.
        FlutterEngineManager.serviceBridgeOrLog?.notify(event, map) {
            AppLogger.i("FlutterServiceImpl", "notify event:$event")
        }
    }

    override fun postEvent(httpBaseUrl: String, secretValue: String) {
        // Sends both the base URL and the secret to the router, but only the URL is written to the
        // log.
        FlutterEngineManager.serviceBridgeOrLog?.networkConfigChanged(
            httpBaseUrl,
            secretValue
        ) {
            AppLogger.i("FlutterServiceImpl", "networkConfigChanged httpBaseUrl:$httpBaseUrl")
        }
    }

    companion object {
        private const val requestCodeShopDetail = 1001
    }

}
