/*
 * Carries out Flutter-side platform requests on Android: page navigation, dialing, PDF preview,
 * result-returning pages, auth token and headers, gallery preview, events and crash reports.
 * Navigation goes through UrlSchemeRouter for pages starting with the cpms prefix and through
 * ARouter for everything else, with parameters passed as string extras. The login and community
 * services are resolved through ProviderLazy when first used. PDF preview shows a loading dialog,
 * downloads the file and then opens it from PdfDownloadCallback, which also closes the dialog.
 */
package app.pigeon

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import app.core.CommonUtils
import app.core.Logger
import app.core.ImageLoader2
import app.document.DocumentOpener
import app.document.FileDownloader
import app.event.EventBus
import form2.getFileTypeByExtension
import app.network.NetworkHeaderProvider
import app.loading.LoadingDialog
import picture.EmptyMediaCallback
import app.provider.ProviderLazy
import app.report2.ReportManager
import app.router.UrlSchemeRouter
import unnamed.PlatformApi
import util.AppLogger
import util.DeviceUtils
import java.io.UnsupportedEncodingException

class PigeonPlatformImpl : PlatformApi {
    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)
    private val communityService: ICommunityService by ProviderLazy(null, ICommunityService::class)

    override fun go(page: String, map: Map<String, Any?>?) {
        AppLogger.i(
            "PigeonPlatformApi",
            "go page=$page params=$map"
        )
        if (page.startsWith(CPMS_ROUTER)) {
            UrlSchemeRouter.parse(page).start()
        } else {
            val path = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(page)
            map?.let { params ->
                params.keys.forEach {
                    // Every non-null value is turned into a string with toString, and a null value
                    // is passed on as null.
                    path.withString(it, params[it]?.toString())
                }
            }
            path.navigation()
        }
    }

    companion object {
        const val CPMS_ROUTER = "cpms"
    }

    override fun getPlatformVersion(): String? {
        return "android os ${DeviceUtils.getSystemVersion()}"
    }

    override fun launchPhone(prefix: String, phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Prefix and number are joined with nothing between them, and ACTION_DIAL only fills the
        // dialer without placing the call.
        val data = Uri.parse("tel:" + prefix + phoneNum)
        intent.data = data
        ActivityUtils.startActivity(intent)
    }

    override fun previewPdf(url: String) {
        AppLogger.e("WebViewRegisterHandler", "${Uri.parse(url).path}  pdf")
        LoadingDialog.show("加载中")
        FileDownloader.download(
            url,
            "preview" + System.currentTimeMillis() + ".pdf",
            PdfDownloadCallback(url, "pdf")
        )
    }

    override fun requestNativeResult(
        page: String,
        params: Map<String, Any?>?,
        callback: (Result<Map<String, Any?>>) -> Unit,
    ) {
        // With no current activity the callback is never invoked.
        val activity = CommonUtils.currentActivity() ?: return
        val path = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(page)
        params?.let { paramsMap ->
            paramsMap.keys.forEach {
                path.withString(it, paramsMap[it].toString())
            }
        }

        // The result is read from the common_data extra. When that extra is missing or is not a
        // Map, the caller still gets a success, with an empty map.
        CommonUtils.startActivityForResult(path, activity) { _, intent ->
            (intent.getSerializableExtra("common_data") as? Map<String, Any?>)?.let {
                callback.invoke(Result.success(it))
            } ?: kotlin.run {
                callback.invoke(Result.success(emptyMap()))
            }
        }
    }

    override fun getToken(): String {
        return loginService.getToken()
    }

    @Throws(UnsupportedEncodingException::class)
    override fun getHeaders(): Map<String, String> {
        val application = Utils.getApp()
        // A new header provider is built for every call.
        return NetworkHeaderProvider(application).getHeaders()
    }

    override fun openGalleryPreview(
        id: Long,
        pathList: List<String>,
    ) {
        val dataSet = ArrayList<hp.a_2>(pathList.size)
        pathList.forEach {
            // Each path becomes one preview item, keeping the order of pathList.
            dataSet.add(hp.a_2.c(Utils.getApp(), it.toString()))
        }
        val previewList = CommonUtils.toArrayList(dataSet)
        cp.m_2.a(ActivityUtils.getTopActivity())
            .g()
            .b(ImageLoader2.create())
            .a(EmptyMediaCallback())
            .c(id.toInt(), false, previewList)
    }

    override fun dismissFlutterPage() {

    }

    override fun finishFlutterPage() {
        ActivityUtils.getTopActivity().finish()
    }

    override fun notify(event: String, map: MutableMap<String, String>?) {
        // Only this one event name is acted on, and its map is ignored. Every other event is just
        // logged.
        if (event == "ehs_todo_refresh") {
            EventBus.post("event_task_page_refresh")
        } else {
            AppLogger.e("PigeonPlatformApi", "event miss")
        }
    }

    override fun report(event: String, eventInfo: Map<String, Any?>?) {
        AppLogger.e("PigeonPlatformApi", "report event=$event eventInfo=$eventInfo")
        ReportManager.track(event, eventInfo)
    }

    override fun crashReport(errorMessage: String, errorStack: String) {
        // When no logger is available the crash report is silently dropped.
        Logger.getLogger()
            ?.log("flutter_crash", errorMessage, errorStack)
    }

    override fun getOssUrl(imageUrl: String): String {
        return ""
    }

    override fun interactivePopNotify(enable: Boolean) {
    }

    /**
     * Receives the download result, closes the loading dialog opened by previewPdf and opens the
     * file with the type derived from the given extension. The log line records the source url,
     * not the downloaded path.
     */
    class PdfDownloadCallback(private val url: String, private val type: String) :
        (String?) -> Unit {
        override fun invoke(downloadPath: String?) {
            LoadingDialog.dismiss()
            AppLogger.e(
                "WebViewRegisterHandler",
                "downloadPath: $url"
            )
            DocumentOpener.openDocument(
                getFileTypeByExtension(type),
                downloadPath ?: ""
            )
        }
    }
}
