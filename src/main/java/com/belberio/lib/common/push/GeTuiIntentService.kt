/*
 * Handles callbacks from the GeTui push SDK. Arrived notifications are passed to CpmsPushHelper.
 * Clicked notifications are parsed from their JSON payload into PushInfoModel and routed to
 * bizActionUrl with tracking parameters. A new client id is registered with the server only when
 * it is non-empty and the user is logged in. The remaining callbacks only write log lines.
 */
package com.belberio.lib.common.push

import android.content.Context
import app.gson.SafeGson
import app.router.UrlSchemeRouter
import coroutine.collect
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.service.ILoginService
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import logger.AppLogger

class GeTuiIntentService : GTIntentService() {

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        AppLogger.e("intentSer", "onNotificationMessageArrived msg:${SafeGson.safeGson.toJson(msg)}")
        CpmsPushHelper.instance.onMessageArrived(msg)
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        AppLogger.e("intentSer", "onNotificationMessageClicked msg:${SafeGson.safeGson.toJson(msg)}")
        // If the payload parses to null, handling stops without opening anything.
        val pushInfoModel = SafeGson.safeGson.fromJson<PushInfoModel>(
            msg.payload, PushInfoModel::class.java
        ) ?: return
        // The route receives msgId (empty if absent), msgType as text and from=push; routing
        // errors are recorded under MsgTag.
        UrlSchemeRouter.createRequest(pushInfoModel.bizActionUrl)
            .addParam("msgId") { pushInfoModel.msgId.orEmpty() }
            .addParam("msgType") { pushInfoModel.msgType.toString() }
            .addParam("from") { "push" }
            .setOnError { _, message, _ ->
                AppLogger.record("MsgTag", "open push url: $message")
            }.start()
    }

    override fun onReceiveClientId(context: Context, clientid: String?) {
        AppLogger.log("intentSer", "onReceiveClientId -> " + "clientid = " + clientid)
        // Registration is skipped for an empty client id or a logged-out user.
        if (clientid.isNullOrEmpty() || !ARouter.getInstance()
                .navigation(ILoginService::class.java).isLoggedIn()
        ) {
            AppLogger.e("intentSer", "clientid 为空，或未登录")
            return
        }
        // This runs in CpmsPushHelper's own scope and only logs whether the response was ok.
        CpmsPushHelper.instance.register(clientid).collect(CpmsPushHelper.instance.scope) {
            AppLogger.e("intentSer", "注册registerId: ${it.isOk}")
        }
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        AppLogger.e("intentSer", "onReceiveCommandResult cmdMessage:$cmdMessage")
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        AppLogger.e("intentSer", "onReceiveMessageData payload = " + String(msg.payload!!))
        msg.taskId
        msg.messageId
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        AppLogger.e("intentSer", "onReceiveOnlineState online:$online")
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
        AppLogger.e("intentSer", "onReceiveServicePid -> " + "pid = " + pid)
    }
}
