/*
 * A form card manages a list of attachment images: it seeds the picker from the model's existing
 * attachments, starts uploading each newly added image right away, and reports whether the field
 * is valid. onBind wires the picker, error view and styling, and the picker's listener keeps
 * imageList in step with the user's choices. Uploads started early are kept as Deferreds in
 * uploadJobs. When the form is submitted, handleUploadComplete waits for those jobs and then
 * passes every local image through the caching uploader once more. It writes the resulting
 * attachment list into the submitted values under the model's paramKey.
 */
package card

import app.core.BaseItem
import app.core.BusinessFileUpload
import app.core.lifecycleOwner
import app.core.resolvePath
import android.text.TextUtils
import observable.ObservableValue
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.R
import app.imagepicker.ImageConfigModel
import app.imagepicker.ImagePickerItemModel
import app.imagepicker.ImageSelectListener
import app.page2.UploadCompleteHandler
import com.belberio.cpms.lib_common.databinding.CardAttachmentV2Binding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.Attachment
import form2.AttachmentModel
import form2.toFormInfoList
import form2.toFormItemList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import android.view.View
import kotlin.coroutines.resume

/**
 * 附件组件ViewModel
 */
class AttachmentViewModel(
    model: AttachmentModel,
    private val errorTextConfig: FormTextErrorConfig
) : BaseItem<AttachmentModel>(model), UploadCompleteHandler<MutableMap<String, Any>> {
    /**
     * Drives the error text under the card; lazy so it is only created once bindErrorView or a
     * validity check first touches it.
     */
    private val uploader by lazy {
        FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow)
    }
    /**
     * Falls back to a default title when the model gives none; subtitle falls back to an empty
     * string.
     */
    val titleText = ObservableValue(if (TextUtils.isEmpty(model.title)) "附件" else model.title)
    val subtitleText = ObservableValue(if (TextUtils.isEmpty(model.subTitle)) "" else model.subTitle)

    private fun bindErrorView(holder: PageViewHolder) {
        // Returns silently when the holder has no CardAttachmentV2Binding, leaving the error view
        // unbound.
        val view = holder.getBinding<CardAttachmentV2Binding>()?.errorText ?: return
        view.bindModel(errorTextConfig)
        uploader.bind(holder.lifecycleOwner, view)
    }

    /**
     * Set on each bind; stays null until the first onBind, so isActive counts zero images before
     * that.
     */
    private var picker: MixcImagePicker? = null
    // 当前文件信息列表
    private var imageList = model.attachmentList.toFormItemList().toMutableList()

    /**
     * Deferreds of uploads started from the picker; handleUploadComplete awaits and then clears
     * them so the next submit does not wait on finished work.
     */
    private val uploadJobs = mutableListOf<Deferred<*>>()
    /**
     * Seeded with the same existing attachments as imageList; every upload in this class goes
     * through it.
     */
    private val itemAdapter = BusinessFileUpload(model.attachmentList.toFormInfoList().toMutableList())

    override fun getLayoutId(): Int = R.layout.card_attachment_v2


    override suspend fun handleUploadComplete(
        values: MutableMap<String, Any>,
        errorList: List<String>
    ): MutableMap<String, Any> = withContext(Dispatchers.Main) { // the collector calls it off the main thread; the dialog needs it
        // The loading dialog is non-cancelable, so the user cannot leave while uploads finish; the
        // finally block dismisses it on every exit, including the early return.
        val activity = ActivityUtils.getTopActivity()
        val loadingDialog = MaterialDialog(activity)
            .customView(R.layout.layout_send_loading)
            .cancelable(false)
        loadingDialog.show()
        try {
            // 等待已开始的上传任务完成
            uploadJobs.awaitAll()
            uploadJobs.clear()
            // 筛选出有本地路径的图片，执行上传
            val fileWithPathList = imageList.mapNotNull { it.localMedia?.resolvePath() }
                .filter { it.isNotEmpty() }
            if (fileWithPathList.isEmpty()) {
                // Returns values unchanged when nothing local exists, so paramKey is not written
                // at all.
                return@withContext values
            }
            val res = withContext(Dispatchers.IO){
                uploadFiles(fileWithPathList, false)
            }
            // A null upload result is stored as an empty string; if paramKey is null, nothing is
            // written and the map is returned as received.
            model.paramKey?.let { key -> values[key] = res ?: "" }
            values
        } finally {
            loadingDialog.dismiss()
        }
    }

    /**
     * Replaces the contents instead of the reference, then calls isActive only to refresh the
     * error text; its result is ignored.
     */
    private fun updateImageList(newImageList: ArrayList<ImagePickerItemModel>) {
        imageList.clear()
        imageList.addAll(newImageList)
        isActive()
    }

    /**
     * 校验这个表单是否有效
     */
    override fun isActive(): Boolean {
        // Valid when the picker holds at least one image, or when the error display is turned off.
        // For example, 0 images with the flag on returns false and shows the error, while 2 images
        // returns true and clears it.
        val imageSize = picker?.fetchAllImages()?.size ?: 0
        val uploading = imageSize > 0
        updateErrorMessage(!uploading)
        return uploading || !errorTextConfig.needInnerDividerAndErrorShow
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val binding = holder.getBinding<CardAttachmentV2Binding>() ?: return
        bindErrorView(holder)
        // 为布局注入 ViewModel，供 DataBinding 读取
        binding.viewModel = this
        // Forces the layout to read the new viewModel now, before the views below are styled by
        // hand.
        binding.executePendingBindings()
        binding.warningIcon.visibility =
            if (errorTextConfig.needInnerDividerAndErrorShow) View.VISIBLE else View.GONE

        picker = binding.imagePicker
        //标题样式
        model.titleConfigInfo?.let {
            binding.tvTitle.paint.isFakeBoldText = it.bold
            binding.tvTitle.textSize = it.textSize
            binding.tvTitle.setTextColor(it.textColor)
        }
        // 根据 model 动态设置 padding
        val paddingLeft = model.paddingLeft ?: Utils.getApp()
            .resources.getDimensionPixelSize(R.dimen.d_28px).toInt()
        val paddingTop = model.paddingTop ?: Utils.getApp()
            .resources.getDimensionPixelSize(R.dimen.d_24px).toInt()
        val paddingRight = model.paddingRight ?: 0
        val paddingBottom = model.paddingBottom ?: Utils.getApp()
            .resources.getDimensionPixelSize(R.dimen.d_20px).toInt()

        binding.container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        binding.imagePicker.initPicker(
            list = imageList,
            configModel = ImageConfigModel(
                maxCount = model.maxCount,
                showPreviewDelete = false,
                imageTypes = arrayOf("image/jpg", "image/jpeg", "image/png"),
                onUserRequestReUploadCallback = {
                    it?.let { uploadTargetImages(listOf(it), holder) }
                },
            ),
            listener = object : ImageSelectListener {

                override fun onItemsAdded(
                    targetImage: List<ImagePickerItemModel>,
                    newImageList: ArrayList<ImagePickerItemModel>
                ) {
                    updateImageList(newImageList)
                    // Uploads only the added items, not the whole list, so existing images are not
                    // re-sent here.
                    uploadTargetImages(targetImage, holder)
                }
                override fun onItemRemoved(
                    targetImage: ImagePickerItemModel, newImageList: ArrayList<ImagePickerItemModel>
                ) {
                    updateImageList(newImageList)
                }
            }
        )

    }

    /**
     * 直接上传文件或图片
     *  根据选择的新图片，直接上传
     */
    private fun uploadTargetImages(targetImages: List<ImagePickerItemModel>, holder: PageViewHolder) {
        // Drops items whose path is null or empty; if none remain, or the holder has no lifecycle
        // owner, no upload starts.
        val filePaths =
            targetImages.mapNotNull { it.localMedia?.resolvePath()?.ifEmpty { null } }

        if (filePaths.isEmpty()) return
        val owner = holder.lifecycleOwner ?: return
        owner.lifecycleScope.launch {
            // The Deferred is added to uploadJobs from inside the launched coroutine, and its
            // upload is tied to the owner's lifecycleScope.
            val job = async { uploadFiles(filePaths, false) }
            uploadJobs.add(job)
        }
    }

    /**
     * 统一上传文件/图片方法（封装上传接口调用）
     * @param filePaths 上传图片、文件路径列表
     * @param isSilentUpload 是否隐藏提示框上传或压缩
     */
    private suspend fun uploadFiles(filePaths: List<String>, isSilentUpload: Boolean): ArrayList<form2.Attachment>? =
        suspendCancellableCoroutine { cont ->
            itemAdapter.uploadAndCacheImages(
                filePaths = filePaths,
                needShowLoadingDialog = !isSilentUpload,
                onItemUploadStateChange = { uploadFile, uploadProgress ->
                    picker?.notifyItemUploadStateChanged(
                        uploadFile, uploadProgress
                    )

                },
                onSuccess = { uploadedFiles ->
                    val filePaths = ArrayList<form2.Attachment>()
                    uploadedFiles?.forEach {
                        // attachmentId is taken from the upload result's url, while url comes from
                        // the item's getUrlPath.
                        filePaths.add(
                            form2.Attachment(
                                attachmentId = it.mmsUploadRes?.url,
                                downloadUrl = it.mmsUploadRes?.downloadUrl,
                                openViewUrl = it.mmsUploadRes?.openViewUrl,
                                url = it.getUrlPath(),
                                fileName = it.fileName,
                                fileExt = it.mmsUploadRes?.fileExt
                            )
                        )
                    }
                    if (cont.isActive) cont.resume(filePaths)
                },
            )
        }

    /** 根据校验结果更新错误提示 */
    private fun updateErrorMessage(invalid: Boolean) {
        // A null text clears the error; otherwise it uses helpText, or a prompt built from the
        // title when helpText is null.
        uploader.setErrorText(if (!invalid) null else model.helpText ?: ("请选择${model.title}"))
    }
}
