/*
 * Starts uploads for image-picker models through uploadManager and writes the results back onto
 * the models and the picker. Each upload method passes resolved local paths and two callbacks.
 * onUploaded reports a status for each path to the picker. onAllUploaded hands the result list to
 * applyUploadedImages, which matches results to models by path, and then tells the picker the
 * batch is done. toMediaItem and getAllMediaItems read back either the initial network media or
 * the cached upload result, so a local image has a file only after that matching step has stored
 * it.
 */
package app.imagepicker

import app.common.AppLogger
import app.core.BusinessOssFile
import app.core.DateInfo
import app.core.OssFile
import app.core.UploadStatus
import app.core.resolvePath
import app.core.toArrayList
import com.belberio.lib.common.view.imagePicker.MixcImagePicker

/**
 * 图片上传助手的默认实现
 * */
class DefaultUploadHelper : ImageUploadHelper {

    /**
     * 上传管理器
     * */
    private val uploadManager: DateInfo by lazy { DateInfo() }

    /**
     * 当前log的标示符
     * */
    val logTag = "DefaultMixcUploadHelper"

    /**
     * A model without localMedia puts a null path into the list.
     */
    override fun uploadSingleImage(
        imageModel: ImagePickerItemModel,
        imagePicker: MixcImagePicker,
    ) {
        // The completion callback stores the matched result on the model before calling
        // notifySingleImageUploaded, so hasUploaded and uploadedCache are already set when the
        // picker is told.
        uploadManager.uploadFiles(
            context = imagePicker.context,
            filePaths = listOf(imageModel.localMedia?.resolvePath()),
            isSingle = true,
            onUploaded = { item: String, status: UploadStatus ->
                AppLogger.e(logTag, "当前上传的图片：${item},上传状态${status.name}")
                imagePicker.notifyItemUploadStateChanged(imageModel, status)
            },
            onAllUploaded = { list ->
                //当前所有的上传图片
                applyUploadedImages(
                    listOf(imageModel),
                    list?.map { it.buildTask() }.toArrayList(),
                    imagePicker,
                )
                imagePicker.notifySingleImageUploaded(imageModel)
            })
    }

    override fun uploadImages(
        needUploadImages: List<ImagePickerItemModel>,
        allImages: List<ImagePickerItemModel>,
        imagePicker: MixcImagePicker,
    ) {
        // Progress callbacks carry a path string, and the model is found by comparing it with each
        // model's resolved path. A path that matches no model passes null to the picker.
        uploadManager.uploadFiles(
            context = imagePicker.context,
            filePaths = needUploadImages.map { it.localMedia?.resolvePath() },
            isSingle = true,
            onUploaded = { item: String, status: UploadStatus ->
                AppLogger.e(logTag, "当前上传的图片：${item},上传状态${status.name}")
                imagePicker.notifyItemUploadStateChanged(
                    needUploadImages.firstOrNull { it.localMedia?.resolvePath() == item },
                    status)
            },
            onAllUploaded = { list ->
                applyUploadedImages(needUploadImages, list?.map { it.buildTask() }.toArrayList(), imagePicker)
                imagePicker.notifyAllImagesHasUploaded()
            })
    }

    /**
     * Network pictures return their initial media. Local ones return uploadedCache, which stays
     * null until applyUploadedImages has matched them.
     */
    override fun toMediaItem(
        item: ImagePickerItemModel,
        imagePicker: MixcImagePicker,
    ): BusinessOssFile? {
        return if (item.isNetworkPicture) {
            item.initialData?.media
        } else {
            item?.uploadedCache as BusinessOssFile?
        }
    }

    /**
     * Makes the same choice as toMediaItem for every image the picker holds, giving one entry,
     * possibly null, per image in picker order.
     */
    override fun getAllMediaItems(imagePicker: MixcImagePicker): List<BusinessOssFile?> {
        return imagePicker.fetchAllImages().map {
            if (it.isNetworkPicture) {
                it.initialData?.media
            } else {
                it?.uploadedCache as BusinessOssFile?
            }
        }
    }

    /**
     * Keeps the ossFileCache of entries whose isShell is true. Null input and null entries add
     * nothing, so the result can be shorter than the input.
     */
    fun convertToUploadedList(filterNotNull: List<BusinessOssFile?>?): List<OssFile?> {
        val list = ArrayList<OssFile?>()
        filterNotNull?.forEach {
            if (it?.isShell == true) {
                list.add(it?.ossFileCache)
            }
        }
        return list
    }

    /**
     * 按文件路径把上传结果对应到图片模型，并更新为上传成功
     * */
    private fun applyUploadedImages(
        list: List<ImagePickerItemModel>,
        list1: java.util.ArrayList<BusinessOssFile>?,
        picker: MixcImagePicker,
    ) {
        // Each model takes the first result whose filePath equals its resolved path. Models with
        // no match are left unchanged and get no SUCCESS notification.
        list.forEachIndexed { index, itemModel ->
            var findItem: BusinessOssFile? = null
            list1?.let {
                for (business in list1) {
                    val uploadStatus = business.filePath == itemModel.localMedia?.resolvePath()
                    if (uploadStatus) {
                        findItem = business
                        break//找到了
                    }
                }
            }
            findItem?.let {
                itemModel.hasUploaded = true
                itemModel.uploadedCache = findItem
                picker.notifyItemUploadStateChanged(itemModel, UploadStatus.SUCCESS)
            }
        }
    }

}
