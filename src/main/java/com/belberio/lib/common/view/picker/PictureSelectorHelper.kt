/*
 * Opens photo picking through two paths, with a CallbackHolder DSL where callers register result
 * and cancel handlers, plus a suspend helper that decodes a small square thumbnail. pickPictures
 * hands off to CameraPictureActivity.PicturePicker and converts each returned path with a_2.c.
 * checkStoragePermission wraps requestPermissionAndPick, which asks for storage permission and
 * then builds an m_2 picker chain with an image mime type and a Luban compression step. Each time
 * a path runs, the caller's lambda is applied to a fresh CallbackHolder.
 */
package com.belberio.lib.common.view.picker

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.core.ImageLoader
import app.core.ImageLoader2
import app.core.PermissionFactory
import app.core.addPermissions
import app.resource.StringIds
import cp.m_2
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import hp.a_2
import com.blankj.utilcode.util.SizeUtils
import jp.b0_2
import permission.IPermissionGuard
import permission.PermissionRequest
import util.AppLogger
import util.ToastUtils2
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 拍照与图片选择Helper
 *
 * picture select helper
 */
class PictureSelectorHelper {

    companion object {

        private const val TAG = "PictureSelectorHelper"

        /**
         * 加载图片缩略图对象，文件不存在时返回 null
         *
         * @param activity 当前 Activity
         * @param path 图片路径
         * @param sizeDp 图片大小(dp)
         */
        suspend fun loadThumbnailBitmap(
            activity: Activity,
            path: String,
            sizeDp: Float
        ): Bitmap? {
            // The existence check runs on the caller's dispatcher, so a missing file returns null
            // without touching Glide or switching threads.
            return if (File(path).exists()) {
                // Glide decodes a center-cropped square of SizeUtils.dp2px(sizeDp) pixels: 48dp at
                // density 3 gives 144×144, and if the RGB_565 preference is honoured the logged
                // byteCount is 144*144*2 = 41472.
                withContext(Dispatchers.IO) {
                    // 图片加载器
                    val glide: RequestBuilder<Bitmap> =
                        Glide.with(activity)
                            .asBitmap()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                            .load(path)
                            .centerCrop()
                            .override(SizeUtils.dp2px(sizeDp))
                    // get() blocks until decoding finishes, which is why this runs on
                    // Dispatchers.IO; a failed load is thrown from get() rather than returned as
                    // null.
                    val thumbnailBitmap = glide.submit().get()
                    AppLogger.e(
                        TAG,
                        "thumbnailBitmap ${thumbnailBitmap.width}*${thumbnailBitmap.height}" +
                                " size:" + thumbnailBitmap.byteCount
                    )
                    return@withContext thumbnailBitmap
                }
            } else null
        }
    }

    /**
     * 拍照/选择图片启动器(带多图选择处理)
     *
     * 启动 CameraPictureActivity 页面，通过 [CallbackHolder] 返回结果
     *
     * @param activity 当前 Activity
     * @param maxLength 最大选择数量
     * @param multiSelect 是否多选
     * @param callback 选择图片回调
     */
    fun pickPictures(
        activity: Activity,
        maxLength: Int,
        multiSelect: Boolean = true,
        callback: CallbackHolder.() -> Unit
    ) {
        // The caller's lambda runs only when the picker delivers its list, against a new
        // CallbackHolder for that delivery.
        CameraPictureActivity.PicturePicker.pickPictures(
            activity,
            maxLength
        ) { imgList ->
            val callbackHolder = CallbackHolder()
            callback(callbackHolder)
            // A null or empty list counts as cancellation; with no cancel action registered the
            // event is dropped.
            if (imgList.isNullOrEmpty()) {
                AppLogger.i(TAG, "onCancel")
                callbackHolder.cancelAction?.invoke()
            } else {
                AppLogger.i(TAG, "onResult")
                // Each path becomes one a_2 via a_2.c, keeping order, and the filled list goes to
                // resultAction.
                ArrayList<a_2>().apply {
                    imgList.map { path ->
                        add(a_2.c(activity, path))
                    }
                }.also {
                    callbackHolder.resultAction?.invoke(it)
                }
            }
        }
    }

