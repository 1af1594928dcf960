/*
 * A form card that lets the user pick and upload attachment images for a shop user. The
 * constructor seeds two lists from the model's existing attachments: selectedImages holds picker
 * items and cardItems holds uploaded files. Binding a view wires up the error view, title style,
 * picker config and listeners. After that, each add or remove updates selectedImages, refreshes
 * the error hint and starts an upload, and a finished upload batch replaces cardItems. isActive
 * and flow serve page validation: both require at least one image only when error display is
 * enabled.
 */
package shop.person.edit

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
import app.page.pageContextOf
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.shop.user.ShopUserModel
import com.belberio.cpms.module_shop.R
import com.belberio.cpms.module_shop.databinding.CardHealthAttachmentBinding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.common.view.imagePicker.MixcImagePicker
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.toFormInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import pl.AppLogger

class HealthAttachmentCard(
    private val singleSelect: Boolean = false,
    model: ShopUserModel,
    private val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(false, true, true)
) : BaseItem<ShopUserModel>(model), PageDataCollector.Collector, PageCollector<Map<String, Any>> {


    /**
     * Set in bindViewHolder and null until the first bind, so before then the image count reads as
     * zero and flow skips uploading.
     */
    private var picker: MixcImagePicker? = null

    /**
     * Changed in place by onImagesChanged, so the instance handed to initPicker sees the same
     * updates.
     */
    private var selectedImages: ArrayList<ImagePickerItemModel>

    /**
     * Starts with the existing attachments. Each completed upload batch replaces it wholesale.
     */
    private val cardItems = ArrayList<BusinessOssFile>()
    fun  getCardItemList() = cardItems

    init {
        selectedImages = model.info.attachmentList?.map {
            ImagePickerItemModel(initialData = it.toFormInfo())
        }.toArrayList()
        // A null attachmentList leaves cardItems empty.
        cardItems.addAll(model.info.attachmentList?.map {
            BusinessOssFile(
                ossFileName = it.ossFileName,
                fileName = it.fileName,
                url = it.url,
            )
        } ?: emptyList())
    }

    /**
     * Created on first use with the error-display flag from errorTextConfig.
     */
    private val controller: FormTextErrorViewModel by lazy { FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow) }
    private fun bindErrorView(holder: PageViewHolder) {
        val view = holder.getView<FormTextErrorView>(R.id.errorText)
        view.bindModel(errorTextConfig)
        controller.bind(holder.lifecycleOwner, view)
    }

    private fun updateHint(show: Boolean) {
        // When shown, the model's errorText is preferred, falling back to a message built from the
        // title. Passing null clears the hint.
        controller.setErrorText(if (show) model.info.errorText ?: "请选择${model.info.title}" else null)
    }

    private fun onImagesChanged(list: ArrayList<ImagePickerItemModel>) {
        selectedImages.clear()
        selectedImages.addAll(list)
        // Counts what the picker itself holds rather than the list argument. The count is 0 when
        // no picker is bound.
        val hasImage = picker?.fetchAllImages()?.size ?: 0
        updateHint(hasImage == 0)
    }

    override fun bindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindViewHolder(holder, payloads)
        val binding = holder.bindingOf<CardHealthAttachmentBinding>() ?: return
        bindErrorView(holder)
        binding.executePendingBindings()

        val picker = binding.imagePicker
        // Kept so that the listeners, isActive and flow can reach the picker after binding.
        this.picker = picker

        val cfg = model.info.titleConfigInfo
        if (cfg != null) {
            binding.tvTitle.paint.isFakeBoldText = cfg.bold
            binding.tvTitle.textSize = cfg.textSize
            binding.tvTitle.setTextColor(cfg.textColor)
        }

        // singleSelect picks DefaultUploadHelper, otherwise DefaultImageUploadHelper is used.
        val imageHelper = if (singleSelect) DefaultUploadHelper() else DefaultImageUploadHelper()
        // Video is disabled and only jpg, jpeg and png are accepted. Editability and the maximum
        // count come from the model.
        val config = ImageConfigModel(
            isEditEnable = model.info.enabled,
            maxCount = model.info.maxCount,
            isEnableVideo = false,
            imageTypes = arrayOf("image/jpg", "image/jpeg", "image/png")
        )

        val listener = object : ImageSelectListener {
            override fun onItemsAdded(targetImage: List<ImagePickerItemModel>, newImageList: ArrayList<ImagePickerItemModel>) {
                onImagesChanged(newImageList)
                // Every addition or removal re-runs the upload for the picker's current images.
                this@HealthAttachmentCard.picker?.uploadImages()
            }

            override fun onItemRemoved(targetImage: ImagePickerItemModel, newImageList: ArrayList<ImagePickerItemModel>) {
                onImagesChanged(newImageList)
                this@HealthAttachmentCard.picker?.uploadImages()
            }
        }

        val uploadListener = object : UploadListener {
            override fun onImageUploaded(file: BusinessOssFile?) {
            }

            override fun onImagesUploaded(list: List<BusinessOssFile>?) {
                // Replaces the list rather than appending to it. A null result leaves it empty.
                cardItems.clear()
                list?.toList()?.let { cardItems.addAll(it) }
            }

        }

        picker.initPicker(selectedImages, config, imageHelper, listener, uploadListener)
    }

    override fun getLayoutId(): Int = R.layout.card_health_attachment

    override fun isActive(): Boolean {
        // Refreshes the hint as a side effect. For example, 0 images with the flag on returns
        // false and shows the hint, while with the flag off it returns true at any count.
        val hasImage = picker?.fetchAllImages()?.size ?: 0
        updateHint(hasImage == 0)
        return hasImage > 0 || !errorTextConfig.needInnerDividerAndErrorShow
    }

    /**
     * This card contributes an empty map when values are collected.
     */
    override fun onCollect(param: Map<String, Any>, uploadCompleteCardList: List<String>): Map<String, Any> = mutableMapOf()

    override fun flow(): Flow<Result<HashMap<String, Any>>> = channelFlow {
        // This checks selectedImages, not the picker's current count.
        if (selectedImages.isEmpty()) {
            if (errorTextConfig.needInnerDividerAndErrorShow) {
                updateHint(true)
                // With error display on, an empty selection fails and the hint is shown. With it
                // off, the selection passes with an empty page context.
                trySend(Result.failure(IllegalArgumentException("请选择图片")))
            } else {
                trySend(Result.success(pageContextOf()))
            }
            close()
        } else {
            // The flow is never closed on this path. It stays open until the collector cancels it,
            // and it may emit once per uploaded file plus once more at the end. If picker is null,
            // only the existing attachments are selected, so it succeeds and closes at once.
            val currentPicker = picker
            if (currentPicker == null) {
                trySend(Result.success(pageContextOf()))
                close()
            }
            // When the picker was null the channel is already closed and this call does not run.
            currentPicker?.uploadImages(object : UploadListener {

                override fun onImageUploaded(file: BusinessOssFile?) {
                    trySend(Result.success(pageContextOf()))
                }

                override fun onImagesUploaded(list: List<BusinessOssFile>?) {
                    trySend(Result.success(pageContextOf()))
                }
            })
        }

        // Keeps the producer suspended so that the upload callbacks can still send. It logs when
        // the collector closes or cancels the flow.
        awaitClose {
            AppLogger.info("HealthAttachmentCard", "collectValidateFlow - awaitClose")
        }
    }
}
