/*
 * Holds no state: each member forwards straight to a top-level function or extension of app.core,
 * so calls may come in any order. Several members are one call under different names, such as the
 * three current-activity getters. The navigation members open an ARouter postcard and deliver its
 * result to a callback. The request members collect a Flow of ResponseResult in a scope or
 * lifecycle the caller provides.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import app.util.collect as collectIn

/**
 * The helpers of CommonUtils.kt under the object name its callers use, the receiver of each
 * extension passed as the first argument.
 */
object CommonUtils {
    /**
     * All three return whatever app.core.getCurrentActivity finds, which may be null.
     */
    fun getCurrentActivity(): Activity? = app.core.getCurrentActivity()
    fun currentActivity(): Activity? = app.core.getCurrentActivity()
    fun topActivity(): Activity? = app.core.getCurrentActivity()

    /**
     * JvmName is needed because this property's getter would otherwise compile to
     * getCurrentActivity(), clashing with the function above.
     */
    @get:JvmName("currentActivityValue")
    val currentActivity: Activity? get() = app.core.getCurrentActivity()

    fun buildDeviceInfo(): String = app.core.buildDeviceInfo()

    /** The about page's debug text: the same device and build facts. */
    fun getDebugInfo(): String = app.core.buildDeviceInfo()

    fun setTextColorHex(view: TextView, color: String) = view.setTextColorHex(color)
    fun setSolidBackground(view: View, color: String, radiusDp: Int) = view.setSolidBackground(color, radiusDp)
    fun setSolidBackground(view: View, color: Int, radiusDp: Int) = view.setSolidBackground(color, radiusDp)
    /**
     * The same call as setSolidBackground with a string colour.
     */
    fun setSolidBackgroundColor(view: View, color: String, radiusDp: Int) = view.setSolidBackground(color, radiusDp)
    /**
     * The stroke width defaults to 1 dp when not given.
     */
    fun setStrokeBackground(view: View, color: String, radiusDp: Int, strokeWidthDp: Int = 1) =
        view.setStrokeBackground(color, radiusDp, strokeWidthDp)
    fun createSolidDrawable(color: Int) = app.core.createSolidDrawable(color)

    fun <T> toArrayList(list: List<T>?): ArrayList<T> = list.toArrayList()
    fun isNearlyEqual(a: Float, b: Float) = app.core.isNearlyEqual(a, b)
    fun whenNetworkAvailable(onAvailable: () -> Unit) = app.core.whenNetworkAvailable(onAvailable)
    fun observeNetworkStatus(onStatus: (Boolean) -> Unit) = app.core.observeNetworkStatus(onStatus)

    /** Opens the page and hands its result to [callback] (see Postcard.startActivityForResult). */
    fun navigateForResult(postcard: Postcard, activity: Activity, callback: (Intent) -> Unit) =
        postcard.startActivityForResult(activity) { callback(it) }

    /**
     * Forwards to startActivityForResult below; the callback gets both the postcard and the result
     * intent.
     */
    fun navigateForResult(postcard: Postcard, activity: Activity, callback: (Postcard, Intent) -> Unit) =
        startActivityForResult(postcard, activity, callback)

    fun startActivityForResult(postcard: Postcard, activity: Activity, callback: (Postcard, Intent) -> Unit) =
        postcard.startActivityForResult(activity) { callback(this, it) }

    /**
     * Builds the postcard from the route path with ARouter, then opens it as navigateForResult
     * does.
     */
    fun startActivityForResult(path: String, activity: Activity, callback: (Intent) -> Unit) =
        navigateForResult(ARouter.getInstance().build(path), activity, callback)

    /**
     * The default onError toasts the failed response's messageOrDefault.
     */
    fun <T> collectRequest(
        flow: Flow<ResponseResult<T>>,
        scope: CoroutineScope,
        onError: ((ResponseResult<T>) -> Unit)? = { toast.ToastUtils2.showToast(it.messageOrDefault) },
        collector: ((T) -> Unit)? = null,
    ) = flow.collectRequest(scope, onError, collector)

    /** Runs [doOnSuccess], then [doOnNext] with the data, on each successful response while [owner] lives. */
    fun <T> collectRequest(
        flow: Flow<ResponseResult<T>>,
        owner: LifecycleOwner,
        doOnSuccess: (() -> Unit)? = null,
        doOnNext: ((T) -> Unit)? = null,
    ) = flow.collectRequest(owner.lifecycleScope) { doOnSuccess?.invoke(); doOnNext?.invoke(it) }

    /**
     * Goes through collectDataRequest with its default error handling; only the collector is
     * chosen here.
     */
    fun <T> launchRequest(flow: Flow<ResponseResult<T>>, scope: CoroutineScope, collector: ((T) -> Unit)? = null) =
        flow.collectDataRequest(scope, collector = collector)

    /**
     * app.util.collect is imported as collectIn so that calls inside this object do not resolve to
     * its own collect overloads.
     */
    fun <T> collect(flow: Flow<T>, scope: CoroutineScope, action: (T) -> Unit) = flow.collectIn(scope, action)

    /** Hands each response to [onResponse], then its data to [onData]. */
    fun <T> collect(
        flow: Flow<ResponseResult<T>>,
        scope: CoroutineScope,
        onResponse: (ResponseResult<T>) -> Unit,
        onData: (T?) -> Unit,
    ) = flow.collectIn(scope) { onResponse(it); onData(it.data) }
}
