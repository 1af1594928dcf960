/*
 * Uploads picked images through one of three uploaders: a background upload-and-cache, or one
 * shown on the top activity as a dialog or a sheet. Each uploader gets the resolved local paths of
 * the items. When it reports its uploaded records, they are matched back to items by that path and
 * wrapped as ImageTransferModel entries. These entries go to the callback inside an
 * ImageUploadResultModel together with the config model. The callback always receives
 * Result.success; a null record list yields a null json and the FAIL status code instead.
 */
package app.pigeon

import app.core.Attachments
import app.core.BusinessFileUpload
import app.core.BusinessOssFile
import app.core.DateInfo
import app.core.OssFile
import app.core.UploadStatus
import app.core.resolvePath
import app.gson.SafeGson
import app.imagepicker.ImagePickerItemModel

import com.blankj.utilcode.util.ActivityUtils

import media.MediaFileUtils

import logging.AppLogger

import unnamed.ImageTransferModel
import unnamed.ImageUploadResultModel
import unnamed.NativeUploadConfigModel

class FlutterImageUploader {
  private val tag = "FlutterImageUploader"

  /**
   * Each uploader is created on the first call that uses it and then reused by this instance for
   * later uploads.
   */
  private val uploader by lazy { BusinessFileUpload() }

  private val dialogUploader by lazy { DateInfo() }

  private val sheetUploader by lazy { Attachments() }

  fun uploadImages(
    needUploadImages: List<ImagePickerItemModel>,
    configModel: NativeUploadConfigModel,
    flutterCallback: (Result<ImageUploadResultModel>) -> Unit
  ) {
    // Items without localMedia are left out; results are matched back to items by path.
    uploader.uploadAndCacheImages(needUploadImages.mapNotNull {
      it.localMedia?.resolvePath()
    }, true, onSuccess = {
      notifyImageUploads(needUploadImages, it, configModel, flutterCallback)
    })
  }


  fun uploadWithDialog(
    needUploadImages: List<ImagePickerItemModel>,
    configModel: NativeUploadConfigModel,
    flutterCallback: (Result<ImageUploadResultModel>) -> Unit
  ) {
    // Unlike uploadImages, items without localMedia stay in the list as null paths, so the list
    // keeps one entry per picked item.
    dialogUploader.show(ActivityUtils.getTopActivity(), needUploadImages.map {
      it.localMedia?.resolvePath()
    }.toList()) {
      notifyAssetUploads(needUploadImages, it, configModel, flutterCallback)
    }
  }

  fun uploadWithSheet(
    needUploadImages: List<ImagePickerItemModel>,
    configModel: NativeUploadConfigModel,
    flutterCallback: (Result<ImageUploadResultModel>) -> Unit
  ) {
    sheetUploader.show(ActivityUtils.getTopActivity(), needUploadImages.map {
      it.localMedia?.resolvePath()
    }.toList()) {
      notifyAssetUploads(needUploadImages, it, configModel, flutterCallback)
    }
  }


  /**
   * Serializes whichever uploaded record is given to JSON with SafeGson, leaving the other field
   * null. Both filePath and path carry the item's resolved local path.
   */
  private fun createResult(
    data: ImagePickerItemModel,
    status: UploadStatus,
    uploadedFile: BusinessOssFile? = null,
    ossFile: OssFile? = null
  ) =
    ImageTransferModel(
      uploadedFile = uploadedFile?.let { SafeGson.safeGson.toJson(it) },
      assetResult = ossFile?.let { SafeGson.safeGson.toJson(it) },
      filePath = data.localMedia?.resolvePath(),
      path = data.localMedia?.resolvePath(),
      isVideo = MediaFileUtils.isVideo(data.localMedia?.path),
      status.code)

  private fun notifyImageUploads(
    images: List<ImagePickerItemModel>,
    uploadedFiles: ArrayList<BusinessOssFile>?,
    configModel: NativeUploadConfigModel,
    flutterCallback: (Result<ImageUploadResultModel>) -> Unit
  ) {
    AppLogger.e(tag, "native上传完成,数量：${uploadedFiles?.size}")
    // Every picked item gets a SUCCESS entry even when no uploaded file matches its path; its
    // uploadedFile is then null. For example, 3 items and 2 returned files give 3 entries, one
    // without uploadedFile.
    val result = uploadedFiles?.let {
      images.map { item ->
        createResult(item,
          UploadStatus.SUCCESS,
          uploadedFile = it.find { inner -> inner.filePath == item.localMedia?.resolvePath() })
      }
    }
    flutterCallback(Result.success(ImageUploadResultModel(
      json = result,
      configModel,
      status = (if (result == null) {
        UploadStatus.FAIL
      } else UploadStatus.SUCCESS).code
    )))
  }

  private fun notifyAssetUploads(
    images: List<ImagePickerItemModel>,
    uploadedOssFiles: ArrayList<OssFile>?,
    configModel: NativeUploadConfigModel,
    flutterCallback: (Result<ImageUploadResultModel>) -> Unit
  ) {
    AppLogger.e(tag, "native上传完成,数量：${uploadedOssFiles?.size}")
    // Matches the same way as notifyImageUploads, but the matched OssFile fills assetResult
    // instead of uploadedFile.
    val result = uploadedOssFiles?.let { assets ->
      images.map { item ->
        createResult(item, UploadStatus.SUCCESS, ossFile = assets.find { inner ->
          inner.filePath == item.localMedia?.resolvePath()
        })
      }
    }
    flutterCallback(Result.success(ImageUploadResultModel(
      json = result,
      configModel,
      status = (if (result == null) {
        UploadStatus.FAIL
      } else UploadStatus.SUCCESS).code
    )))
  }
}
