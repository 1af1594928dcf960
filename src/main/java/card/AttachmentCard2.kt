/*
 * Shows a grid image picker for attachments, uploads the picked files when the form is collected
 * and writes the resulting attachment list into the submission map under the model's paramKey.
 * bindHolder connects the picker, whose result callback clears the cached result and replaces the
 * URL list; isActive and onCollect then read the picker's selection count. The first onCollect
 * without a cached result only starts an asynchronous fetch and marks the map as uploading. Only a
 * call made after the fetch callback has stored selectedValue writes the list.
 */
package card

import android.text.TextUtils
import observable.ObservableValue
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.CardAttachmentBinding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.common.view.picker.ImagePicker
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import app.core.BusinessOssFile
import app.core.lifecycleOwner
import app.page2.PageCollector
import app.resource.DimenIds
import app.resource.LayoutIds
import app.resource.ResIds
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.Attachment
import form2.AttachmentModel

class AttachmentCard2(
    model: AttachmentModel,
    private val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(
        needInnerDividerAndErrorShow = true
    ),
    private val onChangeListener: ((Boolean, AttachmentModel) -> Unit)? = null
) : BaseItem<AttachmentModel>(model), PageCollector<MutableMap<String?, Any?>> {
    /**
     * Stays null until bindHolder runs, so until then the selection count reads as 0, isActive
     * returns false and onCollect returns the map unchanged.
     */
    private var imagePicker: ImagePicker? = null

    // 错误提示的View Model，懒加载
    private val errorTextView: Lazy<FormTextErrorViewModel> = lazy {
        FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow)
    }

    override fun getLayoutId(): Int = LayoutIds.attachmentCard

    // 采集结果，本地上传后得到
    private var selectedValue: Any? = null

    // 图片是否正在上传
    private var uploading = false

    val title: ObservableValue<String?> =
        ObservableValue(if (TextUtils.isEmpty(model.title)) "附件" else model.title)
    val placeholder: ObservableValue<String?> =
        ObservableValue(if (TextUtils.isEmpty(model.subTitle)) "" else model.subTitle)

    // 已经选择的附件地址，包含上传或者init带过来的
    private var imageUrls: List<String> = extractUrls(model.attachmentList)

    /**
     * True only when the picker has at least one selection; every call also shows or clears the
     * error text as a side effect.
     */
    override fun isActive(): Boolean {
            val flag = ((imagePicker?.getSelectedCount() ?: 0) > 0)
            // 更新，错误文案是不是该显示
            updateErrorMessage(!flag)
            return flag
    }

    override fun onCollect(
        param: MutableMap<String?, Any?>,
        uploadCompleteCardList: List<String>
    ): MutableMap<String?, Any?> {
        // While a fetch is in flight, every call only re-marks the map, so a partial result is
        // never written.
        if (uploading) {
            param["uploading"] = true
            // 图片上传中，直接返回
            return param
        }

        // 没有选择图片时，直接返回
        if ((imagePicker?.getSelectedCount() ?: 0) <= 0) {
            return param
        }

        // 上传过的图片，不在提交给后台了
        val shouldUpload = uploadCompleteCardList.find { it -> it == model.paramKey } == null

        // 已经有上传结果
        if (selectedValue != null) {
            model.paramKey?.let {
                param[it] = selectedValue ?: ""
            }
        } else if (shouldUpload) {
            // Set before fetchSelected so that an onCollect arriving before the callback returns
            // at the uploading check above instead of starting a second fetch.
            uploading = true
            param["uploading"] = true
            imagePicker?.fetchSelected { list: ArrayList<BusinessOssFile>? ->
                uploading = false
                val atts = mutableListOf<Attachment>()
                if (list != null) {
                    for (item in list) {
                        // A file whose URL path matches an initial attachment reuses that
                        // Attachment with all its fields; other files are built from the upload
                        // response.
                        val i = findMatchingItem(item)
                        if (i != null) {
                            atts.add(i)
                        } else {
                            val mmsUploadRes = item.mmsUploadRes
                            atts.add(
                                Attachment(
                                    attachmentId = mmsUploadRes?.url,
                                    downloadUrl = mmsUploadRes?.downloadUrl,
                                    openViewUrl = mmsUploadRes?.openViewUrl,
                                    url = item.getUrlPath(),
                                    fileName = item.fileName,
                                    fileExt = mmsUploadRes?.fileExt
                                )
                            )
                        }
                    }
                }
                // An empty or null result leaves selectedValue null, so the next onCollect fetches
                // again; the listener is still told whether a list arrived.
                if (atts.isNotEmpty()) {
                    selectedValue = atts
                    imageUrls = extractUrls(atts)
                }
                onChangeListener?.invoke(list != null, model)
            }
        }
        return param
    }

    /**
     * Linear scan by url, first match wins; returns null when the model has no attachments or none
     * match.
     */
    private fun findMatchingItem(item: BusinessOssFile): Attachment? {
        model.attachmentList?.forEach {
            if (item.getUrlPath() == it.url) {
                return it
            }
        }
        return null
    }

    private fun bindErrorView(viewHolder: PageViewHolder) {
        val view = viewHolder.getView<FormTextErrorView>(ResIds.formTextError)
        view.bindModel(errorTextConfig)
        errorTextView.value.bind(
            viewHolder.lifecycleOwner,
            view
        )
    }

    /**
     * Drops entries whose url is null or empty, e.g. urls [a, null, ""] give [a].
     */
    private fun extractUrls(list: List<Attachment>?): List<String> {
        return list?.filter { !it.url.isNullOrEmpty() }?.map {
            it.url.toString()
        } ?: listOf()
    }

    /**
     * Because + binds tighter than ?:, the fallback is the whole concatenation, used only when
     * model.errorText is null.
     */
    private fun updateErrorMessage(showError: Boolean) {
        errorTextView.value.setErrorText(
            if (showError)
                model.errorText ?: "请选择" + model.title
            else null
        )
    }

    override fun bindHolder(viewHolder: PageViewHolder, payloads: List<Any>) {
        super.bindHolder(viewHolder, payloads)
        // Without a matching binding the method returns before any setup, leaving imagePicker as
        // set by an earlier bind.
        val binding = viewHolder.bindingOf<CardAttachmentBinding>()
            ?: return

        bindErrorView(viewHolder)
        binding.setViewModel(this)
        binding.executePendingBindings()

        imagePicker = binding.imagePicker

        model.titleConfigInfo?.apply {
            with(binding.tvTitle) {
                paint.isFakeBoldText = bold
                textSize = this@apply.textSize
                setTextColor(textColor)
            }
        }

        // Model paddings override the dimension resources; right padding falls back to 0, not to a
        // resource.
        val left =
            model.paddingLeft ?: Utils.getApp().getResources().getDimensionPixelSize(DimenIds.paddingLeft)
        val top = model.paddingTop ?: Utils.getApp().getResources().getDimensionPixelSize(DimenIds.paddingTop)
        val right = model.paddingRight ?: 0
        val bottom =
            model.paddingBottom ?: Utils.getApp().getResources().getDimensionPixelSize(DimenIds.paddingBottom)
        binding.container.setPadding(left, top, right, bottom)

        binding.imagePicker.clearItemDecorations()
        // Any new selection drops the cached upload result so the next collect fetches again,
        // keeps only non-empty paths as the URLs to restore, and calls isActive to refresh the
        // error text.
        binding.imagePicker.setupGrid(model.maxCount,
            imageTypes = arrayOf("image/jpg", "image/jpeg", "image/png"),
            showPreview = model.enabled,
            onResult = { _,_,selectedFiles ->
            selectedValue = null
            imageUrls = selectedFiles.mapNotNull { it.path }.filter { !it.isNullOrEmpty() }
            isActive()
        })
        // On the first bind these URLs come from the model's initial attachments; after a fetch or
        // a selection they hold those newer URLs.
        binding.imagePicker.setSelectedList(imageUrls)
    }

    companion object
}
