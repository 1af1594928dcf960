/*
 * Runs one web view screen for a host activity. setupWebView installs the page and chrome clients
 * and applies the settings. It then registers the script bridge and the handler plugins, and last
 * loads the starting URL, with cookies and a POST body when these are given. When a page asks for
 * files, onShowFileChooser stores the page's callback in filePathCallback and routes to the
 * camera, the gallery or a system content chooser; picker results come back through
 * onMediaSelected, which answers that callback once and clears it. Console errors are logged and
 * some are reported, and destroyWebView clears stored data before destroying the view.
 */
package app.jsbridge

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.MediaPathResolver
import app.core.UrlPostHelper
import app.report2.ReportManager
import app.resource.StringIds
import app.router.UriUtils
import app.util.isValidUrl
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.common.view.picker.PictureSelectorHelper
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import debug.DebugSettings
import com.luck.picture.lib.entity.LocalMedia
import router.RouterHelper
import tools.AppLogger
import tools.ToastUtils2
import utils.FileUriHelper
import utils.ResourceUtil
import webclient.ProgressWebViewClient
import java.io.File
import kotlin.math.min

/**
 * titleView and defaultTitle only affect onReceivedTitle, where the page title is shown only when
 * defaultTitle is null or empty. A non-null cookieToken is what makes loadInitialUrl inject
 * cookies before the first request.
 */