    /**
     * 请求存储权限，后打开图片选择器
     *
     * @param activity 当前 Activity
     * @param maxLength 最大选择数量
     * @param acceptTypes 可选的图片类型
     * @param callback 选择图片回调
     */
    private fun requestPermissionAndPick(
        activity: Activity,
        maxLength: Int,
        acceptTypes: Array<String>,
        callback: CallbackHolder.() -> Unit
    ) {
        val storagePermission = PermissionFactory.storagePermissions()
        // bind casts activity to IPermissionGuard, so the activity passed in must implement it or
        // this throws ClassCastException.
        PermissionRequest.Builder().addPermissions(storagePermission)
            .bind(activity as IPermissionGuard).request { denied, _ ->
                if (denied.isEmpty()) {
                    // Only an empty denied list opens the picker, and the lambda is applied first
                    // so both actions exist before any picker result arrives.
                    val callbackHolder = CallbackHolder()
                    callback(callbackHolder)
                    // maxLength goes to i and acceptTypes is spread into k, so the default empty
                    // array passes no arguments.
                    m_2.a(activity)
                        .f(SelectMimeType.ofImage())
                        .h(ImageLoader2.create())
                        .f { context, source, call ->
                            // 自定义图片压缩逻辑
                            Luban.with(context).load(source).ignoreBy(300)
                                .setCompressListener(object : OnNewCompressListener {

                                    override fun onStart() {
                                    }

                                    // On failure the source path is reported with a null
                                    // compressed path; a null call skips the report.
                                    override fun onError(srcPath: String?, e: Throwable?) {
                                        AppLogger.f(TAG, "compress error:" + e?.message)
                                        // 压缩失败，不返回压缩路径
                                        call?.a(srcPath, null)
                                    }

                                    // On success the compressed file's absolute path is reported
                                    // next to the source path.
                                    override fun onSuccess(srcPath: String?, file: File?) {
                                        // 压缩成功
                                        call?.a(srcPath, file?.absolutePath)
                                    }
                                }).launch()
                        }
                        .i(maxLength)
                        .d(true)
                        .b(false)
                        .k(*acceptTypes)
                        .e(false)
                        .a(object : b0_2<a_2> {
                            // The list is forwarded as received, so resultAction must accept null.
                            override fun a(list: ArrayList<a_2>?) {
                                AppLogger.i(TAG, "onResult ${list?.size}")
                                callbackHolder.resultAction?.invoke(list)
                            }

                            override fun onCancel() {
                                AppLogger.i(TAG, "onCancel")
                                callbackHolder.cancelAction?.invoke()
                            }
                        })
                } else {
                    // On any denial only a toast is shown; the caller's lambda never runs and no
                    // action fires.
                    ToastUtils2.show(activity, StringIds.permission_denied)
                }
            }
    }

    /**
     * 提示并请求存储权限，后打开图片选择器
     *
     * @param activity 当前 Activity
     * @param maxLength 最大选择数量
     * @param acceptTypes 可选的图片类型
     * @param callback 选择图片回调
     */
    fun checkStoragePermission(
        activity: Activity,
        maxLength: Int = 6,
        acceptTypes: Array<String> = emptyArray(),
        callback: CallbackHolder.() -> Unit,
    ) {
        // Defaults allow up to 6 images and no type filter; the request starts only from inside
        // the block handed to ImageLoader.runWithTip.
        ImageLoader.runWithTip("选择图片需要【存储】权限，请开启权限") {
            requestPermissionAndPick(activity, maxLength, acceptTypes, callback)
        }
    }

    /**
     * 回调结构封装，用于统一处理跳转后的逻辑
     */
    inner class CallbackHolder {
        /**
         * Private setters mean actions are set only through onResult and onCancel; registering
         * twice keeps the last one.
         */
        var resultAction: ((ArrayList<a_2>?) -> Unit)? = null
            private set
        var cancelAction: (() -> Unit)? = null
            private set

        fun onCancel(action: () -> Unit) {
            cancelAction = action
        }

        fun onResult(action: (ArrayList<a_2>?) -> Unit) {
            resultAction = action
        }
    }
}
