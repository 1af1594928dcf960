package app.core

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.remote.OssFileRequest
import app.remote.WorkOrderApi
import app.resource.ResourceIds
import app.sdk.SdkLauncher
import app.util.collect
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import common.AppLogger
import common.DebugConfig
import cos.CosClient
import com.afollestad.materialdialogs.MaterialDialog
import form2.OssCredentials
import form2.TencentOssResponse
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.coroutines.GlobalScope
import com.luck.picture.lib.entity.LocalMedia
import oss.OssClient
import picture.EmptyMediaCallback
import ui.GlideImageLoader
import utils.KeyValueStore2
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.PermissionUtils
import java.util.concurrent.CountDownLatch
import kotlin.math.min

private const val TAG = "ImageExt"

/**
 * These flags are set only inside a successful response callback, so any call made before the
 * first response sends its own request.
 */
private var initialized = false
private var tencentInitialized = false

// 初始化oss
fun initOssConfig() {
    if (initialized) return
    // If the response is not OK, the credentials persisted by an earlier successful run under the
    // TAG key are used instead.
    WorkOrderApi.getInstance().getTemporaryOssCredentials().collect(GlobalScope, response = {
        ossConfig = if (it.isOkWithData()) {
            it.data
        } else {
            KeyValueStore2.getInstance().get(TAG) as? OssCredentials
        }
        if (ossConfig == null) {
            // The flag stays false here, so a later call to initOssConfig or initAll tries again.
            return@collect
        }
        KeyValueStore2.getInstance().put(TAG, ossConfig)
        initialized = true
        SdkLauncher(Utils.getApp(), DebugConfig.isDebug()).apply {
            setEventListener(OssConfigProvider())
        }.initEvents()
    })
}


// 未授权时弹窗申请，确认后执行 onGranted
fun requestPermissions(
    tips: String,
    permissions: Array<String> = ButtonStyle.defaultPermissions(),
    onGranted: () -> Unit
) {
    // If every permission is already granted, onGranted runs at once and no dialog is shown.
    if (PermissionUtils.isGranted(*permissions)) {
        onGranted()
        return
    }
    // Without a current activity, the method returns and onGranted never runs.
    val currentActivity = CommonUtils.getCurrentActivity() ?: return
    val mDialog = MaterialDialog(currentActivity)
    // The confirm button only runs onGranted; the permissions themselves are not requested here.
    mDialog.title(text = "权限申请").message(text = tips).positiveButton(text = "确定") { onGranted() }
        .negativeButton(text = "取消") {}
    mDialog.show()
}

fun init(application: Context) {
    SdkLauncher.setPlaceholder(ResourceIds.placeholder_d)
}

fun initAll() {
    initOssConfig()
    initTencent()
}

fun isRemoteUrl(url: String?): Boolean {
    return url !=null && (url.startsWith("http://") || url.startsWith("https://"))
}

/** 根据是不是以http开头，判断是网络图片还是本地图片 */
fun loadImage(context: Context?, imageView: ImageView?, url: String?) {
    // A storage key is loaded only once its signed URL arrives, which can happen after the view
    // has been reused.
    if (isRemoteUrl(url)) {
        // 远程图片
        GlideImageLoader.loadImage(context, imageView, url)
    } else {
        // 本地图片
        resolveOssUrl(url) { fullUrl ->
            GlideImageLoader.loadImage(context, imageView, fullUrl)
        }
    }
}

/** 用 Glide 直接加载路径 */
fun loadPathImage(context: Context, path: String, imageView: ImageView) {
    Glide.with(context).load(path).into(imageView)
}

/** 根据是不是以http开头，判断是网络图片还是本地图片 */
fun loadUrlImage(context: Context?, imageView: ImageView, url: String?) {
    if (isRemoteUrl(url)) {
        // 远程图片
        GlideImageLoader.loadRoundedImage(context, imageView, url ?: "")
    } else {
        // 本地图片
        resolveOssUrl(url) { fullUrl ->
            GlideImageLoader.loadRoundedImage(context, imageView, fullUrl)
        }
    }
}

