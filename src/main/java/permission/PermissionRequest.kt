/*
 * Runs a runtime permission request in stages. The builder fixes the permission list, and request
 * finds which permissions are denied. A result callback may then throttle by a stored period and
 * show a rationale, and the host's answer comes back through onRequestPermissionsResult. The
 * stages share state on the request: the stored caller callback, the time store and the lazily
 * fixed request code. Below API 23, or with no permissions, request reports an empty denied list
 * at once.
 */
package permission

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import kotlin.random.Random

class PermissionRequest(activity: PermissionHost, builder: Builder) {

    companion object {
        private const val TAG = "PermissionGuard"
    }

    private val host: PermissionHost = activity

    /**
     * Evaluated on first read, then fixed for this request. RequestCodeProvider() calls the
     * object's invoke, so this is an Int in 100..1098.
     */
    val requestCode by lazy { RequestCodeProvider() }

    /**
     * 所有权限
     */
    private val permissions: List<String> = builder.getPermissions()

    /**
     * 请求周期（秒数）与上次请求时间的存储
     */
    private var timeStore: Pair<Long, TimeStorage<Long>>? = builder.timeStore

    /**
     * 申请权限前的回调，为空时直接申请
     */
    private var rationale: ((Any) -> Unit)? = builder.rationale

    /**
     * 权限授权结果的回调
     */
    private var callback: ((List<String>, PermissionRequest) -> Unit)? = null

    class Builder {
        private val permissionList = mutableListOf<String>()

        /**
         * 请求周期（秒数）与上次请求时间的存储
         */
        var timeStore: Pair<Long, TimeStorage<Long>>? = null

        /**
         * 申请权限前的回调，为空时直接申请
         */
        var rationale: ((Any) -> Unit)? = null

        fun addPermission(permission: String, api: Int = 0): Builder {
            // api 0 always adds the permission. Otherwise the permission is skipped on devices
            // below that API level; for example, api 33 on SDK 30 is not added.
            if (api == 0 || Build.VERSION.SDK_INT >= api) {
                permissionList.add(permission)
            }
            return this
        }

        fun getPermissions() = permissionList

        fun build(activity: PermissionHost): PermissionRequest {
            return PermissionRequest(activity, this)
        }

        /** Other names of [build] that callers use. */
        fun requestPermissionsFor(activity: PermissionHost) = build(activity)

        fun bind(activity: PermissionHost) = build(activity)
    }

    private class ResultCallback(
        private val result: (List<String>, PermissionRequest) -> Unit,
        private val request: PermissionRequest
    ) : (List<String>, PermissionRequest) -> Unit {

        class GuardRef(private val request: PermissionRequest)

        override fun invoke(deniedPermissions: List<String>, other: PermissionRequest) {
            if (deniedPermissions.isNotEmpty()) {
                // 存在未授予的权限，判断是否已到请求周期
                val timeStore = request.timeStore
                timeStore?.let { timeStorage ->
                    val showTime = timeStorage.second.get("request_period") + timeStorage.first // 下次可请求的时间
                    val currentTime = System.currentTimeMillis() / 1000
                    if (showTime > currentTime) {
                        Log.d(TAG, "showTime: $showTime , currentTime: $currentTime")
                        // 未到请求周期，直接返回未授予的权限
                        result(deniedPermissions, request)
                        return
                    } else {
                        // 更新存储时间
                        timeStorage.second.put("request_period", currentTime)
                    }
                }
                // Stores the caller's result, not this wrapper, so the host's answer skips the
                // period check.
                request.callback = result
                // With a rationale set, only the rationale runs, and it gets a GuardRef wrapping
                // the request. dispatchRequest is called here only when no rationale is set.
                request.rationale?.invoke(GuardRef(request))
                    ?: request.dispatchRequest()
            } else {
                // 授权结果列表长度为 0，代表所有权限都已经开启
                result(emptyList(), request)
            }
        }
    }

    /**
     * 检查未授予的权限
     */
    fun checkDenied(callback: (List<String>, PermissionRequest) -> Unit) {
        // API < 23 不需要检查权限，所有权限在安装时都被授权
        if (permissions.isNotEmpty() && Build.VERSION.SDK_INT >= 23) {
            callback(permissions.filter { host.checkSelfPermission(it) == PackageManager.PERMISSION_DENIED }, this)
        } else {
            // 不需要检查权限，直接回调
            Log.d(TAG, "do not have permissions need request.")
            callback(emptyList(), this)
        }
    }

    /**
     * 权限申请
     * @param result (denied, 当前的 PermissionRequest) -> Unit, denied 里面是所有没授予的权限
     *
     * [API < 23 不需要检查权限，所有权限在安装时都被授权，所以默认直接跳过请求直接返回（所有权限开启）]
     */
    fun request(result: (List<String>, PermissionRequest) -> Unit) {
        if (permissions.isNotEmpty() && Build.VERSION.SDK_INT >= 23) {
            checkDenied(ResultCallback(result, this))
        } else {
            // API < 23 不需要检查权限，直接回调
            Log.d(TAG, "do not have permissions need request.")
            result(emptyList(), this)
        }
    }

    private fun dispatchRequest() {
        host.requestPermissions(this, permissions.toTypedArray())
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results carrying another request code are ignored.
        if (requestCode != this.requestCode) {
            return
        }
        val denied = mutableListOf<String>()
        // Pairs each grant result with the permission at the same index.
        for (index in grantResults.indices) {
            // 判断权限是否被拒绝
            val grantResult = grantResults[index]
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                denied.add(permissions[index])
            }
        }
        // Does nothing if no callback was stored, as when this request never reached the dispatch
        // step.
        callback?.invoke(denied, this)
    }

    private object RequestCodeProvider : () -> Int {
        override fun invoke(): Int {
            val start = 100
            // The bound is the current milliseconds mod 1000, raised to at least 1 because nextInt
            // throws on 0. For example, 0 ms gives bound 1 and value 100.
            val random = (System.currentTimeMillis() % 1000).toInt().coerceAtLeast(1)
            val value = start + Random.nextInt(random)
            Log.d(TAG, "Random value = $value")
            return value
        }
    }
}
