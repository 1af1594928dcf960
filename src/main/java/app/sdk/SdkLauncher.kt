/*
 * Holds listeners and settings for two SDK clients and starts each client with its listener on
 * request. The listeners live in the companion object, so all launchers share them. A setter must
 * run before the matching init call; an init call with no listener set does nothing.
 */
package app.sdk

import android.content.Context
import cos.CosClient
import oss.OssClient

class SdkLauncher(private val context: Context, private val debugMode: Boolean) {

    /**
     * SDK 初始化
     */
    fun initEvents() {
        eventListener?.let { OssClient.init(context, it) }
    }

    fun initLogs() {
        logListener?.let { CosClient.init(context, it) }
    }

    /**
     * 设置日志输出监听
     */
    fun setLogListener(listener: CosClient.ConfigProvider) {
        logListener = listener
    }

    /**
     * 设置埋点采集监听
     */
    fun setEventListener(listener: OssClient.ConfigProvider) {
        eventListener = listener
    }


    companion object {

        private var logListener: CosClient.ConfigProvider? = null

        private var eventListener: OssClient.ConfigProvider? = null


        var logLevel: Int = 0

        private var placeholderId = 0

        /** The picture shown while an image loads (GlideImageLoader2). */
        fun getPlaceholder() = placeholderId

        fun setPlaceholder(resId: Int) {
            placeholderId = resId
        }
    }
}