/** oss本地图片地址转网络图片地址 */
private fun resolveOssUrl(url: String?, loadUrl: (String) -> Unit) {
    // A null key ends silently, and the callback is never called.
    url ?: return
    val fullUrl: String? = CacheMemoryUtils.getInstance().get(url)
    if (fullUrl != null) {
        AppLogger.e(TAG, "cache hit $url")
        loadUrl(fullUrl)
        return
    }
    // The request is bound to the top activity's lifecycleScope, so nothing loads when the top
    // activity is not an AppCompatActivity.
    val activity = ActivityUtils.getTopActivity() as? AppCompatActivity ?: return
    WorkOrderApi.getInstance().getOssUrl(OssFileRequest(url)).collect(activity.lifecycleScope, response = {
        it.data?.url?.let { signedUrl ->
            CacheMemoryUtils.getInstance().put(url, signedUrl, 3600 / 4)
            loadUrl(signedUrl)
        }
        if (!it.isOkWithData()) {
            // A failure is only logged; the caller's callback is not invoked unless a URL came
            // back.
            AppLogger.i(TAG, "loadRadiusImage failed " + it.getMessageOrDefault())
        }
    })
}

/** 预览本地oss图片 */
fun previewPictures(index: Int, pictures: List<String>) {
    val mediaItems = ArrayList<LocalMedia>()
    // Remote URLs are added first, in their original order, ahead of any resolved keys.
    pictures.filter { isRemoteUrl(url = it) }.map {
        LocalMedia.generateHttpAsLocalMedia(it, PictureMimeType.ofJPEG())
    }.let {
        mediaItems.addAll(it)
    }
    if (mediaItems.size == pictures.size) {
        // The index is clamped to the last item: with 5 pictures and index 7, the preview opens at
        // 4.
        openGallery(min(index, mediaItems.size - 1), mediaItems)
        return
    }
    // Each key resolves on its own. The gallery opens only when the last callback makes the count
    // equal pictures.size, so a single failed key stops it from opening. Resolved keys are
    // appended in arrival order.
    pictures.filter { !isRemoteUrl(it) }.forEach {
        resolveOssUrl(it){ fullUrl ->
            mediaItems.add(LocalMedia.generateHttpAsLocalMedia(fullUrl, PictureMimeType.ofJPEG()))
            if (mediaItems.size == pictures.size) {
                openGallery(min(index, mediaItems.size - 1), mediaItems)
            }
        }
    }
}

/** 预览本地oss图片 */
fun previewPicture(picture: String) {
    val mediaItems = ArrayList<LocalMedia>()
    if (isRemoteUrl(picture)) {
        mediaItems.add(LocalMedia.generateHttpAsLocalMedia(picture, PictureMimeType.ofJPEG()))
        // A single remote picture opens at once; a key opens only after it resolves.
        openGallery(0, mediaItems)
    } else {
        resolveOssUrl(picture) {
            mediaItems.add(LocalMedia.generateHttpAsLocalMedia(it, PictureMimeType.ofJPEG()))
            openGallery(0, mediaItems)
        }
    }
}

/** 预览本地oss图片 */
fun previewUrl(url: String) {
    if (isRemoteUrl(url)) {
        val mediaItems = ArrayList<LocalMedia>()
        // Items here are marked as MP4, unlike the JPEG items built by the picture previews.
        mediaItems.add(LocalMedia.generateHttpAsLocalMedia(url, PictureMimeType.ofMP4()))
        openGallery(0, mediaItems)
    } else {
        resolveOssUrl(url) {
            val mediaItems = ArrayList<LocalMedia>()
            mediaItems.add(LocalMedia.generateHttpAsLocalMedia(it, PictureMimeType.ofMP4()))
            openGallery(0, mediaItems)
        }
    }
}

fun openGallery(index: Int, list: ArrayList<LocalMedia>) {
    startGallery(index, list)
}

private fun startGallery(index: Int, selectedList: ArrayList<LocalMedia>) {
    // Without a current activity, no preview is started.
    val activity = CommonUtils.getCurrentActivity() ?: return
    PictureSelector.create(activity)
        .openPreview()
        .setImageEngine(
            ImageLoader2.createEngine()
        )
        .setExternalPreviewEventListener(EmptyMediaCallback())
        .startActivityPreview(index, false, selectedList)
}

