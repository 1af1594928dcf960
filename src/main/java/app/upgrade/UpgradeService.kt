/*
 * Checks a server for a newer app version and drives the upgrade dialog and download that follow.
 * check() fetches version info on a background coroutine and stores it in the shared companion
 * state. On the main thread, checkAndShow and showUpdateDialog then decide whether to show a
 * dialog, and showDialog builds it. Tapping upgrade either installs directly or downloads. A
 * forced update downloads inside the dialog through startDownload, while an optional one downloads
 * in the background with notifications through downloadWithNotification. Both download paths go
 * through checkFileMd5 before installing.
 */
package app.upgrade

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationCompat
import api.version.SystemApi
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import common.AppLogger
import common.DebugConfig
import common.ToastUtils2
import download.DownloadUtil
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiErrorHandler
import resource.IconIds
import app.resource.ResIds
import app.resource.StringIds
import ui.setDebouncedClickListener

class UpgradeService {
    /**
     * These live in the companion, so every UpgradeService instance shares one API client and the
     * last fetched version.
     */
    companion object {
        private var upgradeApi: SystemApi? = null
        private var currentVersion: UpgradeInfo? = null
    }

    /**
     * Stays null until a check() has received non-null data.
     */
    fun getCurrentVersion(): UpgradeInfo? = currentVersion

    fun showUpdateDialog(activity: Activity, isAppStart: Boolean, hasMarket: Boolean) {
        // Nothing is shown if no version has been fetched yet.
        val versionInfo = currentVersion ?: return
        AppLogger.i("UpgradeService", "notify " + versionInfo.isForce() + " " + versionInfo.shouldShow())
        if (!versionInfo.hasUpdate() || !versionInfo.isNewerVersion()) return
        // At app start, an optional update is shown only while shouldShow() allows it, and a
        // forced one skips that test. Calls with isAppStart false skip this gate entirely.
        if (isAppStart && !versionInfo.isForce() && !versionInfo.shouldShow()) return
        // The count is raised once per dialog shown, before the dialog is built.
        versionInfo.incrementFrequency()
        showDialog(activity, versionInfo, needDownload = hasMarket)
        return
    }

    /**
     * Starts the progress notification at 0 of 100.
     */
    private fun buildUpdateNotification(builder: NotificationCompat.Builder) {
        builder
            .setPriority(1)
            .setContentTitle("新版本升级")
            .setContentText("下载中...")
            .setSmallIcon(IconIds.appIcon)
            .setProgress(100, 0, false)
    }

