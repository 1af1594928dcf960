/*
 * Shared Kotlin extension helpers for views, network checks, request flows and activity results.
 * The background helpers load a shape drawable, set its color, stroke and corner radius, and
 * assign it to the view. The flow helpers show the loading dialog, then send each emitted result
 * to a success or error callback. The activity-result helpers store a callback in the global
 * activityCallbackMap, keyed by the caller's class name, and then start the target with request
 * code 200.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.dialog3.LoadingDialogHelper
import app.resource.ResourceIds
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.lib.common.push.CpmsPushHelper
import com.belberio.lib.service.ILoginService
import common.DebugConfig
import common.DeviceInfo
import common.DeviceUtils
import common.ToastUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import network.ResponseResult
import androidx.core.content.ContextCompat
import permission.PermissionRequest
import router.RouterHelper
import service.ServiceLazy
import util.DimenUtils
import util.TimeUtils
import java.math.BigDecimal

/**
 * 全局通用的一些扩展方法
 *
 */

/** 按发起页面类名保存的页面返回回调 */
val activityCallbackMap = HashMap<String, (Intent) -> Unit>()

/**
 * Returns the same global map whichever RouterHelper instance it is read from, so every caller
 * shares one set of callbacks.
 */
val RouterHelper.activityCallbacks: HashMap<String, (Intent) -> Unit>
    get() = activityCallbackMap

/** 设置 View 背景颜色和圆角 */
fun View.setSolidBackground(colorInt: Int, radiusDp: Int) {
    // If the resource is not a GradientDrawable, the safe casts skip every styling step and the
    // unstyled drawable is still set. Only a null lookup leaves the background unchanged.
    val drawable = ContextCompat.getDrawable(Utils.getApp(), ResourceIds.shapeSolid)
    (drawable as? GradientDrawable)?.mutate()
    (drawable as? GradientDrawable)?.setColor(colorInt)
    (drawable as? GradientDrawable)?.cornerRadius =
        DeviceUtils.dpToPx(Utils.getApp(), radiusDp)
    // The radius is converted to pixels with the density, so at density 2 a radiusDp of 8 gives
    // 16px.
    if (drawable != null) {
        background = drawable
    }
}

/** 设置 View 背景颜色和圆角 */
fun View.setSolidBackground(backgroundColor: String, radiusDp: Int) {
    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException on text it cannot parse.
    val drawable = ContextCompat.getDrawable(Utils.getApp(), ResourceIds.shapeSolid)
    (drawable as? GradientDrawable)?.mutate()
    (drawable as? GradientDrawable)?.setColor(Color.parseColor(backgroundColor))
    (drawable as? GradientDrawable)?.cornerRadius =
        DeviceUtils.dpToPx(Utils.getApp(), radiusDp)
    if (drawable != null) {
        background = drawable
    }
}

/**
 * @param strokeColor 描边颜色
 * @param radiusDp 圆角
 * @param strokeWidthDp 描边宽度dp
 */
fun View.setStrokeBackground(strokeColor: String, radiusDp: Int, strokeWidthDp: Int = 1) {
    // The stroke width goes through DimenUtils.dp2px, while the corner radius goes through
    // DeviceUtils.dpToPx.
    val drawable = ContextCompat.getDrawable(Utils.getApp(), ResourceIds.shapeStroke)
    (drawable as? GradientDrawable)?.mutate()
    (drawable as? GradientDrawable)?.setStroke(
        DimenUtils.dp2px(strokeWidthDp),
        Color.parseColor(strokeColor)
    )
    (drawable as? GradientDrawable)?.cornerRadius =
        DeviceUtils.dpToPx(Utils.getApp(), radiusDp)
    if (drawable != null) {
        background = drawable
    }
}

/**
 * 设置描边和背景
 * @param strokeColor 描边颜色
 * @param backgroundColor 背景颜色
 * @param radiusDp 圆角
 * @param strokeWidthDp 描边宽度dp
 */
