/*
 * Shows a CameraX preview, takes one photo into a timestamped cache file, compresses it with
 * Luban, optionally watermarks it, then routes the resulting path to the picture viewer and
 * finishes. loadData binds the controller and wires the buttons, and takePicture refuses to shoot
 * until the initialization listener has set cameraReady. The save callback leads to
 * handlePickedImage, whose compress success goes to openImageViewer either directly or through
 * processSelectedPath and addWatermark, depending on needWatermark. The companion object checks
 * permissions, launches this route with the three extras, and on return reads the result list from
 * DataCache.
 */
package com.belberio.lib.common.view.picker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belberio.cpms.lib_common.databinding.ActivityCameraPictureBinding
import com.belberio.lib.base.permission.IPermissionGuard
import permission.PermissionRequest
import com.belberio.lib.common.base.BaseActivityV2
import app.core.ImageLoader
import app.core.PermissionFactory
import app.core.UserWatermarkHandler
import app.core.addPermissions
import app.core.startActivityForResult
import app.report2.ReportManager
import app.resource.StringIds
import app.router.RouterHelper
import app.tools.AppLogger
import app.tools.ToastUtils2
import app.utils.AppPaths
import app.utils.DataCache
import app.utils.FileUriHelper
import app.utils.FileUtils
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import ui.click.setDebouncedClickListener
import java.io.File

/**
 * 选择图片
 */
@Route(path = "/common/go/picture")
class CameraPictureActivity : BaseActivityV2<ActivityCameraPictureBinding>() {

    /**
     * Created lazily on its first access in loadData; it is bound to this activity's lifecycle
     * there and unbound in onDestroy.
     */
    private val cameraController by lazy { LifecycleCameraController(this) }
    /**
     * Set only by the initialization-future listener on the main thread; takePicture reads it so
     * that no capture is requested before initialization completes.
     */
    private var cameraReady: Boolean = false

    /**
     * These are plain JvmField fields so that the injector can assign them directly; pickPictures
     * supplies them under the same extra names.
     */
    @JvmField
    @Autowired(name = "type_water_mask_picture")
    var waterMaskType: Int = 0//水印类型
    /**
     * Not used for capturing here; it is only forwarded unchanged to the viewer as common_size.
     */
    @JvmField
    @Autowired(name = "common_size")
    var commonSize: Int = 1//图片张数
    /**
     * Read in the compress callback to send the photo either straight to the viewer or through
     * addWatermark first.
     */
    @JvmField
    @Autowired(name = "is_true")
    var needWatermark: Boolean = true //是否需要添加水印

    override fun isUseBaseBinding(): Boolean {
        return false
    }

