/*
 * Wraps the push SDK's PushManager for startup and message delivery, and reports the push client
 * id to the backend. PushInitModule runs preInit and enableDebugLogger first, then initialize.
 * register sends an id through PushRegisterApi, and unregister sends an empty one. Messages passed
 * to onMessageArrived are parsed from their JSON payload and re-emitted on pushFlow, which other
 * modules filter and collect. The shown callers all go through the lazily created instance, so
 * they share one pushFlow and one scope.
 */
package com.belberio.lib.common.push

import android.content.Context
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTNotificationMessage
import core.AppLogger
import core.DebugConfig
import json.getSafeGson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import network.ResponseResult
import util.collectResult

/**
 * 推送注册服务分为了2部分: 统一推送的推送注册/自定义消息监听 + 推送服务注册; 统一推送可以理解为对接推送端的
 * 推送服务注册就属于上报推送clientId, 以便区分应该推送的客户端;
 */
class CpmsPushHelper {

    /**
     * Runs the background work started by unregister and onMessageArrived on Dispatchers.Default,
     * so payload parsing happens off the main thread.
     */
    internal val scope = CoroutineScope(Dispatchers.Default)

    /**
     * 可以收到透传推送等自定义信息;
     * 根据 payload 自动解析;
     */
    val pushFlow = MutableSharedFlow<PushInfoModel>()

    /**
     * 获得当前注册客户端的 clientId
     */
    internal fun getClientId(context: Context): String {
        // Reads the id from the SDK singleton. PushRouterActivity uses it to build the click
        // receipt id.
        return PushManager.getInstance().getClientid(context)
    }

    /**
     * 初始化推送相关
     */
    internal fun initialize(context: Context) {
        // Called from PushInitModule.onCreate, after preInit has already run in attachBaseContext.
        PushManager.getInstance().apply {
            initialize(context)
        }
    }

    /**
     * 检查 Manifest 配置后预初始化推送 SDK
     */
    fun preInit(context: Context) {
        try {
            AppLogger.debug("CpmsPushHelper", "start checkManifest")
            // A failed manifest check is only printed, so the preInit call below still runs.
            PushManager.getInstance().checkManifest(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PushManager.getInstance().apply {
            preInit(context)
        }
    }

    /**
     * 接收SDK的log 日志, 仅调试时开启
     */
    fun enableDebugLogger(context: Context) {
        // In non-debug builds no logger is installed, and SDK messages never reach AppLogger.
        if (!DebugConfig.isDebug()) {
            return
        }
        PushManager.getInstance().setDebugLogger(context) { msg ->
            AppLogger.debug("CpmsPushHelper", msg)
        }
    }

    /**
     * 上报推送 clientId, 见 [PushRegisterApi.registerPushId]
     *
     * @param clientId 推送客户端 id
     */
    fun register(clientId: String): Flow<ResponseResult<String?>> {
        AppLogger.debug("CpmsPushHelper", "registerId: $clientId")
        // registrationType keeps its default of 2, so only the id differs between calls.
        val param = RegisterParam(clientId)
        // The Flow is returned uncollected, and the caller decides how to consume it. unregister
        // hands it to collectResult on scope.
        return PushRegisterApi
            .getApi()
            .registerPushId(param = param)
    }

    /**
     * 取消推送服务上报的自定义, 目前个推, 把id置为空字符串即可;
     *
     * @see [PushRegisterApi.registerPushId]
     */
    fun unregister() {
        AppLogger.debug("CpmsPushHelper", "unregister")
        // Reuses register with an empty id. The result is consumed by collectResult on the
        // helper's scope and is not returned to the caller.
        register("")
            .collectResult(scope)
    }

    internal fun onMessageArrived(msg: GTNotificationMessage) {
        // Launched rather than emitted inline because emit suspends. pushFlow has no replay or
        // buffer, so each emit waits for every current subscriber, and a value emitted with no
        // subscriber is dropped.
        scope.launch {
            // Example: a null or "" payload skips Gson and directly yields
            // PushInfoModel(bizActionUrl = null).
            val parseMod = if (msg.payload.isNullOrEmpty()) {
                AppLogger.debug("onMessageArrived:", "msg.payload is null or empty")
                PushInfoModel(bizActionUrl = null)
            } else {
                try {
                    // Parsing into PushInfoModel lets subscribers filter on fields such as
                    // msgType.
                    getSafeGson().fromJson(msg.payload, PushInfoModel::class.java)
                } catch (e: Exception) {
                    AppLogger.debug("onMessageArrived:", "msg.payload could not be parsed")
                    null
                }
            }
            // A payload that cannot be parsed, or is a JSON "null", is emitted as a model with a
            // null URL.
            pushFlow.emit(parseMod ?: PushInfoModel(bizActionUrl = null))
        }
    }

    companion object {
        /**
         * Built on first access and then reused by every caller of instance.
         */
        val instance: CpmsPushHelper by lazy {
            CpmsPushHelper()
        }
    }
}
