package com.torrerex.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.activityCallbacks
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.engine.FlutterEngine
import permission.PermissionHost
import permission.PermissionRequest
import router.RouterHelper
import util.AppLogger
import y1.m3_2
import y1.o3_2
import y1.y0_2

/**
 * Hosts Flutter pages on the shared engine and forwards permission results to the delegate that
 * made the most recent request.
 */
class SingleFlutterActivity : FlutterBoostActivity(), PermissionHost {

    companion object {
    }

    /**
     * Only one delegate is held; a second request before the first result arrives replaces it.
     */
    private var permissionDelegate: PermissionRequest? = null

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return FlutterEngineManager.flutterEngine
    }

    override fun j(flutterEngine: FlutterEngine) {
        super.j(flutterEngine)
    }

    /**
     * 动态设置activity色彩
     */
    fun configureStatusBar() {
        window.statusBarColor = 0
        m3_2.b(window, true)
        //设置改变状态栏字体颜色的区域
        val insetsController = y0_2.N(window.decorView)
        insetsController?.run {
            c(true)
            d(2)
            e(o3_2.m_2.h())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback =
            RouterHelper.getInstance().activityCallbacks.remove(componentName.className)
        // A missing result intent becomes an empty Intent, so callbacks never receive null.
        callback?.invoke(data ?: Intent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureStatusBar()
    }

    override fun onDestroy() {
        AppLogger.e("SingleFlutterActivity", "flutterActivity destroy")
        // Released before super.onDestroy while the engine is still attached, because the engine
        // outlives this activity.
        FlutterEngineManager.removeKeyboardChannel()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestPermissions(delegate: PermissionRequest, permissions: Array<String>) {
        // Stored before requesting so the delegate is set when the result comes back.
        this.permissionDelegate = delegate
        super.requestPermissions(permissions, delegate.requestCode)
    }
}
