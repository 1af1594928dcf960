/*
 * Shows an editable meter-attachment card whose image grid, title and warning icon are driven by a
 * MeterAttachmentModel. bindEvents restores the image list from the shared event context and
 * listens for meter-method events that set flagLive. bind sets up or reuses the grid's presenter
 * and stores it in pickerLive, which hasSelectedImages and pickImages then use. Grid selections
 * rebuild imageUrls and write it back to the model, and flagLive decides whether the warning icon
 * shows.
 */
package app.workbench.meter

import android.text.TextUtils
import android.view.View
import app.core.BaseItem
import app.core.CommonUtils
import app.event2.stickyEvent
import app.resource.ResIds
import app.workbench.resources.LayoutIds
import androidx.lifecycle.LifecycleOwner
import lifecycle.ObservableValue
import com.belberio.cpms.module_workbench.databinding.CardAttachmentMeterEditBinding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.common.view.picker.ImagePickerPresenter
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.OssImage
import meter.model.MeterAttachmentModel

class AttachmentMeterEdit(
    model: MeterAttachmentModel,
    private val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(false, true, true)
) : BaseItem<MeterAttachmentModel>(model) {

    /**
     * Working list of images shown in the grid, seeded from model.list; it is later shared through
     * the event context and assigned back to model.list.
     */
    private val imageUrls: ArrayList<OssImage> = CommonUtils.toArrayList(model.list)
    val errorModel: FormTextErrorViewModel by lazy {
        FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow)
    }

    /**
     * Starts from model.optional; true hides the warning icon in bind.
     */
    val flagLive: ObservableValue<Boolean> = ObservableValue(model.optional)

    override fun bindEvents(eventContext: HashMap<String, Any?>) {
        stickyEvent<EventMeterMethod>(eventContext, "com.event.meter.method")
            .subscribe {
                // An event with a uniqueKey only applies to the card with the same key, while an
                // event with a null uniqueKey applies to every card.
                if (it.uniqueKey != null && it.uniqueKey != model.uniqueKey) {
                    return@subscribe
                }
                flagLive.value = it.isEnabled()
            }
        // 初始化
        val key = "${model.uniqueKey}-ImageUrls"
        // The context entry is read only when the model brought no images, so a rebound card gets
        // back the images it already had.
        if (imageUrls.isEmpty()) {
            (eventContext[key] as? List<OssImage>)?.let { imageUrls.addAll(it) }
        }
        // The context stores this list object, so later changes made by the selection listener or
        // pickImages are what the next bindEvents reads back.
        eventContext[key] = imageUrls
    }

    fun bindErrorText(holder: PageViewHolder) {
        val errorView: FormTextErrorView = holder.getView(ResIds.errorText)
        errorView.bindModel(errorTextConfig)
        holder.setHostCallback { owner: LifecycleOwner? ->
            errorModel.bind(
                owner,
                errorView
            )
        }
    }

    /**
     * Filled in bind, so before the first bind hasSelectedImages returns false and pickImages goes
     * straight to its fallback.
     */
    private val pickerLive: ObservableValue<ImagePickerPresenter> = ObservableValue()

    fun hasSelectedImages(): Boolean = (pickerLive.value?.getSelectedCount() ?: 0) > 0

    fun isFlagSet(): Boolean = flagLive.value == true

    /**
     * Uploads the picked images, appends those with a non-empty OSS file name to
     * model.initialUploadedList, and reports that list to tempCallback. imageUrls is then replaced
     * with the same entries and the picker is refreshed with their URLs. If pickerLive holds no
     * presenter, the elvis branch hands model.list back to tempCallback unchanged.
     */
    fun pickImages(tempCallback: (List<OssImage>?) -> Unit) {
        pickerLive.value?.uploadBusinessImages {
            val initedImages = model.initialUploadedList
            val images = it.orEmpty().map { OssImage(it.ossFileName, it.getUrlPath()) }.filter {
                !TextUtils.isEmpty(it.ossFileName)
            }
            initedImages?.addAll(images)
            tempCallback(initedImages)
            imageUrls.clear()
            initedImages?.let { imageUrls.addAll(it) }
            val imgs = imageUrls.mapNotNull { it.ossFileUrl }
            pickerLive.value?.updateData(imgs)
        } ?: tempCallback(model.list)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.card_attachment_meter_edit
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding: CardAttachmentMeterEditBinding = holder.getBinding() ?: return
        bindErrorText(holder)
        // Title, subtitle and grid are set up only the first time; a rebound view reuses the
        // existing selector. For example, with no subtitle and maxSelected 9 the subtitle reads
        // "(≤9)".
        val picker = if (binding.imagePicker.isSetupDone.not()) {
            binding.tvTitle.text = model.title
            binding.tvTitle.paint.setFakeBoldText(true)
            binding.subTitle.text = model.subtitle ?: "(≤" + model.maxSelected + ")"
            binding.imagePicker.setupGrid(
                maxCount = model.maxSelected,
                showCamera = model.editEnable,
                multiSelect = true
            )
        } else {
            binding.imagePicker.selector
        }
        picker.setEnabled(model.editEnable)
        // On each selection change, initialUploadedList keeps only the entries whose ossFileUrl
        // matches a selected path. imageUrls is rebuilt from the selected paths, using each path
        // as both name and URL, and model.list points at it.
        picker.setSelectionListener { type, selectedItems, selectedImages ->
            imageUrls.clear()
            model.initialUploadedList?.let { itl ->
                val newList = itl.filter { url ->
                    selectedImages.any { it.path == url.ossFileUrl }
                }.toMutableList()
                itl.clear()
                itl.addAll(newList)
            }
            imageUrls.addAll(selectedImages.map { OssImage(it.path, it.path) })
            model.list = imageUrls
        }
        pickerLive.value = picker

        binding.imagePicker.setImageData(imageUrls.mapNotNull { it.ossFileUrl })
        // The icon is shown while flagLive is false and hidden once it becomes true.
        holder.setHostCallback() { owner ->
            owner?.let {
                flagLive.observe(owner) {
                    binding.warningIcon.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
