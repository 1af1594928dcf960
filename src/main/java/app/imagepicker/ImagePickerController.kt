/*
 * Hosts an image picker grid. It supplies the layout manager and cell binder to the adapter and
 * turns cell events into actions on the shared ImageDataManager. Tapping the add cell opens a
 * chooser for gallery, camera and, in some cases, video recording. Every route ends by handing the
 * resulting LocalMedia list to dataManager.addSelectedImages through createCallback. Tapping an
 * image opens a PictureSelector preview at that item's index, with dataManager as the preview
 * event listener, and delete removes the model from dataManager. The add flow needs
 * dataManager.config to be set, or it does nothing.
 */
package app.imagepicker

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.CommonUtils
import app.core.ImageLoader
import app.core.ImageLoader2
import com.belberio.lib.common.view.picker.CameraPictureActivity
import com.belberio.lib.common.view.picker.CameraVideoActivity
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.PictureMimeType
import picture.SingleSelectDialog
import com.luck.picture.lib.basic.PictureSelector
import util.AppLogger
import util.ToastUtils
import java.io.File

/**
 * ImagePicker 的控制器/UI 托管类。
 *
 * - `getLayoutManager` 提供 RecyclerView 的布局管理器。
 */
class ImagePickerController(
    private val context: Context,
    private val maxCount: Int = 3,
    override val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, maxCount),
    private val viewProvider: ImageItemDelegate = DefaultImagePickerViewProvider(),
    var dataManager: ImageDataManager,
    private var callback: ((ImagePickerItemModel) -> Unit)? = null,
) : ImageAdapterConfig {

    private val tag = "IImagePickerConfigManager"

    override fun getAdapterDelegate(): ImageItemDelegate {
        return viewProvider
    }

    override fun onAddImageClick(view: View?, model: ImagePickerAddModel) {
        pickImages()
    }

    /**
     * An image tap goes to uploadImage, which opens the full-screen preview of the picked media.
     */
    override fun onImageClick(view: View?, model: ImagePickerItemModel) {
        uploadImage(model)
    }

    /**
     * A retry handler in the config takes priority. The constructor callback runs only when the
     * config or its handler is null, and if both are null the tap does nothing.
     */
    override fun onReUploadClick(view: View?, image: ImagePickerItemModel) {
        val config = dataManager.config
        val callback = config?.onUserRequestReUploadCallback
        if (callback != null) {
            callback.invoke(image)
            return
        }
        this.callback?.invoke(image)
    }

    override fun onDeleteClick(view: View?, image: ImagePickerItemModel) {
        // 移除图片
        dataManager.removeModel(image)
    }

    fun getTag(): String {
        return tag
    }

    /**
     * 选择图片
     */
    private fun pickImages() {
        // Without a config or a current activity, the add tap returns with no dialog and no
        // message.
        val config = dataManager.config ?: return
        val current = CommonUtils.getCurrentActivity() ?: return
        // Counts current items whose media path passes PictureMimeType.isHasVideo; zero means the
        // gallery may also offer video and the recorder entry is shown.
        val videoSize =
            dataManager.models.map { imagePickerItemModel -> imagePickerItemModel.localMedia?.path }
                .filter {
                    PictureMimeType.isHasVideo(it)
                }.size

        // Three actions are passed: gallery (after a permission notice), camera, and a recorder
        // action. The recorder action is null unless the list has no video yet and the config
        // enables video.
        SingleSelectDialog(current, galleryEnabled = dataManager.config?.enableGallery ?: false).show({
            ImageLoader.confirm("拍照、拍视频和选择图片需要【相机】、【存储】权限，请开启权限") {
                // Gallery video is allowed under the same rule as the recorder. config.maxCount is
                // used only in the limit toast, while launchGallery caps selection at
                // remainingCount.
                launchGallery(
                    current,
                    config.maxCount,
                    config.isEnableVideo && videoSize == 0,
                    config.imageTypes
                )
            }
        }, {
            // The camera gets the number of free slots, so it cannot return more pictures than the
            // list can still take.
            launchCamera(current, dataManager.remainingCount(), config.waterMaskType)
        }, if (videoSize <= 0 && dataManager.config?.isEnableVideo == true) {
            {
                ImageLoader.confirm("拍照、拍视频和选择图片需要【相机】、【存储】权限，请开启权限") {
                    openVideoRecorder(current)
                }
            }
        } else null)
    }

    /**
     * A fresh listener is built for each route. Its result, which may be null, goes straight to
     * dataManager.addSelectedImages, and a cancel is only logged.
     */
    private fun createCallback(): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(medias: ArrayList<LocalMedia>?) {
                dataManager.addSelectedImages(medias)
            }

            override fun onCancel() {
                AppLogger.info(tag, "PictureSelector onCancel")
            }
        }
    }

    private fun launchCamera(activity: Activity, remainingCount: Int, waterMaskType: Int?) {
        CameraPictureActivity.pickPictures(
            activity,
            remainingCount,
            waterMaskType
        ) { result: List<String>? ->
            val medias = ArrayList<LocalMedia>()
            // The map is used only for its side effect of filling medias. A null result still
            // passes an empty list on.
            result?.map { path -> medias.add(LocalMedia.generateLocalMedia(activity, path)) }
            createCallback().onResult(medias)
        }
    }

    private fun launchGallery(
        activity: Activity,
        maxCount: Int,
        enableVideo: Boolean,
        imageTypes: Array<String>
    ) {
        // With no free slots, for example maxCount 3 and three items already picked, a toast shows
        // and the gallery never opens.
        if (dataManager.remainingCount() <= 0) {
            ToastUtils.show("您最多只能选择${maxCount}张图片")
            return
        }
        // ofAll lets the gallery list video as well as images, and ofImage limits it to images.
        // The imageTypes filter below narrows either choice further.
        val chooseValue = if (enableVideo) {
            SelectMimeType.ofAll()
        } else {
            SelectMimeType.ofImage()
        }

        // Compression uses Luban with a 300 ignore threshold. Each source reports its compressed
        // absolute path on success, or null on error, through the selector's callback.
        PictureSelector.create(activity)
            .openGallery(chooseValue)
            .setImageEngine(ImageLoader2.engine())
            .setCompressEngine(CompressFileEngine { context, compressSources, call ->
                Luban.with(context)
                    .load(compressSources)
                    .ignoreBy(300)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    })
                    .launch()

            })
            .setSelectionMode(1)
            .setQueryOnlyMimeType(*imageTypes)
            .setMaxSelectNum(dataManager.remainingCount())
            .isDisplayCamera(false)
            .isOriginalControl(false).forResult(createCallback())
    }

    private fun openVideoRecorder(activity: Activity) {
        CameraVideoActivity.record(activity) { result: String? ->
            result?.let {
                val medias = ArrayList<LocalMedia>()
                medias.add(LocalMedia.generateLocalMedia(activity, result))
                createCallback().onResult(medias)
            }
        }
    }

    private fun uploadImage(image: ImagePickerItemModel) {
        // A model that is not found stops the preview. Otherwise the index points into
        // dataManager.models, and the media list is built from that same list, so the preview
        // opens on the tapped item.
        val index = dataManager.findModelIndex(image) ?: return

        PictureSelector.create(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).openPreview()
            .setImageEngine(ImageLoader2.engine()).setExternalPreviewEventListener(dataManager)
            .startActivityPreview(index,
                dataManager.config?.showPreviewDelete == true,
                CommonUtils.toArrayList(
                    dataManager.models
                        .map { title -> title.localMedia }
                ))
    }
}
