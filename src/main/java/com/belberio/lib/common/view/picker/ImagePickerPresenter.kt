/*
 * Keeps a list of picked photos and videos behind a three-column RecyclerView grid, fills it from
 * gallery, camera or video recorder results, and uploads the local entries before handing the
 * results to a caller's callback. setupImageGrid must run first: it binds the adapter, stores the
 * selection listener and wires the add, delete and item clicks to PictureSelector, the camera
 * screens and the preview. Every picker result flows through createResultCallback, which adds to
 * selectedMedia, refreshes the adapter and reports code 1 to the listener, while delete taps
 * report code 2. The three upload methods read selectedMedia, show a non-cancelable loading dialog
 * on the top activity and run in that activity's lifecycle scope. initData and updateData build
 * entries from path strings on an IO thread and write the lists back on the main thread.
 */
package com.belberio.lib.common.view.picker

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import decoration.GridSpacingItemDecoration
import com.blankj.utilcode.util.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.UrlUtilKt
import permission.PermissionRequester
import res.R
import tools.AppLogger
import tools.ToastUtils2
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import ui.DensityUtils
import app.core.BusinessFileUpload
import app.core.BusinessOssFile
import app.core.CommonUtils
import app.core.ImageLoader2
import app.core.MediaPathResolver
import app.core.OssFile
import app.core.OssUploadHelper
import util.PermissionTips

/**
 * 图片选择器管理类
 * 封装所有图片选择相关的逻辑，提供简单易用的API
 */
class ImagePickerPresenter() {

    /**
     * Passed to PermissionRequester on each add click, so a change made through setEnabled takes
     * effect on the next click.
     */
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        /**
         * Stored in the companion, so one value is shared by every instance in the process, and
         * the most recent setupImageGrid call decides what isMultiSelect returns.
         */
        private var multiSelect = false

