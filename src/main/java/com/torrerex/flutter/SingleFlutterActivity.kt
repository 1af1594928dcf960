/*
 * FlutterBoost container activity that every route from the manager's delegate opens, using the
 * shared engine from FlutterEngineManager instead of creating its own. On create it sets up the
 * status bar, and on destroy it clears the keyboard channel on that shared engine. Activity
 * results go to a one-shot callback kept in RouterHelper and keyed by this class name. Permission
 * results go to the delegate passed to the most recent requestPermissions call.
 */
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
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

class SingleFlutterActivity : FlutterBoostActivity(), PermissionHost {

    companion object {
    }

    private var permissionDelegate: PermissionRequest? = null

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // Null until initFlutterBoost has stored the engine.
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
        // Passing true keeps content laid out inside the system bars instead of drawing behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        //设置改变状态栏字体颜色的区域
        val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
        // If no controller is available, the status bar appearance is left unchanged.
        insetsController?.run {
            setAppearanceLightStatusBars(true)
            setSystemBarsBehavior(2)
            show(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback =
            RouterHelper.getInstance().activityCallbacks.remove(componentName.className)
        // A missing result intent is replaced with an empty one, so the callback always receives a
        // non-null Intent.
        callback?.invoke(data ?: Intent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureStatusBar()
    }

    override fun onDestroy() {
        AppLogger.e("SingleFlutterActivity", "flutterActivity destroy")
        // Runs before super.onDestroy, and because the engine is shared, it affects the engine for
        // every container that uses it.
        FlutterEngineManager.removeKeyboardChannel()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the most recently stored delegate receives results, whatever the request code.
        permissionDelegate?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun requestPermissions(delegate: PermissionRequest, permissions: Array<String>) {
        // Stored before the request so the result can be routed back; a second request made before
        // the first result arrives replaces the first delegate.
        this.permissionDelegate = delegate
        super.requestPermissions(permissions, delegate.requestCode)
    }
}
