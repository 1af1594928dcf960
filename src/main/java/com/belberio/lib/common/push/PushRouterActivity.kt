/*
 * Handles a tapped push notification. For each intent it first sends a click receipt through the
 * push SDK, then routes the JSON payload. Routing makes sure the main activity is present, parses
 * the payload into PushInfoModel, and opens bizActionUrl through UrlSchemeRouter with msgId,
 * msgType and a push source tag. It then finishes, so the activity only acts as a relay. onCreate
 * and onNewIntent run the same sequence, but only onCreate logs the receipt result.
 */
package com.belberio.lib.common.push

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.igexin.sdk.PushManager
import core.AppLogger
import json.getSafeGson
import app.router.UrlSchemeRouter
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.UUID

class PushRouterActivity : AppCompatActivity() {

    // 主界面不在栈中时先启动 App
    private fun ensureMainActivity() {

        // Matches the activities tracked by ActivityUtils by exact class name. If none matches,
        // the main activity is started by package and class name, and routing continues.
        val hasMainActivity = ActivityUtils
            .getActivityList()
            .find {
                it.componentName.className == "com.belberio.cpms" +
                        ".MainActivity"
            }
        if (hasMainActivity == null) {
            ActivityUtils.startActivity(this.packageName, "com.belberio.cpms.MainActivity")
            AppLogger.i("MSG_TAG", "mainActivity == null, launchApp")
        }
    }

    // 向个推上报推送点击回执
    @Suppress("SameParameterValue")
    private fun reportPushClick(newIntent: Intent): Boolean {
        try {
            // gtaction must be a decimal integer string, because toInt throws otherwise and the
            // catch below then returns false.
            val taskId = newIntent.getStringExtra("gttask")
            val action = newIntent.getStringExtra("gtaction")

            val clientId =
                CpmsPushHelper.instance.getClientId(this)
            val msgId = UUID.randomUUID().toString()
            // Joins taskId, clientId and a random UUID with its dashes removed. The fresh UUID
            // means repeated reports of one task produce different digests.
            val messageId =
                taskId + clientId + Regex("-").replace(msgId, "")
            val md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(
                messageId.toByteArray(StandardCharsets.UTF_8)
            )
            // Signum 1 reads the MD5 bytes as a non-negative number, which is then printed in base
            // 16.
            val digest = BigInteger(1, bytes).toString(16)

            val isReported =
                action?.let {
                    PushManager.getInstance().sendFeedbackMessage(
                        this@PushRouterActivity,
                        taskId,
                        digest,
                        it.toInt()
                    )
                }
            // When gtaction is missing the SDK call is skipped, isReported stays null, and false
            // is returned.
            return isReported ?: false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun routePayload(payload: String?) {
        // Runs before the empty-payload check, so the app is brought up even when there is nothing
        // to route.
        ensureMainActivity()
        if (payload.isNullOrEmpty()) {
            AppLogger.warn(
                "PushRouter",
                "payload is empty:$intent , close router"
            )
            finish()
            return
        }
        val model = getSafeGson().fromJson(
            payload,
            PushInfoModel::class.java
        )
        // The error callback only logs the url, and finish below runs right after start in every
        // case.
        UrlSchemeRouter.createRequest(model.bizActionUrl)
            .addParam("msgId") { model.msgId.orEmpty() }
            .addParam("msgType") { model.msgType.toString() }
            .addParam("from") { "push" }
            .setOnError { _, url, _ ->
                AppLogger.i(
                    "MsgTag",
                    "open push url: $url"
                )
            }.start()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            // The receipt result is only logged, and routing proceeds whether or not the report
            // succeeded.
            val reportSuccess = reportPushClick(this)
            AppLogger.debug(
                "PushRouter",
                "report push click: $reportSuccess"
            )
            routePayload(getStringExtra("payload"))
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles another intent delivered to this instance. The receipt result is ignored here.
        intent?.apply {
            reportPushClick(this)
            routePayload(getStringExtra("payload"))
        }
    }
}