class WebViewDelegate(
    private val activity: AppCompatActivity,
    private val webView: NestedScrollWebView,
    private val progressBar: ProgressBar,
    private val titleView: TextView? = null,
    private val defaultTitle: String? = null,
    private val url: String?,
    private val cookieToken: String?
) {
    /**
     * Holds the page's pending file request. Every path that answers it sets it back to null, so
     * the same callback is not answered twice, and a new request overwrites it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Call once before the page is used. Clients and settings come first, then the bridge and
     * plugins, and the load comes last, so the page starts with all of them registered.
     */
    fun setupWebView() {
        webView.apply {
            webViewClient = ProgressWebViewClient(webView, progressBar)
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.let {
                        // Warnings and errors, the levels above LOG, go to the error log; only
                        // ERROR level goes on to logWebViewError for possible reporting.
                        if (it.messageLevel() > ConsoleMessage.MessageLevel.LOG) {
                            AppLogger.e(
                                "WebViewActivityDelegate", "\nonConsoleMessage: " +
                                        "\n\tmessage = ${it.message()} " +
                                        "\n\tlineNumber = ${it.lineNumber()} " +
                                        "\n\tsourceId = ${it.sourceId()}"
                            )
                            if (it.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                                logWebViewError(it)
                            }
                        }
                    }
                    return super.onConsoleMessage(consoleMessage)
                }

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Caps the bar at 100, so a reported 105 shows as 100.
                    progressBar.progress = min(100, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // A non-empty defaultTitle always wins. Otherwise the title is read from the
                    // view rather than from the title parameter, and it is skipped when its
                    // trimmed text passes isValidUrl.
                    if (defaultTitle.isNullOrEmpty()) {
                        webView.title?.let {
                            if (!it.trim().isValidUrl()) {
                                titleView?.text = it
                            }
                        }
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    AppLogger.i("WebViewActivityDelegate", "openFileChooseProcess: ${fileChooserParams?.mode}")
                    // Stored on the delegate rather than the client, so the picker callbacks and
                    // onMediaSelected can answer it later. Returning true tells the view that the
                    // app will answer the request.
                    this@WebViewDelegate.filePathCallback = filePathCallback
                    openFileChooser(fileChooserParams)
                    return true
                }
            }

            fitsSystemWindows = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            settings.apply {
                javaScriptEnabled = true
                setAppCacheEnabled(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                setAppCachePath(activity.cacheDir.path)
                setUserAgent("${userAgentString}cpms")

                // Zoom settings
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false

                // Image and security settings
                blockNetworkImage = false
                loadsImagesAutomatically = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = true
                }

                // Additional features
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                setGeolocationEnabled(true)
            }

            addJavascriptBridge()
            initPlugins()
            loadInitialUrl()
        }
    }
    /**
     * A null url does nothing. Cookies are set before the request so that they go with it. A
     * non-empty body from UrlPostHelper turns the load into a POST of that body's bytes; otherwise
     * it is a plain GET.
     */
    fun loadInitialUrl() {
        url?.let { nonNullUrl ->
            cookieToken?.let { injectCookies(nonNullUrl) }
            val postData = UrlPostHelper.getPostData(nonNullUrl)
            AppLogger.e("WebViewActivityDelegate", "postData:$postData")
            if (postData.isEmpty()) {
                webView.loadUrl(url)
            } else {
                webView.postUrl(url, postData.toByteArray())
            }
        }
    }

    /**
     * Cache, history and form data are cleared before destroy because the view cannot be used
     * after it. Call this once, when the page is no longer needed.
     */
    fun destroyWebView() {
        webView.apply {
            clearCache(true)
            clearHistory()
            clearFormData()
            destroy()
        }
    }

    /**
     * A single item with a non-positive width or height rejects the whole batch: the page gets
     * null and a failure toast is shown. Null or empty results take the same path. In a valid
     * batch, each item whose absolute path resolves becomes a file URI, and items without a path
     * are dropped. The page can therefore receive fewer URIs than were picked, or an empty array.
     */
    fun onMediaSelected(result: ArrayList<out LocalMedia>?) {
        val hasInvalidSize = result?.any { !(it.width > 0 && it.height > 0) } == true
        if (!hasInvalidSize && !result.isNullOrEmpty()) {
            val uris = arrayListOf<Uri>()
            result.map {
                MediaPathResolver.getMediaAbsolutePath(it)
                    ?.let { path -> uris.add(FileUriHelper.getUriForFile(File(path))) }
            }
            filePathCallback?.onReceiveValue(uris.toTypedArray())
            filePathCallback = null
            return
        }
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        ToastUtils2.e(ResourceUtil.getString(StringIds.clo_image_processing_failed))
    }

    private fun openFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {
        // MODE_OPEN_MULTIPLE maps to CONSTANT_MULTIMODE as the request code. Any other mode, a
        // null params object included, maps to CONSTANT_ONEMODE.
        val isMultiple = fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
        AppLogger.e("WebViewActivityDelegate", "openFileChooseProcess isMulti $isMultiple")
        val requestCode = if (isMultiple) CONSTANT_MULTIMODE else CONSTANT_ONEMODE
        // Fallback used when the page gives no accept types, so the gallery then gets a null
        // filter.
        val acceptTypes: Array<String>? = null
        val acceptCamera = isImageOnly(fileChooserParams?.acceptTypes)
        // The camera opens only when capture is requested and every accept type is an image. The
        // gallery opens for image-only requests, or when the current page URL contains the listed
        // address. Every other request gets the system content chooser with no type filter. Its
        // result returns to the activity under FILE_SELECT_CODE, not through the picker callbacks.
        if (fileChooserParams?.isCaptureEnabled == true && acceptCamera) {
            openCamera(requestCode)
        } else {
            if (webView.url.contains("https://support.qq.com") || acceptCamera) {
                openGallery(requestCode, fileChooserParams?.acceptTypes ?: acceptTypes)
            } else {
                activity.startActivityForResult(
                    Intent.createChooser(
                        Intent(Intent.ACTION_GET_CONTENT).apply {
                            addCategory(Intent.CATEGORY_DEFAULT)
                            type = "*/*"
                            if (isMultiple) {
                                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            }
                        }, "FileChooser"
                    ), FILE_SELECT_CODE
                )
            }
        }
    }

    private fun openCamera(requestCode: Int) {
        // A result goes through onMediaSelected. A cancel answers the page with null and clears
        // the stored callback.
        PictureSelectorHelper().pickPictures(activity, requestCode, false) {
            onResult { result ->
                onMediaSelected(result)
            }
            onCancel {
                AppLogger.i("WebViewActivityDelegate", "cameraChoose cancel")
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    private fun openGallery(requestCode: Int, acceptTypes: Array<String>?) {
        // A lone "image/*" filter is passed on as no filter
        var mediaType = acceptTypes ?: arrayOf()
        if (mediaType.size == 1 && mediaType[0] == "image/*") {
            mediaType = arrayOf()
        }
        PictureSelectorHelper().checkStoragePermission(activity, requestCode, mediaType) {
            onResult { result ->
                onMediaSelected(result)
            }
            onCancel {
                AppLogger.i("WebViewActivityDelegate", "pictureSelector cancel")
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    private fun isImageOnly(matches: Array<String>?): Boolean {
        if (matches.isNullOrEmpty()) return false
        val imageList = arrayListOf<String>()
        for (match in matches) {
            if (match.startsWith("image")) {
                imageList.add(match)
            }
        }
        return imageList.size == matches.size
    }

    private fun initPlugins() {
        // Handlers are bound to this same view and activity.
        val registerHandler = WebViewRegisterHandler(webView, activity)
        registerHandler.registerHandlers()
    }

    private fun addJavascriptBridge() {
        // Page scripts reach this object under the name Android. Bridge methods run off the view's
        // thread, so the load is posted back to that thread.
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun openDebugX5() {
                webView.post { webView.loadUrl("http://debugx5.qq.com") }
            }
        }, "Android")
    }

    /**
     * Returns early for non-HTTP schemes. Cookies are set on the host of the configured base URL,
     * not on the host of url. uid is skipped when no user id is known. projectId is always written
     * and reads projectId=null when there is no current community. flush persists the cookies. Any
     * exception is logged, and loadInitialUrl still goes on with the load.
     */
    private fun injectCookies(url: String) {
        try {
            val uri = Uri.parse(url)
            val isHttp = UriUtils.isHttpScheme(uri)
            if (!isHttp) {
                return
            }
            val domain = Uri.parse(DebugSettings.getInstance().baseUrl).host
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setCookie(domain, "cpms=$cookieToken")
            (RouterHelper.getInstance().navigation(ILoginService::class.java) as ILoginService).getUserInfo()?.id?.let {
                cookieManager.setCookie(domain, "uid=${it}")
            }
            val currentCommunityId =
                (RouterHelper.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                    .getCurrentCommunity()
                    ?.communityId
            cookieManager.setCookie(domain, "projectId=$currentCommunityId")
            cookieManager.flush()
            AppLogger.i("WebViewActivityDelegate", "inject Cookie success.")
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.f("WebViewActivityDelegate", "inject Cookie Failed. ${e.message}")
        }
    }

    private fun logWebViewError(errorMessage: ConsoleMessage) {
        // Builds the same text as the console log in onConsoleMessage.
        val errorInfo = "\nonConsoleMessage: " +
                "\n\tmessage = ${errorMessage.message()} " +
                "\n\tlineNumber = ${errorMessage.lineNumber()} " +
                "\n\tsourceId = ${errorMessage.sourceId()}"

        // Only known script error messages are reported
        if (errorInfo.contains("Uncaught TypeError:") || errorInfo.contains("The above error occurred")) {
            // The event is sent as webview_error, with the whole text as its one field.
            ReportManager.track(
                "webview_error",
                mapOf("error_event" to errorInfo),
            )
        }
        // Every ERROR-level message reaching here is logged, whether or not it was reported.
        AppLogger.f("WebViewActivityDelegate", "webview_error: $errorInfo")
    }

    /**
     * Request codes passed to the picker helpers and to startActivityForResult; FILE_SELECT_CODE
     * is the one the activity receives for the system chooser.
     */
    companion object {
        private const val CONSTANT_ONEMODE = 1
        private const val CONSTANT_MULTIMODE = 6
        private const val FILE_SELECT_CODE = 100
    }
}