    override fun onInitView() {

    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun loadData() {
        // Configuration failures are only logged and reported, so the button listeners below are
        // still wired even if the preview never starts.
        try {
            viewBinding.preview.controller = cameraController
            cameraController
                .apply {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    bindToLifecycle(this@CameraPictureActivity)
                    // Only image capture is enabled as a use case; the preview is shown through
                    // the PreviewView that was given this controller above.
                    setEnabledUseCases(CameraController.IMAGE_CAPTURE)
                    setTapToFocusEnabled(true)
                    setImageCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                }
        } catch (e: Exception) {
            AppLogger.error(mLogTAG, "cameraController config error:${e.message}")
            ReportManager.trackImportant("camera_init_error", mapOf("controllerInitError" to e.message.toString()))
        }
        // The shutter is disabled before capture and is re-enabled only on the not-ready path or
        // in an error callback; on success the activity finishes instead.
        viewBinding.ivPlay.setDebouncedClickListener {
            //避免快速点击
            viewBinding.ivPlay.isEnabled = false
            takePicture()
        }
        viewBinding.ivClose.setDebouncedClickListener { finish() }
        viewBinding.ivRotation.setDebouncedClickListener {
            // Anything other than DEFAULT_BACK_CAMERA switches to the back camera; otherwise it
            // switches to the front camera.
            var camera =
                if (cameraController.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
                    CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            cameraController.cameraSelector = camera
        }
        viewBinding.tvFlashlight.setDebouncedClickListener {
            // The view's selected state holds the toggle: each tap inverts it and sends the new
            // value to enableTorch.
            val isSelected = !viewBinding.tvFlashlight.isSelected
            cameraController.cameraControl?.enableTorch(isSelected)
            viewBinding.tvFlashlight.isSelected = isSelected
            viewBinding.tvFlashlight.text = if (isSelected) "轻触关闭" else "轻触开启"
        }
        try {
            // The listener runs on the main executor once the initialization future completes, and
            // this is the only place where cameraReady becomes true.
            cameraController.initializationFuture.addListener({
                cameraReady = true
                ReportManager.track("camera_init_success")
            }, ContextCompat.getMainExecutor(this))
        } catch (e : Exception) {
            AppLogger.error(mLogTAG, "addListener error:${e.message}")
            ReportManager.trackImportant("camera_init_error", mapOf("cameraInitError" to e.message.toString()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraController.unbind()
    }

    /**
     * 准备输出参数
     */
    private fun createOutputOptions(): ImageCapture.OutputFileOptions {
        // Creates an empty file named after the current milliseconds in the cache directory before
        // capture, so that ImageCapture writes to an existing path.
        val contentValues =
            File(AppPaths.cacheDir(), "${System.currentTimeMillis()}.jpg").let {
                FileUtils.createFile(it)
                it
            }
        return ImageCapture.OutputFileOptions.Builder(contentValues).build()
    }

    /**
     * 处理图片
     */
    private fun handlePickedImage(uri: Uri?) {
        FileUriHelper.uriToFile(uri)?.let {
            // ignoreBy(300) makes Luban skip compressing files below 300 KB; the result reaches
            // onSuccess either way.
            Luban.with(this).load(it).ignoreBy(300)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onError(source: String?, error: Throwable?) {
                        ToastUtils2.showText("拍照异常")
                        // This callback is not guaranteed to run on the main thread, so the button
                        // is re-enabled through runOnUiThread.
                        runOnUiThread { viewBinding.ivPlay.isEnabled = true }
                        AppLogger.warn(mLogTAG, error?.message)
                    }

                    override fun onSuccess(source: String?, file: File?) {
                        // file can be null, giving a null path: openImageViewer forwards it as is,
                        // while processSelectedPath drops it.
                        if (!needWatermark) {
                            openImageViewer(file?.absolutePath)
                        } else {
                            processSelectedPath(file?.absolutePath)
                        }
                    }
                }).launch()
        }
    }

    /**
     * 预览图片
     */
    private fun openImageViewer(data: String?) {
        // CLEAR_TOP together with SINGLE_TOP reuses a viewer instance already on the back stack
        // instead of stacking a new one.
        RouterHelper.getInstance()
            .build("/common/go/picture/viewer")
            .withString("common_data", data)
            .withInt("common_size", commonSize)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
        // Cancels the pending processing toast shown by takePicture before this activity closes.
        ToastUtils.cancel()
        finish()
    }

    /**
     * 拍照
     */
    private fun takePicture() {
        // Tapping before initialization ends here, so the shutter is re-enabled directly because
        // no capture callback will follow.
        if (!cameraReady) {
            ToastUtils2.showText("正在打开相机，请稍后重试")
            viewBinding.ivPlay.isEnabled = true
            return
        }
        // The photo is saved on the single-thread pool, so the callbacks below run off the main
        // thread, which is why onError posts the re-enable back to the UI.
        cameraController.takePicture(createOutputOptions(),
            ThreadUtils.getSinglePool(), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    ToastUtils2.showText("拍照异常")
                    runOnUiThread { viewBinding.ivPlay.isEnabled = true }
                    AppLogger.warn(mLogTAG, exception.message)
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    AppLogger.debug(mLogTAG, "takePicture")
                    handlePickedImage(outputFileResults.savedUri)
                }

            })
        // Shown as soon as the request is queued, before the save completes.
        ToastUtils2.showText("正在处理")
    }

    private fun processSelectedPath(rawPath: String?) {
        // A null path from the compressor ends the flow here.
        if (rawPath == null) return
        addWatermark(rawPath)
    }

    /**
     * 加水印
     */
    private fun addWatermark(rawPath: String) {
        // The callback receives the compressed input path and the watermarked output path; on a
        // non-empty result the compressed file is deleted and the watermarked copy is shown.
        UserWatermarkHandler().onAddBitmapWatermark(this, rawPath, "image/jpeg") { raw, mark ->
            AppLogger.debug(mLogTAG, "addWatermark $mark")
            if (mark.isNullOrEmpty()) return@onAddBitmapWatermark
            FileUtils.delete(raw)
            openImageViewer(mark)
        }
    }

    companion object PicturePicker {
        /**
         * A null waterMaskType is sent as 0, and the callback receives whatever list was stored
         * under key_picture_result when this activity returns.
         */
        fun pickPictures(activity: Activity, imageLimit: Int, waterMaskType: Int? = 0, needWaterMask: Boolean = true, onPictureFileResult: (List<String>?) -> Unit) {
            // The first stage is ImageLoader's prompt for the camera permission alone; the block
            // runs the second stage for camera plus storage.
            ImageLoader.requestPermissions(
                "拍照需要【相机】、【存储】权限，请开启权限", arrayOf(Manifest.permission.CAMERA)
            ) {
                val builder = PermissionRequest.Builder()
                    .addPermission(Manifest.permission.CAMERA)
                    .addPermissions(PermissionFactory.storagePermissions())
                // The activity must implement IPermissionGuard, or this cast throws
                // ClassCastException.
                builder.requestPermissionsFor(activity as IPermissionGuard)
                    .request { denied, _ ->
                        if (denied.isEmpty()) {
                            RouterHelper.getInstance()
                                .build("/common/go/picture")
                                .withInt("common_size", imageLimit)
                                .withInt("type_water_mask_picture", waterMaskType ?: 0)
                                .withBoolean("is_true", needWaterMask)
                                .startActivityForResult(activity) {
                                    // The result is read from DataCache rather than from the
                                    // result intent; as? yields null when the stored value is
                                    // missing or not a List, but it does not check the element
                                    // type.
                                    val result: List<String>? =
                                        DataCache.getInstance()
                                            .get("key_picture_result") as? List<String>
                                    onPictureFileResult.invoke(result)
                                }
                        } else {
                            // If any permission is denied, a tip is shown, nothing is launched,
                            // and onPictureFileResult is never invoked.
                            ToastUtils2.showRes(activity, StringIds.permissionDeniedTip)
                        }
                    }
            }
        }
    }
}