        fun isMultiSelect(): Boolean {
            return multiSelect
        }
    }

    /**
     * The selection that the uploads, getSelectedPaths and getSelectedCount read; picker results
     * are added here, and listeners receive this list as their third argument.
     */
    private var selectedMedia = ArrayList<LocalMedia>()
    /**
     * Built with the application context and its own empty list; initData fills this mediaList
     * directly, while the other paths call refreshMediaList after changing selectedMedia.
     */
    private val imagesAdapter = ImagePickerAdapter(Utils.getApp(), ArrayList<LocalMedia>())

    /**
     * Called with an action code (1 after items are added, 2 when an item's delete is tapped), the
     * items involved and the whole current selection; while it is null, events are dropped.
     */
    private var selectionListener: ((Int, List<LocalMedia>, List<LocalMedia>) -> Unit)? =
        null

    /**
     * Turns each path into a LocalMedia on the IO dispatcher and keeps the input order; an empty
     * input gives an empty list.
     */
    private suspend fun getLocalMediaList(data: List<String>): List<LocalMedia> {
        // 在IO线程中执行文件操作
        return withContext(Dispatchers.IO) {
            data.map { LocalMedia.generateLocalMedia(Utils.getApp(), it) }
        }
    }

    /**
     * Replaces the selection: entries are built off the main thread, then selectedMedia is cleared
     * and refilled on the main thread before the adapter is refreshed. GlobalScope means the work
     * is not cancelled when the screen goes away.
     */
    fun updateData(data: List<String>) {
        GlobalScope.launch {
            // 在IO线程中处理文件操作
            val mediaList: List<LocalMedia> = getLocalMediaList(data)

            // 回到主线程更新UI
            withContext(Dispatchers.Main) {
                selectedMedia.clear()
                selectedMedia.addAll(mediaList)
                imagesAdapter.refreshMediaList()
                imagesAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unlike updateData, this clears nothing: the built entries are appended to both selectedMedia
     * and the adapter's own list, so calling it twice with the same paths shows them twice.
     */
    fun initData(data: List<String>) {
        GlobalScope.launch {
            // 在IO线程中处理文件操作
            val mediaList: List<LocalMedia> = getLocalMediaList(data)

            // 回到主线程更新UI
            withContext(Dispatchers.Main) {
                selectedMedia.addAll(mediaList)
                imagesAdapter.mediaList.addAll(mediaList)
                imagesAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Uploads the entries whose resolved path does not start with "http", then reports the
     * uploaded files followed by the remote ones. For example, with one remote item and two local
     * ones, the callback gets three entries if both uploads return a file, and null if either
     * returns null. The top activity must be a non-null AppCompatActivity, or the cast throws.
     */
    fun uploadBusinessImages(onSuccess: (ArrayList<BusinessOssFile>?) -> Unit) {
        val uploadHelper = BusinessFileUpload()
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity

        val imageNeedUpload = selectedMedia.filter { !MediaPathResolver.getPath(it).orEmpty().startsWith("http") }
        val imageUploaded = selectedMedia.filter { MediaPathResolver.getPath(it).orEmpty().startsWith("http") }

        // 启动协程，确保在主线程上运行
        activity.lifecycleScope.launch {
            // With nothing to upload, no dialog is shown and the callback gets only the remote
            // entries, which may be an empty list.
            if (imageNeedUpload.isEmpty())
                onSuccess(CommonUtils.toArrayList(imageUploaded.map { BusinessOssFile(filePath = MediaPathResolver.getPath(it)) }))
            else {
                val ossFile = ArrayList<BusinessOssFile>()
                // The dialog is not cancelable, so the user cannot dismiss it while uploads run;
                // each exit path below dismisses it unless the activity is already destroyed.
                val loadingDialog = MaterialDialog(activity).customView(R.layout.dialog_loading).cancelable(false)
                loadingDialog.show()
                try {
                    // Uploads run in list order, one after the other. A null result is not added,
                    // and the size check below turns that into a failure.
                    imageNeedUpload.forEach {
                        val s = MediaPathResolver.getPath(it)
                        uploadHelper.uploadImage(s)
                            ?.run { ossFile.add(this) }
                    }
                } catch (e: Exception) {
                    // Any exception stops the remaining uploads: the callback receives null before
                    // the dialog is dismissed, and the coroutine returns early.
                    AppLogger.error("ImagePickerPresenter", "upload ${e.message}")
                    ToastUtils2.show("图片上传异常")
                    onSuccess(null)
                    if (!activity.isDestroyed) loadingDialog.dismiss()
                    return@launch
                }
                if (!activity.isDestroyed) loadingDialog.dismiss()
                // Success requires that each local entry produced a file. The remote entries are
                // appended after the uploads, so uploaded files come first.
                if (ossFile.size == imageNeedUpload.size) {
                    ossFile.addAll(imageUploaded.map { BusinessOssFile(filePath = MediaPathResolver.getPath(it)) })
                    onSuccess(ossFile)
                } else {
                    ToastUtils2.showError("图片上传异常")
                    onSuccess(null)
                }

            }
        }
    }

    /**
     * Splits the selection by whether the resolved path is an existing file. Existing files are
     * uploaded, and everything else is passed through by appendUploadResults. For example, two
     * local files and one URL, with both uploads succeeding, give three OssFile entries, the
     * uploaded pair first.
     */
    fun uploadImages(supportOffline: Boolean = false, onSuccess: (ArrayList<OssFile>) -> Unit) {
        val ossUploadHelper = OssUploadHelper()
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity

        // 启动协程，确保在主线程上运行
        activity.lifecycleScope.launch {
            val uploadResult = ArrayList<OssFile>()
            // 本地存在的文件需要上传
            val needUploadImages =
                selectedMedia.filter { fileExists(MediaPathResolver.getPath(it) ?: "") }
            // Entries without an existing file, including remote URLs and unresolvable paths, are
            // never uploaded.
            val noNeedUploadImages =
                selectedMedia.filter { !fileExists(MediaPathResolver.getPath(it) ?: "") }
            AppLogger.info(
                "ImagePickerPresenter",
                "needUploadImages：${needUploadImages.map { "image:${(it.path)}/n" }}"
            )
            AppLogger.info(
                "ImagePickerPresenter",
                "noNeedUploadImages：${noNeedUploadImages.map { "image:${(it.path)}/n" }}"
            )
            // The loading dialog is shown only when something needs uploading.
            if (needUploadImages.isNotEmpty()) {
                // 显示加载进度对话框
                val loadingDialog = MaterialDialog(activity).customView(R.layout.dialog_loading).cancelable(false)
                loadingDialog.show()

                // Unlike uploadBusinessImages, an exception here is logged and toasted, but
                // execution falls through to the count check, where the partial result decides the
                // outcome.
                try {
                    needUploadImages.forEach {
                        val s = MediaPathResolver.getPath(it)
                        ossUploadHelper.uploadImage(s)
                            ?.run { uploadResult.add(this) }
                    }
                } catch (e: Exception) {
                    AppLogger.error("ImagePickerPresenter", "upload ${e.message}")
                    ToastUtils2.show("图片上传异常")
                }
                // 关闭加载进度对话框
                if (!activity.isDestroyed) loadingDialog.dismiss()
            }
            // With no local files, both sizes are zero, so this branch runs and the callback still
            // gets the pass-through entries.
            if (needUploadImages.size == uploadResult.size) {
                // 图片上传成功，继续实际保存逻辑
                appendUploadResults(noNeedUploadImages, uploadResult)
                onSuccess(uploadResult)
            } else {
                // Offline saving applies only when no upload succeeded. The list then holds every
                // selected entry, built from its path.
                if (supportOffline && uploadResult.size == 0) { // 上传失败但是支持离线保存
                    selectedMedia.forEach {
                        uploadResult.add(OssFile(null, MediaPathResolver.getPath(it), null, ""))
                    }
                    onSuccess(uploadResult)
                } else {
                    // 图片上传失败，显示错误信息
                    ToastUtils2.showError("图片上传异常")
                }
            }
        }
    }

    /**
     * Handles the whole selection in order: URL entries are taken from excludeOssFile by matching
     * url, and other paths are uploaded. An empty selection returns an empty list at once, with no
     * dialog. A URL with no match adds nothing, so the counts differ; the call then fails, or
     * falls back to the offline list when nothing at all was collected and supportOffline is set.
     */
    fun uploadImages(
        supportOffline: Boolean,
        excludeOssFile: List<OssFile>,
        onSuccess: (ArrayList<OssFile>) -> Unit
    ) {
        val ossUploadHelper = OssUploadHelper()
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity

        // 启动协程，确保在主线程上运行
        activity.lifecycleScope.launch {
            val uploadResult = ArrayList<OssFile>()
            if (selectedMedia.size <= 0) {
                onSuccess(uploadResult)
                return@launch
            }
            // 显示加载进度对话框
            val loadingDialog = MaterialDialog(activity).customView(R.layout.dialog_loading).cancelable(false)
            loadingDialog.show()

            try {
                selectedMedia.forEach { mediaItem ->
                    val filePath = MediaPathResolver.getPath(mediaItem).orEmpty()
                    // 已上传的文件从excludeOssFile中取，其余重新上传
                    if (UrlUtilKt.isUrl(filePath)) excludeOssFile.find { it.url == filePath }
                        ?.run { uploadResult.add(this) }
                    else ossUploadHelper.uploadImage(filePath)?.run { uploadResult.add(this) }
                }
            } catch (e: Exception) {
                AppLogger.error("ImagePickerPresenter", "upload ${e.message}")
                ToastUtils2.show("图片上传异常")
            }
            // 关闭加载进度对话框
            if (!activity.isDestroyed) loadingDialog.dismiss()
            // Success requires one result per selected entry; in that case the list follows
            // selection order, because every entry is handled in one pass.
            if (selectedMedia.size == uploadResult.size) {
                // 图片上传成功，继续实际保存逻辑
                onSuccess(uploadResult)
            } else {
                if (supportOffline && uploadResult.size == 0) { // 上传失败但是支持离线保存
                    selectedMedia.forEach {
                        uploadResult.add(OssFile(null, MediaPathResolver.getPath(it), null, ""))
                    }
                    onSuccess(uploadResult)
                } else {
                    // 图片上传失败，显示错误信息
                    ToastUtils2.showError("图片上传异常")
                }
            }
        }
    }

    // 获取选中的路径列表
    fun getSelectedPaths(): List<String> {
        // Entries whose path resolves to null or empty are dropped, so the result can be shorter
        // than getSelectedCount; the path is resolved twice for each kept entry.
        return selectedMedia
            .filter { !MediaPathResolver.getPath(it).isNullOrEmpty() }
            .map { MediaPathResolver.getPath(it) ?: "" }
    }

    /**
     * 初始化并配置图片选择器
     * @param workOrderImagesGrid RecyclerView控件
     * @param maxSelect 最大可选择数量
     * @param multiSelectEnabled 为false时最多选择6张
     * @param enableVideo 是否支持视频录制
     * @param deletable 是否可删除
     * @param imageTypes 可选择的图片类型
     * @param showItemDecoration 是否显示分割线
     * @param waterMaskType 水印类型
     * @param listener 图片选择回调
     */
    fun setupImageGrid(
        workOrderImagesGrid: RecyclerView,
        maxSelect: Int,
        multiSelectEnabled: Boolean,
        enableVideo: Boolean,
        deletable: Boolean,
        imageTypes: Array<String>,
        showItemDecoration: Boolean,
        waterMaskType: Int?,
        listener: ((Int, List<LocalMedia>, List<LocalMedia>) -> Unit)?
    ) {
        //设置是否可删除
        imagesAdapter.setShowCameraItem(deletable)
        multiSelect = multiSelectEnabled
        //存储图片selectionListener
        this.selectionListener = listener
        //获取context
        val activity = CommonUtils.topActivity()
        //设置gridLayout
        workOrderImagesGrid.layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
        // 添加间距装饰
        if (showItemDecoration) workOrderImagesGrid.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(8f), false))
        //设定最大选择数量
        imagesAdapter.setMaxSelectCount(if (multiSelectEnabled) maxSelect else 6)
        // Hands the adapter the same selectedMedia object that this class mutates, before the
        // adapter is attached to the grid.
        imagesAdapter.setSelectedList(selectedMedia)
        workOrderImagesGrid.adapter = imagesAdapter
        // The click handlers capture setupImageGrid's arguments, so maxSelect, enableVideo,
        // imageTypes and waterMaskType stay fixed until setupImageGrid is called again.
        imagesAdapter.setListener(object : ImagePickerAdapter.ImageAdapterListener {
            /**
             * on delete click
             */
            override fun onDeleteClick(deleteImage: LocalMedia) {
                // Only reports the deletion with code 2; this handler does not change
                // selectedMedia itself.
                selectionListener?.invoke(2, listOf(deleteImage), selectedMedia)
            }

            /**
             * on add click
             */
            override fun onAddClick() {
                // Nothing happens if there is no top activity.
                val current = CommonUtils.topActivity() ?: return
                // Counts the videos already in the grid. Once one exists, recording is not offered
                // and the gallery opens for images only.
                val videoCount = imagesAdapter.mediaList.filter {
                    PictureMimeType.isHasVideo(it.mimeType)
                }.size
                val tips = "拍照、拍视频和选择图片需要【相机】、【存储】权限，请开启权限"
                val recordVideoAction: (() -> Unit)? = if (videoCount <= 0 && enableVideo) {
                    { PermissionTips.show(tips) { openVideoRecorder(current, imagesAdapter) } }
                } else null
                // PermissionRequester gets three actions in order: the gallery (shown after the
                // permission tip), the camera, and video recording, which is null when recording
                // is not allowed.
                PermissionRequester(current, enabled).request(
                    {
                        PermissionTips.show(tips) {
                            openImageSelector(
                                current,
                                maxSelect,
                                imagesAdapter,
                                enableVideo && videoCount == 0,
                                imageTypes
                            )
                        }
                    },
                    {
                        // The camera gets the remaining room; for example, maxSelect 9 with 4
                        // selected allows 5 more.
                        openCameraPicker(
                            current,
                            imagesAdapter,
                            maxSelect - selectedMedia.size,
                            waterMaskType
                        )
                    },
                    recordVideoAction
                )
            }

            override fun onItemClick(view: View?, position: Int) {
                // Previews the selection from the tapped position, with a PictureRemoveCallback
                // built from the adapter and selectedMedia as the external event listener.
                PictureSelector.create(ActivityUtils.getTopActivity())
                    .openPreview()
                    .setImageEngine(ImageLoader2.getInstance())
                    .setExternalPreviewEventListener(PictureRemoveCallback(imagesAdapter, selectedMedia))
                    .startActivityPreview(position, imagesAdapter.isShowCameraItem(), selectedMedia)
            }
        })
    }

    // 检查文件是否存在
    fun fileExists(filePath: String): Boolean {
        // Used by uploadImages to decide which entries are local files that need uploading.
        val file = File(filePath)
        return FileUtils.isFileExists(file)
    }

    // 创建结果回调对象
    private fun createResultCallback(imagesAdapter: ImagePickerAdapter): OnResultCallbackListener<LocalMedia> {
        // Shared by gallery, camera and video results, so every addition to the selection goes
        // through this one merge.
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                AppLogger.info("ImagePickerPresenter", "PictureSelector onResult")
                // A null result is ignored, with no refresh and no listener call.
                if (result == null) {
                    return
                }
                // 单个视频插入到列表最前面
                if (result.size == 1 && PictureMimeType.isHasVideo(result.first().mimeType)) {
                    // For example, picking one video while two photos are selected puts the video
                    // at index 0, while picking a video plus a photo appends both at the end.
                    selectedMedia.add(0, result.first())
                } else {
                    selectedMedia.addAll(result)
                }
                imagesAdapter.refreshMediaList()
                // An empty result, such as a camera session that returned no paths, still
                // refreshes the grid but does not notify the listener.
                if (result.isNotEmpty()) {
                    selectionListener?.invoke(1, result, selectedMedia)
                }
                imagesAdapter.notifyDataSetChanged()
            }

            override fun onCancel() {
                AppLogger.info("ImagePickerPresenter", "PictureSelector onCancel")
            }
        }
    }

    /**
     * 打开相机选择图片
     */
    private fun openCameraPicker(
        activity: Activity,
        imagesAdapter: ImagePickerAdapter,
        maxSelect: Int,
        waterMaskType: Int?
    ) {
        // A null path list becomes an empty list, which createResultCallback handles as an empty
        // result.
        CameraPictureActivity.pickPictures(activity, maxSelect, waterMaskType) { paths ->
            val list = ArrayList<LocalMedia>()
            paths?.forEach {
                list.add(LocalMedia.generateLocalMedia(activity, it))
            }
            createResultCallback(imagesAdapter).onResult(list)
        }
    }

    /**
     * 打开图片选择器
     */
    private fun openImageSelector(
        activity: Activity,
        maxSelect: Int,
        imagesAdapter: ImagePickerAdapter,
        enableVideo: Boolean,
        imageTypes: Array<String>
    ) {
        // The room left in the selection; for example, maxSelect 9 with 9 selected gives 0, so a
        // toast is shown and the gallery stays closed.
        val selectableCount = maxSelect - selectedMedia.size
        if (selectableCount <= 0) {
            ToastUtils2.show("您最多只能选择${maxSelect}张图片")
            return
        }
        val mimeType =
            if (enableVideo) SelectMimeType.ofAll() else SelectMimeType.ofImage()
        // The gallery shows only the given mime types, is capped at the remaining room and has no
        // in-picker preview; its results go through createResultCallback.
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setImageEngine(ImageLoader2.getInstance())
            .setCompressEngine(CompressFileEngine { context, list, listener ->
                // 压缩图片
                Luban
                    .with(context)
                    .load(list)
                    .ignoreBy(300)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        // On compression failure, the source is reported with a null compressed
                        // path.
                        override fun onError(source: String?, e: Throwable?) {
                            listener?.onCallback(source, null)
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            listener?.onCallback(source, compressFile?.absolutePath)
                        }
                    })
                    .launch()
            })
            .setRecordVideoMaxSecond(11)
            .setRequestedOrientation(1)
            .setQueryOnlyMimeType(*imageTypes)
            .setMaxSelectNum(selectableCount)
            .isPreviewImage(false)
            .isDisplayCamera(true)
            .isGif(false)
            .forResult(createResultCallback(imagesAdapter))
    }

    /**
     * 把addList中的图片追加到结果列表中
     */
    fun appendUploadResults(
        addList: List<LocalMedia>,
        uploadResult: ArrayList<OssFile>
    ) {
        // Appends to the caller's list in place; each entry carries the resolved path and the raw
        // LocalMedia path and nothing else. uploadImages calls it for the entries that were not
        // uploaded.
        for (mediaItem in addList) {
            // 获取路径
            val localPath = MediaPathResolver.getPath(mediaItem)
            val ossFile = OssFile(null, localPath, mediaItem.path, "")
            uploadResult.add(ossFile)
        }
    }

    /**
     * 打开视频录制
     */
    private fun openVideoRecorder(activity: Activity, adapter: ImagePickerAdapter) {
        // A null path from the recorder is ignored, with no refresh and no listener call.
        CameraVideoActivity.recordVideo(activity) { path ->
            if (path != null) {
                val list = ArrayList<LocalMedia>()
                list.add(LocalMedia.generateLocalMedia(activity, path))
                createResultCallback(adapter).onResult(list)
            }
        }
    }

    // 清除所有选择
    fun clearAll() {
        // Clears both lists, so later picks and uploads start from nothing; the selection listener
        // is not told.
        selectedMedia.clear()
        imagesAdapter.mediaList.clear()
    }

    // 获取当前选中的数量
    fun getSelectedCount(): Int {
        // Counts all entries, including those whose path cannot be resolved.
        return selectedMedia.size
    }

    /**
     * 设置图片选择回调
     */
    fun setSelectionListener(listener: (Int, List<LocalMedia>, List<LocalMedia>) -> Unit) {
        // Replaces any listener set by setupImageGrid; the latest one wins.
        this.selectionListener = listener
    }
}
