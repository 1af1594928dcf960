/*
 * Converts picker items into uploaded OSS file records and runs uploads through one
 * BusinessFileUpload. Network pictures already carry their media in initialData. Local pictures
 * are turned into a path with MediaPathResolver, uploaded, and then matched back to their items by
 * that path. Each per-file state change is posted to the main thread and passed to the picker.
 * When a batch completes, markUploadedItems fills in the upload fields before the picker is told
 * the upload is done.
 */
package app.imagepicker

import app.core.BusinessFileUpload
import app.core.BusinessOssFile
import app.core.MediaPathResolver
import app.core.UploadStatus
import app.log.AppLogger
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 默认图片上传助手实现
 */
class DefaultImageUploadHelper : ImageUploadHelper {

    val logTag = "DefaultMixcUploadHelper"

    /**
     * Created on first use and shared by both upload methods.
     */
    private val uploader by lazy { BusinessFileUpload() }

    override fun toMediaItem(item: ImagePickerItemModel, imagePicker: MixcImagePicker): BusinessOssFile? {
        return if (item.isNetworkPicture) {
            item.initialData?.media
        } else {
            // Stays null until markUploadedItems stores a match; the nullable cast throws if
            // something other than a BusinessOssFile was stored.
            item.uploadedCache as BusinessOssFile?
        }
    }

    override fun uploadSingleImage(
        imageModel: ImagePickerItemModel,
        imagePicker: MixcImagePicker
    ) {
        // A null localMedia still gives a one-entry path list that holds null.
        val localMedia = imageModel.localMedia

        uploader.uploadAndCacheImages(
            filePaths = listOf(localMedia?.let { MediaPathResolver.resolvePath(it) }),
            needShowLoadingDialog = true,
            onItemUploadStateChange = { fileName, state ->
                MainScope().launch(Dispatchers.Main) {
                    AppLogger.e(
                        logTag,
                        "当前上传的图片：$fileName,上传状态${state.name}"
                    )
                    // Runs in a new MainScope coroutine on Dispatchers.Main, one for each state
                    // change.
                    imagePicker.notifyItemUploadStateChanged(imageModel, state)
                }
            }
        ) { images ->

            markUploadedItems(listOf(imageModel), images, imagePicker)

            // Runs after markUploadedItems, so the picker already sees hasUploaded and
            // uploadedCache set on this item.
            imagePicker.notifySingleImageUploaded(imageModel)
        }
    }

    override fun uploadImages(
        needUploadImages: List<ImagePickerItemModel>,
        allImages: List<ImagePickerItemModel>,
        imagePicker: MixcImagePicker
    ) {
        uploader.uploadAndCacheImages(
            filePaths = needUploadImages.map { imageModel ->
                imageModel.localMedia?.let { MediaPathResolver.resolvePath(it) }
            },
            needShowLoadingDialog = true,
            onItemUploadStateChange = { fileName, state ->
                MainScope().launch(Dispatchers.Main) {
                    AppLogger.e(
                        logTag,
                        "当前上传的图片：$fileName,上传状态${state.name}"
                    )
                    // Finds the item whose resolved path equals fileName. If two items share a
                    // path, the first one wins; if none matches, null is passed to the picker.
                    val currentModel = needUploadImages.firstOrNull {model->
                        model.localMedia?.let { MediaPathResolver.resolvePath(it) }== fileName
                    }
                    // 通知上传状态变化
                    imagePicker.notifyItemUploadStateChanged(currentModel, state)
                }
            }
        ) { images ->
            markUploadedItems(needUploadImages, images, imagePicker)

            // 通知上传完成
            imagePicker.notifyAllImagesHasUploaded()
        }
    }

    /**
     * Applies the same rule as toMediaItem to every picker item, so the result has one entry per
     * item, in order, and an entry may be null.
     */
    override fun getAllMediaItems(imagePicker: MixcImagePicker): List<BusinessOssFile?> {
        return imagePicker.fetchAllImages().map { item ->
            if (item.isNetworkPicture) {
                item.initialData?.media
            } else {
                item.uploadedCache as BusinessOssFile?
            }
        }
    }

    /** 将已上传的缓存回填到 ImagePickerItemModel */
    private fun markUploadedItems(
        list: List<ImagePickerItemModel>,
        images: ArrayList<BusinessOssFile>?,
        picker: MixcImagePicker
    ) {
        // Items with no matching filePath keep their old upload fields and get no status change;
        // when images is null, this holds for every item.
        list.forEach { model ->
            val cache = images?.firstOrNull { it.filePath == model.localMedia?.let { item-> MediaPathResolver.resolvePath(item) } }
            if (cache != null) {
                model.hasUploaded = true
                model.uploadedCache = cache
                picker.notifyItemUploadStateChanged(model, UploadStatus.SUCCESS)
            }
        }
    }
}
