/*
 * Binds an image-only attachment form card. It loads the model's saved attachments into the
 * picker, shows or clears a required-field error, and starts uploading new picks straight away.
 * bindHolder stores the picker view in picker and wires its callbacks. Until that first bind,
 * picker is null, so the size checks in isActive and onImagesChanged count zero images. The page
 * validates the card through isActive and flow, which fail only when nothing is selected and
 * needInnerDividerAndErrorShow is set. attachmentItems holds the uploaded files last reported by
 * the picker.
 */
package card

import android.view.View
import androidx.core.view.isGone
import app.core.BaseItem
import app.core.BusinessOssFile
import app.core.lifecycleOwner
import app.core.toArrayList
import app.imagepicker.DefaultImageUploadHelper
import app.imagepicker.DefaultUploadHelper
import app.imagepicker.ImageConfigModel
import app.imagepicker.ImagePickerItemModel
import app.imagepicker.ImageSelectListener
import app.imagepicker.UploadListener
import app.log.AppLogger
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.resource.LayoutIds
import app.resource.ResIds
import com.belberio.cpms.lib_common.databinding.CardAttachmentV3Binding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.AttachmentModel
import form2.toFormInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import ui.click.setDebouncedClickListener

/**
 * 附件：仅图片 card
 */
class AttachmentCardViewModel(
    model: AttachmentModel,
    private val multiPicker: Boolean = false,
    private val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(
        needInnerDividerAndErrorShow = true
    )
) : BaseItem<AttachmentModel>(model), PageDataCollector.Collector, PageCollector<Map<String, Any>> {
    /**
     * Lazily created, with one instance per card, shared by the bind step and every error update.
     */
    private val errorView by lazy {
        FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow)
    }
    private var picker: MixcImagePicker? = null
    /**
     * Unset until setHelpClickListener is called, and the help click handler checks isInitialized,
     * so a card without a listener ignores taps.
     */
    private lateinit var helpClick: (View) -> Unit
    /**
     * Starts as the model's saved attachments converted to picker items and is handed to the
     * picker at bind, while onImagesChanged replaces its contents on every add or remove.
     */
    private var selectedImages: ArrayList<ImagePickerItemModel> = model.attachmentList?.map {
        ImagePickerItemModel(initialData = it.toFormInfo())
    }.toArrayList()

    /**
     * Saved attachments as upload records, replaced by the picker's batch upload result and left
     * empty when the model has no list.
     */
    val attachmentItems = ArrayList(
        model.attachmentList?.map {
            BusinessOssFile(
                ossFileName = it.ossFileName,
                fileName = it.fileName,
                url = it.url,
            )
        } ?: emptyList()
    )

    /**
     * Returns this so the call can be chained after the constructor.
     */
    fun setHelpClickListener(click: (View) -> Unit): AttachmentCardViewModel {
        helpClick = click
        return this
    }

    private fun PageViewHolder.bindErrorView() {
        val errorText = getView<FormTextErrorView>(ResIds.formTextError)
        errorText.bindModel(errorTextConfig)
        errorView.bind(lifecycleOwner, errorText)
    }

    /**
     * When shown, it uses the model's errorText, or else a prompt built from the title, and
     * passing null clears the error.
     */
    private fun updateErrorState(isShow: Boolean) {
        val errorText = if (isShow) model.errorText ?: "请选择${model.title}" else null
        errorView.setErrorText(errorText)
    }

    private fun onImagesChanged(source: ArrayList<ImagePickerItemModel>) {
        selectedImages.clear()
        selectedImages.addAll(source)
        // Counts what the picker reports rather than source, so with no picker bound the count is
        // 0 and the error shows.
        val selectSize = picker?.fetchAllImages()?.size ?: 0
        val isSelectEmpty = selectSize == 0
        updateErrorState(isShow = isSelectEmpty)
    }

    /**
     * Adds no fields to the submitted page data, returning an empty map whatever param holds.
     */
    override fun onCollect(
        param: Map<String, Any>,
        uploadCompleteCardList: List<String>
    ): Map<String, Any> = linkedMapOf()

    /**
     * With an empty selection it fails and shows the error when needInnerDividerAndErrorShow is
     * true, or otherwise succeeds with an empty map, and either way the channel is closed at once;
     * with images selected, each upload callback emits an empty success map.
     */
    override fun flow(): Flow<Result<HashMap<String, Any>>> = channelFlow {
        if (selectedImages.isEmpty()) {
            if (errorTextConfig.needInnerDividerAndErrorShow) {
                updateErrorState(true)
                trySend(Result.failure(IllegalArgumentException("请选择图片")))
            } else {
                trySend(Result.success(hashMapOf()))
            }
            close()
        } else {
            picker?.uploadImages(object : UploadListener {
                override fun onImageUploaded(file: BusinessOssFile?) {
                    trySend(Result.success(hashMapOf()))
                }

                override fun onImagesUploaded(files: List<BusinessOssFile>?) {
                    trySend(Result.success(hashMapOf()))
                }
            })
        }
        // Keeps the channel open until it is closed or the collector cancels, and only logs when
        // that happens.
        awaitClose {
            AppLogger.log("AttachmentV3", "collectValidateFlow - awaitClose")
        }
    }

    /**
     * Also refreshes the error text as a side effect. For example, zero images with
     * needInnerDividerAndErrorShow true gives false and shows the error, while with the flag false
     * it gives true.
     */
    override fun isActive(): Boolean {
        val selectSize = picker?.fetchAllImages()?.size ?: 0
        val isSelectEmpty = selectSize <= 0
        updateErrorState(isSelectEmpty)
        return !isSelectEmpty || !errorTextConfig.needInnerDividerAndErrorShow
    }

    override fun getLayoutId(): Int = LayoutIds.cardAttachmentV3

    override fun bindHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindHolder(holder, payloads)
        // Stops here when no attachment binding is available, leaving picker unchanged.
        val binding = holder.bindingOf<CardAttachmentV3Binding>() ?: return
        holder.bindErrorView()
        binding.viewModel = this@AttachmentCardViewModel
        binding.executePendingBindings()

        binding.formHelp.isGone = model.helpText.isNullOrEmpty()
        binding.tvFormHelp.text = model.helpText
        binding.formHelp.setDebouncedClickListener {
            // A lateinit field must be checked before use, because reading it unset throws
            // UninitializedPropertyAccessException.
            if (this@AttachmentCardViewModel::helpClick.isInitialized) {
                helpClick(this)
            }
        }
        // The warning icon appears only when the inner error display is enabled.
        binding.warningIcon.isGone = !errorTextConfig.needInnerDividerAndErrorShow
        // Stored so flow, isActive and onImagesChanged can reach the picker after binding.
        picker = binding.imagePicker
        model.titleConfigInfo?.let { titleConfigInfo ->
            binding.tvTitle.paint.isFakeBoldText = titleConfigInfo.bold
            binding.tvTitle.textSize = titleConfigInfo.textSize.toFloat()
            binding.tvTitle.setTextColor(titleConfigInfo.textColor)
        }
        // Accepts only jpg, jpeg and png images, up to model.maxCount, and is editable only when
        // the model is enabled, while multiPicker chooses which upload helper is used.
        binding.imagePicker.initPicker(
            list = selectedImages,
            configModel = ImageConfigModel(
                isEditEnable = model.enabled,
                maxCount = model.maxCount,
                isEnableVideo = false,
                imageTypes = arrayOf("image/jpg", "image/jpeg", "image/png")
            ),
            imageUploader = (if (multiPicker) DefaultUploadHelper() else DefaultImageUploadHelper()),
            listener = object : ImageSelectListener {
                override fun onItemsAdded(
                    targetImage: List<ImagePickerItemModel>,
                    newImageList: ArrayList<ImagePickerItemModel>
                ) {
                    onImagesChanged(newImageList)
                    // New picks start uploading right away, before any validation flow runs.
                    picker?.uploadImages()
                }

                override fun onItemRemoved(
                    targetImage: ImagePickerItemModel,
                    newImageList: ArrayList<ImagePickerItemModel>
                ) {
                    onImagesChanged(newImageList)
                }
            },
            uploadListener = object : UploadListener {
                // Per-file results are not used, so attachmentItems changes only on the batch
                // callback.
                override fun onImageUploaded(file: BusinessOssFile?) {

                }

                override fun onImagesUploaded(files: List<BusinessOssFile>?) {
                    // Replaces rather than appends, so attachmentItems mirrors the last batch, and
                    // a null list leaves it empty.
                    attachmentItems.clear()
                    files?.toList()?.let { attachmentItems.addAll(it) }
                }
            }
        )
    }
}