    private fun downloadWithNotification(version: UpgradeInfo) {
        // Notification id 100 is reused by onProgress and onFailed, so they replace this one. The
        // completion notice uses id 101.
        NotificationUtils.notify(100) { builder -> buildUpdateNotification(builder) }

        DownloadUtil.get().download(
            version.getUrl(),
            PathUtils.getExternalAppDownloadPath(),
            DownloadUtil.fileName(version.getUrl()),
            object : DownloadUtil.Callback {
                override fun onSuccess(path: String) {
                    // The top activity is needed only as the context for the PendingIntent.
                    // Without one, no completion notice is posted and notification 100 keeps its
                    // last progress.
                    val activity = ActivityUtils.getTopActivity()
                    AppLogger.i("UpgradeService", "DownloadUtil onSuccess")
                    // The MD5 check runs whether or not an activity was found.
                    val md5Matches = checkFileMd5(version, path)
                    if (activity != null) {
                        NotificationUtils.cancel(100)
                        if (md5Matches) {
                            // From API 23, FLAG_IMMUTABLE is added, which Android 12 and later
                            // require on every PendingIntent. Older releases get only one-shot.
                            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                            } else {
                                PendingIntent.FLAG_ONE_SHOT
                            }
                            // Tapping the completion notice opens the system installer on the
                            // downloaded file.
                            val pendingIntent = PendingIntent.getActivity(activity, 1, com.blankj.utilcode.util.IntentUtils.getInstallAppIntent(path), flag)
                            NotificationUtils.notify(101) { builder ->
                                builder
                                    .setPriority(1)
                                    .setContentTitle("新版本升级")
                                    .setContentText("下载完成")
                                    .setSmallIcon(IconIds.appIcon)
                                    .setContentIntent(pendingIntent)
                                    .setAutoCancel(true)
                            }
                        }
                    }
                    // Installation depends only on the checksum, not on whether the notification
                    // could be posted.
                    if (md5Matches) {
                        AppUtils.installApp(version.getApkPath())
                    }
                }

                override fun onProgress(progress: Int) {
                    // Importance 2 (low) and priority -1 keep the frequent progress updates quiet.
                    NotificationUtils.notify(100, NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG.setImportance(2)) { builder ->
                        builder
                            .setPriority(-1)
                            .setContentTitle("新版本升级")
                            .setContentText("下载中...")
                            .setSmallIcon(IconIds.appIcon)
                            .setProgress(100, progress, false)
                    }
                }

                // Replaces the progress notice with one that has no progress bar and no tap
                // action.
                override fun onFailed() {
                    NotificationUtils.notify(100) { builder ->
                        builder
                            .setPriority(1)
                            .setContentTitle("新版本升级")
                            .setContentText("下载失败")
                            .setSmallIcon(IconIds.appIcon)
                    }
                }
            }
        )
    }

    fun showDialog(context: Context, version: UpgradeInfo, needDownload: Boolean) {
        val dialog = UpgradeDialog(context)
        val root = dialog.rootView()
        dialog.binding.textTitle.text = version.getTitle()
        // The version text is getIosVersion() with a "v" prefix, so "2.3.0" shows as "v2.3.0".
        dialog.binding.textVersion.text = "v" + version.getIosVersion()
        dialog.binding.textContent.text = version.getContent()
        val md5 = version.getMd5()
        AppLogger.i("UpgradeService", "showDialog md5 " + md5)

        val btnUpgrade = root.findViewById<Button>(ResIds.btnUpgrade)
        // needDownload picks which label the button starts with and which branch a tap takes.
        btnUpgrade.text = if (needDownload) "立即升级" else "安装升级"
        btnUpgrade.setDebouncedClickListener {
            if (needDownload) {
                AppLogger.i("UpgradeService", "needDownload " + version.getUrl())
                btnUpgrade.text = context.getString(StringIds.downloading)
                // The button is disabled until startDownload's callbacks re-enable it on success,
                // failure or checksum mismatch.
                btnUpgrade.isEnabled = false
                // A forced update keeps the dialog open with a progress bar. An optional one
                // closes the dialog and continues in the background with notifications.
                if (version.isForce()) {
                    val progressBar = root.findViewById<ProgressBar>(ResIds.progressBar)
                    progressBar.visibility = View.VISIBLE
                    startDownload(version, progressBar, btnUpgrade)
                } else if (version.isOptional()) {
                    downloadWithNotification(version)
                    ToastUtils.showShort(StringIds.downloading)
                    dialog.dismiss()
                }
            } else {
                // Without a download step, the installer is launched straight on getApkPath().
                AppUtils.installApp(version.getApkPath())
            }
        }

        val btnClose = root.findViewById<ImageButton>(ResIds.btnClose)
        // The close button appears only for optional updates. Because the dialog is also not
        // cancellable, a forced update cannot be dismissed.
        btnClose.visibility = if (version.isOptional()) View.VISIBLE else View.GONE
        btnClose.setDebouncedClickListener { dialog.dismiss() }

        // Debug builds always offer the close button and show a label naming the update type.
        if (DebugConfig.isDebug()) {
            btnClose.visibility = View.VISIBLE
            val tvType = dialog.binding.debugText
            tvType.visibility = View.VISIBLE
            tvType.text = if (version.isForce()) "强制升级" else "提示升级"
        }
        dialog.show()
    }

    /**
     * In-dialog download for forced updates. The success and failure UI changes are posted through
     * btnUpgrade so they run on that view's UI thread.
     */
    private fun startDownload(version: UpgradeInfo, progressBar: ProgressBar, btnUpgrade: Button) {
        DownloadUtil.get().download(
            version.getUrl(),
            PathUtils.getExternalAppDownloadPath(),
            DownloadUtil.fileName(version.getUrl()),
            object : DownloadUtil.Callback {
                override fun onSuccess(path: String) {
                    AppLogger.i("UpgradeService", "DownloadUtil onSuccess")
                    // On a mismatch, the button is re-enabled as "retry". The click handler still
                    // holds needDownload as true, so the next tap starts the download again.
                    if (checkFileMd5(version, path)) {
                        btnUpgrade.post {
                            progressBar.visibility = View.GONE
                            btnUpgrade.isEnabled = true
                            btnUpgrade.text = "安装升级"
                        }
                        // The installer is launched right after the UI reset is queued, not after
                        // it has run.
                        AppUtils.installApp(version.getApkPath())
                    } else {
                        btnUpgrade.post {
                            progressBar.visibility = View.GONE
                            btnUpgrade.isEnabled = true
                            btnUpgrade.text = "重试"
                        }
                    }
                }

                override fun onProgress(progress: Int) {
                    progressBar.progress = progress
                }

                override fun onFailed() {
                    AppLogger.i("UpgradeService", "DownloadUtil onFailed")
                    ToastUtils.showShort("下载失败，请重试！")
                    // A failure leaves the dialog open with the button re-enabled, so the user can
                    // retry.
                    btnUpgrade.post {
                        progressBar.visibility = View.GONE
                        btnUpgrade.isEnabled = true
                        btnUpgrade.text = "重试"
                    }
                }
            }
        )
    }

    /**
     * The download flag is the inverse of isExternal(). The dialog itself reads currentVersion;
     * check() sets that to this same object before calling here.
     */
    fun checkAndShow(versionInfo: UpgradeInfo, isAppStart: Boolean) {
        val showDownload = !versionInfo.isExternal()
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
            showUpdateDialog(activity, isAppStart, showDownload)
        }
    }

    // On a match, remembers the downloaded file under its MD5
    private fun checkFileMd5(version: UpgradeInfo, path: String): Boolean {
        var isSuccess = false
        val fileMd5 = FileUtils.getFileMD5ToString(path)
        // Both sides are upper-cased, so "ab12" and "AB12" match.
        if (fileMd5.uppercase() == version.getMd5().uppercase()) {
            AppLogger.i("UpgradeService", "checkMD5 onSuccess")
            SPUtils.getInstance("app_upgrade").put(version.getMd5(), path)
            isSuccess = true
        } else {
            // On a mismatch, debug builds show a toast and release builds only log. Either way the
            // result is false.
            if (AppUtils.isAppDebug()) {
                ToastUtils.showShort("安装包MD5校验失败！")
            } else {
                AppLogger.i("UpgradeService", "安装包MD5校验失败！")
            }
        }
        return isSuccess
    }

    /**
     * Plain alias of check with the same defaults.
     */
    fun checkUpdate(context: Context, isShowResult: Boolean = true, callBack: ((Boolean, String?) -> Unit)? = null) =
        check(context, isShowResult, callBack)

    fun check(context: Context, isShowResult: Boolean = true, callBack: ((Boolean, String?) -> Unit)? = null) {
        AppLogger.i("UpgradeService", "checking")
        // The API client is created on first use and then reused by every later check.
        if (upgradeApi == null) {
            upgradeApi = SystemApi.create()
        }
        val api = upgradeApi ?: return
        // Each call starts a new scope that is not tied to any lifecycle, so the request outlives
        // the calling screen.
        CoroutineScope(Dispatchers.IO).launch {
            val apiResult = withContext(Dispatchers.IO) {
                // Exceptions are turned into an error result by ApiErrorHandler, so the code below
                // always receives a result to inspect.
                kotlin.runCatching { api.getVersionInfo() }
                    .getOrElse {
                        Log.d("apiCall", "request error", it)
                        return@withContext ApiErrorHandler.handle(it).toResult()
                    }.also {
                        // 100401: authorization no longer valid, stop this request's scope
                        if (it.code == 100401) {
                            Log.d("apiCall", "request auth invalid")
                            cancel()
                        }
                    }
            }

            // On failure the callback is never invoked. A toast appears only when isShowResult is
            // set.
            if (!apiResult.isOk()) {
                AppLogger.e("UpgradeService", apiResult.message + "[" + apiResult.code + "]")
                if (isShowResult) {
                    ToastUtils2.show("请求失败")
                }
                return@launch
            }

            AppLogger.i("UpgradeService", "rsp=$apiResult")
            val versionInfo = apiResult.data
            // A successful response without data reports no update and no version to the callback.
            if (versionInfo == null) {
                callBack?.invoke(false, null)
                return@launch
            }

            // The version is stored before either branch, so getCurrentVersion and
            // showUpdateDialog can use it afterwards.
            currentVersion = versionInfo
            // Silent mode reports the update flag and version string without any dialog. The
            // callback runs on the IO dispatcher, not the main thread.
            if (!isShowResult) {
                callBack?.invoke(versionInfo.hasUpdate(), versionInfo.getIosVersion())
                return@launch
            }

            // Dialog work moves to the main thread. isAppStart is always passed as true here, so
            // the shouldShow gating applies to every check that shows results.
            withContext(Dispatchers.Main) {
                checkAndShow(versionInfo, true)
            }
        }
        return
    }
}