// 初始化tencent cos
fun initTencent() {
    if (tencentInitialized) return
    // Same flow as initOssConfig, with credentials persisted under the "tencentCos" key.
    WorkOrderApi.getInstance().getTemporaryKey().collect(GlobalScope, response = {
        tencentConfig = if (it.isOkWithData()) {
            it.data
        } else {
            KeyValueStore2.getInstance().get("tencentCos") as? TencentOssResponse
        }
        if (tencentConfig == null) {
            return@collect
        }
        KeyValueStore2.getInstance().put("tencentCos", tencentConfig)
        tencentInitialized = true
        SdkLauncher(Utils.getApp(), DebugConfig.isDebug()).apply {
            setLogListener(TencentConfigProvider())
        }.initLogs()
    })
}

/**
 * Shared mutable state, written by the init functions and by both credential refreshers, and read
 * by the config providers.
 */
private var ossConfig: OssCredentials? = null
private var tencentConfig: TencentOssResponse? = null

/** oss配置 */
private class OssConfigProvider : OssClient.ConfigProvider {

    override fun getCredentialProvider(): OSSCredentialProvider {
        return OssFederationProvider()
    }

    class OssFederationProvider: OSSFederationCredentialProvider(){
        override fun getFederationToken(): OSSFederationToken {
            // Each token request fetches fresh credentials from the server rather than reusing
            // ossConfig.
            AppLogger.e(TAG, "getFederationToken")
            var countDownLatch = CountDownLatch(1)
            WorkOrderApi.getInstance().getTemporaryOssCredentials().collect(GlobalScope, response = {
                ossConfig = if (it.isOkWithData()) {
                    it.data
                } else {
                    KeyValueStore2.getInstance().get(TAG) as? OssCredentials
                }
                countDownLatch.countDown()
            })
            // Blocks the calling thread until the response callback counts the latch down.
            countDownLatch.await()
            // If both the request and the stored fallback fail, every field passed here is null.
            return OSSFederationToken(
                ossConfig?.accessKeyId, ossConfig?.accessKeySecret,
                ossConfig?.securityToken, ossConfig?.expiration
            )
        }
    }

    override fun getEndpoint(): String {
        return "https://oss-cn-shenzhen.aliyuncs.com"
    }

    override fun getAccessKeyId(): String {
        // Returns an empty string until ossConfig has been loaded.
        return ossConfig?.directory ?: ""
    }

    override fun getAccessKeySecret(): String {
        return ossConfig?.bucket ?: ""
    }
}

/** 腾讯cos配置 */
private class TencentConfigProvider : CosClient.ConfigProvider {

    override fun getSecretId(): String {
        // Like the other getters here, returns an empty string while tencentConfig is null.
        return tencentConfig?.path ?: ""
    }

    override fun getSecretKey(): String {
        return tencentConfig?.bucket ?: ""
    }
    override fun getRegion(): String {
        return tencentConfig?.region ?: ""
    }

    override fun getCredentialProvider(): QCloudCredentialProvider {
        return TencentCredentialProvider()
    }

    class TencentCredentialProvider : BasicLifecycleCredentialProvider() {
        override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            AppLogger.e(TAG, "fetchNewCredentials")
            // Same blocking refresh as OssFederationProvider, filling tencentConfig from the
            // server or from "tencentCos" storage.
            var countDownLatch = CountDownLatch(1)
            WorkOrderApi.getInstance().getTemporaryKey().collect(GlobalScope, response = {
                tencentConfig = if (it.isOkWithData()) {
                    it.data
                } else {
                    KeyValueStore2.getInstance().get("tencentCos") as? TencentOssResponse
                }
                countDownLatch.countDown()
            })
            countDownLatch.await()
            // The server times and the fallbacks below are in seconds since the epoch.
            val currentTimeStamp: Long = System.currentTimeMillis() / 1000
            val secretId = tencentConfig?.tmpSecretId
            val secretKey = tencentConfig?.tmpSecretKey
            val token = tencentConfig?.token
            val startTime = tencentConfig?.startTime ?: currentTimeStamp
            // If both times are missing, the credentials last five minutes: with now = 1000,
            // startTime is 1000 and expireTime is 1300.
            val expireTime = tencentConfig?.expiredTime ?: (currentTimeStamp + 5 * 60)
            return SessionQCloudCredentials(secretId, secretKey, token, startTime, expireTime)
        }

    }
}