fun View.setStrokeAndSolidBackground(
    strokeColor: String,
    backgroundColor: String,
    radiusDp: Int,
    strokeWidthDp: Int = 1
) {
    // The background color and the stroke are set on the same mutated drawable, so one call
    // produces a filled shape with an outline.
    val drawable = ContextCompat.getDrawable(Utils.getApp(), ResourceIds.shapeStrokeSolid)
    (drawable as? GradientDrawable)?.mutate()
    (drawable as? GradientDrawable)?.setColor(Color.parseColor(backgroundColor))
    (drawable as? GradientDrawable)?.setStroke(
        DimenUtils.dp2px(strokeWidthDp),
        Color.parseColor(strokeColor)
    )
    (drawable as? GradientDrawable)?.cornerRadius =
        DeviceUtils.dpToPx(Utils.getApp(), radiusDp)
    if (drawable != null) {
        background = drawable
    }
}

/**
 * 只设置部分圆角
 */
fun View.setRoundedBackground(backgroundColor: String, radiusDp: Int) {
    val drawable = ContextCompat.getDrawable(Utils.getApp(), ResourceIds.shapeSolid)
    (drawable as? GradientDrawable)?.mutate()
    (drawable as? GradientDrawable)?.setColor(Color.parseColor(backgroundColor))
    // cornerRadii takes four (x, y) pairs in the order top-left, top-right, bottom-right,
    // bottom-left. With radiusPx 16 the array is [16,16,16,16,0,0,0,0].
    val radiusPx = DeviceUtils.dpToPx(Utils.getApp(), radiusDp)
    // 只有左上和右上为圆角
    (drawable as? GradientDrawable)?.cornerRadii =
        listOf(radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f, 0f, 0f).toFloatArray()
    if (drawable != null) {
        background = drawable
    }
}

@SuppressLint("MissingPermission")
fun whenNetworkAvailable(onAvailable: () -> Unit) {
    // The check runs asynchronously, and the callback fires only when the result is true. When
    // offline, nothing is called.
    NetworkUtils.isAvailableAsync {
        if (it) {
            onAvailable()
        }
    }
}

@SuppressLint("MissingPermission")
fun observeNetworkStatus(onStatus: (Boolean) -> Unit) {
    // Unlike whenNetworkAvailable, this passes both true and false on to the caller.
    NetworkUtils.isAvailableAsync {
        onStatus(it)
    }
}

fun createSolidDrawable(colorInt: Int): Drawable? {
    // Like the View helpers, this calls mutate() first, so setColor does not affect other drawables
    // that share the resource's state.
    val drawable = ContextCompat.getDrawable(Utils.getApp(), ResourceIds.shapeSolid)
    (drawable as? GradientDrawable)?.mutate()
    (drawable as? GradientDrawable)?.setColor(colorInt)
    // Returns null only when the resource lookup fails. Callers must handle that case.
    return drawable
}

/**
 * 构建基础设备信息
 */
fun buildDeviceInfo(): String {
    // The login service is resolved lazily through ServiceLazy. If getUserInfo returns null, the
    // userId and mobile lines print "null".
    val loginService: ILoginService by ServiceLazy(ILoginService::class)
    val userInfo = loginService.getUserInfo()
    val app = Utils.getApp()
    val md5 = DeviceUtils.getAppSignMd5(app)
    // The raw string is not trimmed, so its leading newline and indentation are part of the
    // returned text.
    return """
  当前时间: ${TimeUtils.now()}
  当前应用: ${AppUtils.getAppName()} | ${app.packageName}
  当前版本: ${DebugConfig.getVersionName()}
  md5: $md5
  deviceId: ${DeviceUtils.getDeviceId()}
  registerId: ${CpmsPushHelper.instance.getClientId(app)}
  commitId: ${DebugConfig.getCommitId()} | ${DebugConfig.getBranch()}
  buildTime: ${DebugConfig.getBuildTime()} | ${DebugConfig.buildFlavor}
  userId: ${userInfo?.id}
  mobile: ${userInfo?.mobile}
  设备品牌: ${DeviceInfo.getBrand()} | ${DeviceInfo.getModel()}
  CPU: ${DeviceInfo.getCpu()} | Android-${DeviceInfo.getAndroidVersion()} | API-${DeviceInfo.getApiLevel()}-Platform
  """
}

/**
 * Returns the top activity that ActivityUtils tracks, which can be null.
 */
fun getCurrentActivity() = ActivityUtils.getTopActivity()

/** The top activity under the name the tenant filter reads it. */
@get:JvmName("currentActivityValue")
val currentActivity: android.app.Activity? get() = getCurrentActivity()

/**
 * 异常时关闭loading框，并吐司提示
 */
