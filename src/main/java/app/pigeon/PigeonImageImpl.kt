/*
 * Lets the Flutter side pick or capture images and videos and upload local files, reporting each
 * outcome through a Result callback. onPickImage opens a single-select dialog whose options are
 * action objects: a tip is shown first, then either the gallery picker or the video recorder
 * starts, while taking pictures starts at once. Every capture path converts its media into
 * NativeImageRequestItemModel entries through newPictureCallback, which is where the Flutter
 * callback is finally invoked. onUpload routes the files to one of three methods on a lazily
 * created FlutterImageUploader, chosen by the upload config flags.
 */
package app.pigeon

import android.app.Activity
import android.content.Context
import com.belberio.lib.common.view.picker.CameraPictureActivity
import com.belberio.lib.common.view.picker.CameraVideoActivity
import app.core.BusinessOssFile
import app.core.CommonUtils
import app.core.ImageLoader
import app.core.ImageLoader2
import app.core.MediaPathResolver
import cp.m_2
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import hp.a_2
import jp.b0_2
import jp.l_2
import picture.SingleSelectDialog
import unnamed.ImageUploadResultModel
import unnamed.NativeImageRequestItemModel
import unnamed.NativeImageRequestModel
import unnamed.NativeUploadConfigModel
import unnamed.PlatformImageApi
import app.imagepicker.ImagePickerItemModel
import util.AppLogger
import util.ToastUtils2
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class PigeonImageImpl : PlatformImageApi {
    /**
     * Log tag shared by the upload start message and the picker cancel message.
     */
    val tag = "PigeonImageInterfaceImpl"
    /**
     * Created on first upload and then reused by every later onUpload call on this instance.
     */
    private val handler by lazy { FlutterImageUploader() }

    override fun onPickImage(config: NativeImageRequestModel, callback: (Result<ImageUploadResultModel>) -> Unit) {
        val imageTypes = config.imageTypes?.filterNotNull()?.toTypedArray() ?: arrayOf()
        // With no current activity the request ends here and the callback is never invoked.
        val activity = CommonUtils.currentActivity() ?: return
        // A null selectedItems list counts as zero. For example, a selection of one video and one
        // image gives 1, so the record option below is left out.
        val videoSize = config.selectedItems?.count {
            it?.isVideo == true
        } ?: 0

        var recordTipAction: (() -> Unit)? = null
        // Recording is offered only when video is allowed and no video is selected yet; otherwise
        // a null action goes to the dialog.
        if (videoSize <= 0 && config.allowVideo == true) {
            recordTipAction = RecordTipsAction("拍照、拍视频和选择图片需要【相机】、【存储】权限，请开启权限", this, activity, callback)
        }
        val pickTipAction = PickTipsAction("拍照、拍视频和选择图片需要【相机】、【存储】权限，请开启权限", this, activity, config, videoSize, imageTypes, callback)


        SingleSelectDialog(activity, config.cameraEnabled ?: false, config.galleryEnabled ?: false)
            .show(
                pickTipAction,
                {
                    // Unlike the other two options, capturing pictures is not preceded by a tip. A
                    // null remainCount gives a limit of 0.
                    takePictures(activity, config.remainCount?.toInt() ?: 0, config.cameraMode?.toInt(), callback)
                },
                recordTipAction,
            )
    }

    override fun onUpload(
        images: List<NativeImageRequestItemModel>,
        configModel: NativeUploadConfigModel,
        flutterCallback: (Result<ImageUploadResultModel>) -> Unit,
    ) {
        // Logs the number of images at error level, so the start of an upload also shows in
        // error-filtered logs.
        AppLogger.e(tag, "native开始上传,数量：" + images.size)
        // Each local path becomes the item's local media, so the uploader sends the path as given.
        val mediaFiles = images.map {
            ImagePickerItemModel(false, BusinessOssFile(url = it.localPath)).also { item ->
                item.localMedia = item.toLocalMedia()
            }
        }
        // isBusiness is checked first, so a config with both flags set goes through uploadImages.
        // A config with neither flag set goes through the sheet variant.
        if (configModel.isBusiness == true) {
            handler.uploadImages(mediaFiles, configModel, flutterCallback)
        } else if (configModel.isPublic == true) {
            handler.uploadWithDialog(mediaFiles, configModel, flutterCallback)
        } else {
            handler.uploadWithSheet(mediaFiles, configModel, flutterCallback)
        }
    }

    /**
     * Builds a fresh listener on each call, which is why the gallery picker, the camera and the
     * video recorder can all report through the same conversion.
     */
    private fun newPictureCallback(callback: (Result<ImageUploadResultModel>) -> Unit): b0_2<a_2> {
        return object : b0_2<a_2> {
            override fun a(medias: ArrayList<a_2>?) {
                // A null media list produces no callback at all.
                medias?.let {
                    val files = it.map { media ->
                        NativeImageRequestItemModel(localPath = MediaPathResolver.resolve(media), isVideo = PictureMimeType.isHasVideo(media.mimeType))
                    }
                    // Code 0 marks success for every batch, including an empty one.
                    callback.invoke(Result.success(ImageUploadResultModel(items = files, code = 0L)))
                }
            }

            /**
             * Cancelling only logs, so the Flutter caller gets no result.
             */
            override fun onCancel() {
                AppLogger.e(tag, "PictureSelector onCancel")
            }

        }
    }

    private fun takePictures(activity: Activity, maxImages: Int, cameraMode: Int?, callback: (Result<ImageUploadResultModel>) -> Unit) {
        CameraPictureActivity.pickPictures(activity,
            maxImages, cameraMode
        ) {
            val result = ArrayList<a_2>()
            // map is used here only to call add on each path; a null path list leaves the result
            // empty, and the callback still gets a success with no items.
            it?.map { path -> result.add(a_2.c(activity, path)) }
            newPictureCallback(callback).a(result)
        }
    }

    private fun recordVideo(activity: Activity, callback: (Result<ImageUploadResultModel>) -> Unit) {
        CameraVideoActivity.start(activity, VideoPathCallback(activity, this, callback))
    }

    /**
     * Defers video recording until the shared tip has been shown, then runs the nested action.
     */
    class RecordTipsAction(private val tips: String, private val outer: PigeonImageImpl, private val activity: Activity,
                           private val callback: (Result<ImageUploadResultModel>) -> Unit) : () -> Unit {
        override fun invoke() {
            showRecordTips()
        }
        fun showRecordTips() {
            ImageLoader.showTipsThen(tips, action = RecordVideoAction(outer, activity, callback))
        }


        /**
         * Calls back into the outer instance because recordVideo is private to it.
         */
        class RecordVideoAction(private val outer: PigeonImageImpl, private val current: Activity, private val callback: (Result<ImageUploadResultModel>) -> Unit) : () -> Unit {
            override fun invoke() {
                startRecording()
            }
            fun startRecording() {
                outer.recordVideo(current, callback)
            }
        }

    }


    /**
     * Carries the whole pick request through the tip dialog so that the gallery picker can open
     * after it with the same limits.
     */
    class PickTipsAction(private val tips: String, private val outer: PigeonImageImpl, private val activity: Activity,
                         private val config: NativeImageRequestModel, private val videoSize: Int, private val imageTypes: Array<String>,
                         private val callback: (Result<ImageUploadResultModel>) -> Unit) : () -> Unit {
        override fun invoke() {
            showPickTips()
        }
        fun showPickTips() {
            ImageLoader.showTipsThen(tips, action = PickMediaAction(outer, activity, config, videoSize, imageTypes, callback))
        }

        class PickMediaAction(private val outer: PigeonImageImpl, private val current: Activity, private val config: NativeImageRequestModel,
                              private val videoSize: Int,
                              private val imageTypes: Array<String>, private val callback: (Result<ImageUploadResultModel>) -> Unit) : () -> Unit {
            override fun invoke() {
                pickMedia()
            }
            fun pickMedia() {

                outer.pickImages(current, config.maxCount?.toInt() ?: 0,
                    config.allowVideo ?: false && videoSize == 0,
                    imageTypes, config, callback)
            }
        }
    }

    private fun pickImages(activity: Activity, maxSelectCount: Int, chooserVideo: Boolean, types: Array<String>, config: NativeImageRequestModel, callback: (Result<ImageUploadResultModel>) -> Unit) {
        // A missing or non-positive remainCount stops the pick with a toast. The toast reports
        // maxSelectCount, while the check itself uses remainCount.
        if ((config.remainCount ?: 0L) <= 0L) {
            ToastUtils2.showToast("您最多只能选择" + maxSelectCount + "张图片")
            return
        }
        // When video is allowed the picker offers every media type, otherwise only images.
        val pictureEvent = if (chooserVideo) {
            SelectMimeType.ofAll()
        } else {
            SelectMimeType.ofImage()
        }

        m_2.a(activity)
            .f(pictureEvent)
            .h(ImageLoader2.create())
            .f { context, existImages, result ->
                launchSelector(context, existImages, result)
            }
            .g(11)
            .j(1)
            .k(*types)
            .i(config.remainCount?.toInt() ?: 0)
            .b(false)
            .d(true)
            .e(false)
            .a(newPictureCallback(callback))
    }



    /**
     * Compresses the given paths with Luban and hands each outcome to the supplied result
     * receiver. Files smaller than 300 KB are left uncompressed.
     */
    private fun launchSelector(context: Context, existImages: ArrayList<String>, result: l_2?) {
        Luban.with(context)
            .load(existImages)
            .ignoreBy(300)
            .setCompressListener(ImagePathListener(result))
            .launch()
    }

    class ImagePathListener(private val callback: l_2?) : OnNewCompressListener {
        override fun onStart() {

        }

        /**
         * On failure the original path is reported with a null result path.
         */
        override fun onError(file: String?, e: Throwable?) {
            callback?.a(file, null)
        }

        /**
         * On success the original path is paired with the absolute path of the compressed file.
         */
        override fun onSuccess(file: String?, result: File?) {
            callback?.a(file, result?.absolutePath)
        }
    }

    class VideoPathCallback(private val activity: Activity, private val outer: PigeonImageImpl, private val callback: (Result<ImageUploadResultModel>) -> Unit) : (String?) -> Unit {
        override fun invoke(path: String?) {
            handlePath(path)
        }
        /**
         * A null path, which may come from the recorder, produces no callback. Otherwise the
         * single video goes through the same conversion as picked media.
         */
        fun handlePath(path: String?) {
            path?.let {
                val result = ArrayList<a_2>()
                result.add(a_2.c(activity, path))
                outer.newPictureCallback(callback).a(result)
            }
        }

    }


}
