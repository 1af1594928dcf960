/*
 * Reports a push notification as opened to JPush, then opens the page named in the intent's
 * "payload" JSON. Both onCreate and onNewIntent call reportPushOpened first and openPushRoute
 * second, and a failed report does not stop routing. openPushRoute parses the payload into
 * PushInfo, reads bizActionUrl and starts a Router request carrying msgId, msgType and "push" as
 * the source. The activity finishes itself after starting the route, or as soon as the payload or
 * URL is empty.
 */
package com.belberio.lib.message

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import com.belberio.lib.base.router.Router
import json.GsonHolder
import logging.LogUtil
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

class PushRouterActivity : AppCompatActivity() {

    fun reportPushOpened(intent: Intent): Boolean {
        try {
             val taskId = intent.getStringExtra("gttask")
            // 获取极光 RegistrationID
            val registrationId = JPushInterface.getRegistrationID(applicationContext)

            // 传给 SDK 的 messageId
            val uuid = UUID.randomUUID().toString()
            // The random UUID makes each call's ID different even for the same task and
            // registration. A null taskId is written into the string as "null". The hex from
            // BigInteger drops leading zeros, so the ID can be shorter than 32 characters.
            val messageId = ("$taskId$registrationId${uuid.replace("-", "")}")
                .toByteArray(StandardCharsets.UTF_8)
                .let { MessageDigest.getInstance("MD5").digest(it) }
                .let { BigInteger(1, it).toString(16) }

            // 上报
            JPushInterface.reportNotificationOpened(this, messageId)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when something in the try block throws.
        return false
    }

    /**
     * 解析 payload（JSON），并从其中的 bizActionUrl 打开目标页面
     */
    fun openPushRoute(payload: String?) {
        // The cancel action runs only if one is set, before the payload is checked.
        JobCanceller.getCancelAction()?.invoke()
        if (payload.isNullOrEmpty()) {
            LogUtil.w("MsgCenter", "payload is empty:$intent , close router")
            finish()
            return
        }

        // 解析内容
        val pushInfo = runCatching {
            // Malformed JSON gives a null pushInfo, which then takes the empty-bizActionUrl branch
            // below.
            GsonHolder.getGson().fromJson(payload, PushInfo::class.java)
        }.onFailure {
            LogUtil.w("MsgCenter", "parse payload failed: $payload")
        }.getOrNull()

        val target = pushInfo?.bizActionUrl
        if (target.isNullOrEmpty()) {
            LogUtil.w("MsgCenter", "bizActionUrl is empty:$payload , close router")
            finish()
            return
        }
        // 跳转
        LogUtil.i("MsgCenter", "open push url: $target")
        Router.build(target).param("msgId") {
            // A missing msgId or msgType is sent as an empty string.
            pushInfo?.msgId ?: ""
        }.param("msgType") {
            pushInfo?.msgType?.toString() ?: ""
        }.param("from") {
            "push"
        }.onError(::reportFailure).start()
        finish()
    }

    private fun reportFailure(
        code: Int,
        msg: String?,
        t: Throwable?,
    ) {
        LogUtil.i("MsgCenter", "open push url failed: $msg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
           val result = reportPushOpened(it)
            LogUtil.d("MsgCenter", "report push click: $result")
            openPushRoute(it.getStringExtra("payload"))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored, and here the report result is not logged.
        if (intent != null) {
            reportPushOpened(intent)
            openPushRoute(intent.getStringExtra("payload"))
        }
    }
}