fun <T> Flow<ResponseResult<T>>.collectDataRequest(
    scope: CoroutineScope,
    onError: ((ResponseResult<T>) -> Unit)? = { ToastUtils2.showToast(it.messageOrDefault) },
    collector: ((T) -> Unit)? = null,
) = scope.launch {
    // The dialog is shown once before collecting, but it is dismissed after every emission.
    LoadingDialogHelper.showDialog()
    collect {
        // isOkWithData is the only success check before data is force-unwrapped with !!. A result
        // that fails it goes to onError instead.
        if (it.isOkWithData) {
            collector?.invoke(it.data!!)
        } else {
            onError?.invoke(it)
        }
        LoadingDialogHelper.dismissDialog()
    }
}

/**
 * 异常时关闭loading框，并吐司提示
 */
fun <T> Flow<ResponseResult<T>>.collectRequest(
    scope: CoroutineScope,
    onError: ((ResponseResult<T>) -> Unit)? = { ToastUtils2.showToast(it.messageOrDefault) },
    collector: ((T) -> Unit)? = null,
) = scope.launch {
    LoadingDialogHelper.showDialog()
    collect {
        // Success here depends only on isOk, and data is cast to T without a null check, so a
        // success result with no data reaches the collector as null.
        if (it.isOk) {
            collector?.invoke(it.data as T)
        } else {
            onError?.invoke(it)
        }
        LoadingDialogHelper.dismissDialog()
    }
}

/**
 * failure时吐司提示
 */
fun <T> Result<T>.logIfFailed(defaultMessage: String? = null) {
    // The exception's message takes priority, and defaultMessage is used only when that message is
    // null. A successful Result shows nothing.
    if (isFailure) {
        ToastUtils2.showToast(exceptionOrNull()?.message ?: defaultMessage)
    }
}

/**
 * activityForResult的封装
 *
 */
fun Activity.startActivityForCallback(intent: Intent, callback: Intent.() -> Unit) {
    // The callback is keyed by the calling activity's class name. A second call from an activity
    // of the same class replaces the earlier callback.
    RouterHelper.getInstance().activityCallbacks[componentName.className] = { callback(it) }
    startActivityForResult(intent, 200)
}

/**
 * ARouter跳转，并可以在回调中添加业务代码
 */
fun Postcard.startActivityForResult(activity: Activity, callback: Postcard.(Intent) -> Unit) {
    // This uses the same map and request code 200 as startActivityForCallback, and the callback
    // runs with the Postcard as its receiver.
    RouterHelper.getInstance().activityCallbacks[activity.componentName.className] = { callback(it) }
    navigation(activity, 200)
}

fun TextView.setTextColorHex(textColor: String) {
    // An unparseable string throws IllegalArgumentException from Color.parseColor.
    setTextColor(Color.parseColor(textColor))
}

/**
 * List转ArrayList，为null时返回空列表
 */
fun <T> List<T>?.toArrayList(): ArrayList<T> = if (this == null) arrayListOf() else ArrayList(this)

/**
 * 字符串转bigDecimal
 */
fun String.toBigDecimalOrZero(): BigDecimal {
    // For example, "12.50" gives 12.50 with its scale kept, while "abc" throws
    // NumberFormatException and gives 0.
    return try {
        BigDecimal(this)
    } catch (e: Exception) {
        // Any exception thrown by the constructor is mapped to zero.
        BigDecimal(0)
    }
}

/**
 * Each permission is appended to the builder's list in array order, with no duplicate check, and
 * the same builder is returned for chaining.
 */
fun PermissionRequest.Builder.addPermissions(permissions: Array<String>): PermissionRequest.Builder {
    permissions.forEach {
        getPermissions().add(it)
    }
    return this
}

fun runInBackground(runnable: () -> Unit) {
    // Runs on the ThreadUtils IO pool and returns at once. The caller gets no result or completion
    // signal.
    ThreadUtils.getIoPool().execute {
        runnable()
    }
}

/**
 * 判断两个Float是否大致相等，考虑精度误差
 * @param a 第一个Float数字
 * @param b 第二个Float数字
 * @param epsilon 误差范围，默认为1e-6（即0.000001）
 * @return 两个Float是否大致相等的布尔值
 */
fun isNearlyEqual(a: Float, b: Float, epsilon: Float = 1e-6f): Boolean {
    // The comparison is strict, so with the default epsilon a difference of 2e-6 gives false.
    return kotlin.math.abs(a - b) < epsilon
}
